package com.assaabloy.mobilekeys.api.ble.d.e.b;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.window.OnBackInvokedDispatcher;

public final class f_2
{
    public static void b(OnBackInvokedDispatcher dispatcher, app.ui.BackHandlerCallback callback)
    {
        // A priority above the default of zero runs this before default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(1000, callback);
    }

    public static int a(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value)
    {
        // The remote device sends no acknowledgement. The result is a status code, not a boolean.
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }
}
