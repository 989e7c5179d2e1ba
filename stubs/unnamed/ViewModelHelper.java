package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in: LocalViewModelStoreOwner.current as CustomerStampPage reads it (null when none is provided). */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static StoreOwner currentOwner(Composer composer) {
        da9 owner = ld5.a(composer);
        return owner == null ? null : new StoreOwner(owner.owner);
    }
}
