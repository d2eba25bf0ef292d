/*
 * Reports whether Bluetooth is present and switched on, and answers false when the service or the
 * adapter is missing.
 */
package com.syrora.sakura.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BluetoothUtil {

    /** Bluetooth があり、ONになっているか */
    public static boolean isBluetoothEnabled(Context context) {
        final BluetoothManager manager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter means the device has no Bluetooth.
        final BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
