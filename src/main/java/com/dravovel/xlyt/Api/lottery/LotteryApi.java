/*
 * Sends lottery requests to the server as the LotteryDao implementation. Every method follows the
 * same steps: append a fixed path to baseUrl, build a HashMap of string parameters through
 * HttpMap.getMap with a lambda that fills it, then pass the URL, the expected response class, the
 * parameters and the caller's callback to post on the YRequest singleton. The instance holds no
 * state besides baseUrl. Results reach the caller only through the callback, typed by the class
 * passed to post.
 */
package com.dravovel.xlyt.Api.lottery;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class LotteryApi implements LotteryDao {

    /**
     * Copied from HttpClentLinkNet.BaseAddr when the instance is created, so a later reassignment
     * of BaseAddr does not change requests made through an existing instance.
     */
    private String baseUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getMyLotteryList(Context context, String userId, AppCallBack<LotteryListBean> callback) {
        // Builds a single-entry parameter map holding userId; the decoded LotteryListBean reaches
        // the caller through callback.
        String mUrl = baseUrl + "/lottery/getDrawList";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> mapParams.put("userId", userId));
        YRequest.getInstance().post(context, mUrl, LotteryListBean.class, params, callback);
    }

    @Override
    public void getLotteryExchangeInfo(Context context, String lotteryId, String userId, AppCallBack<LotteryExchangeInfoBean> callback) {
        String mUrl = baseUrl + "/lottery/getWinnerInfo";
        // Both ids are sent together, under keys that match their parameter names.
        HashMap<String, String> params = HttpMap.getMap(mapParana -> {
            mapParana.put("lotteryId", lotteryId);
            mapParana.put("userId", userId);
        });
        YRequest.getInstance().post(context, mUrl, LotteryExchangeInfoBean.class, params, callback);
    }

    @Override
    public void exchangeLottery(Context context, String lotteryId, String userId, String name, String phoneNum, String address, AppCallBack<AppBaseBean> callback) {
        // Sends the contact fields name, phoneNum and address along with the two ids; the response
        // is decoded only as the base AppBaseBean, with no extra payload type.
        String mUrl = baseUrl + "/lottery/exchangeLottery";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("lotteryId", lotteryId);
            mapParams.put("userId", userId);
            mapParams.put("name", name);
            mapParams.put("phoneNum", phoneNum);
            mapParams.put("address", address);
        });
        YRequest.getInstance().post(context, mUrl, AppBaseBean.class, params, callback);
    }

    @Override
    public void sendTimeLottery(Context context, String condition, String content, String continueTime,
                                String endTime, String giftId, String giftsPeopleNum, String interaction, String lotteryName,
                                String msgKeyword, String startTime, String type, String anchorId, String anchorName,
                                String columnId, String programId, String chargeType, AppCallBack<AlipayOrderBean> callback) {

        // All sixteen string arguments are sent unchanged under keys that match their names. The
        // response is decoded as AlipayOrderBean from the qa model package, so this call yields
        // order data rather than a plain base bean.
        String mUrl = baseUrl + "/lottery/LaunchTime";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("condition", condition);
            mapParams.put("content", content);
            mapParams.put("continueTime", continueTime);
            mapParams.put("endTime", endTime);
            mapParams.put("giftId", giftId);
            mapParams.put("giftsPeopleNum", giftsPeopleNum);
            mapParams.put("interaction", interaction);
            mapParams.put("lotteryName", lotteryName);
            mapParams.put("msgKeyword", msgKeyword);
            mapParams.put("startTime", startTime);
            mapParams.put("type", type);
            mapParams.put("anchorId", anchorId);
            mapParams.put("anchorName", anchorName);
            mapParams.put("columnId", columnId);
            mapParams.put("programId", programId);
            mapParams.put("chargeType", chargeType);
        });
        YRequest.getInstance().post(context, mUrl, AlipayOrderBean.class, params, callback);
    }

    @Override
    public void sendRushLottery(Context context, String content, String endTime, String giftId, String giftsPeopleNum,
                                String interaction, String interactCount, String lotteryName, String msgKeyword,
                                String startTime, String type, String anchorId, String columnId,
                                String programId, String charegeType, AppCallBack<AlipayOrderBean> callback) {

        // Compared with sendTimeLottery, this request adds interactCount and leaves out condition,
        // continueTime and anchorName; it posts to the LaunchTop path and is also decoded as
        // AlipayOrderBean.
        String mUrl = baseUrl + "/lottery/LaunchTop";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("content", content);
            mapParams.put("endTime", endTime);
            mapParams.put("giftId", giftId);
            mapParams.put("giftsPeopleNum", giftsPeopleNum);
            mapParams.put("interactCount", interactCount);
            mapParams.put("interaction", interaction);
            mapParams.put("lotteryName", lotteryName);
            mapParams.put("msgKeyword", msgKeyword);
            mapParams.put("startTime", startTime);
            mapParams.put("type", type);
            mapParams.put("columnId", columnId);
            mapParams.put("anchorId", anchorId);
            mapParams.put("programId", programId);
            // The parameter is spelled charegeType, but it is sent under the key chargeType, the
            // same key that sendTimeLottery uses.
            mapParams.put("chargeType", charegeType);
        });
        YRequest.getInstance().post(context, mUrl, AlipayOrderBean.class, params, callback);
    }

    @Override
    public void getLotteryHistory(Context context, String anchorId, String columnId, AppCallBack<LotteryHistoryBean> callback) {
        // History is requested by anchor and column together, with no lottery id, and decoded as
        // LotteryHistoryBean.
        String mUrl = baseUrl + "/lottery/historyDrawList";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("anchorId", anchorId);
            mapParams.put("columnId", columnId);
        });
        YRequest.getInstance().post(context, mUrl, LotteryHistoryBean.class, params, callback);
    }

    @Override
    public void getLotteryHistroyDetail(Context context, String lotteryId, AppCallBack<LotteryHistoryDetailBean> callback) {
        // Takes only the lottery id; the method name spells History as Histroy, so callers and
        // overrides must use that spelling.
        String mUrl = baseUrl + "/lottery/DetailedShow";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> mapParams.put("lotteryId", lotteryId));
        YRequest.getInstance().post(context, mUrl, LotteryHistoryDetailBean.class, params, callback);
    }

    @Override
    public void getUserLotteryInfo(Context context, String lotteryId, String anchorId, String columnId, String userId, AppCallBack<LotteryResultBean> callback) {
        // Sends four identifiers (lottery, anchor, column and user), and the result is decoded as
        // LotteryResultBean.
        String mUrl = baseUrl + "/lottery/userLotteryInfo";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("lotteryId", lotteryId);
            mapParams.put("anchorId", anchorId);
            mapParams.put("columnId", columnId);
            mapParams.put("userId", userId);
        });
        YRequest.getInstance().post(context, mUrl, LotteryResultBean.class, params, callback);
    }

    @Override
    public void getLotterySetting(Context context, String columnType, AppCallBack<LotterySettingBean> callback) {
        // The interface names this parameter columnId, but here it is named columnType and sent
        // under the key columnType.
        String mUrl = baseUrl + "/lottery/getLotteryParameter";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("columnType", columnType);
        });
        YRequest.getInstance().post(context, mUrl, LotterySettingBean.class, params, callback);
    }

    @Override
    public void getAnchorLotteryInfo(Context context, String lotteryId, String anchorId, AppCallBack<AnchorLotteryInfoBean> callback) {
        // Unlike getUserLotteryInfo, this sends only the lottery and anchor ids, with no user or
        // column id.
        String mUrl = baseUrl + "/lottery/anchorLotteryInfo";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("lotteryId", lotteryId);
            mapParams.put("anchorId", anchorId);
        });
        YRequest.getInstance().post(context, mUrl, AnchorLotteryInfoBean.class, params, callback);
    }

    @Override
    public void revokeLottery(Context context, String lotteryId, String anchorId, AppCallBack<AppBaseBean> callback) {
        // The interface names the second parameter columnId, while this implementation sends it
        // under the key anchorId, so callers must pass the value meant for anchorId.
        String mUrl = baseUrl + "/lottery/revokeLottery";
        HashMap<String, String> params = HttpMap.getMap(mapParams -> {
            mapParams.put("lotteryId", lotteryId);
            mapParams.put("anchorId", anchorId);
        });
        YRequest.getInstance().post(context, mUrl, AppBaseBean.class, params, callback);
    }
}
