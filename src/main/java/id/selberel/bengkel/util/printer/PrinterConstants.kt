package id.selberel.bengkel.util.printer

/** ESC/POS commands shared by the receipt jobs. */
object PrinterConstants {
    /** ESC @: resets the printer to its power-on modes, clearing what an earlier job left set. */
    fun initCommand(): ByteArray = byteArrayOf(0x1B, 0x40)

    /** ESC p 0 25 250: a pulse on the cash drawer's pin 2 (50 ms on, 500 ms off) that opens it. */
    fun openDrawerCommand(): ByteArray = byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte())

    /** GS V 1: a partial cut of the paper. */
    fun cutCommand(): ByteArray = byteArrayOf(0x1D, 0x56, 0x01)
}
