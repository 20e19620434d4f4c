/*
 * Carries one page of expert questions in con plus two counts.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class QAExpertQuestionListBean extends AppBaseBean implements Serializable {

    private List<QARecommendBean> con;
    /**
     * answeredCount is an int but count is a String, so comparing or adding them needs count
     * parsed first, which fails on non-numeric text.
     */
    private int answeredCount;
    private String count;

    public List<QARecommendBean> getCon() {
        return con;
    }

    public void setCon(List<QARecommendBean> con) {
        this.con = con;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
