/*
 * Lazily created singleton around the default BluetoothAdapter. It reports whether the adapter is
 * on and whether a headset or A2DP audio device is connected, and it opens the system Bluetooth
 * settings screen. The adapter is fetched again on every getInstance call and held in a static
 * field, so callers must go through getInstance before the query methods.
 */
package com.dravovel.xlyt.module.drive.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

/**
 * 蓝牙Utils
 */
public class BluetoothUtils {

    private static final String TAG = "BluetoothUtils";

    private static BluetoothUtils instance;

    private static BluetoothAdapter mBluetoothAdapter;

    public static BluetoothUtils getInstance() {
        if (instance == null) {
            instance = new BluetoothUtils();
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return instance;
    }

    private BluetoothUtils() {
    }

    /**
     * @return 蓝牙是否连接  true 连接 false 未连接
     */
    public boolean isConnectedBluetoothDevice() {
        // A null adapter or a disabled one gives false. Otherwise the result is true if either the
        // headset or the A2DP profile reports STATE_CONNECTED.
        boolean isConnect = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                || mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED);
        Log.d(TAG, "isConnect = " + isConnect);
        return isConnect;
    }

    /**
     * @return 蓝牙是否打开  true 打开 false 未打开
     */
    public boolean isOpenBluetooth() {
        boolean isEnabled = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        Log.d(TAG, "isOpenBluetooth = " + isEnabled);
        return isEnabled;
    }

    /**
     * 调出系统蓝牙设备配置界面
     */
    public void openBluetooth(Context context) {
        // Only shows the settings screen and does not switch Bluetooth on itself. The context must
        // be able to start an activity.
        Intent openIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        context.startActivity(openIntent);
    }

}
