/*
 * Reads the next JSON value from the shared reader as an Employee and saves it through the
 * employee DAO.
 */
package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.Employee

import com.google.gson.stream.JsonReader

class ImportEmployeeStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val employee = helper.gson().fromJson<Employee>(jsonReader, Employee::class.java)
        helper.database().employeeDao().insert(employee)
    }
}
