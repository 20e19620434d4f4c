/*
 * Describes one red-envelope entry on top of AnchorBean's fields. It adds the current user's
 * eligibility, the envelope's id, name and kind, and its creation time, all kept as raw values
 * with plain accessors.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AnchorBean;

public class RedPaperBean extends AnchorBean {
    /**
     * Kept as an int, not a boolean. No mapping of its values appears here, so callers decide
     * which numbers mean the user may grab it.
     */
    private int ifUserCanRob; //当前用户是否有资格
    private String userLevelIcon;//用户等级logo
    private String createTime; //时间
    /**
     * Held as a long, so ids beyond int range are not truncated.
     */
    private long redgiftbagId;  //红包的id
    private String redgiftbagName;  //红包名
    /**
     * Only 1 (red envelope), 2 (password envelope) and 3 (lottery) are documented. setRedBagType
     * stores any int unchecked.
     */
    private int redBagType;      //1：红包 2：口令红包 3：抽奖

    public int getIfUserCanRob() {
        return ifUserCanRob;
    }

    public void setIfUserCanRob(int ifUserCanRob) {
        this.ifUserCanRob = ifUserCanRob;
    }

    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    public void setUserLevelIcon(String userLevelIcon) {
        this.userLevelIcon = userLevelIcon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getRedgiftbagId() {
        return redgiftbagId;
    }

    public void setRedgiftbagId(long redgiftbagId) {
        this.redgiftbagId = redgiftbagId;
    }

    public String getRedgiftbagName() {
        return redgiftbagName;
    }

    public void setRedgiftbagName(String redgiftbagName) {
        this.redgiftbagName = redgiftbagName;
    }

    public int getRedBagType() {
        return redBagType;
    }

    public void setRedBagType(int redBagType) {
        this.redBagType = redBagType;
    }
}
