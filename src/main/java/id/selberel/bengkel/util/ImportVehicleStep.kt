/*
 * Reads the next JSON value from the shared reader as a Vehicle and saves it through the vehicle
 * DAO.
 */
package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.Vehicle

import com.google.gson.stream.JsonReader

class ImportVehicleStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val vehicle = helper.gson().fromJson<Vehicle>(jsonReader, Vehicle::class.java)
        helper.database().vehicleDao().insert(vehicle)
    }
}
