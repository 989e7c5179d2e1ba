package unnamed

/**
 * Stand-in: a Kotlin object InitialValueFactory's kind 9 gives as its initial value; R8 merged its
 * class away, so only its identity (INSTANCE) is known and kept.
 */
object DefaultMarker
