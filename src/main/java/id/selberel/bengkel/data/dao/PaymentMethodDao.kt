package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import id.selberel.bengkel.data.entity.PaymentMethod

/**
 * Payment methods (callers: WorkOrderPaymentSummaryLoader, ReportSummaryBuilder,
 * AppDatabaseProvider). Bodies in the tree that no caller names: active methods by name,
 * the default method, clear default flags, delete all (unnamed/ProcessorTask cases 17, 15, 19,
 * 20). The writes run through unnamed/PaymentMethodDaoCall (cases 0-3).
 */
@Dao
interface PaymentMethodDao {

    /** unnamed/ProcessorTask case 16: every method, inactive ones too, by name. */
    @Query("SELECT * FROM payment_methods ORDER BY name ASC")
    suspend fun getAll(): List<PaymentMethod>

    /** unnamed/ProcessorTask case 18 (same SQL as case 16). */
    @Query("SELECT * FROM payment_methods ORDER BY name ASC")
    suspend fun getAllPaymentMethods(): List<PaymentMethod>

    /** new: exact name match; the lowest id wins when names repeat. */
    @Query("SELECT * FROM payment_methods WHERE name = :name ORDER BY id ASC LIMIT 1")
    suspend fun getPaymentMethodByName(name: String): PaymentMethod?

    /** new: the method with the lowest id. */
    @Query("SELECT * FROM payment_methods ORDER BY id ASC LIMIT 1")
    suspend fun getFirstPaymentMethod(): PaymentMethod?

    /**
     * unnamed/PaymentMethodDaoCall case 0 (returns the row id). Its adapter SQL is not in the
     * tree; a separate upsert (case 3) exists, so this is a plain insert (ABORT).
     */
    @Insert
    suspend fun insert(paymentMethod: PaymentMethod): Long

    /** unnamed/PaymentMethodDaoCall case 1. */
    @Update
    suspend fun update(paymentMethod: PaymentMethod)

    /** unnamed/PaymentMethodDaoCall case 2. */
    @Delete
    suspend fun delete(paymentMethod: PaymentMethod)

    /** unnamed/PaymentMethodDaoCall case 3: the row id of an insert, -1 when an existing row was updated. */
    @Upsert
    suspend fun upsert(paymentMethod: PaymentMethod): Long
}
