/*
 * Immutable record pairing a customer's name and phone with one vehicle's details and odometer
 * reading.
 */
package id.selberel.bengkel.util

data class CustomerVehicle(
    val customerName: String,
    val customerPhone: String,
    val plate: String,
    val type: String,
    val brand: String,
    val model: String,
    val year: Int,
    val color: String,
    val km: Long
)
