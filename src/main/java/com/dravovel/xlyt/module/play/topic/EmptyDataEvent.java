/*
 * Posted by TopicFragment after each fetch: whether the topic area has anything to show (a
 * topic, a notice or the add prompt), so the hosting page can show or hide it.
 */
package com.dravovel.xlyt.module.play.topic;

public class EmptyDataEvent {
    private boolean showLayout;

    public boolean isShowLayout() {
        return showLayout;
    }

    public void setShowLayout(boolean showLayout) {
        this.showLayout = showLayout;
    }
}
