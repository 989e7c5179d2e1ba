/*
 * Adapts one of three static XWPFParagraph operations to a java.util.function.Function. The
 * paragraph is bound at construction and each call takes an XmlCursor; kind 0 and kind 1 select
 * the first two operations, and any other kind selects the third.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;

public final class ParagraphCursorFunction implements Function {
    public final int kind;
    public final XWPFParagraph paragraph;

    public ParagraphCursorFunction(XWPFParagraph paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        XWPFParagraph paragraph = this.paragraph;
        // An argument that is not an XmlCursor throws ClassCastException before the switch.
        XmlCursor cursor = (XmlCursor) o;
        switch (kind) {
            case 0:
                return XWPFParagraph.b(paragraph, cursor);
            case 1:
                return XWPFParagraph.c(paragraph, cursor);
            default:
                return XWPFParagraph.d(paragraph, cursor);
        }
    }
}
