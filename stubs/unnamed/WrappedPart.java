package unnamed;

/** Stand-in name: the kind of ContentPart that wraps one value, which SpacerKt.collectParts lists as it is. */
public final class WrappedPart implements ContentPart {
    public final Object value;

    public WrappedPart(Object value) {
        this.value = value;
    }
}
