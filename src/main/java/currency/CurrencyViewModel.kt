/*
 * A ViewModel built from eight collaborators: the currency, folio and payment repositories, the
 * payment gateway, the invoice service, the session repository, preferences and the front desk
 * repository. It also takes three plain settings: the currency String, the frontDeskVerification
 * flag and the Int checkinBlockedHours.
 */
package currency

import androidx.lifecycle.ViewModel
import app.api.InvoiceService
import app.device.LocalPreferences
import app.session.SessionRepository
import billing.FolioRepository
import frontdesk.CurrencyRepository
import frontdesk.FrontDeskRepository
import gateway.PaymentGateway
import gateway.PaymentRepository

class CurrencyViewModel(
    private val currencyRepository: CurrencyRepository,
    private val folioRepository: FolioRepository,
    private val paymentRepository: PaymentRepository,
    private val paymentGateway: PaymentGateway,
    private val invoiceService: InvoiceService,
    private val sessionRepository: SessionRepository,
    private val localPreferences: LocalPreferences,
    private val frontDeskRepository: FrontDeskRepository,
    private val currency: String,
    private val frontDeskVerification: Boolean,
    private val checkinBlockedHours: Int,
) : ViewModel()
