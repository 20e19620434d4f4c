package com.dravovel.xlyt.module.drive.bluetooth;

/**
 * A Bluetooth device connected or disconnected; deviceType is its BluetoothClass major device class.
 */
public class BluetoothEvent {
    private int deviceType;
    private boolean connect;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
