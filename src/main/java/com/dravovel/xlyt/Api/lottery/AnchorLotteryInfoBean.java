/*
 * Describes one lottery set up by an anchor, wrapped in an ObjectBean under the field object.
 * ObjectBean holds the lottery's name, award text, start, end and creation times, and counters
 * such as interactCount, currentCount and timeLeft. It also holds the interaction and condition
 * options as lists of small pairs, code with desc or code with name. All members are plain getters
 * and setters with no validation, so values leave exactly as stored and unset fields read as null
 * or 0. Serializing an instance needs every non-null nested entry to be serializable, which
 * ConditionListBean and InteractionListBean are.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorLotteryInfoBean extends AppBaseBean implements Serializable {

    private AnchorLotteryInfoBean.ObjectBean object;

    public AnchorLotteryInfoBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(AnchorLotteryInfoBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        /**
         * Each entry pairs a code with a desc; the list is the same reference the setter received
         * and is null until set.
         */
        private List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> interactionList;
        /**
         * lotteryType and type are two separate ints with no link enforced between them, and both
         * read 0 when unset.
         */
        private int lotteryType;
        private int type;
        private List<ConditionListBean> conditionList;
        private String lotteryName;
        private String startTime;
        private String endTime;
        private String content;
        private String giftId;
        /**
         * Kept as a String with no trimming or matching done here.
         */
        private String msgKeyword;
        /**
         * A count stored as a String, unlike interactCount and currentCount, so callers must parse
         * it before any arithmetic and handle text that is not a number.
         */
        private String giftPeopleNum;
        /**
         * interactCount and currentCount are independent ints that this class never compares or
         * updates on its own.
         */
        private int interactCount;
        /**
         * continueTime is a String while timeLeft is a long, and this class converts neither into
         * the other.
         */
        private String continueTime;
        /**
         * Stored as a long, so values beyond the int range fit.
         */
        private long timeLeft;
        private int currentCount;
        private String lotteryAward;
        private String createTime;

        public List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> getInteractionList() {
            return interactionList;
        }

        public void setInteractionList(List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> interactionList) {
            this.interactionList = interactionList;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ConditionListBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<ConditionListBean> conditionList) {
            this.conditionList = conditionList;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getMsgKeyword() {
            return msgKeyword;
        }

        public void setMsgKeyword(String msgKeyword) {
            this.msgKeyword = msgKeyword;
        }

        public String getGiftPeopleNum() {
            return giftPeopleNum;
        }

        public void setGiftPeopleNum(String giftPeopleNum) {
            this.giftPeopleNum = giftPeopleNum;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public String getContinueTime() {
            return continueTime;
        }

        public void setContinueTime(String continueTime) {
            this.continueTime = continueTime;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public int getCurrentCount() {
            return currentCount;
        }

        public void setCurrentCount(int currentCount) {
            this.currentCount = currentCount;
        }

        public String getLotteryAward() {
            return lotteryAward;
        }

        public void setLotteryAward(String lotteryAward) {
            this.lotteryAward = lotteryAward;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * One condition option as a code and name String pair; implements Serializable so that a
         * non-null conditionList can be serialized along with the bean.
         */
        public static class ConditionListBean implements Serializable {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One interaction option as a desc and code pair, kept separate from ConditionListBean
         * even though both hold two Strings, so each list keeps its own element type.
         */
        public static class InteractionListBean implements Serializable {

            private String desc;
            private String code;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
