package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.Category

/**
 * Only the methods that code in the tree calls (TestDataSeeder, the LAN sync server). The category
 * query bodies in unnamed/DatabaseQueryFunction cases 18-20 are all categories ORDER BY name ASC
 * (twice; [getAllCategories] declares it for the sync server) and DELETE FROM categories, which has
 * no named caller and is not declared here.
 */
@Dao
interface CategoryDao {

    /** TestDataSeeder.ensureCategory. New SQL. */
    @Query("SELECT * FROM categories WHERE name = :name LIMIT 1")
    suspend fun findByName(name: String): Category?

    /** The sync server's GET /api/categories (unnamed/DatabaseQueryFunction case 18). */
    @Query("SELECT * FROM categories ORDER BY name ASC")
    suspend fun getAllCategories(): List<Category>

    /** TestDataSeeder.ensureCategory. */
    @Insert
    suspend fun insert(category: Category): Long

    /** The category form's edit. */
    @Update
    suspend fun update(category: Category)

    /** The category form's delete. */
    @Query("DELETE FROM categories WHERE id = :id")
    suspend fun deleteById(id: Long)
}
