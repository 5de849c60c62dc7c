/*
 * Assembles FolioUseCase from ten data sources and repositories, local preferences and two named
 * settings, all taken from the Koin scope. A missing binding for any of them makes construction
 * fail. The named values frontDeskVerification and checkinBlockedHours are the same qualifiers
 * that FlagsViewModelDefinition and PmsViewModelFactory request.
 */
package app.di

import datasource.CheckinDataSource
import datasource.CheckinSession
import datasource.GuestDataSource
import datasource.KeyDataSource
import datasource.PaymentDataSource
import datasource.ReservationDataSource
import datasource.RoomDataSource
import datasource.SignatureDataSource
import datasource.SignatureRepository
import datasource.TaskDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.repository.TermsRepository
import app.device.LocalPreferences
import usecases.FolioUseCase

/**
 * ReservationServiceFactory, RoomRepositoryFactory and CurrencyRepositoryFactory also hand out the
 * FolioUseCase from the scope, under other types.
 */
class FolioUseCaseFactory : Function2<Scope, ParametersHolder, FolioUseCase> {
	/**
	 * Arguments are passed by name, so their order here is free, but each name must stay equal to
	 * a FolioUseCase constructor parameter; params is never read.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): FolioUseCase = FolioUseCase(
		paymentDataSource = scope.get<PaymentDataSource>(),
		checkinSession = scope.get<CheckinSession>(),
		guestDataSource = scope.get<GuestDataSource>(),
		checkinDataSource = scope.get<CheckinDataSource>(),
		roomDataSource = scope.get<RoomDataSource>(),
		signatureRepository = scope.get<SignatureRepository>(),
		signatureDataSource = scope.get<SignatureDataSource>(),
		localPreferences = scope.get<LocalPreferences>(),
		keyDataSource = scope.get<KeyDataSource>(),
		taskDataSource = scope.get<TaskDataSource>(),
		reservationDataSource = scope.get<ReservationDataSource>(),
		termsRepository = scope.get<TermsRepository>(),
		frontDeskVerification = scope.get<Boolean>(named("frontDeskVerification")),
		checkinBlockedHours = scope.get<Int>(named("checkinBlockedHours")),
	)
	
	companion object {
		val instance = FolioUseCaseFactory()
	}
}
