/*
 * Posted when a location fix arrives.
 */
package com.dravovel.xlyt.events;

import com.amap.api.location.AMapLocation;

/**
 * Holds one AMapLocation from the AMap location SDK; it reads as null until setLocation is called.
 */
public class LocationEvent {
    private AMapLocation location;

    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }
}
