package unnamed

/**
 * Stand-in name: Compose's MutableState under the name the decompiled Kotlin code gives it
 * (getValue/setValue of a screen's state), a typealias to the real library type. Java callers
 * cannot see it and use androidx.compose.runtime.MutableState.
 */
typealias CartGroup<T> = androidx.compose.runtime.MutableState<T>

/** setValue as the decompiled Kotlin code calls it: sets the state's value. */
fun <T> CartGroup<T>.setValue(value: T) {
    this.value = value
}

/** getValue as the decompiled Kotlin code calls it: the state's value. */
fun <T> CartGroup<T>.getValue(): T = value
