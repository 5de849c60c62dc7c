/*
 * Holds the wallet and server settings that KabaApi hands to the manager when registering, and
 * lets them cross Android component boundaries as a Parcelable. Fields are written and read back
 * in one fixed order, and CREATOR gives Android the factory it looks up when rebuilding an
 * instance.
 */
package com.dortanex.sdk.keystore.kaba

import android.os.Parcel
import android.os.Parcelable

class KabaConfiguration(
    val walletId: String,
    val registrationDeviceId: String? = null,
    val registrationCode: String,
    val serverUrl: String ,
    val user: String? = null,
    val password: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These writes must stay in the same order as the reads in createFromParcel, because a Parcel
     * stores values by position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(walletId)
        out.writeString(registrationDeviceId)
        out.writeString(registrationCode)
        out.writeString(serverUrl)
        out.writeString(user)
        out.writeString(password)
    }

    class Creator : Parcelable.Creator<KabaConfiguration> {
        override fun createFromParcel(parcel: Parcel): KabaConfiguration {
            // Reads follow the write order; walletId, registrationCode and serverUrl are asserted
            // non-null to match their constructor types, while the three optional fields may come
            // back null.
            return KabaConfiguration(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<KabaConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KabaConfiguration> = Creator()
    }
}
