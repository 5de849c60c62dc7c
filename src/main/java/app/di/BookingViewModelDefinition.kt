/*
 * Builds a BookingViewModel for Koin, resolving each of its four constructor arguments from the
 * calling scope by type.
 */
package app.di

import booking.BookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BookingViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = BookingViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
