/*
 * Builds a TermsUseCase for Koin, resolving both constructor arguments from the scope by their
 * parameter types.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.TermsUseCase

class TermsUseCaseSingleDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TermsUseCase(scope.get(), scope.get())
}
