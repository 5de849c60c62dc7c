/*
 * Builds PairViewModel from the SessionRepository and SecondaryService in the Koin scope, ignoring
 * parameters; either binding missing makes resolution fail.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.SecondaryService
import app.session.SessionRepository
import viewmodels.PairViewModel

class PairViewModelFactory : Function2<Scope, ParametersHolder, PairViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): PairViewModel = PairViewModel(
		sessionRepository = scope.get<SessionRepository>(),
		secondaryService = scope.get<SecondaryService>(),
	)
	
	companion object {
		val instance = PairViewModelFactory()
	}
}
