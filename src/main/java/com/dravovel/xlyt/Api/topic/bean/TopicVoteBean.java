/*
 * Carries four lists that arrive together for one topic page: topics, votes, support campaigns and
 * programme notices. Each list is held by reference through its getter and setter, and stays null
 * when it is never set.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class TopicVoteBean extends AppBaseBean {
    private List<TopicBean> topicInfo;
    private List<VoteInfoBean> voteInfo;
    private List<CampaignBean> campaignInfo;  //应援活动
    /**
     * Uses the same element type, TopicBean, as topicInfo. Code handling notices must tell them
     * apart by which getter it called, not by the element class.
     */
    private List<TopicBean> noticeInfo;  //节目公告
    public List<TopicBean> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(List<TopicBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

    public List<VoteInfoBean> getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(List<VoteInfoBean> voteInfo) {
        this.voteInfo = voteInfo;
    }

    public List<CampaignBean> getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(List<CampaignBean> campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public List<TopicBean> getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(List<TopicBean> noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
