/*
 * Describes one item of a question thread: text, images, a voice clip with its duration, an int
 * type, the expert's id, name, icon and intro, its classifications, a creation time and a classify
 * name. Several field names mirror keys that QAApi.sendQuestionAnswer sends.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class QASubListItemBean implements Serializable {

    private String voiceUrl;
    /**
     * Unlike the request, where imgList travels as one String, here it is a list of ImgListBean;
     * it is null until set.
     */
    private List<ImgListBean> imgList;
    private String content;
    /**
     * type is an int while voiceDuration is a String, so duration arithmetic needs parsing, and an
     * unset type reads as 0.
     */
    private int type;
    private String voiceDuration;
    private String expertIcon;
    private String expertId;
    private String expertName;
    /**
     * classifyList holds QAClassify objects keyed by className, while classifyName below is a
     * single String; the two are set independently.
     */
    private List<QAClassify> classifyList;
    private String intro;
    /**
     * createTime is kept as text, not parsed, so ordering items by it depends on its string
     * format.
     */
    private String createTime;
    private String classifyName;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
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

    public List<QAClassify> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<QAClassify> classifyList) {
        this.classifyList = classifyList;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
