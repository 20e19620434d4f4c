/*
 * Response bean that adds to AppBaseBean a con field holding a list of ThemeLiteBean entries, with
 * a plain getter and setter.
 */
package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.Api.theme.ThemeLiteBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class FavouriteThemeListBean extends AppBaseBean{
    private List<ThemeLiteBean> con;

    public List<ThemeLiteBean> getCon() {
        return con;
    }

    public void setCon(List<ThemeLiteBean> con) {
        this.con = con;
    }
}
