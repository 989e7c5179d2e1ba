package unnamed

/** Told what a printer job ended with: null when it went well, else the message to show. */
fun interface OnDoneCallback {
    fun onDone(error: String?)
}
