package app.launcher

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Activity table's DAO, in the form Room generates it (lock is the database, dao the insertion
 * adapter). A span stored again for the same start and type replaces the row.
 */
class ActivityDao(@JvmField val lock: Database) {
    @JvmField
    val dao: EntityInsertionAdapter<ActivityRow> = object : EntityInsertionAdapter<ActivityRow>(lock) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, row: ActivityRow) {
            statement.bindLong(1, row.type.toLong())
            statement.bindLong(2, row.startTime)
            statement.bindLong(3, row.duration)
            statement.bindLong(4, row.timeZoneOffset.toLong())
            statement.bindLong(5, row.flags.toLong())
        }
    }

    /** Inserts off the caller's thread, in a transaction. */
    suspend fun insert(row: ActivityRow) = withContext(Dispatchers.IO) {
        lock.runInTransaction { dao.insert(row) }
    }
}
