package unnamed;

/**
 * Stand-in: Compose's SemanticsPropertyKey as the decompiled autofill copy in WorkOrderItemEditorKt
 * names it (a final Compose class, so a Java name cannot be it); the keys of {@code tr7} and
 * {@code ir7}, compared by identity.
 */
public final class xr7 {
    public final String name;

    public xr7(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
