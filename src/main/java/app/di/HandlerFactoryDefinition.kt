/*
 * Resolves HandlerService by returning the CheckoutUseCase from the Koin scope; nothing new is
 * built and parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.HandlerService
import usecases.CheckoutUseCase

class HandlerFactoryDefinition : Function2<Scope, ParametersHolder, HandlerService> {
	override fun invoke(scope: Scope, params: ParametersHolder): HandlerService =
		scope.get<CheckoutUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = HandlerFactoryDefinition()
	}
}
