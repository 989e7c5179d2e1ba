package unnamed;

/** Stand-in name: the layout node's check run on every update, as OrderDatesComposable holds it. */
public final class NodeHashSetter {
    public final NodeUpdate update;

    public NodeHashSetter(NodeUpdate update) {
        this.update = update;
    }
}
