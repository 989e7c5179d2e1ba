package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The save VariantAddAction launches (a variant's stock with three tier prices). Its body was lost
 * with the screen that held it and nothing in the app creates VariantAddAction, so it does nothing.
 */
class VariantSaveTask(
    context: Context, priceA: Double, priceB: Double, priceC: Double,
    tierA: MutableState<*>, tierB: MutableState<*>, tierC: MutableState<*>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
