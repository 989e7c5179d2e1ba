/*
 * Adapts one of the colour's indexed accessors to a Function that takes an Integer index, so
 * callers can pass a single kind of callback for any colour-modifier list. On every apply, the
 * kind chosen at construction selects either a getter that reads the element at that index or an
 * insertNewX method that inserts a new element there. Getters and inserters mostly sit on
 * neighbouring kinds. The same colour object serves every call, so results read from and write to
 * its lists.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class ColorModifierFunction implements Function {
    /**
     * Fixed at construction. Any value outside 0 to 24, including negatives, falls to the default
     * branch and inserts a red-offset element.
     */
    public final int kind;
    public final CTSRgbColorImpl color;

    public ColorModifierFunction(CTSRgbColorImpl cTSRgbColorImpl, int i) {
        this.kind = i;
        this.color = cTSRgbColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer: every branch unboxes it, so null throws
        // NullPointerException. For example, kind 6 with 2 returns the lum element at index 2,
        // while kind 7 with 2 inserts a new lum element at index 2.
        switch (this.kind) {
            case 0:
                return this.color.getHueOffArray(((Integer) obj).intValue());
            case 1:
                return this.color.insertNewHueOff(((Integer) obj).intValue());
            case 2:
                return this.color.getGreenModArray(((Integer) obj).intValue());
            case 3:
                return this.color.insertNewGreenMod(((Integer) obj).intValue());
            case 4:
                return this.color.getSatArray(((Integer) obj).intValue());
            case 5:
                return this.color.insertNewSat(((Integer) obj).intValue());
            case 6:
                return this.color.getLumArray(((Integer) obj).intValue());
            case 7:
                return this.color.insertNewLum(((Integer) obj).intValue());
            case 8:
                // Kind 8 reads the comp list, but its inserter is kind 17, not kind 9.
                return this.color.getCompArray(((Integer) obj).intValue());
            case 9:
                return this.color.getHueArray(((Integer) obj).intValue());
            case 10:
                return this.color.insertNewHue(((Integer) obj).intValue());
            case 11:
                return this.color.getAlphaArray(((Integer) obj).intValue());
            case 12:
                return this.color.insertNewAlpha(((Integer) obj).intValue());
            case 13:
                return this.color.getTintArray(((Integer) obj).intValue());
            case 14:
                return this.color.insertNewTint(((Integer) obj).intValue());
            case 15:
                return this.color.getAlphaOffArray(((Integer) obj).intValue());
            case 16:
                return this.color.insertNewAlphaOff(((Integer) obj).intValue());
            case 17:
                return this.color.insertNewComp(((Integer) obj).intValue());
            case 18:
                return this.color.getShadeArray(((Integer) obj).intValue());
            case 19:
                return this.color.insertNewShade(((Integer) obj).intValue());
            case 20:
                return this.color.getRedModArray(((Integer) obj).intValue());
            case 21:
                return this.color.insertNewRedMod(((Integer) obj).intValue());
            case 22:
                return this.color.getSatOffArray(((Integer) obj).intValue());
            case 23:
                return this.color.insertNewSatOff(((Integer) obj).intValue());
            case 24:
                return this.color.getRedOffArray(((Integer) obj).intValue());
            // Kind 24 reads red offsets; the matching insert is the default branch.
            default:
                return this.color.insertNewRedOff(((Integer) obj).intValue());
        }
    }
}
