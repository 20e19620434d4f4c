/*
 * Holds one live-room anchor response: room and anchor ids, a share link, the RTC stream address
 * and its status, the history-comment and push switches, the reward switch, and a list of anchor
 * cards in con. Each ColumnAnchorBean card nests an optional ExpertInfo badge, account records and
 * two ranking lists built from RewardRankingListBean. Every class here only stores values. A
 * getter returns exactly the reference last passed to its setter, with no copying, checking or
 * derived value, so a caller can change a list it is handed, and an unset field reads as null or
 * 0.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the room-specific fields are declared here; anything shared by all responses comes from
 * AppBaseBean.
 */
public class ColumnAnchorInfo extends AppBaseBean {

    /**
     * This is an int flag, while messageSwitch is a String, so the two switches are tested
     * differently: == on a number here, equals on a String there. An unset value reads as 0.
     */
    private int commentHistorySwitch; //是否开启历史消息
    private String messageSwitch; //是否开启消息推送  On Off
    private String ugcRoomId; //直播间id
    private String ugcShareUrl; //直播间分享链接
    /**
     * Anchor cards for the room. The list is null until setCon is called, so check for null before
     * iterating or indexing.
     */
    private List<ColumnAnchorBean> con;
    private String rtcLive; //rtc流地址
    /**
     * The status is a String kept apart from rtcLive, so the address and its state are set and
     * read on their own.
     */
    private String rtcLiveStatus;
    private String ugcAnchorId; //主播id
    /**
     * Null unless set, so check for null before reading any reward switch from it.
     */
    private RewardSwitchBean rewardSwitch; //打赏开关

    public int getCommentHistorySwitch() {
        return commentHistorySwitch;
    }

    public void setCommentHistorySwitch(int commentHistorySwitch) {
        this.commentHistorySwitch = commentHistorySwitch;
    }

    public String getMessageSwitch() {
        return messageSwitch;
    }

    public void setMessageSwitch(String messageSwitch) {
        this.messageSwitch = messageSwitch;
    }

    public String getUgcRoomId() {
        return ugcRoomId;
    }

    public void setUgcRoomId(String ugcRoomId) {
        this.ugcRoomId = ugcRoomId;
    }

    public String getUgcShareUrl() {
        return ugcShareUrl;
    }

    public void setUgcShareUrl(String ugcShareUrl) {
        this.ugcShareUrl = ugcShareUrl;
    }

    public List<ColumnAnchorBean> getCon() {
        return con;
    }

    public void setCon(List<ColumnAnchorBean> con) {
        this.con = con;
    }

    public String getRtcLive() {
        return rtcLive;
    }

    public void setRtcLive(String rtcLive) {
        this.rtcLive = rtcLive;
    }

    public String getRtcLiveStatus() {
        return rtcLiveStatus;
    }

    public void setRtcLiveStatus(String rtcLiveStatus) {
        this.rtcLiveStatus = rtcLiveStatus;
    }

    public String getUgcAnchorId() {
        return ugcAnchorId;
    }

    public void setUgcAnchorId(String ugcAnchorId) {
        this.ugcAnchorId = ugcAnchorId;
    }

    public RewardSwitchBean getRewardSwitch() {
        return rewardSwitch;
    }

    public void setRewardSwitch(RewardSwitchBean rewardSwitch) {
        this.rewardSwitch = rewardSwitch;
    }

    /**
     * Static nested card for one anchor, so it can be built without a ColumnAnchorInfo instance.
     * It implements Serializable on its own, although its enclosing class does not declare it
     * here.
     */
    public static class ColumnAnchorBean implements Serializable{
        private String anchorpersonId;
        private String anchorpersonName;
        private String anchorpersonPic;
        private String fansNickName;
        /**
         * A plain int count. It reads 0 when unset, so 0 cannot tell "no fans" apart from "no
         * data".
         */
        private int fansNum;
        /**
         * Pairs with unfocusIcon; isFollow decides which of the two URLs applies, as the comment
         * on isFollow describes.
         */
        private String focusIcon; //关注icon url
        /**
         * The guard flag is a String, while isFollow and isFandom are ints. Test it with
         * "1".equals(isGuard), not ==. A null value matches neither state.
         */
        private String isGuard; //是否守护 0: 未守护（立即守护） 1： 已守护（查看守护信息）
        private int isFollow; //是否关注标识 0未关注(显示未关注icon) 1已关注(显示已关注icon)
        private String unfocusIcon;
        private int isFandom; //是否粉丝标志 0:未开户 1 已开户
        /**
         * Null unless set; even when present, its expertStatus still decides whether the badge
         * shows.
         */
        private ExpertInfo expertInfo;

