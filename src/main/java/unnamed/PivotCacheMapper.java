/*
 * Maps an Integer index to a pivot cache entry of the captured pivot caches. Kind 0 reads the
 * existing entry at that index; any other kind inserts a new entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCacheMapper implements Function {
    public final int kind;
    public final CTPivotCachesImpl pivotCaches;

    public PivotCacheMapper(CTPivotCachesImpl pivotCaches, int kind) {
        this.kind = kind;
        this.pivotCaches = pivotCaches;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        CTPivotCachesImpl pivotCaches = this.pivotCaches;
        // The input must be an Integer: another type throws ClassCastException, and null throws on
        // unboxing.
        int index = (Integer) object;
        // Kind 0 reads the cache at the index, any other kind inserts a new one there
        switch (kind) {
            default: {
                return pivotCaches.insertNewPivotCache(index);
            }
            case 0:
        }
        return pivotCaches.getPivotCacheArray(index);
    }
}
