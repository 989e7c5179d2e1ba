package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.util.SessionManager

/** View model behind the PIN login: the signed-in session that logging out clears. */
class PinRepository(application: Application) : AndroidViewModel(application) {

    /** This device's signed-in user ("selberel_session" preferences). */
    @JvmField
    val session: SessionManager = SessionManager(application)
}
