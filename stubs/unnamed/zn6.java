package unnamed;

import android.view.ViewStructure;

/** The autofill copy's bounds block: a node's rectangle as the structure's dimensions. */
public final class zn6 {
    private final ViewStructure structure;

    public zn6(ViewStructure structure) {
        this.structure = structure;
    }

    public void a(int left, int top, int right, int bottom) {
        structure.setDimens(left, top, 0, 0, right - left, bottom - top);
    }
}
