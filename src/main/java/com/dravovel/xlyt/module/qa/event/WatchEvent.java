/*
 * Posted after a paid watch of an answer succeeds, so lists mark the question as watched.
 */
package com.dravovel.xlyt.module.qa.event;

public class WatchEvent {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
