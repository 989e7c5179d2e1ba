package unnamed;

/** Stand-in for a lost type: the space a BaseWrapper wraps. */
public interface Space {
}
