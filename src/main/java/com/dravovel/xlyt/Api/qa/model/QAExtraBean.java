/*
 * Groups per-question status values: answer status, question status, question type and score as
 * ints, a list of QAClassify, and an expiry date.
 */
package com.dravovel.xlyt.Api.qa.model;

import java.io.Serializable;
import java.util.List;

public class QAExtraBean implements Serializable {

    /**
     * Every int field reads 0 when never set, so 0 cannot be told apart from a missing status or
     * score.
     */
    private int answerStatus;
    private List<QAClassify> classifyList;
    /**
     * expireDate stays a String and is never parsed here; callers that compare dates must parse it
     * themselves.
     */
    private String expireDate;
    private int questionStatus;
    private int questionType;
    private int score;

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public List<QAClassify> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<QAClassify> classifyList) {
        this.classifyList = classifyList;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
