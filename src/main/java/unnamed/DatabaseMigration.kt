package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One of the schema steps that SelberelDatabase declares (1→2 up to 14→15); [selector] tells
 * them apart. Nothing in the code tells what these old steps changed, so an upgrade through them
 * runs no statement (README, "Data layer notes").
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, @JvmField val selector: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {}
}
