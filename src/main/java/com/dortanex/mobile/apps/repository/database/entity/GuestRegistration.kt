/*
 * Registration progress for one reservation, keyed by resevationZuid.
 */
package com.dortanex.mobile.apps.repository.database.entity

data class GuestRegistration(
    val resevationZuid: String,
    val progress: Int,
    val siteName: String,
)
