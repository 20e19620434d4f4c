/*
 * Wraps the list of VoteInfoBean entries under voteInfo; the getter returns the stored list
 * itself, or null if it was never set.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ColumnVoteBean extends AppBaseBean {

    private List<VoteInfoBean> voteInfo;

    public List<VoteInfoBean> getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(List<VoteInfoBean> voteInfo) {
        this.voteInfo = voteInfo;
    }
}
