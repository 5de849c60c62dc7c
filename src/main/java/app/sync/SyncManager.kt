/*
 * Keeps the reservation DAO, the reservation and key services, the guest, hotel and consent
 * repositories, preferences, SessionRepository and StorageManager as private fields. Because it
 * takes SessionRepository and StorageManager, both must be constructed before it.
 */
package app.sync

import app.api.KeyService
import app.api.ReservationService
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.ConsentRepository
import app.repository.GuestRepository
import app.reservation.data.ReservationDao
import app.session.SessionRepository
import app.storage.StorageManager

class SyncManager(
    private val reservationDao: ReservationDao,
    private val reservationService: ReservationService,
    private val guestRepository: GuestRepository,
    private val hotelRepository: HotelRepository,
    private val sessionRepository: SessionRepository,
    private val keyService: KeyService,
    private val storageManager: StorageManager,
    private val localPreferences: LocalPreferences,
    private val consentRepository: ConsentRepository,
)
