package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Bluetooth (RFCOMM, serial port profile) connections to the printers. With keep-alive on, a
 * connected socket stays open after a job and the next job to the same printer reuses it; with it
 * off, every job connects and the socket is closed when the job releases it.
 */
object PrinterConnectionPool {
    /** The serial port profile that Bluetooth thermal printers offer. */
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private val openSockets = HashMap<String, BluetoothSocket>()
    private val connectLock = Mutex()

    /** The keep-alive switch under [key] ("printer_struk_keep_alive", "printer_label_keep_alive"). */
    fun isKeepAliveEnabled(context: Context, key: String): Boolean =
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean(key, false)

    /**
     * A connected socket to [device]: the kept one when keep-alive is on and it is still connected,
     * else a new connection, tried up to [maxRetries] times with a growing pause. Throws the last
     * IOException when every try fails.
     */
    suspend fun acquire(device: BluetoothDevice, keepAlive: Boolean, maxRetries: Int): BluetoothSocket =
        withContext(Dispatchers.IO) {
            connectLock.withLock {
                val address = device.address
                synchronized(openSockets) { openSockets.remove(address) }?.let { kept ->
                    if (keepAlive && kept.isConnected) {
                        synchronized(openSockets) { openSockets[address] = kept }
                        return@withLock kept
                    }
                    closeQuietly(kept)
                }
                var lastError: IOException? = null
                val attempts = maxRetries.coerceAtLeast(1)
                for (attempt in 1..attempts) {
                    val socket = device.createRfcommSocketToServiceRecord(SPP_UUID)
                    try {
                        // Discovery slows a connection down a lot; it is stopped first when allowed.
                        try {
                            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
                        } catch (_: SecurityException) {
                        }
                        socket.connect()
                        if (keepAlive) synchronized(openSockets) { openSockets[address] = socket }
                        return@withLock socket
                    } catch (e: IOException) {
                        lastError = e
                        closeQuietly(socket)
                        if (attempt < attempts) delay(300L * attempt)
                    }
                }
                throw lastError ?: IOException("Gagal terhubung ke printer")
            }
        }

    /** Ends a job: a kept connection stays open for the next job, any other one is closed. */
    fun release(socket: BluetoothSocket, keepAlive: Boolean) {
        if (keepAlive && socket.isConnected) return
        synchronized(openSockets) {
            openSockets.entries.removeAll { it.value === socket }
        }
        try {
            socket.outputStream.flush()
        } catch (_: IOException) {
        }
        closeQuietly(socket)
    }

    private fun closeQuietly(socket: BluetoothSocket) {
        try {
            socket.close()
        } catch (_: IOException) {
        }
    }
}
