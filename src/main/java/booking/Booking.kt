/*
 * Declares the memberless RoomRepository and BookingRepository interfaces, and a BookingViewModel
 * that holds both along with the session repository and preferences.
 */
package booking

import androidx.lifecycle.ViewModel
import app.device.LocalPreferences
import app.session.SessionRepository

interface RoomRepository

interface BookingRepository

class BookingViewModel(
    private val bookingRepository: BookingRepository,
    private val roomRepository: RoomRepository,
    private val sessionRepository: SessionRepository,
    private val localPreferences: LocalPreferences,
) : ViewModel()
