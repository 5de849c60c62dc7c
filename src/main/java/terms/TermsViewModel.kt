/*
 * A separate type from app.terms.TermsViewModel, which is the one ReservationLandingActivity gets
 * from its scope. This one takes nine collaborators, a TermsConfig named showTerms, and four
 * Boolean flags. Because those four flags share a type, their order has to match at every
 * positional call, or the values end up swapped without any compile error.
 */
package terms

import androidx.lifecycle.ViewModel
import app.api.RegistrationService
import app.device.LocalPreferences
import app.di.TermsConfig
import app.repository.ConsentRepository
import app.repository.GuestRepository
import app.repository.TermsRepository
import app.session.SessionRepository
import hotel.RoomStatusRepository
import services.ConfigService
import usecase.TermsUseCase

class TermsViewModel(
    private val termsUseCase: TermsUseCase,
    private val roomStatusRepository: RoomStatusRepository,
    private val termsRepository: TermsRepository,
    private val consentRepository: ConsentRepository,
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val registrationService: RegistrationService,
    private val configService: ConfigService,
    private val localPreferences: LocalPreferences,
    private val frontDeskVerification: Boolean,
    private val showTerms: TermsConfig,
    private val guestRegistrationEnabled: Boolean,
    private val stopUnauthorised: Boolean,
    private val keyAppEnabled: Boolean,
) : ViewModel()
