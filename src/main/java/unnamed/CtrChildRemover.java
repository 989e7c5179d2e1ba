/*
 * Adapts a CTRImpl run to a Consumer of Integer indexes: each accept call removes the child at
 * that index from the run. Which kind of child is removed depends on the kind code fixed at
 * construction. Codes 0 to 28 each name one child kind, and every other code removes a break
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrChildRemover implements Consumer {
    /**
     * Selects the remove method that accept calls. The value never changes after construction, so
     * one instance always removes the same kind of child.
     */
    public final int kind;
    public final CTRImpl run;

    public CtrChildRemover(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.run = cTRImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.run.removeFootnoteReference(intValue);
                break;
            case 1:
                this.run.removeMonthLong(intValue);
                break;
            case 2:
                this.run.removeInstrText(intValue);
                break;
            case 3:
                this.run.removeFldChar(intValue);
                break;
            case 4:
                this.run.removeContentPart(intValue);
                break;
            case 5:
                this.run.removeRuby(intValue);
                break;
            case 6:
                this.run.removeSoftHyphen(intValue);
                break;
            case 7:
                this.run.removeSeparator(intValue);
                break;
            case 8:
                this.run.removeDayShort(intValue);
                break;
            case 9:
                this.run.removeDayLong(intValue);
                break;
            case 10:
                this.run.removeCr(intValue);
                break;
            case 11:
                this.run.removeDrawing(intValue);
                break;
            case 12:
                this.run.removeContinuationSeparator(intValue);
                break;
            case 13:
                this.run.removeYearShort(intValue);
                break;
            case 14:
                this.run.removeSym(intValue);
                break;
            case 15:
                this.run.removeAnnotationRef(intValue);
                break;
            case 16:
                this.run.removePgNum(intValue);
                break;
            case 17:
                this.run.removeTab(intValue);
                break;
            case 18:
                this.run.removeEndnoteRef(intValue);
                break;
            case 19:
                this.run.removeT(intValue);
                break;
            case 20:
                this.run.removeFootnoteRef(intValue);
                break;
            case 21:
                this.run.removeDelInstrText(intValue);
                break;
            case 22:
                this.run.removeNoBreakHyphen(intValue);
                break;
            case 23:
                this.run.removePict(intValue);
                break;
            case 24:
                this.run.removeYearLong(intValue);
                break;
            case 25:
                this.run.removePtab(intValue);
                break;
            case 26:
                this.run.removeEndnoteReference(intValue);
                break;
            case 27:
                this.run.removeMonthShort(intValue);
                break;
            case 28:
                this.run.removeDelText(intValue);
                break;
            // Every kind outside 0 to 28, including negative values, falls through to removing a
            // break at the index.
            default:
                this.run.removeBr(intValue);
                break;
        }
    }
}
