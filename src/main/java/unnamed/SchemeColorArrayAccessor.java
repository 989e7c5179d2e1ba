/*
 * Adapts one CTSchemeColorImpl child-element call to java.util.function.Function. kind, fixed at
 * construction, picks which call to make, and the Integer argument is the position. Each kind
 * either reads the element at that position with a get...Array(int) call or adds a new element
 * there with insertNew...(int), and apply returns whatever that call returns.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorArrayAccessor implements Function {
    public final CTSchemeColorImpl colorImpl;
    public final int kind;

    /**
     * kind is not range-checked here; any value outside 0 to 28 falls to the default branch.
     */
    public SchemeColorArrayAccessor(CTSchemeColorImpl impl, int i) {
        this.kind = i;
        this.colorImpl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to Integer and unboxed, so a null throws a NullPointerException and
        // any other type a ClassCastException before any call is made.
        switch (this.kind) {
            // Get and insert for the same element are not always adjacent: lum reads at 0 but
            // inserts at 25, and redOff reads at 5 but inserts at 14. Most others pair as k and
            // k+1, such as hueOff at 1 and 2.
            case 0:
                return this.colorImpl.getLumArray(((Integer) obj).intValue());
            case 1:
                return this.colorImpl.getHueOffArray(((Integer) obj).intValue());
            case 2:
                return this.colorImpl.insertNewHueOff(((Integer) obj).intValue());
            case 3:
                return this.colorImpl.getAlphaModArray(((Integer) obj).intValue());
            case 4:
                return this.colorImpl.insertNewAlphaMod(((Integer) obj).intValue());
            case 5:
                return this.colorImpl.getRedOffArray(((Integer) obj).intValue());
            case 6:
                return this.colorImpl.getSatArray(((Integer) obj).intValue());
            case 7:
                return this.colorImpl.insertNewSat(((Integer) obj).intValue());
            case 8:
                return this.colorImpl.getAlphaOffArray(((Integer) obj).intValue());
            case 9:
                return this.colorImpl.insertNewAlphaOff(((Integer) obj).intValue());
            case 10:
                return this.colorImpl.getGammaArray(((Integer) obj).intValue());
            case 11:
                return this.colorImpl.insertNewGamma(((Integer) obj).intValue());
            case 12:
                return this.colorImpl.getRedModArray(((Integer) obj).intValue());
            case 13:
                return this.colorImpl.insertNewRedMod(((Integer) obj).intValue());
            case 14:
                return this.colorImpl.insertNewRedOff(((Integer) obj).intValue());
            case 15:
                return this.colorImpl.getBlueModArray(((Integer) obj).intValue());
            case 16:
                return this.colorImpl.insertNewBlueMod(((Integer) obj).intValue());
            case 17:
                return this.colorImpl.getShadeArray(((Integer) obj).intValue());
            case 18:
                return this.colorImpl.insertNewShade(((Integer) obj).intValue());
            case 19:
                return this.colorImpl.getInvGammaArray(((Integer) obj).intValue());
            case 20:
                return this.colorImpl.insertNewInvGamma(((Integer) obj).intValue());
            case 21:
                return this.colorImpl.getBlueArray(((Integer) obj).intValue());
            case 22:
                return this.colorImpl.insertNewBlue(((Integer) obj).intValue());
            case 23:
                return this.colorImpl.getAlphaArray(((Integer) obj).intValue());
            case 24:
                return this.colorImpl.insertNewAlpha(((Integer) obj).intValue());
            case 25:
                return this.colorImpl.insertNewLum(((Integer) obj).intValue());
            case 26:
                return this.colorImpl.getBlueOffArray(((Integer) obj).intValue());
            case 27:
                return this.colorImpl.insertNewBlueOff(((Integer) obj).intValue());
            case 28:
                return this.colorImpl.getSatModArray(((Integer) obj).intValue());
            // The default branch covers 29 and every other unlisted kind, including negatives, and
            // inserts a new satMod element. For example, kind 29 with argument 2 inserts at
            // position 2.
            default:
                return this.colorImpl.insertNewSatMod(((Integer) obj).intValue());
        }
    }
}
