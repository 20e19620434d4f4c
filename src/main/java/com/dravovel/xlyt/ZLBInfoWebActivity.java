/*
 * Overrides the page load so that url is logged and, only when it is not empty, passed through
 * WechatMatrixUtil.getWeChatMatrix before the web view loads the result.
 */
package com.dravovel.xlyt;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.components.webinfo.InfoWebActivity;
import com.dravovel.xlyt.util.WechatMatrixUtil;

public class ZLBInfoWebActivity extends InfoWebActivity {

    @Override
    protected void loadUrlWithUserInfo() {
        YLog.i("info web url = " + url);
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(WechatMatrixUtil.getWeChatMatrix(url));
        }
    }
}
