package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FilePassRecord;

/**
 * kind 0 returns the record's encryption type (its "type" generic property) and any other kind
 * returns the record's encryption info,
 * both read when get() is called.
 */
public final class FilePassEncryptionSupplier implements Supplier {
    public final int kind;
    public final FilePassRecord record;

    public FilePassEncryptionSupplier(FilePassRecord filePassRecord, int i) {
        this.kind = i;
        this.record = filePassRecord;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.record.getGenericProperties().get("type").get();
            default:
                return this.record.getEncryptionInfo();
        }
    }
}
