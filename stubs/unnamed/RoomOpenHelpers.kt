// Stand-in names: Room's database builder and androidx.sqlite's open-helper types under the names AppDatabaseProvider gives them, handing on to androidx.room and androidx.sqlite.
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** SupportSQLiteOpenHelper.Factory. */
typealias OpenHelperFactory = SupportSQLiteOpenHelper.Factory

/** SupportSQLiteOpenHelper.Configuration. */
typealias SqlOpenHelperConfig = SupportSQLiteOpenHelper.Configuration

/** SupportSQLiteOpenHelper. */
typealias SqlOpenHelper = SupportSQLiteOpenHelper

/** SupportSQLiteOpenHelper.Callback. */
typealias OpenHelperCallback = SupportSQLiteOpenHelper.Callback

/**
 * androidx.sqlite's FrameworkSQLiteOpenHelper (Kotlin-internal there), made through
 * FrameworkSQLiteOpenHelperFactory from the same five fields.
 */
class FrameworkOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery),
)

/** An R8-merged open-helper factory ([kind] is its selector) that hands each create on to [delegate]. */
class HelperFactoryWrapper(
    @JvmField val kind: Int,
    private val delegate: SupportSQLiteOpenHelper.Factory,
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        delegate.create(configuration)
}

/** Room.databaseBuilder. */
object DatabaseBuilders {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): DatabaseBuilder<T> =
        DatabaseBuilder(Room.databaseBuilder(context, klass, name))
}

/**
 * RoomDatabase.Builder with the open-helper factory and the callbacks as properties: the factory
 * goes to the builder when set, the callbacks when [build] runs, in list order.
 */
class DatabaseBuilder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    var openHelperFactory: SupportSQLiteOpenHelper.Factory? = null
        set(value) {
            field = value
            builder.openHelperFactory(value)
        }

    val callbacks: MutableList<RoomDatabase.Callback> = ArrayList()

    private var callbacksHandedOn = 0

    fun addMigrations(vararg migrations: Migration): DatabaseBuilder<T> {
        builder.addMigrations(*migrations)
        return this
    }

    fun build(): T {
        for (index in callbacksHandedOn until callbacks.size) {
            builder.addCallback(callbacks[index])
        }
        callbacksHandedOn = callbacks.size
        return builder.build()
    }
}
