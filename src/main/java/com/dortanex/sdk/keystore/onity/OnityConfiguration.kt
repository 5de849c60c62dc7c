/*
 * Parcelable holder for the Onity pin code, auth code and sync DNS values.
 */
package com.dortanex.sdk.keystore.onity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class OnityConfiguration(
    val pinCode: String,
    val authCode: String,
    val syncDns: String
) : Parcelable
