/*
 * Carries seven string settings under AppBaseBean, with plain get and set pairs and no logic.
 */
package com.dravovel.xlyt.Api.gift;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class RewardSwitchBean extends AppBaseBean implements Serializable {

    /**
     * A status kept as text, not a boolean, so callers compare the string; null means it was never
     * set.
     */
    private String switchStatus;
    private String rewardIcon;
    private String redGiftBagIcon;
    /**
     * The accessors follow get or set plus the capitalised field name even for this field, whose
     * name already starts with get, which yields getGetRedGiftBagIcon and setGetRedGiftBagIcon.
     */
    private String getRedGiftBagIcon;
    private String getRedGiftBag;
    private String redBagType;
    /**
     * Also a string rather than a boolean, so any yes or no reading depends on comparing its text.
     */
    private String ifUserCanRob;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public String getRedGiftBagIcon() {
        return redGiftBagIcon;
    }

    public void setRedGiftBagIcon(String redGiftBagIcon) {
        this.redGiftBagIcon = redGiftBagIcon;
    }

    public String getGetRedGiftBagIcon() {
        return getRedGiftBagIcon;
    }

    public void setGetRedGiftBagIcon(String getRedGiftBagIcon) {
        this.getRedGiftBagIcon = getRedGiftBagIcon;
    }

    public String getGetRedGiftBag() {
        return getRedGiftBag;
    }

    public void setGetRedGiftBag(String getRedGiftBag) {
        this.getRedGiftBag = getRedGiftBag;
    }

    public String getRedBagType() {
        return redBagType;
    }

    public void setRedBagType(String redBagType) {
        this.redBagType = redBagType;
    }

    public String getIfUserCanRob() {
        return ifUserCanRob;
    }

    public void setIfUserCanRob(String ifUserCanRob) {
        this.ifUserCanRob = ifUserCanRob;
    }
}
