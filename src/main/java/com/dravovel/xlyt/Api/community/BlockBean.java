/*
 * Groups three lists, countryList, communityList and enterpriseList, that all use the same ConBean
 * element type, so one entry shape serves all three. Each ConBean can hold a list of VillageInfo
 * children, giving a two-level tree. Data moves only through plain setters and getters; nothing
 * filters, sorts or checks which list an entry sits in.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class BlockBean extends AppBaseBean implements Serializable {

    /**
     * Each list is stored by reference and is null until its setter runs.
     */
    private List<BlockBean.ConBean> countryList;
    private List<BlockBean.ConBean> communityList;
    private List<BlockBean.ConBean> enterpriseList;

    public List<BlockBean.ConBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<BlockBean.ConBean> countryList) {
        this.countryList = countryList;
    }

    public List<BlockBean.ConBean> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<BlockBean.ConBean> communityList) {
        this.communityList = communityList;
    }

    public List<BlockBean.ConBean> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<BlockBean.ConBean> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    /**
     * Shared element type of all three lists; because the type is the same, an entry carries no
     * marker of which list it belongs to beyond the fields set on it.
     */
    public static class ConBean implements Serializable {

        private List<VillageInfo> villageInfo;
        private String countryName;
        private String countryId;
        private String bandType;
        private String streetId;
        /**
         * ConBean.countryUrl is separate from VillageInfo.countryUrl; nothing here copies one into
         * the other.
         */
        private String countryUrl;
        /**
         * An int, 0 by default, that can be changed through setIsChecked after the bean is filled;
         * no rule here limits how many entries have it set.
         */
        private int isChecked;

        public List<VillageInfo> getVillageInfo() {
            return villageInfo;
        }

        public void setVillageInfo(List<VillageInfo> villageInfo) {
            this.villageInfo = villageInfo;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getBandType() {
            return bandType;
        }

        public void setBandType(String bandType) {
            this.bandType = bandType;
        }

        public String getStreetId() {
            return streetId;
        }

        public void setStreetId(String streetId) {
            this.streetId = streetId;
        }

        public String getCountryUrl() {
            return countryUrl;
        }

        public void setCountryUrl(String countryUrl) {
            this.countryUrl = countryUrl;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }
    }

    /**
     * Declared at BlockBean level rather than inside ConBean, so it is referenced as
     * BlockBean.VillageInfo.
     */
    public static class VillageInfo implements Serializable {

        private String villageName;
        private String villageId;
        /**
         * Each village keeps its own countryUrl, independent of the parent ConBean's value.
         */
        private String countryUrl;

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getCountryUrl() {
            return countryUrl;
        }

        public void setCountryUrl(String countryUrl) {
            this.countryUrl = countryUrl;
        }
    }
}
