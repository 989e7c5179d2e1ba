/*
 * Function that takes an Integer index into a CTOMathParaImpl: mode 0 returns the existing OMath
 * element at that index, and any other mode inserts a new OMath there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

public final class OMathArrayAdapter implements Function {
    public final int mode;
    public final CTOMathParaImpl impl;

    public OMathArrayAdapter(CTOMathParaImpl cTOMathParaImpl, int i) {
        this.mode = i;
        this.impl = cTOMathParaImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTOMathParaImpl cTOMathParaImpl = this.impl;
        // A null or non-Integer argument fails here, with NullPointerException or
        // ClassCastException, before the mode is checked.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTOMathParaImpl.getOMathArray(intValue);
            default:
                return cTOMathParaImpl.insertNewOMath(intValue);
        }
    }
}
