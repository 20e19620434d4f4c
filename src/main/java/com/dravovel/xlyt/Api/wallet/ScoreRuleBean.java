/*
 * Models the points-rule response on top of AppBaseBean as a list of ConBean entries, each holding
 * a rule text, a rule type and a point count. getCon returns the stored list, or null if none was
 * set.
 */
package com.dravovel.xlyt.Api.wallet;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * 积分规则
 */

public class ScoreRuleBean extends AppBaseBean {


    /**
     * con : [{"integralRule":"string","integralType":1,"intrgralNum":"int"}]
     * message : string
     * result : true
     */

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * integralType is a String although the sample shows 1, so checks compare strings, for example
     * "1".equals(getIntegralType()). The int intrgralNum reads 0 when unset. Both the field and
     * its accessors keep the spelling intrgralNum.
     */
    public static class ConBean {
        /**
         * integralRule : string
         * integralType : 1
         * intrgralNum : int
         */

        private String integralRule;
        private String integralType;
        private int intrgralNum;

        public String getIntegralRule() {
            return integralRule;
        }

        public void setIntegralRule(String integralRule) {
            this.integralRule = integralRule;
        }

        public String getIntegralType() {
            return integralType;
        }

        public void setIntegralType(String integralType) {
            this.integralType = integralType;
        }

        public int getIntrgralNum() {
            return intrgralNum;
        }

        public void setIntrgralNum(int intrgralNum) {
            this.intrgralNum = intrgralNum;
        }
    }
}
