/*
 * Builds LegicWalletViewModel from the session, local preferences, BookingRepository,
 * LegicService, WalletService and the LEGIC SDK manager in the Koin scope, plus the named Boolean
 * addGoogleWalletButton.
 */
package app.di

import booking.BookingRepository
import com.legic.mobile.sdk.api.LegicMobileSdkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import services.LegicService
import services.WalletService
import app.session.SessionRepository
import app.device.LocalPreferences
import viewmodels.LegicWalletViewModel

class LegicWalletViewModelFactory : Function2<Scope, ParametersHolder, LegicWalletViewModel> {
	/**
	 * The SDK manager is resolved from the scope, not created here, so its setup happens wherever
	 * it is declared; any unbound dependency fails resolution.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): LegicWalletViewModel =
		LegicWalletViewModel(
			sessionRepository = scope.get<SessionRepository>(),
			localPreferences = scope.get<LocalPreferences>(),
			bookingRepository = scope.get<BookingRepository>(),
			mobileService = scope.get<LegicService>(),
			walletService = scope.get<WalletService>(),
			sdkManager = scope.get<LegicMobileSdkManager>(),
			addGoogleWalletButton = scope.get<Boolean>(named("addGoogleWalletButton")),
		)
	
	companion object {
		val instance = LegicWalletViewModelFactory()
	}
}
