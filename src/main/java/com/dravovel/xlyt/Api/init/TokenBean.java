/*
 * Wraps an ObjectBean holding an access token and a refresh token as strings under AppBaseBean.
 * Both tokens are read through getObject(), which is null until setObject is called. The two
 * tokens are set independently, so one can be present without the other.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class TokenBean extends AppBaseBean implements Serializable {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
