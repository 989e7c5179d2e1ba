package id.selberel.bengkel.sync.cloud

import android.content.Context
import com.google.gson.JsonObject

/**
 * Langganan cloud tenant, seperti dilaporkan server (GET /sync/subscription).
 * status: "trial", "active", "paused" atau "ended"; trialEndsAt dalam epoch ms (0 = tidak ada).
 */
data class CloudSubscription(val status: String, val trialEndsAt: Long, val maxDevices: Int) {

    val isPaused: Boolean get() = status == "paused"

    fun isTrialEnded(now: Long = System.currentTimeMillis()): Boolean =
        status == "ended" || (status == "trial" && trialEndsAt in 1..now)

    /** Sinkronisasi hanya jalan selama langganan aktif atau masa coba belum habis. */
    fun allowsSync(now: Long = System.currentTimeMillis()): Boolean =
        (status == "active" || status == "trial") && !isTrialEnded(now)

    companion object {
        fun fromJson(obj: JsonObject): CloudSubscription = CloudSubscription(
            status = obj.get("status")?.asString ?: "ended",
            trialEndsAt = obj.get("trialEndsAt")?.asLong ?: 0L,
            maxDevices = obj.get("maxDevices")?.asInt ?: 1,
        )
    }
}

/** Simpanan langganan terakhir yang diterima dari server ("cloud_subscription"). */
object CloudSubscriptionStore {
    private const val PREFS = "cloud_subscription"

    fun save(context: Context, sub: CloudSubscription) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("status", sub.status)
            .putLong("trialEndsAt", sub.trialEndsAt)
            .putInt("maxDevices", sub.maxDevices)
            .apply()
    }

    /** Null bila server belum pernah melaporkan langganan. */
    fun get(context: Context): CloudSubscription? {
        val p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val status = p.getString("status", null) ?: return null
        return CloudSubscription(status, p.getLong("trialEndsAt", 0L), p.getInt("maxDevices", 1))
    }

    fun isPaused(context: Context): Boolean = get(context)?.isPaused == true

    fun isTrialEnded(context: Context): Boolean = get(context)?.isTrialEnded() == true

    /** Tanpa langganan yang diketahui, sinkronisasi tidak jalan. */
    fun allowsSync(context: Context): Boolean = get(context)?.allowsSync() == true
}
