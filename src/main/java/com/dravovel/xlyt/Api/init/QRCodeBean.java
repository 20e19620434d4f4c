/*
 * Wraps one QRCode object with a url and a type string under AppBaseBean. The url is reached
 * through getObject(), which is null until setObject is called, so callers check it first.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class QRCodeBean extends AppBaseBean implements Serializable {

    private QRCode object;

    public QRCode getObject() {
        return object;
    }

    public void setObject(QRCode object) {
        this.object = object;
    }

    public static class QRCode implements Serializable {

        private String url;
        private String type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
