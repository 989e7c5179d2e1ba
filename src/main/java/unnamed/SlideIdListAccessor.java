/*
 * Turns an Integer index into a slide id list call: mode 0 returns the entry at that index through
 * getSldIdArray, and any other mode inserts a new entry there through insertNewSldId and returns
 * it. A null argument throws on unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

public final class SlideIdListAccessor implements Function {
    public final /* synthetic */ int mode;
    public final /* synthetic */ CTSlideIdListImpl slideIdList;

    public /* synthetic */ SlideIdListAccessor(CTSlideIdListImpl slideIdList, int mode) {
        this.mode = mode;
        this.slideIdList = slideIdList;
    }

    @Override
    public final Object apply(Object obj) {
        CTSlideIdListImpl slideIdList = this.slideIdList;
        int intValue = ((Integer) obj).intValue();
        switch (this.mode) {
            case 0:
                return slideIdList.getSldIdArray(intValue);
            default:
                return slideIdList.insertNewSldId(intValue);
        }
    }
}
