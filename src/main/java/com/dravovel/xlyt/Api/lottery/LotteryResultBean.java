/*
 * Wraps an ObjectBean that describes a lottery's result state: its name, award text, type, status,
 * two counters, time left and a condition list. AnchorLotteryInfoBean keeps its interaction
 * options as a typed list, but this bean holds interactionList and lotteryList as single Strings.
 * Its conditionList is typed with LotteryItemBean, whose only field is an int code. Fields are
 * stored and returned without checks, so unset ints read 0 and references read null.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LotteryResultBean extends AppBaseBean implements Serializable {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private int interactCount;
        private int status;
        private String lotteryAward;
        /**
         * Each element carries only an int code, so this list holds no name text for a condition.
         */
        private List<LotteryItemBean> conditionList;
        private int currentCount;
        /**
         * A single String, not a List, and this class does not split or parse it.
         */
        private String lotteryList;
        private int lotteryType;
        private String interactionList;
        private String lotteryName;
        /**
         * A long, like AnchorLotteryInfoBean.ObjectBean's timeLeft, so values copied between the
         * two need no narrowing.
         */
        private long timeLeft;

        public int getInteractCount() {
            return interactCount;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLotteryAward() {
            return lotteryAward;
        }

        public void setLotteryAward(String lotteryAward) {
            this.lotteryAward = lotteryAward;
        }

        public List<LotteryItemBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<LotteryItemBean> conditionList) {
            this.conditionList = conditionList;
        }

        public int getCurrentCount() {
            return currentCount;
        }

        public void setCurrentCount(int currentCount) {
            this.currentCount = currentCount;
        }

        public String getLotteryList() {
            return lotteryList;
        }

        public void setLotteryList(String lotteryList) {
            this.lotteryList = lotteryList;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public String getInteractionList() {
            return interactionList;
        }

        public void setInteractionList(String interactionList) {
            this.interactionList = interactionList;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }
    }
}
