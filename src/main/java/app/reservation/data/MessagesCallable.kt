/*
 * Turns the messages query into a list. call resolves each column position once, walks every row,
 * builds one Message per row, and closes the cursor in finally. An empty result yields an empty
 * list, not null.
 */
package app.reservation.data

import com.dortanex.mobile.apps.repository.database.entity.Message
import q4.z_2
import s4.a_2
import s4.b_2
import java.util.ArrayList
import java.util.concurrent.Callable

/** Runs observeMessagesFlow's query: the stored messages of the reservation. */
class MessagesCallable(
    private val dao: ReservationDaoImpl,
    private val statement: z_2,
) : Callable<List<Message>> {
    override fun call(): List<Message> {
        val cursor = b_2.a(dao.__db, statement, false)
        try {
            // Column positions are resolved once, before the loop, and reused for every row.
            val id = a_2.b(cursor, "id")
            val reservationZuid = a_2.b(cursor, "reservationZuid")
            val messageType = a_2.b(cursor, "messageType")
            val text = a_2.b(cursor, "text")
            val dateCreated = a_2.b(cursor, "dateCreated")
            val isSent = a_2.b(cursor, "isSent")
            // Presizing to the row count avoids growing the list while rows are added.
            val result = ArrayList<Message>(cursor.count)
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                // messageType is an index into MessageType.values(), and isSent is non-zero for
                // true; for example, a stored 0 gives false.
                result.add(Message(
                    cursor.getString(id), cursor.getString(reservationZuid),
                    Message.MessageType.values()[cursor.getInt(messageType)], cursor.getString(text),
                    cursor.getString(dateCreated), cursor.getInt(isSent) != 0,
                ))
            }
            return result
        } finally {
            // Closing in finally frees the cursor even if building a Message throws midway.
            cursor.close()
        }
    }

    // The statement is run again on every change, so it is released once nothing holds this.
    protected fun finalize() {
        statement.release()
    }
}
