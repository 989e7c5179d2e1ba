package id.selberel.bengkel.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.User

@Dao
interface UserDao {

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun getUserById(id: Long): User?

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun findById(id: Long): User?

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun getById(id: Long): User?

    @Query("SELECT * FROM users ORDER BY role ASC, username ASC")
    suspend fun getAllUsers(): List<User>

    /** The users who can log in, kept up to date with the table. */
    @Query("SELECT * FROM users WHERE isActive = 1 ORDER BY role ASC, username ASC")
    fun getActiveUsers(): LiveData<List<User>>

    @Query("UPDATE users SET pinHash = :pinHash, pinSalt = :pinSalt, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updatePin(id: Long, pinHash: String, pinSalt: String, updatedAt: Long)

    /** The user form (user_form/{userId}) saves an edited user's details with it; the PIN is changed apart. */
    @Query("UPDATE users SET username = :username, fullName = :fullName, role = :role, phoneNumber = :phoneNumber, isActive = :isActive, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateDetails(id: Long, username: String, fullName: String, role: String, phoneNumber: String?, isActive: Boolean, updatedAt: Long)

    /** The owner setup screen (setup_owner) saves the shop's first user with it. */
    @Insert
    suspend fun insertUser(user: User): Long
}
