package app.reservation.data

import androidx.collection.ArrayMap
import com.dortanex.mobile.apps.repository.database.entity.GuestReservationWithKeys
import com.dortanex.mobile.apps.repository.database.entity.ReservationKey
import q4.z_2
import s4.b_2
import java.util.HashSet
import java.util.concurrent.Callable

/**
 * Runs observeGuestReservationWithKeys's query in one transaction: the stored reservation with the
 * keys fetchReservationKeys finds for it, or null.
 */
class GuestReservationWithKeysCallable(
    private val dao: ReservationDaoImpl,
    private val statement: z_2,
) : Callable<GuestReservationWithKeys?> {
    override fun call(): GuestReservationWithKeys? {
        val db = dao.__db
        db.c()
        try {
            val cursor = b_2.a(db, statement, false)
            try {
                if (!cursor.moveToFirst()) {
                    db.l()
                    return null
                }
                val reservation = GuestReservationCallable.read(cursor, dao.__dateConverter)
                val keys = ArrayMap<String, HashSet<ReservationKey>>(1)
                keys.put(reservation.reservationZuid, HashSet())
                dao.fetchReservationKeys(keys)
                db.l()
                return GuestReservationWithKeys(reservation, keys.valueAt(0))
            } finally {
                cursor.close()
            }
        } finally {
            db.j()
        }
    }

    // The statement is run again on every change, so it is released once nothing holds this.
    protected fun finalize() {
        statement.release()
    }
}
