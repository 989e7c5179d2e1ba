package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in: Compose's fillable data: {@code a} the AutofillValue. */
public final class zi {
    public final AutofillValue a;

    public zi(AutofillValue value) {
        this.a = value;
    }
}
