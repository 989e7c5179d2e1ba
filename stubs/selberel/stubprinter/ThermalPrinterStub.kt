// Stand-in for a Bluetooth thermal printer's receiving end. Under Robolectric a BluetoothSocket
// writes into the PipedOutputStream its shadow holds, and a test may put this one in its place
// (ShadowBluetoothSocket.setOutputStream): it keeps every byte a print job sends, so the test can
// read the ESC/POS data back. It needs no reader on the other end, unlike a real pipe.
package selberel.stubprinter

import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream

class ThermalPrinterStub : PipedOutputStream() {
    private val received = ByteArrayOutputStream()

    override fun write(b: Int) = synchronized(received) { received.write(b) }

    override fun write(b: ByteArray, off: Int, len: Int) = synchronized(received) { received.write(b, off, len) }

    override fun flush() {}

    override fun close() {}

    /** Everything written so far. */
    fun bytes(): ByteArray = synchronized(received) { received.toByteArray() }

    /** The bytes read one character a byte (ISO-8859-1), to look for printed words. */
    fun text(): String = String(bytes(), Charsets.ISO_8859_1)
}
