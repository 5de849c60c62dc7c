// Stand-in for the shrunk name of Room's CursorUtil (not served under this name): column indexes
// by name.
package s4

import android.database.Cursor

object a_2 {
    /** The column's index, or -1 when the cursor has no such column. */
    @JvmStatic
    fun a(cursor: Cursor, name: String): Int = cursor.getColumnIndex(name)

    /** The column's index; throws IllegalArgumentException when the cursor has no such column. */
    @JvmStatic
    fun b(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
