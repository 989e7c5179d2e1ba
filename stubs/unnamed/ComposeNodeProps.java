package unnamed;

/** Stand-in name: ComposeUiNode's constructor and setters, under OrderDatesComposable's names. */
public final class ComposeNodeProps {
    private ComposeNodeProps() {
    }

    public static final NodeFactory CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = UiNodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = UiNodeOps.SET_LOCALS;
    public static final NodeSetter SET_HASH = UiNodeOps.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = UiNodeOps.SET_MODIFIER;
    public static final NodeHashSetter SET_HASH_CHECK = new NodeHashSetter(UiNodeOps.KEY_HASH_UPDATE);
}
