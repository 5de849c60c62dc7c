/*
 * Wraps a LEGIC mobile SDK manager for one KabaConfiguration and turns its callback results into
 * the KeyHandler and zdk listener calls the rest of the SDK uses. Registration, synchronization
 * and unregistration each send the manager's optional LegicError through report, which picks the
 * success or error listener and logs failures. Unlock results become unlock events through
 * KabaKeyUtil, built from lock details on success or from the error otherwise. Keys are rebuilt
 * from the manager's files on each access rather than cached.
 */
package com.dortanex.sdk.keystore.kaba

import android.content.Context
import android.util.Log
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.zdk.Door
import com.legic.mobile.sdk.api.LegicError
import com.legic.mobile.sdk.api.LegicMobileSdkManager

/**
 * Metadata names under which each wallet file carries the check-in and check-out dates that are
 * copied into its LocalKey.
 */
private const val CHECKIN_DATE = "CheckinDate"
private const val CHECKOUT_DATE = "CheckoutDateUTC"

private const val KEY_ZUID = "UID"

/**
 * Passed to sdk.start when ensureInstanceIsInitialized first starts the manager.
 */
private const val SHOULD_USE_PROJECT_ADDRESSING_MODE = true

/**
 * Log tag for the debug and warning lines this class writes.
 */
internal val className = KabaApi::class.java.canonicalName

/**
 * One KabaConfiguration's wallet in the LEGIC mobile SDK: its registration, its key files and the
 * locks it opens over BLE.
 */
internal class KabaApi(context: Context, val configuration: KabaConfiguration) {

    private val sdk = LegicMobileSdkManager.getInstance(context)

    private var initialized = false

    /** One LocalKey per key file in the wallet, from the file's metadata. */
    val keys: List<LocalKey>
        get() = sdk.files.map {
            LocalKey(it.metadata[KEY_ZUID], it.metadata[CHECKIN_DATE], it.metadata[CHECKOUT_DATE])
        }

    @Synchronized
    fun ensureInstanceIsInitialized(context: Context) {
        // The flag and @Synchronized together keep sdk.start to one successful call per KabaApi,
        // even with concurrent callers; if start throws, the flag stays false, so the next call
        // tries again.
        if (initialized) return
        sdk.start(SHOULD_USE_PROJECT_ADDRESSING_MODE)
        initialized = true
    }

    fun isRegistered(): Boolean = sdk.isRegistered()

    fun register(context: Context, keystore: Key.Store, listener: KeyHandler.OnRegisterListener) {
        with(configuration) {
            // All six configuration values go to the manager unchanged, so the optional device id,
            // user and password may be null here.
            sdk.register(walletId, registrationDeviceId, registrationCode, serverUrl, user, password) {
                report("register", it, listener::onSuccess, listener::onError)
            }
        }
    }

    fun synchronize(context: Context, listener: KeyHandler.OnSynchronizeListener) {
        sdk.synchronize { report("synchronize", it, listener::onSuccess, listener::onError) }
    }

    fun unregister(context: Context, listener: KeyHandler.OnUnregisterListener) {
        sdk.unregister { report("unregister", it, listener::onSuccess, listener::onError) }
    }

    fun scan(device: Device.Data?, key: Key.Data?, listener: com.dortanex.zdk.Key.OnScanListener) {
        // Each lock the scan reports reaches the listener as a Door that holds only the lock's id.
        sdk.startScan { listener.onDoorFound(Door(it.id)) }
    }

    fun stopScan(device: Device.Data?, key: Key.Data?) {
        sdk.stopScan()
    }

    fun unlock(device: Device.Data, key: Key.Data, door: Door, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        unlock(key, door.id, listener)
    }

    fun unlock(device: Device.Data, key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        // Without a door, the lock id passed on is null.
        unlock(key, null, listener)
    }

    fun stopUnlock(device: Device.Data?, key: Key.Data) {
        sdk.stopUnlock()
    }

    private fun unlock(key: Key.Data, lockId: String?, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        sdk.unlock(lockId) { lock, error ->
            val event = if (lock != null) {
                val data = BleDataHandler(lock.id, lock.name, lock.model, lock.batteryStatus, lock.batteryVoltage)
                KabaKeyUtil.extractUnlockDataEvent(data, "SUCCESS", "Unlocked", key.id)
            } else {
                KabaKeyUtil.extractUnlockDataEvent(error!!.message, error.code, key.id)
            }
            Log.d(className, "unlock ${key.id}: ${event.result.description}")
            listener.onUnlock(event)
        }
    }

    private fun report(operation: String, error: LegicError?, onSuccess: () -> Unit, onError: (String, Int) -> Unit) {
        // Returning onSuccess() ends the method right after the success call, so logging and
        // onError run only when the manager reported an error.
        if (error == null) return onSuccess()
        Log.w(className, "$operation failed: ${error.message} (${error.code})")
        onError(error.message, error.code)
    }
}
