/*
 * A lock's id, name and model, plus its battery reading.
 */
package com.dortanex.sdk.internal

data class Lock(
    val id: String,
    val name: String,
    val model: String,
    val battery: Battery
)
