/*
 * A view model holding the hotel repository, reservation service, session and guest repositories,
 * and local preferences; it declares no members, so it only carries these constructor
 * dependencies.
 */
package app.booking

import androidx.lifecycle.ViewModel
import app.api.ReservationService
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.GuestRepository
import app.session.SessionRepository

class BookingViewModel(
    private val hotelRepository: HotelRepository,
    private val reservationService: ReservationService,
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val localPreferences: LocalPreferences,
) : ViewModel()
