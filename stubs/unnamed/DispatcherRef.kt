// Stand-in name: the type of kotlinx.coroutines' Dispatchers object as the decompiled code holds it
// (it reads the object before it takes a dispatcher from it: DispatcherProvider).
package unnamed

open class DispatcherRef
