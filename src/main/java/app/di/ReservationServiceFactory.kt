/*
 * Resolves ReservationService by returning the FolioUseCase from the Koin scope under that type;
 * nothing is constructed and parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reservation.ReservationService
import usecases.FolioUseCase

class ReservationServiceFactory : Function2<Scope, ParametersHolder, ReservationService> {
	override fun invoke(scope: Scope, params: ParametersHolder): ReservationService =
		scope.get<FolioUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = ReservationServiceFactory()
	}
}
