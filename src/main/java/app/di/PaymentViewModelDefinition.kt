/*
 * Builds a PaymentViewModel for Koin from nine scope lookups.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import payment.PaymentViewModel

class PaymentViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The first seven arguments resolve by type only; the last two need bindings registered under
     * the qualifiers "taxIncluded" and "payment".
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PaymentViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("taxIncluded")),
        scope.get(named("payment"))
    )
}
