/*
 * Runs one unit action against the repository and reports the outcome as a UnitSuccess or
 * UnitFailure on the repository's events channel. actionType 0 deletes the unit, and 1 calls
 * saveUnit and reports the returned id. Any other value calls addUnit. The class also implements
 * suspend (CoroutineScope) -> Unit, so it can be launched directly; the scope argument is ignored.
 */
package unnamed

import id.selberel.bengkel.data.entity.ProductUnit
import kotlinx.coroutines.CoroutineScope

class UnitOperation(
    val repository: UnitActionHost,
    val unit: ProductUnit,
    val actionType: Int
) : suspend (CoroutineScope) -> Unit {
    /** As UiTask launches it: with the continuation slot of a suspend lambda (unused). */
    constructor(repository: UnitActionHost, unit: ProductUnit, completion: Any?, actionType: Int) : this(repository, unit, actionType)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val events = repository.events
        when (actionType) {
            // IllegalArgumentException is caught before Exception, so its own message reaches the
            // event unchanged, or a fallback if it is null. Every other Exception gets a prefixed
            // message.
            0 -> try {
                repository.units.deleteUnit(unit)
                events.send(UnitSuccess("Unit berhasil dihapus"))
            } catch (e: IllegalArgumentException) {
                events.send(UnitFailure(e.message ?: "Tidak dapat menghapus unit"))
            } catch (e: Exception) {
                events.send(UnitFailure("Gagal menghapus unit: ${e.message}"))
            }
            1 -> try {
                // ProductUnitRepository's saveUnit inserts (and returns the id); its addUnit updates.
                val id = repository.units.saveUnit(unit)
                // The id returned by saveUnit travels in the success event alongside the message.
                events.send(UnitSuccess(id, "Unit berhasil ditambahkan"))
            } catch (e: IllegalArgumentException) {
                events.send(UnitFailure(e.message ?: "Validasi gagal"))
            } catch (e: Exception) {
                events.send(UnitFailure("Gagal menambahkan unit: ${e.message}"))
            }
            else -> try {
                repository.units.addUnit(unit)
                events.send(UnitSuccess("Unit berhasil diperbarui"))
            } catch (e: IllegalArgumentException) {
                events.send(UnitFailure(e.message ?: "Validasi gagal"))
            } catch (e: Exception) {
                events.send(UnitFailure("Gagal memperbarui unit: ${e.message}"))
            }
        }
    }
}
