/*
 * Turns an Integer index into one XMLBeans accessor call on a captured smart-tag run element. kind
 * chooses the child element type and whether to fetch or insert. Get methods return the child of
 * that type at the index, and insertNew methods create a new child there and return it. Most kinds
 * pair up as a fetch and an insert for the same child type.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor implements Function {
    public final int kind;
    public final CTSmartTagRunImpl run;

    public SmartTagRunAccessor(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.run = cTSmartTagRunImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSmartTagRunImpl run = this.run;
        // Unboxing means a null argument throws before any case runs, and the argument must be an
        // Integer, not some other Number.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                // Kind 0 fetches a moveFrom child; no kind inserts one.
                return run.getMoveFromArray(index);
            case 1:
                return run.getFldSimpleArray(index);
            case 2:
                return run.insertNewFldSimple(index);
            case 3:
                return run.getMoveFromRangeStartArray(index);
            case 4:
                return run.insertNewMoveFromRangeStart(index);
            case 5:
                // The comment-range-start pair is split: kind 5 fetches and kind 14 inserts.
                return run.getCommentRangeStartArray(index);
            case 6:
                return run.getSdtArray(index);
            case 7:
                return run.insertNewSdt(index);
            case 8:
                return run.getCustomXmlMoveFromRangeStartArray(index);
            case 9:
                return run.insertNewCustomXmlMoveFromRangeStart(index);
            case 10:
                return run.getBookmarkEndArray(index);
            case 11:
                return run.insertNewBookmarkEnd(index);
            case 12:
                return run.getBdoArray(index);
            case 13:
                return run.insertNewBdo(index);
            case 14:
                return run.insertNewCommentRangeStart(index);
            case 15:
                return run.getHyperlinkArray(index);
            case 16:
                return run.insertNewHyperlink(index);
            case 17:
                return run.getMoveToArray(index);
            case 18:
                return run.insertNewMoveTo(index);
            case 19:
                return run.getCommentRangeEndArray(index);
            case 20:
                return run.insertNewCommentRangeEnd(index);
            case 21:
                return run.getCustomXmlMoveToRangeStartArray(index);
            case 22:
                return run.insertNewCustomXmlMoveToRangeStart(index);
            case 23:
                return run.getCustomXmlInsRangeStartArray(index);
            case 24:
                return run.insertNewCustomXmlInsRangeStart(index);
            case 25:
                return run.getCustomXmlMoveFromRangeEndArray(index);
            case 26:
                return run.insertNewCustomXmlMoveFromRangeEnd(index);
            case 27:
                // proofErr, like moveFrom, has a fetch kind but no insert kind.
                return run.getProofErrArray(index);
            case 28:
                // Kind 28 fetches a moveToRangeStart child. Every unlisted kind, including
                // negative ones, inserts one.
                return run.getMoveToRangeStartArray(index);
            default:
                return run.insertNewMoveToRangeStart(index);
        }
    }
}
