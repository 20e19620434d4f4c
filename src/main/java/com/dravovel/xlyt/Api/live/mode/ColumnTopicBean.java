/*
 * Wraps the list of TopicBean entries returned under topicInfo; the list is null until set and is
 * returned without copying.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ColumnTopicBean extends AppBaseBean {

    private List<TopicBean> topicInfo;

    public List<TopicBean> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(List<TopicBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

}
