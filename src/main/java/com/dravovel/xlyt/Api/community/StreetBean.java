/*
 * Models a three-level selection tree: a street holds a list of CountryInfoBean entries, and each
 * of those holds a list of VillageInfoBean entries. Each level has its own checked flag, and
 * setChecked on one level only assigns that level's field. Checking a street therefore does not
 * touch its children, and any cascading between levels must be done by the caller. StreetBean does
 * not extend AppBaseBean and is a plain Serializable holder.
 */
package com.dravovel.xlyt.Api.community;

import java.io.Serializable;
import java.util.List;

public class StreetBean implements Serializable {

    /**
     * Null until set; getCountryInfo hands back the stored list itself.
     */
    private List<StreetBean.CountryInfoBean> countryInfo;
    private String streetName;
    private String streetId;
    /**
     * Defaults to false for a new instance, so nothing starts out selected.
     */
    private boolean checked;

    public List<StreetBean.CountryInfoBean> getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(List<StreetBean.CountryInfoBean> countryInfo) {
        this.countryInfo = countryInfo;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Middle level of the tree, holding its own id, name, URL and team id alongside the village
     * list.
     */
    public static class CountryInfoBean implements Serializable {

        private List<StreetBean.CountryInfoBean.VillageInfoBean> villageInfo;
        private String countryId;
        private String countryName;
        /**
         * Kept as a String here, while VillageBean.ConBean stores bandType as an int, so comparing
         * the two needs a conversion.
         */
        private String bandType;
        private String countryUrl;
        private String teamId;
        private boolean checked;

        public List<StreetBean.CountryInfoBean.VillageInfoBean> getVillageInfo() {
            return villageInfo;
        }

        public void setVillageInfo(List<StreetBean.CountryInfoBean.VillageInfoBean> villageInfo) {
            this.villageInfo = villageInfo;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getBandType() {
            return bandType;
        }

        public void setBandType(String bandType) {
            this.bandType = bandType;
        }

        public String getCountryUrl() {
            return countryUrl;
        }

        public void setCountryUrl(String countryUrl) {
            this.countryUrl = countryUrl;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Leaf level: it has no child list, so its checked flag is the end of any walk down the
         * tree.
         */
        public static class VillageInfoBean implements Serializable {

            private String villageName;
            private String villageId;
            private boolean checked;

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

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
