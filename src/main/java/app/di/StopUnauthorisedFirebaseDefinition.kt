/*
 * Supplies Koin a Boolean taken from FirebaseFlagProvider.flag, given the Firebase entry point and
 * the key "stopUnauthorised".
 */
package app.di

import com.google.firebase.Firebase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StopUnauthorisedFirebaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean = FirebaseFlagProvider.flag(Firebase, "stopUnauthorised")
}
