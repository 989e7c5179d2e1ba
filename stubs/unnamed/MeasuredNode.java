package unnamed;

/** Stand-in for a lost type: the node a MeasureNodeState holds once measured. */
public interface MeasuredNode {
}
