package app.launcher

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * ActionListener 5 (a cursor factory): the framework query seen as androidx.sqlite's
 * SupportSQLiteProgram, so a SupportSQLiteQuery can bind its arguments to it (what androidx's
 * package-private FrameworkSQLiteProgram does).
 */
class QueryTracker(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    override fun close() = delegate.close()
}
