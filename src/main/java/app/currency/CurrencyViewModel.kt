/*
 * A view model holding the invoice service and local preferences, with no members of its own.
 */
package app.currency

import androidx.lifecycle.ViewModel
import app.api.InvoiceService
import app.device.LocalPreferences

class CurrencyViewModel(
    private val invoiceService: InvoiceService,
    private val localPreferences: LocalPreferences,
) : ViewModel()
