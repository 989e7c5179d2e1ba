package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Stand-in: LocalViewModelStoreOwner.current as the transaction detail reads it, {@code ld5.a}. */
public final class ld5 {
    private ld5() {
    }

    public static da9 a(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        return owner == null ? null : new da9(owner);
    }
}
