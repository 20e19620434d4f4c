/*
 * Carries the payload for one column resource, with one field per resource kind: welfare,
 * campaigns, shopping, topics, votes, red packet, adverts, lottery and notice. The numbers in the
 * field comments pair each field with the type code whose payload it holds. A reader therefore
 * checks the type first and then reads only the matching field; the fields for other kinds are
 * null unless set. The content flag separately says whether a click needs a further request.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.topic.bean.AdBean;
import com.dravovel.xlyt.Api.topic.bean.CampaignBean;
import com.dravovel.xlyt.Api.topic.bean.LotteryInfoBean;
import com.dravovel.xlyt.Api.topic.bean.RedPaperBean;
import com.dravovel.xlyt.Api.topic.bean.ShopBean;
import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.Api.topic.bean.WelfareInfoBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class ColumnResourceBean extends AppBaseBean {

    /**
     * An int that reads 0 when unset, so a missing value falls into the "no jump" case.
     */
    private int content; //1,支持点击,但是不需要请求接口0无需跳转
    /**
     * welfareInfo, redGiftBagInfo, lotteryInfo and noticeInfo each hold a single object, while the
     * other payload fields hold lists.
     */
    private WelfareInfoBean welfareInfo; //16返回数据格式
    private List<CampaignBean> campaignInfo; //15返回数据格式
    private List<ShopBean> shoppingInfo; //8返回数据格式
    private List<TopicBean> topicInfo; //14返回数据格式
    private List<VoteInfoBean> voteInfo; //返回活动数据格式
    private RedPaperBean redGiftBagInfo; //11返回数据格式
    private List<AdBean> advertInfo; //7返回数据格式
    private LotteryInfoBean lotteryInfo; //17抽奖返回数据格式
    /**
     * Reuses TopicBean, the same type as the topicInfo entries and ColumnNoticeBean.object, so the
     * same handling serves both notices and topics.
     */
    private TopicBean noticeInfo; //18公告返回数据格式

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public WelfareInfoBean getWelfareInfo() {
        return welfareInfo;
    }

    public void setWelfareInfo(WelfareInfoBean welfareInfo) {
        this.welfareInfo = welfareInfo;
    }

    public List<CampaignBean> getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(List<CampaignBean> campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public List<ShopBean> getShoppingInfo() {
        return shoppingInfo;
    }

    public void setShoppingInfo(List<ShopBean> shoppingInfo) {
        this.shoppingInfo = shoppingInfo;
    }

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

    public RedPaperBean getRedGiftBagInfo() {
        return redGiftBagInfo;
    }

    public void setRedGiftBagInfo(RedPaperBean redGiftBagInfo) {
        this.redGiftBagInfo = redGiftBagInfo;
    }

    public List<AdBean> getAdvertInfo() {
        return advertInfo;
    }

    public void setAdvertInfo(List<AdBean> advertInfo) {
        this.advertInfo = advertInfo;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public TopicBean getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(TopicBean noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
