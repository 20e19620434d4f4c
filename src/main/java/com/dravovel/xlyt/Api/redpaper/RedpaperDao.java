/*
 * Declares seven operations that all return void and deliver results only through the AppCallBack
 * passed last.
 */
package com.dravovel.xlyt.Api.redpaper;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * The calls that RedpaperApi implements.
 */
public interface RedpaperDao {

    /**
     * Fourteen String parameters sit between the context and the callback, so the compiler cannot
     * catch two arguments passed in the wrong order; match positions against this declaration.
     */
    void sendRedpaper(Context context, String chargeType, String anchorId, String anchorIcon, String anchorName, String levelIcon, String broadcastId, String integral, String redgiftbagName, String sendNum, String adLinkUrl, String adLogoUrl, String redgiftbagType, String redbagType, String token, AppCallBack callBack);

    /**
     * Has the same ordering hazard with eleven String parameters. Unlike sendRedpaper it takes
     * sendMoney and has no chargeType, levelIcon, integral or redgiftbagType.
     */
    void sendRedpaperMoney(Context context, String anchorId, String anchorIcon, String anchorName, String broadcastId, String sendMoney, String redgiftbagName, String sendNum, String adLinkUrl, String adLogoUrl, String redbagType, String token, AppCallBack callBack);

    void getRedpaperDetail(Context context, String anchorId, AppCallBack callBack);

    void revokeRedpaper(Context context, String redgiftbagId, AppCallBack callBack);

    void deleteRedpaper(Context context, String redgiftbagId, AppCallBack callBack);

    void getRedpaperHistory(Context context, String anchorId, String fId, String redgiftbagType, AppCallBack callBack);

    void getRedpaper(Context context, String anchorId, String userId, AppCallBack callBack);
}
