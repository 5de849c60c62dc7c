// Stand-in for the shrunk name of Room's DBUtil (not served under this name): runs a query on
// the database through androidx.sqlite.
package s4

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import q4.x_2

object b_2 {
    /** [maybeCopy] asks Room for an in-memory copy of the rows; its callers here pass false. */
    @JvmStatic
    fun a(db: x_2, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = db.database.query(query)
}
