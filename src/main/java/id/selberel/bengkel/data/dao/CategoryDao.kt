package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.Category

/**
 * Only the methods that code in the tree calls (TestDataSeeder). The category query bodies in
 * unnamed/DatabaseQueryFunction cases 18-20 (all categories ORDER BY name ASC, twice, and
 * DELETE FROM categories) have no named caller and are not declared here.
 */
@Dao
interface CategoryDao {

    /** TestDataSeeder.ensureCategory. New SQL. */
    @Query("SELECT * FROM categories WHERE name = :name LIMIT 1")
    suspend fun findByName(name: String): Category?

    /** TestDataSeeder.ensureCategory. */
    @Insert
    suspend fun insert(category: Category): Long
}
