package com.dravovel.xlyt.module.live.chatroom.popupwindow;

import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;

/**
 * Result of a vote in the room's vote window: the vote after it, whether voting is done, whether
 * the list must be reloaded, or that the user has to log in first.
 */
public class VoteEvent {
    private VoteInfoBean voteInfoBean;
    private boolean voteCompleted;
    private boolean refresh;
    private boolean unLogin;

    public VoteInfoBean getVoteInfoBean() {
        return voteInfoBean;
    }

    public void setVoteInfoBean(VoteInfoBean voteInfoBean) {
        this.voteInfoBean = voteInfoBean;
    }

    public boolean isVoteCompleted() {
        return voteCompleted;
    }

    public void setVoteCompleted(boolean voteCompleted) {
        this.voteCompleted = voteCompleted;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isUnLogin() {
        return unLogin;
    }

    public void setUnLogin(boolean unLogin) {
        this.unLogin = unLogin;
    }
}
