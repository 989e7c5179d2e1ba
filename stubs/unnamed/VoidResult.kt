package unnamed

/** Stand-in name: the value a decompiled block gives back (Kotlin's Unit), as RefundDetailContent names it. */
object VoidResult
