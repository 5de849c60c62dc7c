package com.dortanex.sdk.keystore.kaba

/**
 * The lock details read over BLE during an unlock; batteryVoltage in millivolts.
 */
internal class BleDataHandler(
    val lockId: String,
    val lockName: String,
    val lockModel: String,
    val batteryStatus: String,
    val batteryVoltage: Int
)
