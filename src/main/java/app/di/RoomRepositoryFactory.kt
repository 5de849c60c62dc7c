/*
 * Resolves RoomRepository by returning the FolioUseCase found in the Koin scope; this factory
 * builds nothing and ignores parameters.
 */
package app.di

import booking.RoomRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

class RoomRepositoryFactory : Function2<Scope, ParametersHolder, RoomRepository> {
	override fun invoke(scope: Scope, params: ParametersHolder): RoomRepository =
		scope.get<FolioUseCase>() // Use case implements the service contract
	
	companion object {
		val instance = RoomRepositoryFactory()
	}
}
