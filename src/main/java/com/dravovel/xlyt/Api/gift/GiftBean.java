/*
 * Describes one gift entry as listed by GiftListBean and as read by GiftApi's send calls: name,
 * cost, icon, type, unit, count and display hints. Most values, including num and presentCost, are
 * kept as Strings exactly as received; only showType is an int.
 */
package com.dravovel.xlyt.Api.gift;

//礼物明细条目
public class GiftBean {

    /**
     * num : 0
     * presentCost : 6
     * isTickets : null
     * moneyName : 外币
     * presentUnit : 个
     * screenGif : null
     * presentName : 喜上眉梢
     * presentId : 20003
     * presentDes :
     * presentIcon : giftRelease/E73A0A9CC7B64132AC39F74B75D9F9A2.png
     * presentType : 幸运
     */

    private String num;
    /**
     * GiftApi encrypts presentCost and presentId before sending, while presentName, presentIcon,
     * presentType and screenGif go as plain text.
     */
    private String presentCost;
    private String moneyName;
    private String presentUnit;
    /**
     * GiftApi forwards screenGif unchanged, null included.
     */
    private String screenGif;
    private String presentName;
    private String presentId;
    private String presentDes;
    private String presentIcon;
    private String presentType;
    /**
     * isTickets is a String here, while GiftResultBean keeps isTicket as an int, so the two need
     * different checks.
     */
    private String isTickets;
    /**
     * showType is 0 when nothing sets it; GiftApi sends it as presentShowType in decimal text.
     */
    private int showType;

    public String getIsTickets() {
        return isTickets;
    }

    public void setIsTickets(String isTickets) {
        this.isTickets = isTickets;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getPresentDes() {
        return presentDes;
    }

    public void setPresentDes(String presentDes) {
        this.presentDes = presentDes;
    }

    public String getPresentCost() {
        return presentCost;
    }

    public void setPresentCost(String presentCost) {
        this.presentCost = presentCost;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public String getPresentId() {
        return presentId;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getPresentType() {
        return presentType;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public String getPresentUnit() {
        return presentUnit;
    }

    public void setPresentUnit(String presentUnit) {
        this.presentUnit = presentUnit;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    /**
     * num is a String, so callers doing arithmetic must parse it. GiftApi sends a null num as the
     * text "null".
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScreenGif() {
        return screenGif;
    }

    public void setScreenGif(String screenGif) {
        this.screenGif = screenGif;
    }
}