        private List<AnchorAccountBean> anchorAccountPo; //主播账号信息
        /**
         * Shares its element type with shRankingList, so one piece of display code can render both
         * lists.
         */
        private List<RewardRankingListBean> rewardRankingList; //直播间打榜榜单用户信息
        private List<RewardRankingListBean> shRankingList; //短号榜单用户信息

        public String getAnchorpersonId() {
            return anchorpersonId;
        }

        public void setAnchorpersonId(String anchorpersonId) {
            this.anchorpersonId = anchorpersonId;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getAnchorpersonPic() {
            return anchorpersonPic;
        }

        public void setAnchorpersonPic(String anchorpersonPic) {
            this.anchorpersonPic = anchorpersonPic;
        }

        public String getFansNickName() {
            return fansNickName;
        }

        public void setFansNickName(String fansNickName) {
            this.fansNickName = fansNickName;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public String getFocusIcon() {
            return focusIcon;
        }

        public void setFocusIcon(String focusIcon) {
            this.focusIcon = focusIcon;
        }

        public String getIsGuard() {
            return isGuard;
        }

        public void setIsGuard(String isGuard) {
            this.isGuard = isGuard;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getUnfocusIcon() {
            return unfocusIcon;
        }

        public void setUnfocusIcon(String unfocusIcon) {
            this.unfocusIcon = unfocusIcon;
        }

        public int getIsFandom() {
            return isFandom;
        }

        public void setIsFandom(int isFandom) {
            this.isFandom = isFandom;
        }

        public ExpertInfo getExpertInfo() {
            return expertInfo;
        }

        public void setExpertInfo(ExpertInfo expertInfo) {
            this.expertInfo = expertInfo;
        }

        public List<AnchorAccountBean> getAnchorAccountPo() {
            return anchorAccountPo;
        }

        public void setAnchorAccountPo(List<AnchorAccountBean> anchorAccountPo) {
            this.anchorAccountPo = anchorAccountPo;
        }

        public List<RewardRankingListBean> getRewardRankingList() {
            return rewardRankingList;
        }

        public void setRewardRankingList(List<RewardRankingListBean> rewardRankingList) {
            this.rewardRankingList = rewardRankingList;
        }

        public List<RewardRankingListBean> getShRankingList() {
            return shRankingList;
        }

        public void setShRankingList(List<RewardRankingListBean> shRankingList) {
            this.shRankingList = shRankingList;
        }

        /**
         * One ranked user, with icon, name and rankType all as Strings. It holds no position
         * field, so a user's place comes only from its index in the enclosing list.
         */
        public static class RewardRankingListBean implements Serializable{
            private String icon;
            private String name;
            private String rankType;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRankType() {
                return rankType;
            }

            public void setRankType(String rankType) {
                this.rankType = rankType;
            }
        }

        /**
         * Static nested, Serializable badge data for an anchor, held as four Strings.
         */
        public static class ExpertInfo implements Serializable{
            private String expertIcon; //专家icon
            private String expertId; //专家id
            private String expertName; //专家名称
            /**
             * Stored as a String, so compare with "1".equals(expertStatus). For example, "1" shows
             * the badge and "0" hides it, and null matches neither.
             */
            private String expertStatus; //1显示 0不显示

            public String getExpertIcon() {
                return expertIcon;
            }

            public void setExpertIcon(String expertIcon) {
                this.expertIcon = expertIcon;
            }

            public String getExpertId() {
                return expertId;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public String getExpertName() {
                return expertName;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public String getExpertStatus() {
                return expertStatus;
            }

            public void setExpertStatus(String expertStatus) {
                this.expertStatus = expertStatus;
            }
        }
    }
}
