/*
 * Removes one child element from a CTCommentImpl each time accept runs. The operation code, fixed
 * at construction, chooses which kind of child list is affected, and the unboxed Integer argument
 * gives the position in that list. Codes 0 to 28 each select one remove method, and every other
 * code falls through to removeCommentRangeEnd. The comment is held by reference, so consecutive
 * calls act on the same lists, already shortened by earlier calls.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentChildRemover implements Consumer {

    /**
     * operation is never checked against a range: for example, 3 targets moveFromRangeEnd, while
     * 29 and -1 both target commentRangeEnd.
     */
    public final int operation;
    public final CTCommentImpl comment;

    public CommentChildRemover(CTCommentImpl comment, int operation) {
        this.operation = operation;
        this.comment = comment;
    }

    @Override
    public final void accept(Object t) {
        // t must be a non-null Integer. A null fails on unboxing and any other type fails on the
        // cast, in both cases before the comment is changed.
        switch (operation) {
            case 0:
                // Removing position i shifts the later elements of that list down by one, so
                // deleting several positions in ascending order hits the wrong ones; for example,
                // removing 1 and then 2 from four elements drops the second and the fourth.
                comment.removeBookmarkStart(((Integer) t).intValue());
                return;
            case 1:
                comment.removeMoveFrom(((Integer) t).intValue());
                return;
            case 2:
                comment.removeProofErr(((Integer) t).intValue());
                return;
            case 3:
                comment.removeMoveFromRangeEnd(((Integer) t).intValue());
                return;
            case 4:
                comment.removeOMath(((Integer) t).intValue());
                return;
            case 5:
                comment.removeCustomXmlMoveToRangeEnd(((Integer) t).intValue());
                return;
            case 6:
                comment.removeIns(((Integer) t).intValue());
                return;
            case 7:
                comment.removeMoveToRangeStart(((Integer) t).intValue());
                return;
            case 8:
                comment.removeBookmarkEnd(((Integer) t).intValue());
                return;
            case 9:
                comment.removeCustomXmlDelRangeStart(((Integer) t).intValue());
                return;
            case 10:
                comment.removeOMathPara(((Integer) t).intValue());
                return;
            case 11:
                comment.removeSdt(((Integer) t).intValue());
                return;
            case 12:
                comment.removeCustomXmlInsRangeEnd(((Integer) t).intValue());
                return;
            case 13:
                comment.removeCommentRangeStart(((Integer) t).intValue());
                return;
            case 14:
                comment.removeP(((Integer) t).intValue());
                return;
            case 15:
                comment.removeTbl(((Integer) t).intValue());
                return;
            case 16:
                comment.removeAltChunk(((Integer) t).intValue());
                return;
            case 17:
                comment.removeCustomXmlMoveFromRangeEnd(((Integer) t).intValue());
                return;
            case 18:
                comment.removeCustomXmlInsRangeStart(((Integer) t).intValue());
                return;
            case 19:
                comment.removeDel(((Integer) t).intValue());
                return;
            case 20:
                comment.removePermEnd(((Integer) t).intValue());
                return;
            case 21:
                comment.removeCustomXmlDelRangeEnd(((Integer) t).intValue());
                return;
            case 22:
                comment.removeMoveToRangeEnd(((Integer) t).intValue());
                return;
            case 23:
                comment.removeCustomXmlMoveFromRangeStart(((Integer) t).intValue());
                return;
            case 24:
                comment.removeCustomXml(((Integer) t).intValue());
                return;
            case 25:
                comment.removeMoveFromRangeStart(((Integer) t).intValue());
                return;
            case 26:
                comment.removeCustomXmlMoveToRangeStart(((Integer) t).intValue());
                return;
            case 27:
                comment.removePermStart(((Integer) t).intValue());
                return;
            case 28:
                comment.removeMoveTo(((Integer) t).intValue());
                return;
            default:
                comment.removeCommentRangeEnd(((Integer) t).intValue());
                return;
        }
    }
}
