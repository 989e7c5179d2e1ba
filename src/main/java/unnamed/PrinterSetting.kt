package unnamed

import android.bluetooth.BluetoothDevice

/** A paired Bluetooth printer as the printer page lists it: its name and the device (UiTask case 7). */
class PrinterSetting(@JvmField val name: String?, @JvmField val device: BluetoothDevice)
