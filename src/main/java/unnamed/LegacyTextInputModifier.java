/*
 * Modifier element that carries a text input service adapter, a text field state holder and a
 * selection manager into a LegacyTextInputModifierNode. create builds the node with all three.
 * update moves an attached node from its old adapter to the new one and then copies the two other
 * references. equals and hashCode cover the same three values.
 */
package unnamed;

final class LegacyTextInputModifier extends ModifierElement {
    public final TextInputServiceAdapter serviceAdapter;
    public final BarcodeOverlayHolder legacyTextFieldState;
    public final TextFieldSelectionManager textFieldSelectionManager;

    public LegacyTextInputModifier(TextInputServiceAdapter serviceAdapter, BarcodeOverlayHolder legacyTextFieldState, TextFieldSelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The adapter is compared with areEqual, while the state holder and the selection manager
        // must be the very same instances.
        return (obj instanceof LegacyTextInputModifier) && Intrinsics.areEqual(this.serviceAdapter, ((LegacyTextInputModifier) obj).serviceAdapter) && this.legacyTextFieldState == ((LegacyTextInputModifier) obj).legacyTextFieldState && this.textFieldSelectionManager == ((LegacyTextInputModifier) obj).textFieldSelectionManager;
    }

    @Override
    public final TextInputModifierNode create() {
        BarcodeOverlayHolder barcodeOverlayHolder = this.legacyTextFieldState;
        TextFieldSelectionManager textFieldSelectionManager = this.textFieldSelectionManager;
        return new LegacyTextInputModifierNode(this.serviceAdapter, barcodeOverlayHolder, textFieldSelectionManager);
    }

    @Override
    public final void update(TextInputModifierNode textInputModifierNode) {
        // detach and remove run against the node's previous adapter before the field is replaced;
        // afterwards that adapter could no longer be reached from the node.
        LegacyTextInputModifierNode legacyTextInputModifierNode = (LegacyTextInputModifierNode) textInputModifierNode;
        if (legacyTextInputModifierNode.isAttached) {
            legacyTextInputModifierNode.serviceAdapter.detach();
            legacyTextInputModifierNode.serviceAdapter.remove(legacyTextInputModifierNode);
        }
        TextInputServiceAdapter textInputServiceAdapter = this.serviceAdapter;
        legacyTextInputModifierNode.serviceAdapter = textInputServiceAdapter;
        // An attached node registers itself as the new adapter's node. A node already set there is
        // overwritten after a warning is logged, not rejected.
        if (legacyTextInputModifierNode.isAttached) {
            if (textInputServiceAdapter.node != null) {
                DebugLog.warn("Expected textInputModifierNode to be null");
            }
            textInputServiceAdapter.node = legacyTextInputModifierNode;
        }
        legacyTextInputModifierNode.legacyTextFieldState = this.legacyTextFieldState;
        legacyTextInputModifierNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Computes (adapter * 31 + state) * 31 + manager, the usual 31-multiplier chain over the
        // three fields that equals compares.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
