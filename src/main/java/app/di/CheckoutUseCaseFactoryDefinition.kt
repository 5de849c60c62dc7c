/*
 * Builds a CheckoutUseCaseImpl for Koin, taking its single dependency from the scope by the
 * parameter's inferred type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.CheckoutUseCaseImpl

class CheckoutUseCaseFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CheckoutUseCaseImpl(scope.get())
}
