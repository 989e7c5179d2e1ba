/*
 * Provides one shared Room database for the app through getDatabase, which first refuses data
 * written by a newer schema, then returns the cached SelberelDatabase.instance or closes it and
 * builds a new one when the configured name changes. closeDatabase clears that same cache, so the
 * two methods share SelberelDatabase.instance and databaseName. Each object also carries a kind
 * number, and small helpers from many interfaces live on it. Only toString branches on kind, and
 * the companion holds prebuilt instances for the kinds used elsewhere.
 */
package unnamed

import android.content.Context

import id.selberel.bengkel.data.dao.PaymentMethodDao
import id.selberel.bengkel.data.dao.SisaPiutang
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.PaymentMethod

import java.security.Provider
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.Executor

import javax.crypto.KeyAgreement

import org.json.JSONObject

/**
 * Cache instance database supaya tidak membuat database baru setiap kali dipanggil.
 */
class AppDatabaseProvider(@JvmField val kind: Int) : DrawCacheParams, ValueMapper, ByteSlicer, StartHook,
    ResponseConverter, EventLogger, EqualityPolicy, StopHook, ScaleCalculator, ComponentProvider, SettingsParser,
    IntCondition, KeyMaterial, OpenHelperFactory, Aligner, CryptoEngineFactory, MathFunction, InstanceFactory {

    /**
     * The no-argument constructor uses kind 12, and the three objects it creates are not stored.
     */
    constructor() : this(12) {
        GrowableBuffer(16)
        ScatterGroups.EMPTY
        StateHolder()
    }

    override fun density(): ScreenDensity = DENSITY

    /**
     * Null passes through, and any non-ByteArray value throws ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun slice(offset: Int, length: Int, bytes: ByteArray): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    override fun onStart() {}

    // Ukuran tidak ditentukan: dua Float.NaN dalam satu Long
    override fun size(): Long = 9205357640488583168L

    /**
     * Reads the whole body into memory so the result no longer depends on the open source; the
     * finally block closes the body even if the read throws.
     */
    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        try {
            val buffer = DataBuffer()
            body.source().readAll(buffer)
            val contentType = body.contentType()
            val contentLength = body.contentLength()
            return BufferedBody(contentType, contentLength, buffer, 1)
        } finally {
            body.close()
        }
    }

    override fun log(timestamp: Long, message: String) {}

    /**
     * Compares by identity, so two equal but distinct objects are not equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    override fun getLayoutDirection(): WritingDirection = LAYOUT_DIRECTION

    override fun onStop() {}

    /**
     * Both halves of the returned Long hold the raw bits of the same scale value; masking the low
     * half stops sign extension from overwriting the high half.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.computeScale(srcSize, dstSize)
        // Skala yang sama untuk sumbu x dan y, dibungkus dalam satu Long
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        ScaleFactors.SENTINEL
        return packed
    }

    /**
     * Each `as` cast throws if the configuration holds null or the wrong type for context, name or
     * callback.
     */
    override fun create(configuration: SqlOpenHelperConfig): SqlOpenHelper =
        FrameworkOpenHelper(
            configuration.context as Context,
            configuration.name as String,
            configuration.callback as OpenHelperCallback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery,
        )

    /**
     * The JSON is ignored, so every call returns fresh defaults with a new expiry time.
     */
    override fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): RemoteSettings =
        defaultSettings(timeProvider)

    /**
     * Looks up the Executor registered under the ExecutorQualifier key and wraps it.
     */
    override fun create(container: DependencyContainer): Any? {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return ExecutorDispatchers.from(executor as Executor)
    }

    /**
     * True only for exactly 1.
     */
    override fun test(value: Int): Boolean = value == 1

    override fun label(): String? = null

    // Posisi awal supaya elemen berada di tengah ruang yang tersisa
    override fun align(totalSize: Int, size: Int, before: Int, after: Int): Int =
        (totalSize - before - after) / 2 - size / 2

    override fun data(): ByteArray? = null

    /**
     * With no provider, the default JCA provider lookup is used; an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any =
        if (provider == null) {
            KeyAgreement.getInstance(algorithm)
        } else {
            KeyAgreement.getInstance(algorithm, provider)
        }

    /**
     * Only args[0] is used and index is ignored, so an empty array throws.
     */
    override fun evaluate(args: DoubleArray, index: Int): Double = Math.exp(args[0])

    /**
     * The downgrade check runs on every call, before the cache lookup, so a cached instance is
     * never returned once newer-schema data is detected.
     */
    fun getDatabase(context: Context): SelberelDatabase {
        // Cek versi skema data sebelum Room membuat instance; cek tetap jalan walau instance sudah di-cache.
        SelberelDataDirGuard.yieldIfDowngrade(context)?.let { event ->
            throw PanicRestoreRequiredException(
                "Data SelbeRel di HP ini dibuat aplikasi versi lebih baru " +
                    "(skema data v${event.found_schema}), sedangkan aplikasi yang terpasang hanya " +
                    "mengenali v15. Pasang SelbeRel versi terbaru — " +
                    "data tidak dihapus.",
            )
        }
        val dbName = PreferensiAplikasi.getNamaDatabaseFinal(context)

        // Kalau instance sudah dibuat dan nama database sama, return langsung
        val current = SelberelDatabase.instance
        // The fast path reads the cache without the lock; a name change falls through and
        // rebuilds.
        if (current != null && SelberelDatabase.databaseName == dbName) {
            return current
        }

        // ⚠️ SYNCHRONIZED agar aman dari race condition
        // Hanya 1 thread yang bisa buka DB sekaligus
        return synchronized(this) {
            // Double-check setelah enter synchronized (thread lain mungkin sudah create)
            val instanceLocked = SelberelDatabase.instance
            // The check is repeated inside the lock because another thread may have built or
            // replaced the instance in the meantime.
            if (instanceLocked == null || SelberelDatabase.databaseName != dbName) {
                // Tutup koneksi lama kalau nama DB berubah
                SelberelDatabase.instance?.close()
                // Cleared before building, so a failed build leaves no stale closed instance in
                // the cache.
                SelberelDatabase.instance = null

                // The application context is used so the database does not hold the caller's
                // Activity.
                val applicationContext = context.applicationContext

                val builder = DatabaseBuilders.databaseBuilder(
                    context = applicationContext,
                    klass = SelberelDatabase::class.java,
                    name = dbName,
                )
                // Room needs every step from version 1 to 15 chained to upgrade a file of any
                // older version.
                builder.addMigrations(
                    SelberelDatabase.MIGRATION_1_2,
                    SelberelDatabase.MIGRATION_2_3,
                    SelberelDatabase.MIGRATION_3_4,
                    SelberelDatabase.MIGRATION_4_5,
                    SelberelDatabase.MIGRATION_5_6,
                    SelberelDatabase.MIGRATION_6_7,
                    SelberelDatabase.MIGRATION_7_8,
                    SelberelDatabase.MIGRATION_8_9,
                    SelberelDatabase.MIGRATION_9_10,
                    SelberelDatabase.MIGRATION_10_11,
                    SelberelDatabase.MIGRATION_11_12,
                    SelberelDatabase.MIGRATION_12_13,
                    SelberelDatabase.MIGRATION_13_14,
                    SelberelDatabase.MIGRATION_14_15,
                )
                // Kind 20 supplies create(SqlOpenHelperConfig), which builds a FrameworkOpenHelper
                // from the builder's settings.
                builder.openHelperFactory = HelperFactoryWrapper(6, AppDatabaseProvider(20))
                builder.callbacks.add(SelberelDatabase.CALLBACK)

                val newInstance = builder.build()
                // The instance and its name are stored together so the next fast-path check
                // matches.
                SelberelDatabase.instance = newInstance
                SelberelDatabase.databaseName = dbName

                // The lambda gets the DAO from the newly built instance each time SisaPiutang
                // calls it.
                SisaPiutang.initialize {
                    newInstance.customerOrderDao()
                }

                newInstance
            } else {
                instanceLocked
            }
        }
    }

    /**
     * Kinds without a case fall back to the default Object string.
     */
    override fun toString(): String =
        when (kind) {
            6 -> "coil.request.NullRequestData"
            7 -> "ReferentialEqualityPolicy"
            8 -> "Center"
            19 -> "exp(x)"
            27 -> "CreationExtras.Key@${hashCode().toString(16)}<${ExtrasValue::class.simpleName}>"
            else -> super.toString()
        }

    /**
     * Close database connection and clear cache.
     */
    fun closeDatabase() {
        // Uses the same monitor as getDatabase on this object, and clears the name even when no
        // instance was open.
        synchronized(this) {
            val current = SelberelDatabase.instance
            if (current != null) {
                current.close()
            }
            SelberelDatabase.instance = null
            SelberelDatabase.databaseName = null
        }
    }

    /**
     * Insert default payment methods untuk instance baru
     * HANYA Cash + Transfer (minimal)
     */
    suspend fun insertDefaultPaymentMethods(dao: PaymentMethodDao) {
        // One timestamp is shared, so both default methods get the same createdAt.
        val now = System.currentTimeMillis()

        // ✅ Default 1: Cash (mendukung kembalian)
        dao.insert(
            PaymentMethod(
                name = "Cash",
                isActive = true,
                createdAt = now
            )
        )

        // ✅ Default 2: Transfer Bank (tidak mendukung kembalian)
        dao.insert(
            PaymentMethod(
                name = "Transfer Bank",
                isActive = true,
                createdAt = now
            )
        )
    }

    /**
     * Each call returns a new empty set that keeps insertion order.
     */
    override fun newInstance(): Any = LinkedHashSet<Any?>()

    companion object {
        // Stays null until ensureProvider creates it.
        @JvmField
        var provider: AppDatabaseProvider? = null

        @JvmField
        val BYTES_PASSTHROUGH: AppDatabaseProvider = AppDatabaseProvider(1)

        @JvmField
        val HANDLER_PRIMARY: SharedHandler = SharedHandler(1)

        @JvmField
        val HANDLER_SECONDARY: SharedHandler = SharedHandler(2)

        @JvmField
        val KEY_AGREEMENT_FACTORY: AppDatabaseProvider = AppDatabaseProvider(3)

        @JvmField
        val LAYOUT_DIRECTION: WritingDirection = WritingDirection.Ltr

        @JvmField
        val DENSITY: ScreenDensityImpl = ScreenDensityImpl(1.0f, 1.0f)

        @JvmField
        val BUFFERING_CONVERTER: AppDatabaseProvider = AppDatabaseProvider(4)

        @JvmField
        val NO_OP_LOGGER: AppDatabaseProvider = AppDatabaseProvider(5)

        @JvmField
        val NULL_REQUEST_DATA: AppDatabaseProvider = AppDatabaseProvider(6)

        @JvmField
        val REFERENTIAL_EQUALITY: AppDatabaseProvider = AppDatabaseProvider(7)

        @JvmField
        val CENTER: AppDatabaseProvider = AppDatabaseProvider(8)

        @JvmField
        val SHARED_VALUE: SharedValue = SharedValue(14)

        @JvmField
        val SET_FACTORY: AppDatabaseProvider = AppDatabaseProvider(10)

        // Pengaturan bawaan, berlaku satu jam sejak sekarang
        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider): RemoteSettings {
            val session = SessionSettings(8, false)
            val flags = FeatureFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000L
            return RemoteSettings(expiresAt, session, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun ensureProvider() {
            // Locks on the class object, so concurrent first calls create only one provider.
            synchronized(AppDatabaseProvider::class.java) {
                if (provider == null) {
                    provider = AppDatabaseProvider(0)
                }
            }
        }
    }
}
