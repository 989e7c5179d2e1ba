package id.selberel.bengkel.util

import android.content.Context
import android.content.SharedPreferences
import id.selberel.bengkel.data.entity.UserRole

/**
 * The signed-in user of this device, kept in the "selberel_session" preferences: "user_id" (a
 * Long, 0 or missing when nobody is signed in) and "user_role" (a UserRole name), which the login
 * screen writes through [saveSession]. It also remembers which optional update the user put
 * off ("skipped_update_build"), so that update notice is not shown again for the same build.
 */
class SessionManager(context: Context) {
    private val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The signed-in user's id; 0 when nobody is signed in. */
    fun getUserId(): Long = prefs.getLong(KEY_USER_ID, 0L)

    /** The signed-in user's role; null when none is stored or the stored name is unknown. */
    fun getUserRole(): UserRole? {
        val name = prefs.getString(KEY_USER_ROLE, null) ?: return null
        return UserRole.entries.firstOrNull { it.name == name }
    }

    /** getUserRole under the name the work-order list calls it. */
    fun getRole(): UserRole? = getUserRole()

    /** Signs [userId] in with [role] (the login screen, once the PIN matched). */
    fun saveSession(userId: Long, role: UserRole) {
        prefs.edit().putLong(KEY_USER_ID, userId).putString(KEY_USER_ROLE, role.name).apply()
    }

    /** Build number of the optional update the user put off last; 0 when none. */
    fun getSkippedUpdateBuild(): Int = prefs.getInt(KEY_SKIPPED_UPDATE_BUILD, 0)

    fun setSkippedUpdateBuild(buildNumber: Int) {
        prefs.edit().putInt(KEY_SKIPPED_UPDATE_BUILD, buildNumber).apply()
    }

    /**
     * Brings the session up to date before a screen opens (unnamed/SwitchLambda case 10). The
     * session lives only in the preferences, which every read above consults afresh, so nothing
     * here is cached to reload.
     */
    fun refresh() {}

    /** Signs the user out (logout, unnamed/LoginEventHandler): the user id and role are removed. */
    fun clear() {
        prefs.edit().remove(KEY_USER_ID).remove(KEY_USER_ROLE).apply()
    }

    companion object {
        const val PREFS_NAME = "selberel_session"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_ROLE = "user_role"
        const val KEY_SKIPPED_UPDATE_BUILD = "skipped_update_build"
    }
}
