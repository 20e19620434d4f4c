package com.dravovel.xlyt.module.video.port;

/**
 * Posted by the second-level comment screen; finish = true closes the comment screen below it.
 */
public class VerticalVideoCommentEvent {
    private boolean finish;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
