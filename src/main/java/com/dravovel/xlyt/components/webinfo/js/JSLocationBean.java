/*
 * The answer to a web page's geolocation call: the last known position.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSLocationBean extends JSResultBean {
    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
