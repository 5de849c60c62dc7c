package com.dortanex.sdk.keystore

import android.content.Context
import com.dortanex.sdk.domain.Key

/**
 * Registers a phone wallet with a keystore and keeps its keys in step with the backend.
 */
interface KeyHandler {
    val keys: List<LocalKey>

    fun isRegistered(): Boolean

    fun register(context: Context, keystore: Key.Store, listener: OnRegisterListener)

    fun synchronize(context: Context, listener: OnSynchronizeListener)

    fun unregister(context: Context, listener: OnUnregisterListener)

    interface OnRegisterListener {
        fun onSuccess()
        fun onError(message: String, code: Int)
    }

    interface OnSynchronizeListener {
        fun onSuccess()
        fun onError(message: String, code: Int)
    }

    interface OnUnregisterListener {
        fun onSuccess()
        fun onError(message: String, code: Int)
    }
}
