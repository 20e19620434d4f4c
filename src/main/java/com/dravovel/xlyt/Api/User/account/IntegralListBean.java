package com.dravovel.xlyt.Api.User.account;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class IntegralListBean extends AppBaseBean implements Serializable {

    private List<Integral> integralList;
    private String totalIntegral;

    public List<Integral> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<Integral> integralList) {
        this.integralList = integralList;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public static class Integral implements Serializable {

        private String integral;
        private String integralContent;
        private String createTime;
        private String id;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntegralContent() {
            return integralContent;
        }

        public void setIntegralContent(String integralContent) {
            this.integralContent = integralContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
