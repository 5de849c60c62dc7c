/*
 * A battery's status text together with its voltage reading.
 */
package com.dortanex.sdk.internal

data class Battery(
    val status: String,
    val voltage: Voltage
)
