// Stand-in for the shrunk name of Room's RoomDatabase (no registry serves it under this name):
// the transaction calls the DAO makes, run on a served androidx.sqlite open helper, and the
// tracker `e` that hands out observable query results.
package q4

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class x_2(private val helper: SupportSQLiteOpenHelper) {
    @JvmField
    val e: InvalidationTracker = InvalidationTracker()

    /** The database the statements run on, created by the helper's callback on first use. */
    internal val database: SupportSQLiteDatabase
        get() = helper.writableDatabase

    // Per thread, as SQLite transactions are.
    private val successful = ThreadLocal<Boolean>()

    /**
     * Room checks here that no coroutine transaction is open on this thread. This runtime opens
     * none, so there is nothing to check.
     */
    fun b() {}

    fun c() = database.beginTransaction()

    fun l() {
        database.setTransactionSuccessful()
        successful.set(true)
    }

    /** Ends the transaction; once the outermost one has committed a write, observers re-run. */
    fun j() {
        val db = database
        db.endTransaction()
        if (!db.inTransaction()) {
            e.ended(successful.get() == true)
            successful.remove()
        }
    }
}
