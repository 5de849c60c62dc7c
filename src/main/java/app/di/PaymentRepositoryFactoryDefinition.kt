/*
 * Serves Koin a PaymentRepository by reusing the scope's FolioUseCase; the runtime cast throws
 * ClassCastException unless that object implements PaymentRepository.
 */
package app.di

import gateway.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

/** Exposes the resolved [FolioUseCase] as a [PaymentRepository]. */
class PaymentRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<FolioUseCase>() as PaymentRepository
}
