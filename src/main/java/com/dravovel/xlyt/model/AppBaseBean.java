/*
 * Base of every reply bean of the app's server. On top of the SDK's result code (rt, 1 = success)
 * and description (des) it carries the user's level info, which the server attaches to replies
 * of actions that earn growth, so callers can hand it to UserInfo.setLevelInfo. Beans are
 * Cloneable so a subclass can offer a shallow copy through super.clone().
 */
package com.dravovel.xlyt.model;

import com.solvitor.sdk.net.BaseBean;

public class AppBaseBean extends BaseBean implements Cloneable {
    private UserLevelInfo userLevelInfo;

    public UserLevelInfo getUserLevelInfo() {
        return userLevelInfo;
    }
}
