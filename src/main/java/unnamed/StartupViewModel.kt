package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model StartupGate asks for from the current ViewModelStoreOwner; asking for it fails
 * fast when the screen is shown without one. The start state itself lives in StartupGate.
 */
class StartupViewModel : ViewModel()
