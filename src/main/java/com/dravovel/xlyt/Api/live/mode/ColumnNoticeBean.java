/*
 * Response bean that extends AppBaseBean and carries one TopicBean in the field object, exposed
 * through a plain getter and setter.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.model.AppBaseBean;

public class ColumnNoticeBean extends AppBaseBean {

    private TopicBean object;

    public TopicBean getObject() {
        return object;
    }

    public void setObject(TopicBean object) {
        this.object = object;
    }
}
