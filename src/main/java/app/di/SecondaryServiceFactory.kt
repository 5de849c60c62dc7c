/*
 * Resolves SecondaryService by returning the CheckoutUseCase from the Koin scope; nothing is
 * constructed and parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.SecondaryService
import usecases.CheckoutUseCase

class SecondaryServiceFactory : Function2<Scope, ParametersHolder, SecondaryService> {
	override fun invoke(scope: Scope, params: ParametersHolder): SecondaryService =
		scope.get<CheckoutUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = SecondaryServiceFactory()
	}
}
