/*
 * Posted when a question or an answer was sent: type is the reply type as a string ("0" a new
 * question, "1"/"3" an expert's answer, "2" a follow-up question), with the new id and the order
 * of its payment.
 */
package com.dravovel.xlyt.module.qa.event;

import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;

public class QAEvent {
    private String type;
    private String questionId;
    private String chargeType;
    private String orderNo;
    private AlipayOrderBean alipayOrderBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public AlipayOrderBean getAlipayOrderBean() {
        return alipayOrderBean;
    }

    public void setAlipayOrderBean(AlipayOrderBean alipayOrderBean) {
        this.alipayOrderBean = alipayOrderBean;
    }
}
