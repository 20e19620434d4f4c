package com.dravovel.xlyt.module.mine.secondmine;

/**
 * One entry of the mine page grids and lists: its type (MineType), the count on its badge and a
 * tag text shown beside it.
 */
public class NewMineGridBean {
    private int type;
    private int num;
    private String tag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
