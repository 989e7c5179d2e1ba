// Stand-in: kotlin-stdlib's ByteArray.joinToString("") { ... } under the name the decompiled code
// gives it (`ByteUtils.toHex`), handing on to the real function.
package unnamed

object ByteUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray, transform: (Byte) -> CharSequence): String =
        bytes.joinToString("", transform = transform)
}
