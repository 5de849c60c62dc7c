/*
 * Declares an empty WalletSettings class and an AppsViewModel that holds one.
 */
package app.wallet

import androidx.lifecycle.ViewModel

class WalletSettings

class AppsViewModel(private val walletSettings: WalletSettings) : ViewModel()
