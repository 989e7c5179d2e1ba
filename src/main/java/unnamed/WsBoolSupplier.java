/*
 * Reads one option byte from a WSBoolRecord on each get call and boxes it as a Byte. Mode 0 reads
 * getWSBool1(), and every other mode reads getWSBool2().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WSBoolRecord;

public final class WsBoolSupplier implements Supplier {
    public final int mode;
    public final WSBoolRecord record;

    public WsBoolSupplier(WSBoolRecord wSBoolRecord, int i) {
        this.mode = i;
        this.record = wSBoolRecord;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        WSBoolRecord wSBoolRecord = this.record;
        switch (i) {
            case 0:
                return Byte.valueOf(wSBoolRecord.getWSBool1());
            default:
                return Byte.valueOf(wSBoolRecord.getWSBool2());
        }
    }
}
