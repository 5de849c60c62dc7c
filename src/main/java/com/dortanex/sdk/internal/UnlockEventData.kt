package com.dortanex.sdk.internal

/**
 * The outcome of one unlock with one key; lock is there when a lock answered.
 */
data class UnlockEventData(
    val keyId: String,
    val result: Result,
    val lock: Lock? = null
)
