/*
 * Resolves DeviceService by returning the CheckoutUseCase from the Koin scope; this factory builds
 * nothing and ignores parameters.
 */
package app.di

import device.DeviceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.CheckoutUseCase

class DeviceServiceFactory : Function2<Scope, ParametersHolder, DeviceService> {
	override fun invoke(scope: Scope, params: ParametersHolder): DeviceService =
		scope.get<CheckoutUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = DeviceServiceFactory()
	}
}
