/*
 * Holds one list, con, of ColumnRankItem entries; each gives a column's icon, name, id and a sum
 * held as text, and carries its own list of AnchorpersonListEntity, so the data nests two lists
 * deep. Setters keep the passed references and getters return them unchanged, so the outer list
 * and each inner list may be null independently.
 */
package com.dravovel.xlyt.Api.rank;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ColumnRankBean extends AppBaseBean implements Serializable {

    private List<ColumnRankBean.ColumnRankItem> con;

    public List<ColumnRankBean.ColumnRankItem> getCon() {
        return con;
    }

    public void setCon(List<ColumnRankBean.ColumnRankItem> con) {
        this.con = con;
    }

    public static class ColumnRankItem implements Serializable {

        private String columnIcon;
        private String columnName;
        /**
         * Kept as a String like AnchorRankItem's income, so numeric ordering needs parsing first.
         */
        private String sum;
        /**
         * Per-entry list, separate from con; a null value here affects only this entry.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String columnId;

        public String getColumnIcon() {
            return columnIcon;
        }

        public void setColumnIcon(String columnIcon) {
            this.columnIcon = columnIcon;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }
    }
}
