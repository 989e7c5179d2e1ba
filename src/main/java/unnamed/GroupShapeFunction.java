/*
 * Adapts one CTGroupShapeImpl to a Function over Integer indexes, with the kind fixed at
 * construction choosing the operation. Kind 0 reads a shape at the index, 1 inserts a new shape, 2
 * reads a group shape, and any other kind inserts a new group shape.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Function;

public final class GroupShapeFunction implements Function {
    public final int kind;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeFunction(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.kind = i;
        this.groupShape = cTGroupShapeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTGroupShapeImpl cTGroupShapeImpl = this.groupShape;
        // The argument must be an Integer; a null input throws NullPointerException when it is
        // unboxed.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTGroupShapeImpl.getSpArray(iIntValue);
            case 1:
                return cTGroupShapeImpl.insertNewSp(iIntValue);
            case 2:
                return cTGroupShapeImpl.getGrpSpArray(iIntValue);
            default:
                return cTGroupShapeImpl.insertNewGrpSp(iIntValue);
        }
    }
}
