/*
 * Holds one ranking entry: a type string and a display-name string, two item lists (one of anchor
 * rank items, one of column rank items) and an int switch value. Each accessor stores or returns
 * its field unchanged. Nothing here uses rankType or anchorpersonSwitch to choose between the two
 * lists.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.Api.rank.ColumnRankBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance only succeeds if the elements in both lists are themselves
 * serializable, because non-null list contents are written along with the bean.
 */
public class LiveRankBean implements Serializable {
    private String rankType;
    private String rankName;

    private List<AnchorRankBean.AnchorRankItem> anchorpersonList;
    private List<ColumnRankBean.ColumnRankItem> columnList;
    private int anchorpersonSwitch;

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public List<AnchorRankBean.AnchorRankItem> getAnchorpersonList() {
        return anchorpersonList;
    }

    public void setAnchorpersonList(List<AnchorRankBean.AnchorRankItem> anchorpersonList) {
        this.anchorpersonList = anchorpersonList;
    }

    public List<ColumnRankBean.ColumnRankItem> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnRankBean.ColumnRankItem> columnList) {
        this.columnList = columnList;
    }

    public int getAnchorpersonSwitch() {
        return anchorpersonSwitch;
    }

    public void setAnchorpersonSwitch(int anchorpersonSwitch) {
        this.anchorpersonSwitch = anchorpersonSwitch;
    }
}
