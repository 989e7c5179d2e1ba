package id.selberel.bengkel.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.api.ApiServers
import id.selberel.bengkel.data.model.Announcement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The announcements from the announcement server (ApiServers.announcementApi), kept in the
 * "announcements" preferences so that the last ones fetched show offline, and the ids the user
 * has read. [refreshSignal] moves on whenever either changes, so screens read them again.
 */
class AnnouncementService(context: Context) {
    private val prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val appContext = context.applicationContext ?: context

    /** The unread announcements fetched last, newest first. */
    fun getAnnouncements(): List<Announcement> {
        val read = getReadMarks()
        val json = prefs.getString(KEY_LIST, null) ?: return emptyList()
        val all: List<Announcement> = Gson().fromJson(json, object : TypeToken<List<Announcement>>() {}.type)
        return all.filter { it.id !in read }
    }

    /** The ids of the announcements the user has read. */
    fun getReadMarks(): Set<String> = prefs.getStringSet(KEY_READ, null)?.toSet() ?: emptySet()

    fun markRead(id: String) {
        prefs.edit().putStringSet(KEY_READ, getReadMarks() + id).apply()
        signal.value++
    }

    /** Fetches the announcements; when the server cannot be reached the stored ones stay. */
    suspend fun refresh() {
        val fetched = withContext(Dispatchers.IO) {
            runCatching { ApiServers.announcementApi(appContext).getAnnouncements() }.getOrNull()
        } ?: return
        prefs.edit().putString(KEY_LIST, Gson().toJson(fetched)).apply()
        signal.value++
    }

    companion object {
        const val PREFS_NAME = "announcements"
        private const val KEY_LIST = "list"
        private const val KEY_READ = "read_ids"

        private val signal = MutableStateFlow(0L)

        @JvmStatic
        fun refreshSignal(): StateFlow<Long> = signal
    }
}
