package unnamed

import android.content.Context

/**
 * App preferences ("selberel_settings") that the database layer reads.
 */
object PreferensiAplikasi {
    const val PREFS_NAME = "selberel_settings"

    /** Key of the database file name chosen for this device's data instance. */
    const val KEY_NAMA_DATABASE = "nama_database"

    /** File name used while no name is stored. */
    const val NAMA_DATABASE_DEFAULT = "selberel_database"

    /**
     * The database file name to open: the stored name, trimmed, or [NAMA_DATABASE_DEFAULT] when
     * none (or only blanks) is stored.
     */
    @JvmStatic
    fun getNamaDatabaseFinal(context: Context): String {
        val stored = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_NAMA_DATABASE, null)
            ?.trim()
        return if (stored.isNullOrEmpty()) NAMA_DATABASE_DEFAULT else stored
    }
}
