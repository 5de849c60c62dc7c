/*
 * Per-hotel API settings, keyed by hotelId. username and password may be null; privateKey may not.
 */
package com.dortanex.mobile.apps.repository.database.entity

data class SiteAliceApiDetails(
    val hotelId: String,
    val enabled: Boolean,
    val chatServiceName: String,
    val environment: String,
    val privateKey: String,
    val username: String?,
    val password: String?,
)
