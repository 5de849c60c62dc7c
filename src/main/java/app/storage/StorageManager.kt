/*
 * Keeps a Context, LocalPreferences and the ReservationDao as private constructor fields.
 */
package app.storage

import android.content.Context
import app.device.LocalPreferences
import app.reservation.data.ReservationDao

class StorageManager(
    private val context: Context,
    private val localPreferences: LocalPreferences,
    private val reservationDao: ReservationDao,
)
