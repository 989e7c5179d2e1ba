// Stand-in name: rememberSaveable's holder (runtime-saveable's internal SaveableHolder, which Java
// cannot reach): the registry, key, saver, value and inputs SuspendActionTask case 11 updates;
// register() hands the value's saved form to the registry under the key.
package unnamed

import androidx.compose.runtime.saveable.SaverScope

class RequestState {
    @JvmField var requestKey: RequestKey? = null
    @JvmField var host: String? = null
    @JvmField var owner: RequestOwner? = null
    @JvmField var value: Any? = null
    @JvmField var inputs: Array<Any?>? = null
    @JvmField var pending: PendingRequest? = null

    fun register() {
        val registry = requestKey ?: return
        val key = host ?: return
        val entry = registry.registerProvider(key) {
            owner?.run { SaverScope { registry.canBeSaved(it) }.save(value) }
        }
        pending = object : PendingRequest {
            override fun unregister() = entry.unregister()
        }
    }
}
