package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import id.selberel.bengkel.data.dao.UserDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.PinHasher
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** View model behind the PIN login: the users to pick, their PINs, and the signed-in session that logging out clears. */
class PinRepository(application: Application) : AndroidViewModel(application) {

    /** This device's signed-in user ("selberel_session" preferences). */
    @JvmField
    val session: SessionManager = SessionManager(application)

    private val userDao: UserDao by lazy { SelberelDatabase.PROVIDER.getDatabase(application).userDao() }

    /** The users who can log in on this device (active ones), kept up to date. */
    val users: LiveData<List<User>> by lazy { userDao.getActiveUsers() }

    /** The user when [pin] is the PIN of active user [userId]; null otherwise. */
    suspend fun verifyPin(userId: Long, pin: String): User? =
        userDao.getUserById(userId)?.takeIf { it.isActive && PinHasher.matches(it, pin) }

    /**
     * The PIN reset's check: null when [code] is this device's licence code (on a phone joined to a
     * main phone, the main phone's code, kept in "selberel_license_parent"); else why it is refused.
     * Without a licence from the licence server no code passes. Reads the stored licence off the main thread.
     */
    suspend fun fetchStatus(code: String): String? = withContext(Dispatchers.IO) {
        val context = getApplication<Application>()
        val license = DeviceLicenseManager.getLicense(context) ?: return@withContext "Perangkat ini belum memiliki lisensi"
        val expected = context.getSharedPreferences("selberel_license_parent", Context.MODE_PRIVATE)
            .getString(license.code, null) ?: license.code
        if (code.trim() == expected) null else "Kode lisensi salah"
    }

    /** Sets user [userId]'s PIN to [newPin], with a new salt. */
    suspend fun resetPin(userId: Long, newPin: String) {
        val salt = PinHasher.newSalt()
        userDao.updatePin(userId, PinHasher.hash(newPin, salt), salt, System.currentTimeMillis())
    }
}
