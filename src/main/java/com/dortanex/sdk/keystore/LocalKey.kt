package com.dortanex.sdk.keystore

/**
 * A key held on the phone, as its key file's metadata describes it.
 */
class LocalKey(
    val uid: String?,
    val checkinDate: String?,
    val checkoutDate: String?
)
