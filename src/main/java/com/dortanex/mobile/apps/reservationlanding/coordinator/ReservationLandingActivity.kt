/*
 * Creates its Koin scope when it is first used and pulls both dependencies from that scope in
 * onCreate. It closes the scope in onDestroy, which releases the scoped instances.
 */
package com.dortanex.mobile.apps.reservationlanding.coordinator

import android.app.Activity
import android.os.Bundle
import app.registration.RegistrationRepository
import app.terms.TermsViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

/** The launcher screen: owns the Koin scope that demoModule declares for it. */
class ReservationLandingActivity : Activity(), KoinScopeComponent {
    /**
     * Created on first access, which happens at the first scope.get call in onCreate.
     */
    override val scope: Scope by lazy { createScope(this) }

    lateinit var termsViewModel: TermsViewModel
    lateinit var registrationRepository: RegistrationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        termsViewModel = scope.get()
        // The lateinit fields are set only here. Reading either one before onCreate throws
        // UninitializedPropertyAccessException.
        registrationRepository = scope.get()
    }

    override fun onDestroy() {
        // If the scope was never read, this call creates it and then closes it straight away.
        scope.close()
        super.onDestroy()
    }
}
