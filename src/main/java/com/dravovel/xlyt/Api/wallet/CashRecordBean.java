/*
 * Models the response for a user's cash details on top of AppBaseBean. It holds the withdrawable
 * amount and the minimum withdrawal as doubles, a list of cash entries and a list of
 * virtual-currency entries. Each list element is a static nested bean whose values are all
 * Strings, even where the sample response shows numbers. Readers must parse those values
 * themselves.
 */
package com.dravovel.xlyt.Api.wallet;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * 用户提现明细bean
 */
public class CashRecordBean extends AppBaseBean {

    /**
     * withdrawCash : 0.04
     * message : 成功
     * result : success
     * cashList :  [
     {
     "cashInfo": "int",
     "20": "红包提现到零钱",
     "21": "支付宝红包提现",
     "cashType": "string",  #用户余额收支类型
     "cash": "0.01",
     "createTime": "2016-6-8", #用户余额收支时间
     "objectId": "string",  id
     "objectName": "string" 名称  如   直播，声音，意见 如不是这3者，显示 现金提现
     }
     ]
     */
    /**
     * withdrawCash : 216
     * message : 成功
     * result : success
     * cashList : [{"cashInfo":1,"cashType":"1","cash":"50","createTime":"2016-07-20 11:29:26"}]
     * virtualList :  #虚拟账户收支
     [
     {
     "cashInfo": "int", #虚拟货币变动类型 12 看视频
     "cashType": "int", #1代表收入 2代表支出
     "cash": "integer", #变化肉丝数量
     "createTime": "2016-07-20", #变化时间
     }
     ]
     */

    private double withdrawCash;
    /**
     * cashList and virtualList stay null until their setters run. Callers should check for null
     * before iterating, because an unset list is not an empty one.
     */
    private List<CashListBean> cashList;

    /**
     * 用户最小提现额度
     */
    private double withdrawMinCash;

    /**
     * cashInfo : 1
     * cashType : 1
     * cash : 50
     * createTime : 2016-07-20 11:29:26
     */

    private List<VirtualListBean> virtualList;

    //金额
    public double getWithdrawCash() {
        // withdrawCash is a double, so decimal amounts are binary approximations; for example 0.1
        // + 0.2 gives 0.30000000000000004, which matters if a caller sums or compares amounts
        // exactly.
        return withdrawCash;
    }

    public void setWithdrawCash(double withdrawCash) {
        this.withdrawCash = withdrawCash;
    }

    //明细
    public List<CashListBean> getCashList() {
        return cashList;
    }

    //最小提现
    public double getWithdrawMinCash() {
        // getWithdrawMinCash returns 0.0 when no minimum was set. A caller that compares an amount
        // against it would then let any non-negative amount pass.
        return withdrawMinCash;
    }

    public void setWithdrawMinCash(double withdrawMinCash) {
        this.withdrawMinCash = withdrawMinCash;
    }

    public void setCashList(List<CashListBean> cashList) {
        this.cashList = cashList;
    }

    public List<VirtualListBean> getVirtualList() {
        return virtualList;
    }

    public void setVirtualList(List<VirtualListBean> virtualList) {
        this.virtualList = virtualList;
    }


    /**
     * One cash entry with six String fields. To get a number from cash, a caller parses it, for
     * example Double.parseDouble("0.01") gives 0.01, and an empty or non-numeric string throws
     * NumberFormatException. cash is written through setCasth and read through getCash. The class
     * is static, so it can be created without a CashRecordBean instance.
     */
    public static class CashListBean {
        /**
         * cashInfo : int
         * cashType : string #用户余额收支类型
         * cash : 0.01  #用户余额收支金额 不带单位
         * createTime : 2016-6-8  #用户余额收支时间
         * objectId : string
         * objectName : string
         */

        private String cashInfo;
        private String cashType;
        private String cash;
        private String createTime;
        private String objectId;
        private String objectName;

        public String getCashInfo() {
            return cashInfo;
        }

        public void setCashInfo(String cashInfo) {
            this.cashInfo = cashInfo;
        }

        public String getCashType() {
            return cashType;
        }

        public void setCashType(String cashType) {
            this.cashType = cashType;
        }

        public String getCash() {
            return cash;
        }

        /**
         * The setter for cash is named setCasth, so code that sets this value by name must use
         * that exact spelling.
         */
        public void setCasth(String cash) {
            this.cash = cash;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }

    /**
     * A virtual-currency entry with only four fields: cashInfo, cashType, cash and createTime. It
     * has no objectId or objectName, so code written for CashListBean cannot read those from here.
     * cashType is a String, so a check against the existing income and expense codes must compare
     * strings, for example "1".equals(getCashType()).
     */
    public static class VirtualListBean {
        private String cashInfo;
        private String cashType;
        private String cash;
        private String createTime;

        public String getCashInfo() {
            return cashInfo;
        }

        public void setCashInfo(String cashInfo) {
            this.cashInfo = cashInfo;
        }

        public String getCashType() {
            return cashType;
        }

        public void setCashType(String cashType) {
            this.cashType = cashType;
        }

        public String getCash() {
            return cash;
        }

        /**
         * As in CashListBean, the cash value of this class is set through setCasth.
         */
        public void setCasth(String cash) {
            this.cash = cash;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
