package unnamed;

/** Stand-in name: any other ContentPart as SpacerKt.collectParts lists it, wrapped. */
public final class PartAdapter {
    public final ContentPart part;

    public PartAdapter(ContentPart part) {
        this.part = part;
    }
}
