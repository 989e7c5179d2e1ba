package id.selberel.bengkel.data.dao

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

    /** The owner setup screen (setup_owner) saves the shop's first user with it. */
    @Insert
    suspend fun insertUser(user: User): Long
}
