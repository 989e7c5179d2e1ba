package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.Vehicle

import unnamed.JsonReader

class ImportVehicleStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        // The parsed vehicle goes straight to insert with no null check.
        val vehicle = helper.parser.c(jsonReader, Vehicle::class.java)
        helper.database.vehicleDao().insert(vehicle)
    }
}
