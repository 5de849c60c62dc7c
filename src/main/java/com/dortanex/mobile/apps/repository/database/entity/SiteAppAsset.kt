/*
 * A named asset of one site; siteZuid together with name forms its key.
 */
package com.dortanex.mobile.apps.repository.database.entity

data class SiteAppAsset(
    val name: String,
    val url: String?,
    val siteZuid: String,
    val timeStamp: Long?,
)
