// Stand-in for the shrunk name of Room's EntityDeletionOrUpdateAdapter (not served under this
// name): binds one entity with e() and runs the shared DELETE or UPDATE statement.
package q4

import androidx.sqlite.db.SupportSQLiteStatement

abstract class d_2(db: x_2) : d0_2(db) {
    abstract fun e(statement: SupportSQLiteStatement, o1: Any)

    /** Returns the number of rows changed. */
    fun f(entity: Any): Int {
        val statement = a()
        try {
            e(statement, entity)
            return statement.executeUpdateDelete()
        } finally {
            d(statement)
        }
    }
}
