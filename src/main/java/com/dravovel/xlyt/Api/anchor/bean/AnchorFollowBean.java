/*
 * A reply from the follow-anchor call, adding a focusIcon string to the AppBaseBean fields.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

public class AnchorFollowBean extends AppBaseBean{
    /**
     * focusIcon : 关注标志
     */

    private String focusIcon;

    public String getFocusIcon() {
        return focusIcon;
    }

    public void setFocusIcon(String focusIcon) {
        this.focusIcon = focusIcon;
    }

}
