/*
 * Supplies a Boolean by reading the Firebase flag keyed additionalGuestRegistration, ignoring both
 * the Koin scope and any parameters.
 */
package app.di

import com.google.firebase.Firebase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdditionalGuestRegistrationConfig : Function2<Scope, ParametersHolder, Boolean> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean =
		Firebase.flag("additionalGuestRegistration")
	
	companion object {
		val instance = AdditionalGuestRegistrationConfig()
	}
}
