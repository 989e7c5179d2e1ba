/*
 * Adapts the pages type's indexed page list to a Function over an Integer index: kind 0 reads the
 * page at that index, and any other kind inserts a new page there.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PagesFunction implements Function {
    public final int kind;
    public final PagesTypeImpl pagesType;

    public PagesFunction(PagesTypeImpl pagesTypeImpl, int i) {
        this.kind = i;
        this.pagesType = pagesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0, including negatives, inserts. The argument must be a non-null
        // Integer.
        switch (this.kind) {
            case 0:
                return this.pagesType.getPageArray(((Integer) obj).intValue());
            default:
                return this.pagesType.insertNewPage(((Integer) obj).intValue());
        }
    }
}
