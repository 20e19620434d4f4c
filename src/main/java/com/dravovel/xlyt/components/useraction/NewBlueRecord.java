/*
 * The app's door to the behaviour report library (com.lorlenia.report): init points it at the
 * behaviour server and, for a user already signed in, gets the report token; action sends one
 * user action. Sign-in pages get the token themselves after a login.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportManager;

import java.net.URI;

public class NewBlueRecord {

    public static void init(Context context) {
        ReportManager.init(context, reportBaseUrl(), HttpClentLinkNet.providerCode);
        if (UserInfo.isLogin()) {
            ReportManager.authorizations(UserInfo.getBase().getAppUserId(), null, null);
        }
    }

    public static void action(ReportActionEntity entity) {
        ReportManager.action(entity);
    }

    /** Scheme, host and port of the behaviour address: the report paths are absolute. */
    static String reportBaseUrl() {
        URI uri = URI.create(HttpClentLinkNet.User_Behavior);
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }
}
