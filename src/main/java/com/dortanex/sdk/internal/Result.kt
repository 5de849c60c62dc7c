/*
 * The state text and description text of one outcome.
 */
package com.dortanex.sdk.internal

data class Result(
    val state: String,
    val description: String
)
