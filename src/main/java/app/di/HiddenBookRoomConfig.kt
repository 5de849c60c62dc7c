/*
 * Supplies a Boolean from the Firebase flag keyed hiddenBookRoom, without using the Koin scope or
 * parameters.
 */
package app.di

import com.google.firebase.Firebase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HiddenBookRoomConfig : Function2<Scope, ParametersHolder, Boolean> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean =
		Firebase.flag("hiddenBookRoom")
	
	companion object {
		val instance = HiddenBookRoomConfig()
	}
}
