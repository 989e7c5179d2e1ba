// Stand-in: an R8-renamed holder object whose library could not be told from the code; only its no-argument constructor is called.
package unnamed

/** An empty holder; AppDatabaseProvider's no-argument constructor makes one for its side effect only. */
class StateHolder
