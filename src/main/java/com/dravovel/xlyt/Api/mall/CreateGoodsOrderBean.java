/*
 * Response wrapper for creating a goods order. Its base fields come from AppBaseBean, and its
 * payload is one nested ObjectBean that holds the new order's serial and id as strings.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class CreateGoodsOrderBean extends AppBaseBean implements Serializable {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Must itself be Serializable, because serializing the outer bean also writes this field.
     */
    public static class ObjectBean implements Serializable {

        private String orderSn;
        private String orderId;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
