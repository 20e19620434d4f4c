/*
 * Holds one expert's data: identity, category, introductions, status, rating, counters, a minimum
 * charge and a list of QAClassify categories. Most members are plain getter/setter pairs. Two
 * pairs share the minChargeV field. The category list setter ignores null, so the list starts
 * empty and the setter never makes it null.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.ArrayList;
import java.util.List;

public class QAExpertBean extends AppBaseBean {
    private String classifyId;// 分类ID
    private String classifyName;// 分类名
    private String detailIntro;// 专家详细介绍
    private String expertIcon;// 专家头像
    private String expertId;// 专家ID
    private String expertName;// 昵称
    private String intro;// 专家简介
    /**
     * Both getMinCharge/setMinCharge and getMinChargeV/setMinChargeV read and write this field, so
     * either pair changes the same value. For example, setMinCharge(500) makes getMinChargeV()
     * return 500.
     */
    private long minChargeV;
    private int isFree;//是否为0元问答
    private double start_level;

    private int expertStatus;// 专家状态0停诊1接诊

    private int resolveNum;//"盐值"满意数

    /**
     * The list starts out empty, so getClassifyList returns an empty list rather than null when
     * nothing has been set.
     */
    private List<QAClassify> classifyList = new ArrayList<>();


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

    public String getDetailIntro() {
        return detailIntro;
    }

    public void setDetailIntro(String detailIntro) {
        this.detailIntro = detailIntro;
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

    public long getMinCharge() {
        return minChargeV;
    }

    public void setMinCharge(long minChargeV) {
        this.minChargeV = minChargeV;
    }

    public double getStart_level() {
        return start_level;
    }

    public void setStart_level(double start_level) {
        this.start_level = start_level;
    }

    public int getExpertStatus() {
        return expertStatus;
    }

    public void setExpertStatus(int expertStatus) {
        this.expertStatus = expertStatus;
    }

    public int getResolveNum() {
        return resolveNum;
    }

    public void setResolveNum(int resolveNum) {
        this.resolveNum = resolveNum;
    }

    public List<QAClassify> getClassifyList() {
        return classifyList;
    }

    /**
     * A null argument is ignored and the current list is kept. Any other list replaces the current
     * one by reference, so later changes to the caller's list show up here.
     */
    public void setClassifyList(List<QAClassify> classifyList) {
        if (null != classifyList) this.classifyList = classifyList;
    }

    /**
     * This is a second accessor for minChargeV, named after the field rather than the shorter
     * getMinCharge.
     */
    public long getMinChargeV() {
        return minChargeV;
    }

    public void setMinChargeV(long minChargeV) {
        this.minChargeV = minChargeV;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
