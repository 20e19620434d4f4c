/*
 * Holds one broke-news item: author fields, title, content, images, time, counters and several int
 * flags. It has no logic, and every field is a plain value with a getter and setter. Primitive
 * counters read 0 when never set, while String and List fields read null. Unlike the reply beans
 * it does not extend AppBaseBean, and here it appears only nested inside BrokeNewsListBean and
 * BrokeNewsDetailBean.
 */
package com.dravovel.xlyt.Api.brokenews;

import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class BrokeNewsBean {

    /**
     * 浏览量
     * **/
    private int clickNum;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    //应募人数的显示
    private int brokeCount;

    public int getBrokeCount() {
        return brokeCount;
    }

    public void setBrokeCount(int brokeCount) {
        this.brokeCount = brokeCount;
    }

    // 用于区分报料的类型
    // 1为文字报料，2为图文报料。
    private int brokeType;

    public int getBrokeType() {
        return brokeType;
    }

    public void setBrokeType(int brokeType) {
        this.brokeType = brokeType;
    }

    // 分类 ID，全部时为 null
    private String categoryId;


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * categoryName is set independently of categoryId, so nothing in this class keeps the two
     * consistent.
     */
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    private int certificationType; //0：没认证 1：新认证 2：旧有认证，传值过来，若为 0 ， 不显示认证标志

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    /**
     * Declared after its own accessors. Like the other counters it defaults to 0, and it is kept
     * separately from brokeCount.
     */
    private int registerCount; // 查询应聘者的人数

    /**
     * 0是新闻
     * 1是 同城
     * 2 是台州
     * 3 附近
     * **/
    private int categoryType;

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
    /**
     * brokeAutherIcon, brokeAutherId and brokeAutherName describe the author. brokeAutherId uses
     * the same parameter name that publishBrokeNews sends.
     */
    private String brokeAutherIcon;
    private String brokeAutherId;
    private String brokeAutherName;
    private String brokeContent;
    private String brokeId;
    /**
     * brokeLogo is a List of ImgListBean here, whereas publishBrokeNews sends brokeLogo as a
     * single String. Reading and publishing therefore use different shapes under one name.
     */
    private List<ImgListBean> brokeLogo;
    private String brokePhone;
    /**
     * brokeTime is kept as received text and is not parsed into a date here.
     */
    private String brokeTime;
    private String brokeTitle;
    /**
     * commentNum and praiseNum are stored counts that nothing in this class recomputes, so any
     * local change must go through the setters.
     */
    private int commentNum;
    private int ifExamine;// 是否显示认证功能点
    /**
     * isPraise and isPresenter are ints rather than booleans, so callers test them against
     * numbers.
     */
    private int isPraise;
    private int isPresenter;
    private int praiseNum;


    public String getBrokeAutherIcon() {
        return brokeAutherIcon;
    }

    public void setBrokeAutherIcon(String brokeAutherIcon) {
        this.brokeAutherIcon = brokeAutherIcon;
    }

    public String getBrokeAutherId() {
        return brokeAutherId;
    }

    public void setBrokeAutherId(String brokeAutherId) {
        this.brokeAutherId = brokeAutherId;
    }

    public String getBrokeAutherName() {
        return brokeAutherName;
    }

    public void setBrokeAutherName(String brokeAutherName) {
        this.brokeAutherName = brokeAutherName;
    }

    public String getBrokeContent() {
        return brokeContent;
    }

    public void setBrokeContent(String brokeContent) {
        this.brokeContent = brokeContent;
    }

    public String getBrokeId() {
        return brokeId;
    }

    public void setBrokeId(String brokeId) {
        this.brokeId = brokeId;
    }

    public String getBrokeTime() {
        return brokeTime;
    }

    public void setBrokeTime(String brokeTime) {
        this.brokeTime = brokeTime;
    }

    public String getBrokeTitle() {
        return brokeTitle;
    }

    public void setBrokeTitle(String brokeTitle) {
        this.brokeTitle = brokeTitle;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIfExamine() {
        return ifExamine;
    }

    public void setIfExamine(int ifExamine) {
        this.ifExamine = ifExamine;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsPresenter() {
        return isPresenter;
    }

    public void setIsPresenter(int isPresenter) {
        this.isPresenter = isPresenter;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public List<ImgListBean> getBrokeLogo() {
        return brokeLogo;
    }

    public void setBrokeLogo(List<ImgListBean> brokeLogo) {
        this.brokeLogo = brokeLogo;
    }

    public String getBrokePhone() {
        return brokePhone;
    }

    public void setBrokePhone(String brokePhone) {
        this.brokePhone = brokePhone;
    }
}
