/*
 * Pairs the local reservation store with preferences and has no service dependency.
 */
package app.local

import app.device.LocalPreferences
import app.reservation.data.ReservationDao

class LocalRepository(private val reservationDao: ReservationDao, private val localPreferences: LocalPreferences)
