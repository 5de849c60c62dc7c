/*
 * Checks two platform helpers under Robolectric: back callbacks registered on an activity's
 * OnBackInvokedDispatcher run by priority when the back key is pressed, and writeWithoutResponse
 * reports the status code of a GATT characteristic write.
 */
package com.assaabloy.mobilekeys.api.ble

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.Looper
import android.view.KeyEvent
import android.window.OnBackInvokedDispatcher
import app.navigation.BackCallback
import app.ui.BackHandlerCallback
import com.assaabloy.mobilekeys.api.analytics.BackCallbacks
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowViewRootImpl
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BackAndGattTest {

    private fun pressBack(activity: Activity) {
        val root = activity.window.decorView.viewRootImpl
        Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            // A full down-and-up pair is sent, since back is handled on release.
            root.dispatchInputEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        // Lets queued main-thread work, including the callback, run before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callbacksRegisterAtTheirPrioritiesAndBackRunsThem() {
        // The app's opt-in to back callbacks (android:enableOnBackInvokedCallback).
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dispatcher = activity.onBackInvokedDispatcher
        val runs = mutableListOf<String>()
        val overlay = BackCallback { runs += "overlay" }
        BackCallbacks.registerAtOverlayPriority(dispatcher, overlay)
        BleHelper.registerBackHandler(dispatcher, BackHandlerCallback { runs += "handler" })
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) { runs += "default" }
        // Only the top-priority callback, overlay, runs on the first press.
        pressBack(activity)
        dispatcher.unregisterOnBackInvokedCallback(overlay)
        // With overlay removed, handler runs and default does not, so the handler helper registers
        // above the default priority.
        pressBack(activity)
        // default never runs, since a higher callback is registered on both presses.
        assertEquals(listOf("overlay", "handler"), runs)
    }

    @Test
    fun writeReturnsTheStatusCode() {
        val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        // A write-no-response characteristic with no permissions; a fresh one belongs to no
        // service.
        fun characteristic() = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0)
        val served = characteristic().also { BluetoothGattService(UUID.randomUUID(), 0).addCharacteristic(it) }
        // Attached to a service, the write succeeds and the bytes reach the shadow.
        assertEquals(BluetoothGatt.GATT_SUCCESS, BleHelper.writeWithoutResponse(gatt, served, byteArrayOf(7)))
        assertArrayEquals(byteArrayOf(7), shadowOf(gatt).latestWrittenBytes)
        // One that belongs to no service gets GATT_FAILURE.
        assertEquals(BluetoothGatt.GATT_FAILURE, BleHelper.writeWithoutResponse(gatt, characteristic(), byteArrayOf(8)))
    }
}
