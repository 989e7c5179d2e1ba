package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.Employee

import unnamed.JsonReader

/**
 * Parsing and inserting are not wrapped, so a failure propagates to the caller.
 */
class ImportEmployeeStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val employee = helper.parser.c(jsonReader, Employee::class.java)
        helper.database.employeeDao().insert(employee)
    }
}
