package com.dortanex.zdk

import com.dortanex.sdk.internal.UnlockEventData

/**
 * What a key reports while scanning for doors and unlocking one.
 */
interface Key {
    interface OnScanListener {
        fun onDoorFound(door: Door)
    }

    interface OnUnlockListener {
        fun onUnlock(event: UnlockEventData)
    }
}
