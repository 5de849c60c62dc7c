/*
 * Builds a TermsUseCaseImpl for Koin, resolving both constructor arguments from the scope by their
 * parameter types.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.TermsUseCaseImpl

class TermsUseCaseAltFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TermsUseCaseImpl(scope.get(), scope.get())
}
