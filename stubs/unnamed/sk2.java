package unnamed;

import android.view.View;

/** Stand-in: ContentType's companion: {@code b} Password. */
public final class sk2 {
    public static final tk2 b = new tk2(View.AUTOFILL_HINT_PASSWORD);
}
