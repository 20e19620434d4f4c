/*
 * Declares the five account requests that AccountApi sends; callers receive each result only
 * through the AppCallBack they pass, since every method returns void.
 */
package com.dravovel.xlyt.Api.User.account;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface AccountDao {

    void getIntegralList(final Context mContext, final String userId,
                        final String fId,
                         AppCallBack callback);

    void getIntegralTaskList(final Context mContext, final String userId, AppCallBack callback);

    /**
     * Only this method types its callback, as AppCallBack<SignBean>; the other four take a raw
     * AppCallBack.
     */
    void integralChange(Context mContext, final String userId,
                        final String integral,
                        final String integralType,
                        final String ruleId,
                        final String ruleObjId,
                        AppCallBack<SignBean> callback);

    void getUserTradeDetail(Context mContext, final String userId,
                            final String fld,
                            final String moneyType,
                            AppCallBack callback);

    void getAutoLoginUrl(Context mContext, final String appUserId,
                         final String credits,
                         final String dbredirect,
                         AppCallBack callback);
}
