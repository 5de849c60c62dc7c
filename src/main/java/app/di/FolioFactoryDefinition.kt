/*
 * Serves Koin a FolioService by reusing the scope's FolioUseCase; resolution fails with
 * ClassCastException unless that object implements FolioService.
 */
package app.di

import folio.FolioService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

/** Exposes the resolved [FolioUseCase] as a [FolioService]. */
class FolioFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<FolioUseCase>() as FolioService
}
