/*
 * A ViewModel that takes six collaborators, including preferences, along with six Boolean flags
 * and the Int checkinBlockedHours. Its parameters mix types, with flags placed both before and
 * after preferences. Because several adjacent parameters are Booleans, a positional call that
 * swaps two of them still compiles, so callers are best off naming these arguments.
 */
package pms

import androidx.lifecycle.ViewModel
import app.device.LocalPreferences
import app.session.SessionRepository
import booking.BookingRepository
import frontdesk.CurrencyRepository
import frontdesk.FrontDeskRepository
import frontdesk.FrontDeskService

class PmsViewModel(
    private val sessionRepository: SessionRepository,
    private val bookingRepository: BookingRepository,
    private val currencyRepository: CurrencyRepository,
    private val frontDeskService: FrontDeskService,
    private val frontDeskRepository: FrontDeskRepository,
    private val pmsPreAuth: Boolean,
    private val isAdditionalGuestRegistrationEnabled: Boolean,
    private val checkinBlockedHours: Int,
    private val localPreferences: LocalPreferences,
    private val frontDeskVerification: Boolean,
    private val guestRegistrationEnabled: Boolean,
    private val paymentEnabled: Boolean,
    private val signatureEnabled: Boolean,
) : ViewModel()
