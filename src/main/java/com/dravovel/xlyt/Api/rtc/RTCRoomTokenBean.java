/*
 * Wraps a nested object that holds a single roomToken string, on top of AppBaseBean's state.
 */
package com.dravovel.xlyt.Api.rtc;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class RTCRoomTokenBean extends AppBaseBean implements Serializable {

    /**
     * Null until set, so getObject().getRoomToken() throws NullPointerException when no object was
     * supplied.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private String roomToken;

        public String getRoomToken() {
            return roomToken;
        }

        public void setRoomToken(String roomToken) {
            this.roomToken = roomToken;
        }
    }
}
