// Stand-in for the shrunk name of Room's EntityInsertionAdapter (not served under this name):
// binds each entity with e() and runs the shared insert statement.
package q4

import androidx.sqlite.db.SupportSQLiteStatement

abstract class e_2(db: x_2) : d0_2(db) {
    abstract fun e(statement: SupportSQLiteStatement, o1: Any)

    fun f(entity: Any) = g(arrayOf(entity))

    fun g(entities: Array<out Any>) {
        val statement = a()
        try {
            for (entity in entities) {
                e(statement, entity)
                statement.executeInsert()
            }
        } finally {
            d(statement)
        }
    }
}
