/*
 * Wraps the detail reply's single BrokeNewsBean in the object field; setCon writes the same field
 * that getObject reads.
 */
package com.dravovel.xlyt.Api.brokenews;

import com.dravovel.xlyt.model.AppBaseBean;

public class BrokeNewsDetailBean extends AppBaseBean {

    private BrokeNewsBean object;

    public BrokeNewsBean getObject() {
        return object;
    }

    public void setCon(BrokeNewsBean object) {
        this.object = object;
    }


}
