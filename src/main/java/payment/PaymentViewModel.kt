/*
 * A ViewModel that takes the payment, folio and currency repositories, the payment gateway, the
 * payment service, the session repository, preferences and two flags, taxIncluded and
 * paymentEnabled. It shares the repository and gateway types with CurrencyViewModel.
 */
package payment

import androidx.lifecycle.ViewModel
import app.api.PaymentService
import app.device.LocalPreferences
import app.session.SessionRepository
import billing.FolioRepository
import frontdesk.CurrencyRepository
import gateway.PaymentGateway
import gateway.PaymentRepository

class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val paymentGateway: PaymentGateway,
    private val folioRepository: FolioRepository,
    private val currencyRepository: CurrencyRepository,
    private val paymentService: PaymentService,
    private val sessionRepository: SessionRepository,
    private val localPreferences: LocalPreferences,
    private val taxIncluded: Boolean,
    private val paymentEnabled: Boolean,
) : ViewModel()
