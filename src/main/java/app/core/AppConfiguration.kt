/*
 * Combines the Android context, local preferences, common settings and wallet settings into one
 * configuration object, which most service classes take.
 */
package app.core

import android.content.Context
import app.common.CommonSettings
import app.device.LocalPreferences
import app.wallet.WalletSettings

class AppConfiguration(
    private val context: Context,
    private val localPreferences: LocalPreferences,
    private val commonSettings: CommonSettings,
    private val walletSettings: WalletSettings,
)
