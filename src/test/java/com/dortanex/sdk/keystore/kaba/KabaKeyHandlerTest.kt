/*
 * Drives KabaKeyHandler against the in-memory SDK manager and LegicBackend. It covers handler
 * caching by configuration, registering, synchronizing and unregistering, scanning for locks, and
 * unlocking. LegicBackend is a global object keyed by server URL and wallet id, so each test uses
 * its own store id and wallet name to keep the deployed files apart. Unlock attempts are posted to
 * the main looper, so the unlock test drains it with idle() before checking the log.
 */
package com.dortanex.sdk.keystore.kaba

import android.os.Looper
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.internal.Battery
import com.dortanex.sdk.internal.Lock
import com.dortanex.sdk.internal.Result
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.Voltage
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.zdk.Door
import com.dortanex.zdk.Key
import com.legic.mobile.sdk.api.LegicBackend
import com.legic.mobile.sdk.api.LegicFile
import com.legic.mobile.sdk.api.LegicLock
import com.legic.mobile.sdk.api.LegicMobileSdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dortanex.sdk.domain.Key as DomainKey

@RunWith(RobolectricTestRunner::class)
class KabaKeyHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val url = "https://kaba.test"

    /**
     * One object implements every listener, so a test can compare the whole sequence of callbacks.
     * Each success logs "ok", each error logs "message code", each found door logs its id, and
     * each unlock logs its event.
     */
    private class Calls : KeyHandler.OnRegisterListener, KeyHandler.OnSynchronizeListener,
        KeyHandler.OnUnregisterListener, Key.OnScanListener, Key.OnUnlockListener {
        val log = mutableListOf<Any>()
        override fun onSuccess() { log += "ok" }
        override fun onError(message: String, code: Int) { log += "$message $code" }
        override fun onDoorFound(door: Door) { log += door.id }
        override fun onUnlock(event: UnlockEventData) { log += event }
    }

    /**
     * Maps a six-item list onto Store by position; items 0, 2 and 3 must not be null.
     */
    private fun store(id: Long, f: List<String?>) = DomainKey.Store(id, f[0]!!, f[1], f[2]!!, f[3]!!, f[4], f[5])

    private fun handler(id: Long, f: List<String?>) = KabaKeyHandler.getInstance(context, store(id, f))

    /**
     * Registers a configuration that has no device id, user or password; the register outcome goes
     * to a throwaway Calls.
     */
    private fun registered(id: Long, wallet: String): KabaKeyHandler {
        val handler = handler(id, listOf(wallet, null, "code", url, null, null))
        handler.register(context, store(id, listOf(wallet, null, "code", url, null, null)), Calls())
        return handler
    }

    /**
     * The metadata keys are the ones the handler reads back into the key's uid, check-in and
     * check-out fields, as the assertion in the register test shows.
     */
    private fun file(uid: String) =
        LegicFile(mapOf("UID" to uid, "CheckinDate" to "2026-12-17 15:00", "CheckoutDateUTC" to "2026-12-19 10:00"))

    @Test
    fun getInstanceKeepsOneHandlerUntilTheConfigurationChanges() {
        val fields = listOf<String?>("wallet", "device", "code", url, "user", "secret")
        // A fresh list with equal contents still returns the same handler, so the cache compares
        // configurations by value.
        assertSame(handler(1, fields), handler(1, fields.toList()))
        for (i in fields.indices) {
            // Changes one field at a time: index 1, the optional device id, becomes null and every
            // other index becomes "other". For example, i = 3 swaps the server URL, and every such
            // change must produce a new handler.
            val changed = fields.toMutableList().also { it[i] = if (i == 1) null else "other" }
            assertNotSame(handler(1, fields), handler(1, changed))
        }
    }

    @Test
    fun registerSynchronizeKeysAndUnregister() {
        val handler = handler(2, listOf("w2", "device", "code", url, "user", "secret"))
        LegicBackend.deploy(url, "w2", file("K1"))
        val calls = Calls()
        // Synchronizing before registering fails with NOT_REGISTERED, which becomes the log entry
        // "Wallet not registered 2".
        handler.synchronize(context, calls)
        assertFalse(handler.isRegistered())
        handler.register(context, store(2, listOf("w2", "device", "code", url, "user", "secret")), calls)
        assertTrue(handler.isRegistered())
        handler.synchronize(context, calls)
        val key = handler.keys.single()
        assertEquals(listOf("K1", "2026-12-17 15:00", "2026-12-19 10:00"), listOf(key.uid, key.checkinDate, key.checkoutDate))
        handler.unregister(context, calls)
        assertFalse(handler.isRegistered())
        assertTrue(handler.keys.isEmpty())
        // The log records, in order: the early sync error, then success for register, synchronize
        // and unregister.
        assertEquals(listOf("Wallet not registered 2", "ok", "ok", "ok"), calls.log)
    }

    @Test
    fun scanFindsLocksInReachUntilStopped() {
        val handler = registered(3, "w3")
        val sdk = LegicMobileSdkManager.getInstance(context)
        val calls = Calls()
        // L1 is already in reach, so starting the scan reports it at once. L2 arrives during the
        // scan and is reported live. L3 arrives after stopScan and is not reported.
        sdk.placeInReach(LegicLock("L1", "Room 101", "BLE", "OK", 3000))
        handler.scan(null, null, calls)
        sdk.placeInReach(LegicLock("L2", "Room 102", "BLE", "OK", 3000))
        handler.stopScan(null, null)
        sdk.placeInReach(LegicLock("L3", "Room 103", "BLE", "OK", 3000))
        assertEquals(listOf("L1", "L2"), calls.log)
    }

    @Test
    fun unlockReportsTheLockDetailsOrTheError() {
        val handler = registered(4, "w4")
        LegicBackend.deploy(url, "w4", file("K4"))
        handler.synchronize(context, Calls())
        val calls = Calls()
        val device = Device.Data()
        val key = DomainKey.Data("K4")
        // The manager posts each unlock to the main looper, so nothing reaches the listener until
        // idle() runs the queued attempts.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // No lock is in reach yet, so this attempt produces the first noLock.
        handler.unlock(device, key, calls)
        idle()
        LegicMobileSdkManager.getInstance(context).placeInReach(LegicLock("L1", "Room 101", "BLE-X", "LOW", 2900))
        // Three attempts are queued before the next idle. L9 is not in reach and gives the second
        // noLock. L1 opens. The door-less attempt takes the first lock in reach, L1, and opens it
        // too.
        handler.unlock(device, key, Door("L9"), calls)
        handler.unlock(device, key, Door("L1"), calls)
        handler.unlock(device, key, calls)
        idle()
        handler.unlock(device, key, calls)
        // stopUnlock removes the unlock queued just before it, so the final idle adds nothing to
        // the log.
        handler.stopUnlock(device, key)
        idle()
        val noLock = UnlockEventData("K4", Result("ERROR", "Message: No lock in reach Code: 4"))
        val opened = UnlockEventData(
            "K4", Result("SUCCESS", "Unlocked"),
            Lock("L1", "Room 101", "BLE-X", Battery("LOW", Voltage(2900, "mV")))
        )
        assertEquals(listOf(noLock, noLock, opened, opened), calls.log)
    }
}
