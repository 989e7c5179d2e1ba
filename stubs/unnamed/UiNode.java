package unnamed;

/** Stand-in name: ComposeUiNode's companion as TransactionComposables' SummaryRow checks it is there (UiNodeFactory's). */
public final class UiNode {
    /** ComposeUiNode.Companion. */
    public static final Object COMPANION = UiNodeFactory.COMPANION;

    private UiNode() {
    }
}
