package unnamed;

/** Stand-in for a lost type: a LayoutConstraints' barrier parameters. */
public interface BarrierParams {
}
