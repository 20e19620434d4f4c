/*
 * Response wrapper whose only own field is the GoodsBean being shown, alongside whatever
 * AppBaseBean carries.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class GoodsDetailBean extends AppBaseBean implements Serializable {

    private GoodsBean object;

    public GoodsBean getObject() {
        return object;
    }

    public void setObject(GoodsBean object) {
        this.object = object;
    }
}
