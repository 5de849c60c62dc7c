/*
 * A view model that holds both the reservation service and the reservation DAO, so it can reach
 * reservations through the service and the local store. It also holds the session, guest and hotel
 * repositories, the sync manager and preferences, and declares no members.
 */
package app.reservation

import androidx.lifecycle.ViewModel
import app.api.ReservationService
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.GuestRepository
import app.reservation.data.ReservationDao
import app.session.SessionRepository
import app.sync.SyncManager

class ReservationViewModel(
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val hotelRepository: HotelRepository,
    private val reservationService: ReservationService,
    private val syncManager: SyncManager,
    private val localPreferences: LocalPreferences,
    private val reservationDao: ReservationDao,
) : ViewModel()
