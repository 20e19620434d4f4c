/*
 * Turns each question-and-answer call of QADao into one HTTP post: it builds a String-to-String
 * parameter map, joins the endpoint path onto HttpClentLinkNet.BaseAddr, and passes the context,
 * URL, response class, map and callback to YRequest.getInstance().post. No method returns data or
 * keeps state; the response reaches the caller only through the AppCallBack, typed to match the
 * class literal handed to post. Calls without their own fields use HttpMap.getMap() with no
 * arguments, the rest pass an HttpMap.Action whose addParams puts each argument under a fixed key.
 */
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
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 问答相关接口实现类: each call posts its parameters to BaseAddr + "/qa/" + the method name.
 */
public class QAApi implements QADao {

    /**
     * Posts without any call-specific parameter, so the map holds only what HttpMap.getMap()
     * itself supplies.
     */
    @Override
    public void getClassifyList(final Context context, AppCallBack<QAClassifyListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/qa/getClassifyList";
        // The class literal names the type the reply is decoded into; keep it in step with the
        // callback's type argument, QAClassifyListBean here.
        YRequest.getInstance().post(context, url, QAClassifyListBean.class, param, callBack);
    }

    @Override
    public void getQAConfig(final Context context, AppCallBack<QAConfigBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/qa/getQAConfig";
        YRequest.getInstance().post(context, url, QAConfigBean.class, param, callBack);
    }

    @Override
    public void getRecommendList(final Context context, final String appUserId, final String classifyId, final String expertId, final String pageIndex, AppCallBack<QARecommendListBean> callBack) {
        // The arguments are final because the anonymous Action reads them inside addParams, and
        // Java requires captured locals to be final or effectively final. Each argument goes in
        // under a key spelled like the parameter name, so renaming a key changes what the server
        // receives.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // A null argument is stored as a null value, which HashMap permits; nothing here
                // rejects a null or empty id.
                params.put("appUserId", appUserId);
                params.put("classifyId", classifyId);
                params.put("expertId", expertId);
                // pageIndex is passed as a String, so the caller formats the page number; nothing
                // here checks it is numeric or positive.
                params.put("pageIndex", pageIndex);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getRecommendList";
        YRequest.getInstance().post(context, url, QARecommendListBean.class, param, callBack);
    }

    @Override
    public void getQADetail(final Context context, final String appUserId, final String expertId, final String questionId, AppCallBack<QADetailBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("expertId", expertId);
                params.put("questionId", questionId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getQADetail";
        YRequest.getInstance().post(context, url, QADetailBean.class, param, callBack);
    }

    /**
     * Eleven String parameters in a row: the compiler cannot catch two swapped arguments, so
     * callers must follow the declared order exactly, credits first and voiceDuration last.
     */
    @Override
    public void sendQuestionAnswer(final Context context, final String credits, final String content, final String expertId, final String imgList, final String questionId, final String type, final String appUserId, final String voiceUrl, final String videoUrl, final String voiceDuration, AppCallBack<ReplyResultBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // credits is forwarded as text with no conversion, so its format and unit are
                // whatever the caller supplies.
                params.put("credits", credits);
                params.put("content", content);
                params.put("expertId", expertId);
                // imgList travels as one String value, so several images must already be joined
                // into that single value by the caller.
                params.put("imgList", imgList);
                params.put("questionId", questionId);
                params.put("type", type);
                params.put("appUserId", appUserId);
                // Null or empty media fields are still put under their keys rather than skipped,
                // so put runs for all ten keys whatever the values.
                params.put("voiceUrl", voiceUrl);
                params.put("videoUrl", videoUrl);
                params.put("voiceDuration", voiceDuration);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/sendQuestionAnswer";
        YRequest.getInstance().post(context, url, ReplyResultBean.class, param, callBack);
    }

    /**
     * Sends the payment details with money, num and chargeType as Strings; the decoded
     * PayNoticeBean exposes a long balance.
     */
    @Override
    public void payNotice(final Context context, final String type, final String appUserId, final String money, final String num, final String chargeType, final String picUrl, AppCallBack<PayNoticeBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", type);
                params.put("appUserId", appUserId);
                params.put("money", money);
                params.put("num", num);
                params.put("chargeType", chargeType);
                params.put("picUrl", picUrl);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/payNotice";
        YRequest.getInstance().post(context, url, PayNoticeBean.class, param, callBack);
    }

    /**
     * Decodes into AppBaseBean, so the callback gets only the fields that base class defines and
     * no call-specific payload.
     */
    @Override
    public void watchNotice(final Context context, final String appUserId, final String questionId, final String isPay, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("questionId", questionId);
                params.put("isPay", isPay);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/watchNotice";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * Like watchNotice, the reply is read as a plain AppBaseBean; score is forwarded as text and
     * is not range-checked here.
     */
    @Override
    public void rating(final Context context, final String appUserId, final String questionId, final String type, final String score, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("questionId", questionId);
                params.put("type", type);
                params.put("score", score);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/rating";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * Sends categoryId as the only call-specific key and decodes the reply into QAExpertListBean.
     */
    @Override
    public void getExpertList(final Context context, final String categoryId, AppCallBack<QAExpertListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("categoryId", categoryId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getExpertList";
        YRequest.getInstance().post(context, url, QAExpertListBean.class, param, callBack);
    }

    /**
     * expertId is the single key; an unknown or empty id is not rejected before the post.
     */
    @Override
    public void getExpertDetail(final Context context, final String expertId, AppCallBack<QAExpertDetaiBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("expertId", expertId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getExpertDetail";
        YRequest.getInstance().post(context, url, QAExpertDetaiBean.class, param, callBack);
    }

    /**
     * Paged like getRecommendList: pageIndex and type go as text alongside expertId, and the reply
     * carries an answered count in QAExpertQuestionListBean.
     */
    @Override
    public void getExpertQuestion(final Context context, final String expertId, final String type, final String pageIndex, AppCallBack<QAExpertQuestionListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("expertId", expertId);
                params.put("type", type);
                params.put("pageIndex", pageIndex);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getExpertQuestion";
        YRequest.getInstance().post(context, url, QAExpertQuestionListBean.class, param, callBack);
    }

    /**
     * The order of keys in the map carries no meaning, since HashMap does not keep insertion
     * order.
     */
    @Override
    public void updateExpertInfo(final Context context, final String info, final String expertId, final String intro, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("info", info);
                params.put("expertId", expertId);
                params.put("intro", intro);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/updateExpertInfo";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    /**
     * getUserQuestion and getUserWatchQuestion send the same two keys, appUserId and pageIndex,
     * and differ only in endpoint path and response class.
     */
    @Override
    public void getUserQuestion(final Context context, final String appUserId, final String pageIndex, AppCallBack<QAUserQuestionListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("pageIndex", pageIndex);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getUserQuestion";
        YRequest.getInstance().post(context, url, QAUserQuestionListBean.class, param, callBack);
    }

    @Override
    public void getUserWatchQuestion(final Context context, final String appUserId, final String pageIndex, AppCallBack<QAUserWatchListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("pageIndex", pageIndex);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/qa/getUserWatchQuestion";
        YRequest.getInstance().post(context, url, QAUserWatchListBean.class, param, callBack);
    }
}
