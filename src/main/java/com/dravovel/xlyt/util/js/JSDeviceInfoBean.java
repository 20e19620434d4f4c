/*
 * The answer to a web page's deviceInfo call: result code and message, device id, type and name, MAC address and last known position.
 */
package com.dravovel.xlyt.util.js;

public class JSDeviceInfoBean {
    private int code;
    private String message;
    private String deviceId;
    private String deviceType;
    private String deviceName;
    private String macAddr;
    private String latitude;
    private String longitude;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
