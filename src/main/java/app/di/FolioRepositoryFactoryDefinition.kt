/*
 * Serves Koin a FolioRepository by reusing the scope's FolioUseCase; resolution fails with
 * ClassCastException unless that object implements FolioRepository.
 */
package app.di

import billing.FolioRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

/** Exposes the resolved [FolioUseCase] as a [FolioRepository]. */
class FolioRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<FolioUseCase>() as FolioRepository
}
