/*
 * Wraps a single QARecommendBean in the field object, next to whatever AppBaseBean carries.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

public class QADetailBean extends AppBaseBean {

    private QARecommendBean object;

    public QARecommendBean getObject() {
        return object;
    }

    public void setObject(QARecommendBean object) {
        this.object = object;
    }

}
