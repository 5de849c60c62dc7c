/*
 * Serves Koin a RoomStatusRepository by reusing the scope's TermsUseCase; the runtime cast throws
 * ClassCastException unless that object implements RoomStatusRepository.
 */
package app.di

import hotel.RoomStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.TermsUseCase

/** Exposes the resolved [TermsUseCase] as a [RoomStatusRepository]. */
class RoomStatusSingleDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<TermsUseCase>() as RoomStatusRepository
}
