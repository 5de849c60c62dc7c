/*
 * Resolves BookingService by handing back the CheckoutUseCase from the Koin scope; this factory
 * constructs nothing itself and ignores parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.BookingService
import usecases.CheckoutUseCase

class BookingServiceFactory : Function2<Scope, ParametersHolder, BookingService> {
	override fun invoke(scope: Scope, params: ParametersHolder): BookingService =
		scope.get<CheckoutUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = BookingServiceFactory()
	}
}
