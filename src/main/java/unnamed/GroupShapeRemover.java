/*
 * Consumer that removes one child element, by index, from a VML group. kind picks skew, polyline,
 * bordertop or shapetype, and every other kind removes a shape.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupShapeRemover implements Consumer {
    public final int kind;
    public final CTGroupImpl group;

    public GroupShapeRemover(CTGroupImpl cTGroupImpl, int i) {
        this.kind = i;
        this.group = cTGroupImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a non-null Integer; anything else fails on the cast or the unboxing
        // before any removal happens.
        switch (this.kind) {
            case 0:
                this.group.removeSkew(((Integer) obj).intValue());
                break;
            case 1:
                this.group.removePolyline(((Integer) obj).intValue());
                break;
            case 2:
                this.group.removeBordertop(((Integer) obj).intValue());
                break;
            case 3:
                this.group.removeShapetype(((Integer) obj).intValue());
                break;
            default:
                this.group.removeShape(((Integer) obj).intValue());
                break;
        }
    }
}
