/*
 * Reply of the flower calls: one int under object, alongside whatever AppBaseBean holds.
 */
package com.dravovel.xlyt.Api.flower;

import com.dravovel.xlyt.model.AppBaseBean;

public class FlowerBean extends AppBaseBean {

    /**
     * object : 36
     */

    private int object;

    public int getObject() {

        return "null".equals(String.valueOf(object))?0:object;

    }

    public void setObject(int object) {
        this.object = object;
    }
}
