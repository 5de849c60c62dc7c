/*
 * Serves Koin a CheckoutService by reusing the scope's CheckoutUseCase; the runtime cast throws
 * ClassCastException unless that object also implements CheckoutService.
 */
package app.di

import checkout.CheckoutService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.CheckoutUseCase

/** Exposes the resolved [CheckoutUseCase] as a [CheckoutService]. */
class CheckoutServiceFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<CheckoutUseCase>() as CheckoutService
}
