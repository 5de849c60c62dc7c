/*
 * Resolves CurrencyRepository by returning the FolioUseCase found in the Koin scope under that
 * type; nothing is constructed and parameters are ignored.
 */
package app.di

import frontdesk.CurrencyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

class CurrencyRepositoryFactory : Function2<Scope, ParametersHolder, CurrencyRepository> {
	override fun invoke(scope: Scope, params: ParametersHolder): CurrencyRepository =
		scope.get<FolioUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = CurrencyRepositoryFactory()
	}
}
