// Stand-in for the shrunk name of Room's RoomSQLiteQuery (not served under this name): SQL with
// its string arguments, bound when androidx.sqlite runs it.
package q4

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class z_2 private constructor(override val sql: String, override val argCount: Int) : SupportSQLiteQuery {
    private val args = arrayOfNulls<String>(argCount)

    fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    override fun bindTo(statement: SupportSQLiteProgram) {
        args.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
    }

    /** Drops the bound arguments; the query is not run again. */
    fun release() = args.fill(null)

    companion object {
        @JvmStatic
        fun e(argCount: Int, sql: String) = z_2(sql, argCount)
    }
}
