/*
 * Holds the skin list reply: the con list of SkinBean entries, with the common reply fields
 * inherited from AppBaseBean.
 */
package com.dravovel.xlyt.module.mine.skins.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

/**
 * Reply of /appSkin/getAppSkinList: the skins on offer.
 */
public class SkinsListBean extends AppBaseBean {
    /**
     * The skins, null when the reply has no con field.
     */
    private List<SkinBean> con;

    public List<SkinBean> getCon() {
        return con;
    }

    public void setCon(List<SkinBean> con) {
        this.con = con;
    }
}
