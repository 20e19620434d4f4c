/*
 * Asks the screen to open the reply panel for a follow-up (type 2) or an answer (types 1, 3) on bean's question.
 */
package com.dravovel.xlyt.module.qa.event;

import com.dravovel.xlyt.Api.qa.model.QARecommendBean;

public class QuestionEvent {
    private int type;
    private QARecommendBean bean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QARecommendBean getBean() {
        return bean;
    }

    public void setBean(QARecommendBean bean) {
        this.bean = bean;
    }
}
