/*
 * Both scan and stopScan accept a null device and key, while the two unlock overloads require
 * both. stopUnlock needs a key but allows a null device. Results come back through the zdk Key
 * listeners, not as return values.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.Door

/**
 * Finds locks in reach and opens them with a key.
 */
interface UnlockHandler {
    fun scan(device: Device.Data?, key: Key.Data?, listener: com.dortanex.zdk.Key.OnScanListener)

    fun stopScan(device: Device.Data?, key: Key.Data?)

    fun unlock(device: Device.Data, key: Key.Data, door: Door, listener: com.dortanex.zdk.Key.OnUnlockListener)

    fun unlock(device: Device.Data, key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener)

    fun stopUnlock(device: Device.Data?, key: Key.Data)
}
