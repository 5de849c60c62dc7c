/*
 * Checks that KabaConfiguration and OnityConfiguration come back from an Android Parcel with the
 * same field values, nulls included. It also checks that the Kaba CREATOR throws
 * NullPointerException when a required string in the parcel is null.
 */
package com.dortanex.sdk.keystore.kaba

import android.os.Parcel
import android.os.Parcelable
import com.dortanex.sdk.keystore.onity.OnityConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationParcelTest {
    /**
     * writeParcelable stores the class name before the fields. Rewinding to position 0 lets
     * readParcelable find that class name and rebuild an instance of the same type. The parcel is
     * recycled only after a successful read.
     */
    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable(javaClass.classLoader, value.javaClass)!!.also { parcel.recycle() }
    }

    @Test
    fun configurationsTravelThroughAParcel() {
        val kaba = roundTrip(KabaConfiguration("wallet", null, "code", "https://kaba.test", "user", null))
        assertEquals(
            listOf("wallet", null, "code", "https://kaba.test", "user", null),
            listOf(kaba.walletId, kaba.registrationDeviceId, kaba.registrationCode, kaba.serverUrl, kaba.user, kaba.password)
        )
        val onity = roundTrip(OnityConfiguration("1234", "auth", "sync.example"))
        assertEquals(listOf("1234", "auth", "sync.example"), listOf(onity.pinCode, onity.authCode, onity.syncDns))
    }

    @Test(expected = NullPointerException::class)
    fun kabaCreatorThrowsOnAMissingRequiredField() {
        val parcel = Parcel.obtain()
        // Six strings written in constructor order with the third one, the registration code,
        // null. The test expects the creator to read them in that order and fail on the null.
        listOf("wallet", null, null, "https://kaba.test", null, null).forEach(parcel::writeString)
        parcel.setDataPosition(0)
        KabaConfiguration.CREATOR.createFromParcel(parcel)
    }
}
