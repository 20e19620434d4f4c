package com.dravovel.xlyt.Api.qa;

import android.content.Context;

import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.Api.qa.model.QAClassifyListBean;
import com.dravovel.xlyt.Api.qa.model.QAConfigBean;
import com.dravovel.xlyt.Api.qa.model.QADetailBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertDetaiBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertListBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertQuestionListBean;
import com.dravovel.xlyt.Api.qa.model.QARecommendListBean;
import com.dravovel.xlyt.Api.qa.model.QAUserQuestionListBean;
import com.dravovel.xlyt.Api.qa.model.QAUserWatchListBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 问答相关接口
 */
public interface QADao {

    /**
     * 问答分类列表
     */
    void getClassifyList(Context context, AppCallBack<QAClassifyListBean> callBack);

    /**
     * 问答配置（收费档位、说明等）
     */
    void getQAConfig(Context context, AppCallBack<QAConfigBean> callBack);

    /**
     * 推荐问答列表
     *
     * @param appUserId  用户id
     * @param classifyId 分类id
     * @param expertId   当前用户的专家id
     * @param pageIndex  页码
     */
    void getRecommendList(Context context, String appUserId, String classifyId, String expertId, String pageIndex, AppCallBack<QARecommendListBean> callBack);

    /**
     * 问答详情
     */
    void getQADetail(Context context, String appUserId, String expertId, String questionId, AppCallBack<QADetailBean> callBack);

    /**
     * 提问、回答或追问
     *
     * @param credits        支付的金额
     * @param content        文字内容
     * @param expertId       专家id（0 为平台）
     * @param imgList        图片
     * @param questionId     问题id（提问时为空）
     * @param type           类型 0 提问 4 围观 等
     * @param appUserId      用户id
     * @param voiceUrl       语音地址
     * @param videoUrl       视频地址（调用方都传空）
     * @param voiceDuration  语音时长（秒）
     */
    void sendQuestionAnswer(Context context, String credits, String content, String expertId, String imgList, String questionId, String type, String appUserId, String voiceUrl, String videoUrl, String voiceDuration, AppCallBack<ReplyResultBean> callBack);

    /**
     * 支付通知
     *
     * @param type       支付业务类型
     * @param appUserId  用户id
     * @param money      金额
     * @param num        数量
     * @param chargeType 支付方式 0 余额
     * @param picUrl     图片
     */
    void payNotice(Context context, String type, String appUserId, String money, String num, String chargeType, String picUrl, AppCallBack<PayNoticeBean> callBack);

    /**
     * 围观
     *
     * @param isPay 0 免费 1 付费
     */
    void watchNotice(Context context, String appUserId, String questionId, String isPay, AppCallBack<AppBaseBean> callBack);

    /**
     * 评分
     *
     * @param type  1 提问者评分 2 围观者评分
     * @param score 分数
     */
    void rating(Context context, String appUserId, String questionId, String type, String score, AppCallBack<AppBaseBean> callBack);

    /**
     * 专家列表
     */
    void getExpertList(Context context, String categoryId, AppCallBack<QAExpertListBean> callBack);

    /**
     * 专家详情
     */
    void getExpertDetail(Context context, String expertId, AppCallBack<QAExpertDetaiBean> callBack);

    /**
     * 专家的问题列表
     *
     * @param type 0 待回答 1 已回答
     */
    void getExpertQuestion(Context context, String expertId, String type, String pageIndex, AppCallBack<QAExpertQuestionListBean> callBack);

    /**
     * 修改专家资料
     */
    void updateExpertInfo(Context context, String info, String expertId, String intro, AppCallBack<AppBaseBean> callBack);

    /**
     * 我的提问
     */
    void getUserQuestion(Context context, String appUserId, String pageIndex, AppCallBack<QAUserQuestionListBean> callBack);

    /**
     * 我的围观
     */
    void getUserWatchQuestion(Context context, String appUserId, String pageIndex, AppCallBack<QAUserWatchListBean> callBack);
}
