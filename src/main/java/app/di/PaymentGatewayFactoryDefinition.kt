/*
 * Serves Koin a PaymentGateway by reusing the scope's FolioUseCase; resolution fails with
 * ClassCastException unless that object implements PaymentGateway.
 */
package app.di

import gateway.PaymentGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.FolioUseCase

/** Exposes the resolved [FolioUseCase] as a [PaymentGateway]. */
class PaymentGatewayFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = scope.get<FolioUseCase>() as PaymentGateway
}
