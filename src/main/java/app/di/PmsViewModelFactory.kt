/*
 * Constructs PmsViewModel from session, booking, currency and front-desk dependencies in the Koin
 * scope, together with seven named settings: six Booleans and the Int checkinBlockedHours. Unlike
 * FlagsViewModelDefinition, every dependency here is fetched with get, so each must be bound or
 * resolution fails.
 */
package app.di

import booking.BookingRepository
import frontdesk.CurrencyRepository
import frontdesk.FrontDeskRepository
import frontdesk.FrontDeskService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pms.PmsViewModel
import app.session.SessionRepository
import app.device.LocalPreferences

class PmsViewModelFactory : Function2<Scope, ParametersHolder, PmsViewModel> {
	/**
	 * The qualifiers additionalGuestRegistration and guestRegistration equal the Firebase keys
	 * read by AdditionalGuestRegistrationConfig and GuestRegistrationConfig, though which
	 * definition backs each qualifier is set where the module declares it.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): PmsViewModel = PmsViewModel(
		sessionRepository = scope.get<SessionRepository>(),
		bookingRepository = scope.get<BookingRepository>(),
		currencyRepository = scope.get<CurrencyRepository>(),
		frontDeskService = scope.get<FrontDeskService>(),
		frontDeskRepository = scope.get<FrontDeskRepository>(),
		pmsPreAuth = scope.get<Boolean>(named("pmsPreAuth")),
		isAdditionalGuestRegistrationEnabled = scope.get<Boolean>(named("additionalGuestRegistration")),
		checkinBlockedHours = scope.get<Int>(named("checkinBlockedHours")),
		localPreferences = scope.get<LocalPreferences>(),
		frontDeskVerification = scope.get<Boolean>(named("frontDeskVerification")),
		guestRegistrationEnabled = scope.get<Boolean>(named("guestRegistration")),
		paymentEnabled = scope.get<Boolean>(named("payment")),
		signatureEnabled = scope.get<Boolean>(named("signature")),
	)
	
	companion object {
		val instance = PmsViewModelFactory()
	}
}
