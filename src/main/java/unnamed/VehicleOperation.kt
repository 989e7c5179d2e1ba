/*
 * Runs one vehicle action on the view model's repository dao and sends a VehicleSuccess or
 * VehicleFailure on its events channel. caseIndex 0 deletes, 1 inserts, and any other value
 * updates. Before insert or update, the plate number is upper-cased with whitespace and hyphens
 * removed. Update also stamps updatedAt with the current time.
 */
package unnamed

import id.selberel.bengkel.data.entity.Vehicle

import java.util.Locale
import java.util.regex.Pattern

class VehicleOperation(
    val store: VehicleViewModel,
    val vehicle: Vehicle,
    val caseIndex: Int
) {

    suspend operator fun invoke() {
        val e = store.events
        when (caseIndex) {
            0 -> try {
                store.repository.dao.delete(vehicle)
                e.send(VehicleSuccess("Kendaraan berhasil dihapus"))
            } catch (ex: Exception) {
                e.send(VehicleFailure("Gagal menghapus kendaraan: ${ex.message}"))
            }
            1 -> try {
                // Example: plate "b 1234-xy" is stored as "B1234XY". Locale.ROOT keeps the
                // upper-casing independent of the device's default locale.
                store.repository.dao.insert(
                    vehicle.copy(plateNumber = Pattern.compile("[\\s-]").matcher(vehicle.plateNumber.uppercase(Locale.ROOT)).replaceAll(""))
                )
                e.send(VehicleSuccess("Kendaraan berhasil ditambahkan"))
            } catch (ex: Exception) {
                // Pelanggaran constraint UNIQUE berarti plat nomor sudah terdaftar
                val msg = ex.message
                // The duplicate-plate text is chosen when the message contains UNIQUE in any
                // letter case, or the exact text 2067. It shows the plate as entered, not its
                // normalized form.
                e.send(VehicleFailure(
                    if (msg != null && (msg.contains("UNIQUE", ignoreCase = true) || msg.contains("2067", ignoreCase = false)))
                        "Plat nomor ${vehicle.plateNumber} sudah terdaftar"
                    else "Gagal menambahkan kendaraan: ${ex.message}"
                ))
            }
            else -> try {
                store.repository.dao.update(
                    vehicle.copy(
                        plateNumber = Pattern.compile("[\\s-]").matcher(vehicle.plateNumber.uppercase(Locale.ROOT)).replaceAll(""),
                        updatedAt = System.currentTimeMillis()
                    )
                )
                e.send(VehicleSuccess("Kendaraan berhasil diperbarui"))
            } catch (ex: Exception) {
                val msg = ex.message
                e.send(VehicleFailure(
                    if (msg != null && (msg.contains("UNIQUE", ignoreCase = true) || msg.contains("2067", ignoreCase = false)))
                        "Plat nomor ${vehicle.plateNumber} sudah terdaftar di kendaraan lain"
                    else "Gagal memperbarui kendaraan: ${ex.message}"
                ))
            }
        }
    }
}
