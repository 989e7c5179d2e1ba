/*
 * Adapts the pivot cache record list to a Function over Integer indexes: kind 0 reads the record
 * at that index, and any other kind inserts a new record there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotRecordAccessor implements Function {
    public final int kind;
    public final CTPivotCacheRecordsImpl records;

    public PivotRecordAccessor(CTPivotCacheRecordsImpl cTPivotCacheRecordsImpl, int i) {
        this.kind = i;
        this.records = cTPivotCacheRecordsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be an Integer; a null input throws NullPointerException when unboxed.
                return this.records.getRArray(((Integer) obj).intValue());
            default:
                return this.records.insertNewR(((Integer) obj).intValue());
        }
    }
}
