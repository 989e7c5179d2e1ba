package unnamed

/** Stand-in name: an action without arguments (Function0), such as a toggle's click. */
interface NoArgCallback : () -> Unit
