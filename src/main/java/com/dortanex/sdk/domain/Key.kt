package com.dortanex.sdk.domain

/**
 * A key as the SDK's domain knows it: Store is the keystore it comes from (typed as
 * KabaConfiguration, which is built from it), Data one key to scan or unlock with.
 */
interface Key {
    class Store(
        val id: Long,
        val kabaWalletId: String,
        val registrationDeviceId: String?,
        val registrationCode: String,
        val registrationUrl: String,
        val kabaWalletUser: String?,
        val kabaWalletPassword: String?
    )

    class Data(val id: String)
}
