/*
 * Describes a node through a shape, brush, border and enabled flag. f builds a new n65 from these
 * four values. h copies them onto an existing n65, and it calls gba.e only when border or enabled
 * actually change. equals and hashCode let two descriptions be compared.
 */
package unnamed;

final class ShapeClipElement extends iq5 {
    public final n94 shape;
    public final g65 brush;
    public final p76 border;
    public final boolean enabled;

    public ShapeClipElement(n94 shape, g65 brush, p76 border, boolean enabled) {
        this.shape = shape;
        this.brush = brush;
        this.border = border;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if(this == other) {
            return true;
        }
        if(other instanceof ShapeClipElement) {
            n94 otherShape = ((ShapeClipElement)other).shape;
            // shape and border are compared by reference, brush through dt4.h, and enabled by
            // value.
            equal = !(this.shape != otherShape) && dt4.h(this.brush, ((ShapeClipElement)other).brush) && this.border == ((ShapeClipElement)other).border && this.enabled == ((ShapeClipElement)other).enabled;
        }
        else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final cq5 f() {
        return new n65(this.shape, this.brush, this.border, this.enabled);
    }

    @Override
    public final int hashCode() {
        int hash = this.shape.hashCode() * 0x1F;
        hash = (this.brush.hashCode() + hash) * 0x1F;
        // Folds shape, brush, border and enabled together with multiplier 31 (0x1F), then adds
        // Boolean.hashCode(false), which is the constant 1237.
        hash = MessageFormatter.i((this.border.hashCode() + hash) * 0x1F, 0x1F, this.enabled);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final void h(cq5 node) {
        n65 clipNode = (n65)node;
        // shape and brush are assigned every time without comparison. Border and enabled are
        // compared first, so gba.e runs only on an actual change.
        clipNode.z0 = this.shape;
        clipNode.A0 = this.brush;
        if(clipNode.B0 != this.border) {
            clipNode.B0 = this.border;
            gba.e(clipNode);
        }
        if(clipNode.C0 != this.enabled) {
            clipNode.C0 = this.enabled;
            // A change of enabled also calls O0 before gba.e, which a border change does not do.
            clipNode.O0();
            gba.e(clipNode);
        }
    }
}
