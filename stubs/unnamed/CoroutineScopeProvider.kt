// Stand-in name: lifecycle's viewModelScope as the decompiled code reaches it.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object CoroutineScopeProvider {
    /** The view model's viewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScopeRef = CoroutineScopeRef(viewModel.viewModelScope)

    /** [scopeOf] under the name SuspendActionTask case 6 calls it. */
    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScopeRef = scopeOf(viewModel)
}
