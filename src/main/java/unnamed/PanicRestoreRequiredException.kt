package unnamed

/**
 * The data on this device cannot be opened by the installed app (it was written by a newer
 * version); the user must install a newer app or restore. The data itself is left untouched.
 */
class PanicRestoreRequiredException(message: String) : RuntimeException(message)
