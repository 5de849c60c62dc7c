package com.dortanex.sdk.keystore.kaba

/**
 * Checkout key carries a UTC suffix; checkin key does not.
 */
private const val CHECKIN_DATE = "CheckinDate"
private const val CHECKOUT_DATE = "CheckoutDateUTC"

private const val KEY_ZUID = "UID"

private const val SHOULD_USE_PROJECT_ADDRESSING_MODE = true

internal val className = KabaApi::class.java.canonicalName
