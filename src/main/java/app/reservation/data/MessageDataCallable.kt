package app.reservation.data

import com.dortanex.mobile.apps.repository.database.entity.MessageData
import q4.z_2
import s4.a_2
import s4.b_2
import java.util.concurrent.Callable

/** Runs observeMessageDataFlow's query: the reservation's stored message data, or null. */
class MessageDataCallable(
    private val dao: ReservationDaoImpl,
    private val statement: z_2,
) : Callable<MessageData?> {
    override fun call(): MessageData? {
        val cursor = b_2.a(dao.__db, statement, false)
        try {
            if (!cursor.moveToFirst()) return null
            fun intOrNull(name: String) = a_2.b(cursor, name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
            return MessageData(
                cursor.getString(a_2.b(cursor, "reservationZuid")), cursor.getString(a_2.b(cursor, "reservationUuid")),
                intOrNull("ticketId"), intOrNull("facilityId"), cursor.getInt(a_2.b(cursor, "hotelId")), intOrNull("serviceId"),
            )
        } finally {
            cursor.close()
        }
    }

    // The statement is run again on every change, so it is released once nothing holds this.
    protected fun finalize() {
        statement.release()
    }
}
