/*
 * Serves Koin a GuestRepository2 by reusing the scope's FolioUseCase; resolution fails with
 * ClassCastException unless that object implements GuestRepository2.
 */
package app.di

import guest.GuestRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

/** Exposes the resolved [FolioUseCase] as a [GuestRepository2]. */
class GuestFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<FolioUseCase>() as GuestRepository2
}
