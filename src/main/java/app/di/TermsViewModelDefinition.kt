/*
 * Builds a TermsViewModel for Koin from fourteen scope lookups.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import terms.TermsViewModel

class TermsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The first nine arguments resolve by type only; the last five need bindings under the
     * qualifiers "frontDeskVerification", "showTerms", "guestRegistration", "stopUnauthorised" and
     * "keyApp", in that order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TermsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("frontDeskVerification")),
        scope.get(named("showTerms")),
        scope.get(named("guestRegistration")),
        scope.get(named("stopUnauthorised")),
        scope.get(named("keyApp"))
    )
}
