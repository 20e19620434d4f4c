/*
 * Pairs an int status with a WelfareInfoBean on top of whatever AppBaseBean holds, through plain
 * getters and setters.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.topic.bean.WelfareInfoBean;
import com.dravovel.xlyt.model.AppBaseBean;

public class WelfareResultBean extends AppBaseBean {

    /**
     * Reads 0 when never set.
     */
    private int status;
    private WelfareInfoBean welfareInfo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WelfareInfoBean getWelfareInfo() {
        return welfareInfo;
    }

    public void setWelfareInfo(WelfareInfoBean welfareInfo) {
        this.welfareInfo = welfareInfo;
    }


}
