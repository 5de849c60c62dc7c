/*
 * Builds UnlockEventData for unlock outcomes, either from the lock and battery details a
 * BleDataHandler holds or as a bare error from a message and code.
 */
package com.dortanex.sdk.keystore.kaba

import com.dortanex.sdk.internal.Battery
import com.dortanex.sdk.internal.Lock
import com.dortanex.sdk.internal.Result
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.Voltage

internal object KabaKeyUtil {

    /**
     * State and description are passed through as given, and battery voltage is wrapped with a
     * fixed "mV" unit label.
     */
    internal fun extractUnlockDataEvent(
        bleDataHandler: BleDataHandler,
        state: String,
        description: String,
        keyId: String
    ): UnlockEventData = UnlockEventData(
        keyId,
        result = Result(
            state = state,
            description = description
        ),
        lock = Lock(
            id = bleDataHandler.lockId,
            name = bleDataHandler.lockName,
            model = bleDataHandler.lockModel,
            battery = Battery(
                status = bleDataHandler.batteryStatus,
                voltage = Voltage(
                    bleDataHandler.batteryVoltage,
                    "mV"
                )
            )
        )
    )

    /**
     * Always reports state ERROR and sets no lock; e.g. message "timeout" with code 5 gives
     * description "Message: timeout Code: 5".
     */
    internal fun extractUnlockDataEvent(
        message: String,
        code: Int,
        keyId: String
    ): UnlockEventData = UnlockEventData(
        keyId,
        result = Result(
            state = "ERROR",
            description = "Message: $message Code: $code"
        )
    )
}
