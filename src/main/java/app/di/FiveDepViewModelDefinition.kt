/*
 * Builds a FiveDepViewModel for Koin, resolving all five constructor arguments from the scope by
 * type, with no qualifiers.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reservation.FiveDepViewModel

class FiveDepViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = FiveDepViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
