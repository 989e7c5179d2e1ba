/*
 * Mode 0 shows the wrapped dialog and returns a y5 built from it; any other mode calls
 * dialog.C.b() when dialog.Z.a is true and returns m09.a. The argument is ignored.
 */
package unnamed;

public final class DialogActionHandler extends j25 implements p94 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ee3 dialog;

    public /* synthetic */ DialogActionHandler(ee3 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        super(1);
    }

    @Override
    public final Object p(Object obj) {
        ee3 dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.show();
                return new y5(1, dialog);
            default:
                if (dialog.Z.a) {
                    dialog.C.b();
                }
                return m09.a;
        }
    }
}
