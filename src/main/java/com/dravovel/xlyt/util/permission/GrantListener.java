/*
 * Callback for three permission outcomes: agreed, denied, or denied with no further prompting.
 */
package com.dravovel.xlyt.util.permission;

public interface GrantListener {

    public void onAgree();

    /**
     * 拒绝权限
     */
    public void onDeny();

    /**
     * 拒绝权限并选择不再提醒
     */
    public void onDenyNotAskAgain();
}
