/*
 * Builds a CurrencyViewModel for Koin from eleven scope lookups.
 */
package app.di

import currency.CurrencyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CurrencyViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The first eight arguments resolve by parameter type alone, while the last three need named
     * qualifiers, so bindings must exist under "currency", "frontDeskVerification" and
     * "checkinBlockedHours", the last one typed as Int.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CurrencyViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("currency")),
        scope.get(named("frontDeskVerification")),
        scope.get<Int>(named("checkinBlockedHours"))
    )
}
