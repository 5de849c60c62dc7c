/*
 * Resolves a Boolean from the resource R.bool.phone_number_editable through the Context in the
 * Koin scope, so its value comes from app resources.
 */
package app.di

import android.content.Context
import com.dortanex.mobile.apps.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberEditableFactory : Function2<Scope, ParametersHolder, Boolean> {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean =
		scope.get<Context>().resources.getBoolean(R.bool.phone_number_editable)
	
	companion object {
		val instance = PhoneNumberEditableFactory()
	}
}
