/*
 * A voltage reading: an integer value and its unit text.
 */
package com.dortanex.sdk.internal

data class Voltage(
    val value: Int,
    val unit: String
)
