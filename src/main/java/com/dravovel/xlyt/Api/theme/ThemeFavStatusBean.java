/*
 * Carries one int flag, isThemeCollect, for a theme's favourite status; it is the reply type of
 * ThemeApi.checkFavStatus.
 */
package com.dravovel.xlyt.Api.theme;

import com.dravovel.xlyt.model.AppBaseBean;

public class ThemeFavStatusBean extends AppBaseBean {
    private int isThemeCollect;//1表示已经收藏。0表示没收藏

    public int getIsThemeCollect() {
        return isThemeCollect;
    }

    public void setIsThemeCollect(int isThemeCollect) {
        this.isThemeCollect = isThemeCollect;
    }
}
