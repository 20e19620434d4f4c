/*
 * Holds the data of one video or live item: ids, urls, title, icon, cover sizes, anchor list,
 * times, counters and a set of int switches and states. It does not extend AppBaseBean, and
 * VideoListBean holds it both as a single item and as list elements. Every field has a getter and
 * setter except h5Url, which has only a getter.
 */
package com.dravovel.xlyt.Api.video.bean;

import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.io.Serializable;
import java.util.List;

public class VideosBean implements Serializable {

    private String id;
    private List<AnchorpersonListEntity> anchorpersonList;
    private String videoUrl;
    /**
     * Only a getter exists, so code outside the class cannot set this field through a method; it
     * stays null unless filled some other way.
     */
    private String h5Url;
    private String videoTitle;
    private String channelId;
    private String videoIcon;
    /**
     * An int flag, not a boolean, so callers test it against a number, and an item where it was
     * never set reads 0.
     */
    private int isPraise;
    private String startTime;
    /**
     * Text, not a number, so a count such as "1200" must be parsed before any arithmetic;
     * Integer.parseInt throws on null or empty text.
     */
    private String videoPv;
    /**
     * An int state code. An unset field reads 0, the same as a real 0 code, so a missing value
     * cannot be told apart from it.
     */
    private int broadcastStatus;
    private String videoIntroduce;
    private int sizeType;
    /**
     * Separate from showType, sizeType and broadcastKind, which are other int codes; none of them
     * is checked here, so any int is accepted.
     */
    private int type;
    private int reservationSwitch;
    private String endTime;
    /**
     * isAppointment and appointmentCount are independent fields; setting one does not change the
     * other.
     */
    private int isAppointment;
    private int appointmentCount;
    /**
     * Kept as an int, so it can be changed locally without parsing: for example,
     * setPraiseNum(getPraiseNum() + 1) turns 5 into 6.
     */
    private int praiseNum;
    private int showType;
    /**
     * Kept as text, so the duration is shown as set and is not converted to seconds anywhere in
     * this class.
     */
    private String videoDuration;
    private int newsLiveSwitch;
    private String firFramePic;
    /**
     * A String, while the other switches (reservationSwitch, newsLiveSwitch) are ints, so it must
     * be compared with equals rather than ==.
     */
    private String liveVideoCommentHistorySwitch;
    private String roomId;
    private int broadcastKind;
    private String graphicLiveCover;
    /**
     * A new instance starts unselected, because a boolean field defaults to false.
     */
    private boolean select;
    private int commentNum;
    /**
     * Both sizes are ints and default to 0. An aspect ratio from them needs floating point, since
     * 1080 / 1920 in int math is 0, and int division by a zero height throws ArithmeticException.
     */
    private int coverWidth;
    private int coverHeight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<AnchorpersonListEntity> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getVideoIcon() {
        return videoIcon;
    }

    public void setVideoIcon(String videoIcon) {
        this.videoIcon = videoIcon;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVideoPv() {
        return videoPv;
    }

    public void setVideoPv(String videoPv) {
        this.videoPv = videoPv;
    }

    public int getBroadcastStatus() {
        return broadcastStatus;
    }

    public void setBroadcastStatus(int broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    public String getVideoIntroduce() {
        return videoIntroduce;
    }

    public void setVideoIntroduce(String videoIntroduce) {
        this.videoIntroduce = videoIntroduce;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReservationSwitch() {
        return reservationSwitch;
    }

    public void setReservationSwitch(int reservationSwitch) {
        this.reservationSwitch = reservationSwitch;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getNewsLiveSwitch() {
        return newsLiveSwitch;
    }

    public void setNewsLiveSwitch(int newsLiveSwitch) {
        this.newsLiveSwitch = newsLiveSwitch;
    }

    public String getFirFramePic() {
        return firFramePic;
    }

    public void setFirFramePic(String firFramePic) {
        this.firFramePic = firFramePic;
    }

    public String getLiveVideoCommentHistorySwitch() {
        return liveVideoCommentHistorySwitch;
    }

    public void setLiveVideoCommentHistorySwitch(String liveVideoCommentHistorySwitch) {
        this.liveVideoCommentHistorySwitch = liveVideoCommentHistorySwitch;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getBroadcastKind() {
        return broadcastKind;
    }

    public void setBroadcastKind(int broadcastKind) {
        this.broadcastKind = broadcastKind;
    }

    public String getGraphicLiveCover() {
        return graphicLiveCover;
    }

    public void setGraphicLiveCover(String graphicLiveCover) {
        this.graphicLiveCover = graphicLiveCover;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getH5Url() {
        return h5Url;
    }
}
