/*
 * Two layers for check-in. CheckinRepository combines the reservation, guest and signature
 * services with the local reservation store. CheckinUseCase sits above it and adds the guest,
 * hotel, session and terms repositories. Both read local preferences, and the use case must be
 * given a CheckinRepository, so the repository is built first.
 */
package app.checkin

import app.api.GuestService
import app.api.ReservationService
import app.api.SignatureService
import app.device.LocalPreferences
import app.hotel.HotelRepository
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.reservation.data.ReservationDao
import app.session.SessionRepository

class CheckinRepository(
    private val reservationService: ReservationService,
    private val guestService: GuestService,
    private val signatureService: SignatureService,
    private val reservationDao: ReservationDao,
    private val localPreferences: LocalPreferences,
)

class CheckinUseCase(
    private val checkinRepository: CheckinRepository,
    private val guestRepository: GuestRepository,
    private val hotelRepository: HotelRepository,
    private val sessionRepository: SessionRepository,
    private val termsRepository: TermsRepository,
    private val localPreferences: LocalPreferences,
)
