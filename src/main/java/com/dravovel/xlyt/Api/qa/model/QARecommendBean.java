/*
 * Describes one question and its answer: the asker's text and images, the answering expert, a
 * voice reply with URL, duration and text, a view count, charges and a nested list of
 * QASubListItemBean follow-ups. It extends QAExtraBean, so each instance also carries that type's
 * members, and QADetailBean wraps one of these. Every member is a plain getter/setter pair with no
 * checks, and the list fields stay null until set.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class QARecommendBean extends QAExtraBean {
    /**
     * This field is exposed as getChargeAmount/setChargeAmount, without the trailing V of the
     * field name, and is held as a long.
     */
    private long chargeAmountV;
    private String classifyId;
    private String classifyName;
    private String content;
    /**
     * createTime is kept as a String, and this class never parses or checks its format.
     */
    private String createTime;
    private int enableView;
    private String expertIcon;
    private String expertId;
    private String expertName;
    private String intro;
    /**
     * Stays null until setImgList is called. The setter stores the caller's list by reference.
     */
    private List<ImgListBean> imgList;
    private String questionId;
    private String voiceContent;
    /**
     * The duration is kept as a String, so no numeric parsing happens in this class.
     */
    private String voiceDuration;
    private String voiceUrl;
    private int watchNum;//浏览数
    /**
     * Follow-up entries are stored by reference and not copied, so edits to the list that was
     * passed in show through getQaList.
     */
    private List<QASubListItemBean> qaList;
    private int isFee;
    /**
     * Exposed only as getMinCharge/setMinCharge; unlike QAExpertBean, this class has no
     * getMinChargeV pair.
     */
    private long minChargeV;

    private int expertDelStatus;//是否删除(0是，1否) 被专家删除了再重复提问
    private String appUserId;

    /**
     * isPermanent, like isFee and enableView, is an int flag stored exactly as given, with no
     * check on its value.
     */
    private int isPermanent;

    public long getChargeAmount() {
        return chargeAmountV;
    }

    public void setChargeAmount(long chargeAmountV) {
        this.chargeAmountV = chargeAmountV;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEnableView() {
        return enableView;
    }

    public void setEnableView(int enableView) {
        this.enableView = enableView;
    }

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public List<QASubListItemBean> getQaList() {
        return qaList;
    }

    /**
     * Replaces the whole follow-up list, so passing null clears it, unlike QAExpertBean's classify
     * list setter.
     */
    public void setQaList(List<QASubListItemBean> qaList) {
        this.qaList = qaList;
    }

    public int getIsFee() {
        return isFee;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
    }

    public long getMinCharge() {
        return minChargeV;
    }

    public void setMinCharge(long minChargeV) {
        this.minChargeV = minChargeV;
    }

    public int getExpertDelStatus() {
        return expertDelStatus;
    }

    public void setExpertDelStatus(int expertDelStatus) {
        this.expertDelStatus = expertDelStatus;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public int getIsPermanent() {
        return isPermanent;
    }

    public void setIsPermanent(int isPermanent) {
        this.isPermanent = isPermanent;
    }
}
