/*
 * Repositories layered over the API services and the local store. TermsRepository wraps only
 * TermsApi. ConsentRepository builds on TermsRepository and GuestService. GuestRepository takes
 * the widest set, including SessionRepository and the reservation DAO. TermsRepository must
 * therefore be built before ConsentRepository.
 */
package app.repository

import app.api.AuthService
import app.api.GuestProfileService
import app.api.GuestService
import app.api.RegistrationService
import app.api.SignatureService
import app.api.TermsApi
import app.device.LocalPreferences
import app.reservation.data.ReservationDao
import app.session.SessionRepository

class TermsRepository(private val termsApi: TermsApi)

class AuthorisationRepository(private val authService: AuthService, private val localPreferences: LocalPreferences)

class GuestRepository(
    private val guestService: GuestService,
    private val guestProfileService: GuestProfileService,
    private val registrationService: RegistrationService,
    private val signatureService: SignatureService,
    private val reservationDao: ReservationDao,
    private val localPreferences: LocalPreferences,
    private val sessionRepository: SessionRepository,
)

class ConsentRepository(
    private val termsRepository: TermsRepository,
    private val guestService: GuestService,
    private val localPreferences: LocalPreferences,
)
