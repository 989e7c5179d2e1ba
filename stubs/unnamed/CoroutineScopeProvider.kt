// Stand-in name: lifecycle's viewModelScope as the decompiled code reaches it.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object CoroutineScopeProvider {
    /** The view model's viewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScopeRef = CoroutineScopeRef(viewModel.viewModelScope)
}
