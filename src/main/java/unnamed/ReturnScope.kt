package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The consignment return's view model: its scope runs the return (SuspendActionTask case 6, ReturnSubmitTask). */
class ReturnScope(application: Application) : AndroidViewModel(application)
