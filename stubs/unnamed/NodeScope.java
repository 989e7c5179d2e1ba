package unnamed;

/** Stand-in for a lost class: a scope and the owner it belongs to. */
public final class NodeScope {
    public final Object owner;

    public NodeScope(Object owner) {
        this.owner = owner;
    }
}
