/*
 * One AuthUser row, keyed by identifier. The Boolean flags and authProvider go into INTEGER
 * columns, with authProvider stored by its ordinal.
 */
package com.dortanex.mobile.apps.repository.database.entity

import db.AuthProvider

data class AuthUser(
    val identifier: String,
    val id: String,
    val email: String,
    val firstSignedInUser: Boolean,
    val signedIn: Boolean,
    val siteZuid: String,
    val reservationZuid: String,
    val reservationShared: Boolean,
    val authProvider: AuthProvider,
) {
    /** authProvider is stored as its ordinal. */
    class AuthProviderConverter
}
