// Stand-in for the shrunk name of Room's SharedSQLiteStatement (not served under this name): one
// compiled androidx.sqlite statement for the SQL of c(), shared between uses.
package q4

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class d0_2(private val db: x_2) {
    private val inUse = AtomicBoolean(false)
    private val shared: SupportSQLiteStatement by lazy { db.database.compileStatement(c()) }

    abstract fun c(): String

    /** The shared statement, or a new one while the shared one is in use. Every use writes. */
    fun a(): SupportSQLiteStatement {
        db.e.wrote()
        return if (inUse.compareAndSet(false, true)) shared else db.database.compileStatement(c())
    }

    /** Hands back a statement taken with a(). */
    fun d(statement: SupportSQLiteStatement) {
        if (statement === shared) inUse.set(false) else statement.close()
    }
}
