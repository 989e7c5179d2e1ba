package id.selberel.bengkel

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import selberel.stubprinter.ThermalPrinterStub

/**
 * A paired Bluetooth printer at [address], saved under each of [keys] ("saved_printer_address",
 * "saved_label_printer_address"), whose output goes to the returned stand-in: Robolectric hands every
 * RFCOMM connection to the device the same socket.
 */
fun connectPrinter(context: Context, vararg keys: String, address: String = "00:11:22:33:AA:BB"): ThermalPrinterStub {
    val paper = ThermalPrinterStub()
    shadowOf(context.applicationContext as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().apply { keys.forEach { putString(it, address) } }.commit()
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    shadowOf(adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
        .setOutputStream(paper)
    return paper
}
