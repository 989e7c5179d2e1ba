// Stand-in: Firebase's ComponentContainer (Firebase is not on this class path); only the qualified lookup AppDatabaseProvider calls.
package unnamed

/** A component container: the component registered under [key], or null. */
interface DependencyContainer {
    fun <T> get(key: QualifiedKey<T>): T?
}
