/*
 * Handles Bluetooth system broadcasts. Bond-state and adapter on/off changes are only logged,
 * while ACL connect and disconnect each become a BluetoothEvent posted on the default EventBus.
 * Each event carries the device's major class from its BluetoothClass and a connect flag, so
 * subscribers can react by device kind. Broadcasts with any other action are ignored.
 */
package com.dravovel.xlyt.module.drive.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class BluetoothStateBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothState";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Read for every action but used only by the ACL branches. It may be null for broadcasts
        // that carry no device.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // The -1 fallback for a missing extra matches no case, so nothing is logged.
            switch (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)) {
                case BluetoothDevice.BOND_BONDING:
                    Log.d(TAG, "正在配对");
                    break;
                case BluetoothDevice.BOND_BONDED:
                    Log.d(TAG, "配对成功");
                    break;
                case BluetoothDevice.BOND_NONE:
                    Log.d(TAG, "取消配对");
                default:
            }
        } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {    //已连接
            // Devices without a BluetoothClass are skipped, because the major class is read from
            // it. No event is posted for them.
            if (device != null && device.getBluetoothClass() != null) {
                Log.d(TAG, "蓝牙设备: " + device.getName() + " 已连接");
                BluetoothEvent event = new BluetoothEvent();
                event.setDeviceType(device.getBluetoothClass().getMajorDeviceClass());
                event.setConnect(true);
                EventBus.getDefault().post(event);
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {//已断开
            if (device != null && device.getBluetoothClass() != null) {
                Log.d(TAG, "蓝牙设备: " + device.getName() + " 断开连接");
                BluetoothEvent event = new BluetoothEvent();
                event.setConnect(false);
                event.setDeviceType(device.getBluetoothClass().getMajorDeviceClass());
                EventBus.getDefault().post(event);
            }
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {//蓝牙开关变化的动作
            // The default 0 matches neither case, and the turning-on and turning-off states also
            // fall through with no log.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (blueState) {
                case BluetoothAdapter.STATE_OFF:
                    Log.d(TAG, "蓝牙关闭");

                    break;
                case BluetoothAdapter.STATE_ON:
                    Log.d(TAG, "蓝牙开启");
                    break;
            }

        }
    }
}
