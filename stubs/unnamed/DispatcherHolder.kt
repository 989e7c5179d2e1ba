// Stand-in name: kotlinx.coroutines' Dispatchers object as the decompiled code reads it: [DEFAULT]
// the object itself (DispatcherProvider, which hands out the dispatchers).
package unnamed

open class DispatcherHolder : DispatcherRef() {
    companion object {
        @JvmField
        val DEFAULT: DispatcherRef = DispatcherProvider
    }
}
