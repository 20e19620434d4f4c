/*
 * Wraps one ExpertDetail in the field object; ExpertDetail is a QAExpertBean with two extra money
 * totals.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

public class QAExpertDetaiBean extends AppBaseBean {

    private ExpertDetail object;

    public ExpertDetail getObject() {
        return object;
    }

    public void setObject(ExpertDetail object) {
        this.object = object;
    }

    /**
     * Inherits every expert field, including the classifyList that stays non-null, and adds
     * balanceMoney and sumMoney as ints, unlike the long charge fields of its parent.
     */
    public static class ExpertDetail extends QAExpertBean {
        private int balanceMoney;
        private int sumMoney;

        public int getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(int balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public int getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(int sumMoney) {
            this.sumMoney = sumMoney;
        }
    }
}
