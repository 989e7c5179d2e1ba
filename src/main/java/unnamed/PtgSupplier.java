package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;

/**
 * Mode 0 returns the extern sheet index and mode 1 the ptg's unused1 field. Any other mode,
 * negatives included, returns its unused2 field.
 */
public final class PtgSupplier implements Supplier {
    public final int mode;
    public final DeletedArea3DPtg ptg;

    public PtgSupplier(DeletedArea3DPtg deletedArea3DPtg, int i) {
        this.mode = i;
        this.ptg = deletedArea3DPtg;
    }

    @Override
    public final Object get() {
        DeletedArea3DPtg deletedArea3DPtg = this.ptg;
        switch (this.mode) {
            case 0:
                return deletedArea3DPtg.getExternSheetIndex();
            case 1:
                return deletedArea3DPtg.getGenericProperties().get("unused1").get();
            default:
                return deletedArea3DPtg.getGenericProperties().get("unused2").get();
        }
    }
}
