package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.selberel.bengkel.data.entity.Shift
import kotlinx.coroutines.flow.Flow

/**
 * Cashier shifts (callers: ReportSummaryBuilder, UpdateWorkOrderCoroutine, RefundBlock,
 * StartupScreen, ShiftLoginScreen). Bodies in the tree that no caller names: closed shifts, open
 * shifts, all shifts, delete all (unnamed/DbQueryTask cases 7, 9/11, 10, 8) and a list insert
 * (unnamed/SwitchedLambda case 25).
 */
@Dao
interface ShiftDao {

    /** new */
    @Query("SELECT * FROM shifts WHERE id = :shiftId")
    suspend fun getShiftById(shiftId: Long): Shift?

    /** new (same SQL as getShiftById) */
    @Query("SELECT * FROM shifts WHERE id = :id")
    suspend fun getById(id: Long): Shift?

    /**
     * new: the user's newest open shift; the status filter and order are those of
     * unnamed/DbQueryTask case 9.
     */
    @Query("SELECT * FROM shifts WHERE userId = :userId AND status = 'OPEN' ORDER BY openedAt DESC LIMIT 1")
    suspend fun getOpenShift(userId: Long): Shift?

    /** new (same SQL as getOpenShift) */
    @Query("SELECT * FROM shifts WHERE userId = :userId AND status = 'OPEN' ORDER BY openedAt DESC LIMIT 1")
    suspend fun getActiveShift(userId: Long): Shift?

    /** Every open shift, newest first (unnamed/DbQueryTask case 11): the home screen's cashiers. */
    @Query("SELECT * FROM shifts WHERE status = 'OPEN' ORDER BY openedAt DESC")
    fun observeOpenShifts(): Flow<List<Shift>>

    /** new: insert, or overwrite the row with the same id; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(shift: Shift): Long
}
