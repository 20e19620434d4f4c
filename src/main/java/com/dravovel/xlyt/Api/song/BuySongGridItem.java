/*
 * One option in the buy-episodes dialog, filled in by BuySongUtil. price is the summed per-song
 * price for a batch or the album price for the 全集 option. songIds is a comma-joined id list.
 * selectDesc is either one song name or a 第x集-第y集，共n集 range.
 */
package com.dravovel.xlyt.Api.song;

import java.io.Serializable;

public class BuySongGridItem implements Serializable {

    private String name;
    private int price;
    private boolean showVip;
    private boolean vipFree;
    private boolean select;
    private String selectDesc;
    /**
     * Null for the 全集 and 自己选 options, which BuySongUtil builds without ids. For example, songs a,
     * b and c give "a,b,c".
     */
    private String songIds;
    private String dialogTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public boolean isVipFree() {
        return vipFree;
    }

    public void setVipFree(boolean vipFree) {
        this.vipFree = vipFree;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSelectDesc() {
        return selectDesc;
    }

    public void setSelectDesc(String selectDesc) {
        this.selectDesc = selectDesc;
    }

    public String getSongIds() {
        return songIds;
    }

    public void setSongIds(String songIds) {
        this.songIds = songIds;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }
}
