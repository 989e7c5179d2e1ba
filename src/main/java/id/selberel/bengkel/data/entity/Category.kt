/*
 * Room row for the categories table; unlike updatedAt, createdAt has no default, so every caller
 * must supply it.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class Category(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val type: String,
    val color: String? = null,
    val icon: String? = null,
    val createdAt: Long,
    val updatedAt: Long = System.currentTimeMillis(),
)
