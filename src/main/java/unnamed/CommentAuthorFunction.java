/*
 * Adapts a comment author list to a Function taking an Integer index. Mode 0 returns the existing
 * author at that index, and every other mode inserts a new author there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorFunction implements Function {
   public final int mode;
   public final CTCommentAuthorListImpl authorList;

   public CommentAuthorFunction(CTCommentAuthorListImpl authorList, int mode) {
      this.mode = mode;
      this.authorList = authorList;
   }

   @Override
   public final Object apply(Object input) {
      CTCommentAuthorListImpl authorList = this.authorList;
      Integer index;
      switch (this.mode) {
         case 0:
            // A non-Integer input throws ClassCastException, and a null input throws
            // NullPointerException when it is unboxed.
            index = (Integer)input;
            return authorList.getCmAuthorArray(index.intValue());
         default:
            index = (Integer)input;
            return authorList.insertNewCmAuthor(index.intValue());
      }
   }
}
