/*
 * Reads one GuestReservation from a prepared statement. call obtains a cursor from the DAO's
 * database, maps the first row through read, and closes the cursor. read is also used by
 * GuestReservationWithKeysCallable, which calls it inside a transaction before attaching keys. The
 * statement is held for as long as this object lives.
 */
package app.reservation.data

import android.database.Cursor
import com.dortanex.mobile.apps.repository.database.entity.GuestReservation
import q4.z_2
import s4.a_2
import s4.b_2
import java.util.concurrent.Callable

/** Runs getGuestReservation's query: the stored reservation, or null. */
class GuestReservationCallable(
    private val dao: ReservationDaoImpl,
    private val statement: z_2,
) : Callable<GuestReservation?> {
    /**
     * The cursor must be closed whether read succeeds or throws.
     */
    override fun call(): GuestReservation? {
        val cursor = b_2.a(dao.__db, statement, false)
        try {
            // Only the first row is read: an empty result gives null, and any further rows are
            // ignored.
            return if (cursor.moveToFirst()) read(cursor, dao.__dateConverter) else null
        } finally {
            // The finally block closes the cursor even when read throws, for example on a state
            // ordinal that is out of range.
            cursor.close()
        }
    }

    // The statement is run again on every change, so it is released once nothing holds this.
    protected fun finalize() {
        statement.release()
    }

    /**
     * read lives in the companion so the with-keys callable can map a row the same way without an
     * instance of this class.
     */
    companion object {
        /** The reservation at the cursor's row, columns read by name as findGuestReservation does. */
        fun read(cursor: Cursor, dates: GuestReservation.DateConverter): GuestReservation {
            fun index(name: String) = a_2.b(cursor, name)
            fun text(name: String): String = cursor.getString(index(name))
            // Optional columns check isNull first, so SQL NULL becomes Kotlin null explicitly.
            fun textOrNull(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun int(name: String) = cursor.getInt(index(name))
            // Dates are stored as text and turned into dates by the DAO's date converter.
            fun date(name: String) = dates.toStoredDate(text(name))
            // Arguments are positional, so their order must match GuestReservation's constructor.
            // state is an index into ReservationState.values(), so reordering that enum changes
            // what stored rows mean, and a stored value outside its range throws. demoMode is an
            // integer flag: any non-zero value gives true, for example 1 gives true and 0 gives
            // false.
            return GuestReservation(
                text("reservationZuid"), text("guestFullName"), GuestReservation.ReservationState.values()[int("state")],
                text("siteName"), text("siteZoneId"), textOrNull("siteImage"), textOrNull("assignedRoomId"),
                date("checkInTime"), date("checkOutTime"), textOrNull("siteDescription"), textOrNull("roomTypeTitle"),
                textOrNull("roomTypeSubtitle"), textOrNull("roomTypeDescription"), date("updateTime"), text("pmsReference"),
                int("numberOfAdults"), int("numberOfChildren"), textOrNull("roomImage"), int("demoMode") != 0,
                textOrNull("assignedBedId"),
            )
        }
    }
}
