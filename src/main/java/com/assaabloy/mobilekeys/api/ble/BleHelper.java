/*
 * Registers a back handler at a fixed priority and sends a GATT characteristic write that the
 * remote device does not acknowledge.
 */
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.window.OnBackInvokedDispatcher;

public final class BleHelper
{
    public static void registerBackHandler(OnBackInvokedDispatcher dispatcher, app.ui.BackHandlerCallback callback)
    {
        // Priority 1000 ranks above PRIORITY_DEFAULT (0) and below PRIORITY_OVERLAY.
        dispatcher.registerOnBackInvokedCallback(1000, callback);
    }

    public static int writeWithoutResponse(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value)
    {
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }
}
