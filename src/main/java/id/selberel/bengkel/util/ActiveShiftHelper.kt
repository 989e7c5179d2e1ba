package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase

/** The shift that the signed-in user (SessionManager) has open on this device. */
object ActiveShiftHelper {

    /**
     * The id of the signed-in user's open shift; null when nobody is signed in or no shift is
     * open.
     */
    suspend fun getActiveShiftId(context: Context): Long? {
        val userId = SessionManager(context).getUserId()
        if (userId <= 0L) return null
        return SelberelDatabase.PROVIDER.getDatabase(context).shiftDao().getActiveShift(userId)?.id
    }
}
