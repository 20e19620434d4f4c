/*
 * Carries a flat list of village records in con. Each entry repeats its street and country names
 * and ids instead of nesting them the way StreetBean does. Every accessor only reads or assigns
 * its field. Entries also hold sortLetters and pinyin strings next to the names, both stored
 * exactly as set; nothing in this class computes or checks them.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VillageBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; the getter returns the same list reference.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * One village record; the street, country and village ids sit side by side in the same entry.
     */
    public static class ConBean implements Serializable {

        /**
         * Primitive int, so an entry never given a value reads as 0 rather than null.
         */
        private int bandType;
        private String countryId;
        private String villageId;
        private String countryName;
        private String villageName;
        private String sortLetters;
        private String pinyin;
        private String streetId;
        /**
         * Latitude and longitude are Strings: callers must parse them, and an unset coordinate is
         * null, not 0.
         */
        private String latitude;
        private String longitude;
        private String countryUrl;
        private String streetName;

        public int getBandType() {
            return bandType;
        }

        public void setBandType(int bandType) {
            this.bandType = bandType;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getStreetId() {
            return streetId;
        }

        public void setStreetId(String streetId) {
            this.streetId = streetId;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getCountryUrl() {
            return countryUrl;
        }

        public void setCountryUrl(String countryUrl) {
            this.countryUrl = countryUrl;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }
    }
}
