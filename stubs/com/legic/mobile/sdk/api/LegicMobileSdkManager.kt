// Stand-in for the LEGIC mobile SDK's manager (a device SDK that no registry serves): the phone's
// wallet and its BLE link to locks, kept in memory. A backend deploys key files to a wallet with
// LegicBackend.deploy; a lock comes into reach with placeInReach.
package com.legic.mobile.sdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class LegicMobileSdkManager private constructor(val context: Context) {
    private class Registration(
        val walletId: String,
        val deviceId: String?,
        val code: String,
        val serverUrl: String,
        val user: String?,
        val password: String?
    )

    private var started = false
    private var projectAddressing = false
    private var registration: Registration? = null

    /** The key files synchronized into the wallet. */
    var files: List<LegicFile> = emptyList()
        private set
    private val locksInReach = mutableListOf<LegicLock>()
    private var scanListener: ((LegicLock) -> Unit)? = null

    /** Lock answers arrive over the air, on the main looper. */
    private val radio = Handler(Looper.getMainLooper())

    fun start(projectAddressing: Boolean) {
        this.projectAddressing = projectAddressing
        started = true
    }

    fun isRegistered(): Boolean = registration != null

    fun register(
        walletId: String,
        deviceId: String?,
        code: String,
        serverUrl: String,
        user: String?,
        password: String?,
        callback: (LegicError?) -> Unit
    ) {
        if (!started) return callback(LegicError.NOT_STARTED)
        registration = Registration(walletId, deviceId, code, serverUrl, user, password)
        callback(null)
    }

    /** Replaces the wallet's files with those the backend holds for it. */
    fun synchronize(callback: (LegicError?) -> Unit) {
        val registration = registration ?: return callback(LegicError.NOT_REGISTERED)
        files = LegicBackend.filesFor(registration.serverUrl, registration.walletId)
        callback(null)
    }

    fun unregister(callback: (LegicError?) -> Unit) {
        registration ?: return callback(LegicError.NOT_REGISTERED)
        registration = null
        files = emptyList()
        callback(null)
    }

    /** Reports each lock in reach, and each that comes into reach until stopScan. */
    fun startScan(listener: (LegicLock) -> Unit) {
        scanListener = listener
        locksInReach.toList().forEach(listener)
    }

    fun stopScan() {
        scanListener = null
    }

    /**
     * Presents the wallet's files to the lock with lockId, or to any lock in reach when it is null;
     * the callback gets the lock that opened or the error.
     */
    fun unlock(lockId: String?, callback: (LegicLock?, LegicError?) -> Unit) {
        radio.post {
            val lock = locksInReach.firstOrNull { lockId == null || it.id == lockId }
            when {
                files.isEmpty() -> callback(null, LegicError.NO_KEY_FILE)
                lock == null -> callback(null, LegicError.NO_LOCK_IN_REACH)
                else -> callback(lock, null)
            }
        }
    }

    /** Withdraws an unlock that no lock has answered yet. */
    fun stopUnlock() {
        radio.removeCallbacksAndMessages(null)
    }

    fun placeInReach(lock: LegicLock) {
        locksInReach += lock
        scanListener?.invoke(lock)
    }

    companion object {
        private var instance: LegicMobileSdkManager? = null

        /** One manager per application, as on a device. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LegicMobileSdkManager {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.context === app } ?: LegicMobileSdkManager(app).also { instance = it }
        }
    }
}

/** A key file in the wallet, with the metadata the backend gave it. */
class LegicFile(val metadata: Map<String, String>)

/** A BLE lock and the details it reports when it opens; batteryVoltage in millivolts. */
class LegicLock(
    val id: String,
    val name: String,
    val model: String,
    val batteryStatus: String,
    val batteryVoltage: Int
)

enum class LegicError(val code: Int, val message: String) {
    NOT_STARTED(1, "SDK not started"),
    NOT_REGISTERED(2, "Wallet not registered"),
    NO_KEY_FILE(3, "No key file in the wallet"),
    NO_LOCK_IN_REACH(4, "No lock in reach"),
}

/** The backends, in memory: the key files deployed per server URL and wallet id. */
object LegicBackend {
    private val deployed = mutableMapOf<Pair<String, String>, MutableList<LegicFile>>()

    @Synchronized
    fun deploy(serverUrl: String, walletId: String, file: LegicFile) {
        deployed.getOrPut(serverUrl to walletId) { mutableListOf() } += file
    }

    @Synchronized
    internal fun filesFor(serverUrl: String, walletId: String): List<LegicFile> =
        deployed[serverUrl to walletId].orEmpty().toList()
}
