/*
 * Builds a LocalPreferences for Koin, passing in the one dependency the scope resolves for its
 * constructor parameter type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.device.LocalPreferences

class LocalPreferencesSingleDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LocalPreferences(scope.get())
}
