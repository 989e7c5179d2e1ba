/*
 * Modifier element keyed by three parts: a KeyPart, a ContextPart and a p76 value. newNode creates
 * a ModifierNodeImpl holding those three parts, and updateNode overwrites the same three fields on
 * an existing node. equals and hashCode both use all three parts, so two elements with equal parts
 * compare and hash alike.
 */
package unnamed;

final class NodeKey extends NodeElement {
    public final ContextPart contextPart;
    public final KeyPart keyPart;
    public final p76 typePart;

    /**
     * Constructor parameter order (key, context, type) differs from field declaration order; all
     * three fields are final.
     */
    public NodeKey(KeyPart keyPart, ContextPart contextPart, p76 typePart) {
        this.keyPart = keyPart;
        this.contextPart = contextPart;
        this.typePart = typePart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeKey)) {
            return false;
        }
        NodeKey hoverableElement = (NodeKey) obj;
        // keyPart and contextPart are compared through Equality.areEqual, but typePart by
        // reference, so two distinct typePart objects never match even if equal by value.
        return Equality.areEqual(this.keyPart, hoverableElement.keyPart) && Equality.areEqual(this.contextPart, hoverableElement.contextPart) && this.typePart == hoverableElement.typePart;
    }

    @Override
    public final ModifierNode newNode() {
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.keyPart = this.keyPart;
        modifierNodeImpl.contextPart = this.contextPart;
        modifierNodeImpl.typePart = this.typePart;
        return modifierNodeImpl;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // The cast assumes the node came from newNode; any other node type throws
        // ClassCastException.
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) modifierNode;
        modifierNodeImpl.keyPart = this.keyPart;
        modifierNodeImpl.contextPart = this.contextPart;
        modifierNodeImpl.typePart = this.typePart;
    }

    @Override
    public final int hashCode() {
        // The key and context hashes are combined as (context + key*31)*31 before
        // MessageFormatter.mixBoolean with constant false, and typePart's hash is added last,
        // matching the three fields that equals checks.
        return this.typePart.hashCode() + MessageFormatter.mixBoolean((this.contextPart.hashCode() + (this.keyPart.hashCode() * 31)) * 31, 31, false);
    }
}
