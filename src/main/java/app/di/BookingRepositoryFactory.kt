/*
 * Resolves BookingRepository by returning whatever CheckoutUseCase the Koin scope yields, so no
 * new object is built here and parameters are ignored.
 */
package app.di

import booking.BookingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.CheckoutUseCase

class BookingRepositoryFactory : Function2<Scope, ParametersHolder, BookingRepository> {
	override fun invoke(scope: Scope, params: ParametersHolder): BookingRepository =
		scope.get<CheckoutUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = BookingRepositoryFactory()
	}
}
