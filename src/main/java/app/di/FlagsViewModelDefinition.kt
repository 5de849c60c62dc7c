/*
 * Constructs FlagsViewModel from repositories and services taken from the Koin scope plus named
 * settings: four Boolean switches and the Int checkinBlockedHours. Each dependency is resolved
 * with get, which fails resolution when nothing is bound. The one exception is GuestRepository,
 * which is fetched with getOrNull, so the view model receives null when no GuestRepository is
 * bound.
 */
package app.di

import config.FeatureConfig
import datasource.NotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.repository.TermsRepository
import services.CheckinHelper
import services.ConfigService
import app.repository.GuestRepository
import gateway.PaymentRepository
import services.RoomService
import app.session.SessionRepository
import app.device.LocalPreferences
import viewmodels.FlagsViewModel

class FlagsViewModelDefinition : Function2<Scope, ParametersHolder, FlagsViewModel> {
	/**
	 * A qualifier string must match the name its Boolean or Int was declared under; a misspelt
	 * name finds no definition and resolution fails.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): FlagsViewModel = FlagsViewModel(
		sessionRepository = scope.get<SessionRepository>(),
		paymentRepository = scope.get<PaymentRepository>(),
		guestRepository = scope.getOrNull<GuestRepository>(),
		roomService = scope.get<RoomService>(),
		checkinHelper = scope.get<CheckinHelper>(),
		notificationService = scope.get<NotificationService>(),
		localPreferences = scope.get<LocalPreferences>(),
		featureConfig = scope.get<FeatureConfig>(),
		configService = scope.get<ConfigService>(),
		guestRegistrationEnabled = scope.get<Boolean>(named("guestRegistration")),
		keyAppEnabled = scope.get<Boolean>(named("keyApp")),
		termsRepository = scope.get<TermsRepository>(),
		frontDeskVerification = scope.get<Boolean>(named("frontDeskVerification")),
		checkinBlockedHours = scope.get<Int>(named("checkinBlockedHours")),
		useLogin = scope.get<Boolean>(named("useLogin")),
	)

	companion object {
		val instance = FlagsViewModelDefinition()
	}
}
