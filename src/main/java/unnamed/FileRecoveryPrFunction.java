/*
 * Maps an Integer index to a FileRecoveryPr element of the wrapped workbook: kind 0 reads the
 * existing element at that index, and any other kind inserts a new element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class FileRecoveryPrFunction implements Function {
    public final int kind;
    public final CTWorkbookImpl workbook;

    public FileRecoveryPrFunction(CTWorkbookImpl cTWorkbookImpl, int i) {
        this.kind = i;
        this.workbook = cTWorkbookImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTWorkbookImpl cTWorkbookImpl = this.workbook;
        // The argument must be a non-null Integer, because the cast and unboxing fail on anything
        // else.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                return cTWorkbookImpl.getFileRecoveryPrArray(intValue);
            default:
                return cTWorkbookImpl.insertNewFileRecoveryPr(intValue);
        }
    }
}
