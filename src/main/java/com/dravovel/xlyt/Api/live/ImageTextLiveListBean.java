/*
 * Response bean that adds, on top of whatever AppBaseBean carries, a list of MsgImageTextLiveInfo
 * entries in the field con, read and written through plain accessors.
 */
package com.dravovel.xlyt.Api.live;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.module.nim.custom.MsgImageTextLiveInfo;

import java.util.List;

public class ImageTextLiveListBean extends AppBaseBean {

    private List<MsgImageTextLiveInfo> con;

    public List<MsgImageTextLiveInfo> getCon() {
        return con;
    }

    public void setCon(List<MsgImageTextLiveInfo> con) {
        this.con = con;
    }
}
