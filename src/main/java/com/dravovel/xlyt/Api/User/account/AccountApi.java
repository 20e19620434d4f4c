/*
 * Implements AccountDao by sending five account requests: points info, point tasks, a point
 * change, trade details and a login-free redirect address. Each method fills a HashMap of string
 * parameters through an HttpMap.Action callback and appends a fixed path to baseUrl. It then
 * passes both to the shared YRequest instance, together with the bean class the response is parsed
 * into and the caller's AppCallBack. Apart from the constant base address no state is kept between
 * calls, and every method returns void, so results reach the caller only through the callback.
 */
package com.dravovel.xlyt.Api.User.account;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.score.task.bean.ScoreTaskResult;

import java.util.HashMap;

public class AccountApi implements AccountDao {

    /**
     * Read once when the class loads; every endpoint below is this value followed by a fixed path,
     * and each path here supplies its own leading slash.
     */
    private static final String baseUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getIntegralList(Context mContext, final String userId,
                                final String fId,
                                AppCallBack callback) {

        // Only this request builds its map with MapType.SIGN; the others call the one-argument
        // getMap, so moving a call between the two forms may change how the map is prepared.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("userId", userId);
                map.put("fId",fId);
                // The fixed system code LTYT is sent here and in integralChange, but by no other
                // method in this class.
                map.put("sysCode", "LTYT");
            }
        });
        YRequest.getInstance().post(mContext,
                baseUrl + "/integral/getIntegralInfo",
                IntegralListBean.class, map, callback);
    }

    /**
     * 获取积分任务列表
     */
    @Override
    public void getIntegralTaskList(Context mContext, final String userId, AppCallBack callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // The user id goes out under the key appUserId here, while getIntegralList and
                // integralChange send it as userId.
                map.put("appUserId", userId);
            }
        });

        // The only GET in this class; every other request is a POST.
        YRequest.getInstance().get(mContext,
                baseUrl + "/appUser/getIntegralTaskList", ScoreTaskResult.class, map, callback);
    }


    /**
     * 积分变动
     */
    @Override
    public void integralChange(Context mContext, final String userId,
                               final String integral,
                               final String integralType,
                               final String ruleId,
                               final String ruleObjId,
                               AppCallBack<SignBean> callback) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("userId", userId);
                map.put("integral", integral);
                map.put("integralType", integralType);
                map.put("ruleId",ruleId);
                map.put("ruleObjId",ruleObjId);
                map.put("sysCode", "LTYT");
            }
        });

        String url = baseUrl + "/integral/IntegralChange";
        YRequest.getInstance().post(mContext,
                url, SignBean.class, map, callback);
    }

    /**
     * 获取用户交易明细
     */
    @Override
    public void getUserTradeDetail(Context mContext, final String userId,
                                   final String fld,
                                   final String moneyType,
                                   AppCallBack callback) {

        HashMap<String, String> map = HttpMap.getMap(
                new HttpMap.Action() {
                    @Override
                    public void addParams(HashMap<String, String> map) {
                        map.put("userId", userId);
                        // The key is fld, unlike fId in getIntegralList; the server receives
                        // whichever key is written here.
                        map.put("fld", fld);
                        map.put("moneyType", moneyType);
                    }
                });
        String url = baseUrl + "/reward/getUserTradeDetail";

        // The response is parsed into RewardListBean, which carries a money unit, a total and the
        // list of records.
        YRequest.getInstance().post(mContext,
                url, RewardListBean.class, map, callback);
    }

    /**
     * 获取兑吧免登录跳转地址
     */
    @Override
    public void getAutoLoginUrl(Context mContext, final String appUserId,
                                final String credits,
                                final String dbredirect,
                                AppCallBack callback) {

        HashMap<String, String> map = HttpMap.getMap(
                new HttpMap.Action() {
                    @Override
                    public void addParams(HashMap<String, String> map) {
                        // All three values are put into the map as given, null included, since
                        // HashMap accepts null values; what happens to a null after that is left
                        // to HttpMap and YRequest.
                        map.put("appUserId", appUserId);
                        map.put("credits",credits);
                        map.put("dbredirect",dbredirect);
                    }
                });
        String url = baseUrl + "/duiActive/getAutologinUrl";

        YRequest.getInstance().post(mContext,
                url, DuibaUrlBean.class, map, callback);
    }
}
