package unnamed;

/** Stand-in for a lost base class: a node of an expression tree (BinaryOp's), evaluated to a double. */
public abstract class vw3 {
    public vw3 parent;

    public abstract double evaluate(zo4 state, kj options);

    /** A child must exist and must not be this node or one of its ancestors (no cycles). */
    public final void validateChild(vw3 child) {
        if (child == null) {
            throw new NullPointerException("child");
        }
        for (vw3 node = this; node != null; node = node.parent) {
            if (node == child) {
                throw new IllegalArgumentException("A node cannot be its own descendant");
            }
        }
    }
}
