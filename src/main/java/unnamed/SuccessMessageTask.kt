package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up VariantAddAction launches on its [target] after the success message. Its body was
 * lost and nothing in the app creates VariantAddAction, so it does nothing.
 */
class SuccessMessageTask(target: ActionTarget, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
