/*
 * A view model joining the payment and invoice services with the session and guest repositories
 * and local preferences; it declares no members and carries only these constructor dependencies.
 */
package app.payment

import androidx.lifecycle.ViewModel
import app.api.InvoiceService
import app.api.PaymentService
import app.device.LocalPreferences
import app.repository.GuestRepository
import app.session.SessionRepository

class PaymentViewModel(
    private val paymentService: PaymentService,
    private val invoiceService: InvoiceService,
    private val sessionRepository: SessionRepository,
    private val guestRepository: GuestRepository,
    private val localPreferences: LocalPreferences,
) : ViewModel()
