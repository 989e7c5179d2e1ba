// Stand-in name: kotlin.io's Reader.readText (TextStreamsKt) as PostLambda and PutLambda call it, `gla.h(reader)`, handed on to kotlin-stdlib.
package unnamed

import java.io.Reader

/** TextStreamsKt. */
object gla {
    /** readText: the rest of [reader] as one string. */
    @JvmStatic
    fun h(reader: Reader): String = reader.readText()
}
