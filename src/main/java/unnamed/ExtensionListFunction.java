/*
 * Function over an extension list that maps an integer index either to the existing ext entry at
 * that index or to a new entry inserted there, chosen by a fixed mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListFunction implements Function {
    public final int mode;
    public final CTExtensionListImpl extensionList;

    public ExtensionListFunction(CTExtensionListImpl extensionList, int mode) {
        this.mode = mode;
        this.extensionList = extensionList;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTExtensionListImpl extensionList = this.extensionList;
        // The argument must be a non-null Integer, or the cast or unboxing fails.
        int index = ((Integer) obj).intValue();
        // Mode 0 reads the entry; any other value, for example 1, inserts a new ext at the index.
        switch (mode) {
            case 0:
                return extensionList.getExtArray(index);
            default:
                return extensionList.insertNewExt(index);
        }
    }
}
