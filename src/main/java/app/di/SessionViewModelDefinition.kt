/*
 * Builds a SessionViewModel for Koin from the single dependency the scope resolves by type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionViewModel

class SessionViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SessionViewModel(scope.get())
}
