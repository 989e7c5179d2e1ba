package unnamed

import android.content.Context
import id.selberel.bengkel.sync.MultiKasirManager

/** The multi-kasir mode as UiTask case 1 turns it off: the sync link to drop and the stored mode. */
class ModeSettings(context: Context) {
    @JvmField
    val syncService: MultiKasirManager = MultiKasirManager.getInstance(context)

    @JvmField
    val modeStore: MultiKasirManager = syncService
}
