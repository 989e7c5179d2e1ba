/*
 * Maps an integer index to one effect-list operation on a single CTEffectContainerImpl, either an
 * array getter or an insertNew call. Which operation runs is fixed at construction by variant. The
 * index given to apply is passed straight through, so the same object can be reused for any
 * position in the chosen list.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerAccessor implements Function {

    public final CTEffectContainerImpl container;

    /**
     * Selects the operation in apply. Values 0 to 28 are matched explicitly. Most pairs run get
     * then insert for one element type, but alpha-mod-fix is split: its getter is 12 and its
     * insert is 21. Any other value, negative or above 28, falls to the default branch.
     */
    public final int variant;

    public EffectContainerAccessor(CTEffectContainerImpl cTEffectContainerImpl, int i) {
        this.variant = i;
        this.container = cTEffectContainerImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        CTEffectContainerImpl cTEffectContainerImpl = this.container;
        // The argument is unboxed from Integer. A null argument throws NullPointerException, and a
        // non-Integer throws ClassCastException, before any container call is made.
        int iIntValue = (Integer) obj;
        switch (i) {
            case 0:
                return cTEffectContainerImpl.getAlphaBiLevelArray(iIntValue);
            case 1:
                return cTEffectContainerImpl.insertNewAlphaBiLevel(iIntValue);
            case 2:
                return cTEffectContainerImpl.getAlphaReplArray(iIntValue);
            case 3:
                return cTEffectContainerImpl.insertNewAlphaRepl(iIntValue);
            case 4:
                return cTEffectContainerImpl.getBlurArray(iIntValue);
            case 5:
                return cTEffectContainerImpl.insertNewBlur(iIntValue);
            case 6:
                return cTEffectContainerImpl.getXfrmArray(iIntValue);
            case 7:
                return cTEffectContainerImpl.insertNewXfrm(iIntValue);
            case 8:
                return cTEffectContainerImpl.getClrReplArray(iIntValue);
            case 9:
                return cTEffectContainerImpl.insertNewClrRepl(iIntValue);
            case 10:
                return cTEffectContainerImpl.getContArray(iIntValue);
            case 11:
                return cTEffectContainerImpl.insertNewCont(iIntValue);
            case 12:
                return cTEffectContainerImpl.getAlphaModFixArray(iIntValue);
            case 13:
                return cTEffectContainerImpl.getSoftEdgeArray(iIntValue);
            case 14:
                return cTEffectContainerImpl.insertNewSoftEdge(iIntValue);
            case 15:
                return cTEffectContainerImpl.getDuotoneArray(iIntValue);
            case 16:
                return cTEffectContainerImpl.insertNewDuotone(iIntValue);
            case 17:
                return cTEffectContainerImpl.getHslArray(iIntValue);
            case 18:
                return cTEffectContainerImpl.insertNewHsl(iIntValue);
            case 19:
                return cTEffectContainerImpl.getLumArray(iIntValue);
            case 20:
                return cTEffectContainerImpl.insertNewLum(iIntValue);
            case 21:
                return cTEffectContainerImpl.insertNewAlphaModFix(iIntValue);
            case 22:
                return cTEffectContainerImpl.getAlphaModArray(iIntValue);
            case 23:
                return cTEffectContainerImpl.insertNewAlphaMod(iIntValue);
            case 24:
                return cTEffectContainerImpl.getGlowArray(iIntValue);
            case 25:
                return cTEffectContainerImpl.insertNewGlow(iIntValue);
            case 26:
                return cTEffectContainerImpl.getOuterShdwArray(iIntValue);
            case 27:
                return cTEffectContainerImpl.insertNewOuterShdw(iIntValue);
            case 28:
                return cTEffectContainerImpl.getFillArray(iIntValue);
            // Covers 29 and every value not listed above, so an unexpected variant still inserts a
            // new fill element instead of failing.
            default:
                return cTEffectContainerImpl.insertNewFill(iIntValue);
        }
    }
}
