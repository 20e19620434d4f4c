/*
 * A sound-box device found on the network, as the older cloud-box screens list it: the device's
 * id and its display name.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class DeviceDisplay implements Serializable {
    private final Device device;

    public DeviceDisplay(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public static class Device implements Serializable {
        private final String deviceid;
        private final String deviceName;

        public Device(String deviceid, String deviceName) {
            this.deviceid = deviceid;
            this.deviceName = deviceName;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}
