/*
 * Carries a list of Con records under AppBaseBean. Each record holds country and village ids,
 * names and team ids, a street id and name, a url and a bandType string. Every field is an
 * independent string and nothing links a village to its country or street, so a caller must keep
 * these values consistent when setting them.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CommunityBindBean extends AppBaseBean implements Serializable {

    private List<Con> con;

    public List<Con> getCon() {
        return con;
    }

    public void setCon(List<Con> con) {
        this.con = con;
    }

    /**
     * Every field is a nullable string with no default, so a record with only some fields set is
     * still valid as far as this class goes.
     */
    public static class Con implements Serializable {

        /**
         * Kept as text, so a check on the type is a string comparison.
         */
        private String bandType;
        private String countryId;
        private String villageId;
        private String countryName;
        private String villageName;
        /**
         * The only url in the record, kept beside countryName and countryId rather than beside the
         * village fields.
         */
        private String countryUrl;
        private String villageTeamId;
        private String countryTeamId;
        private String streetId;
        private String streetName;

        public String getBandType() {
            return bandType;
        }

        public void setBandType(String bandType) {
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

        public String getCountryUrl() {
            return countryUrl;
        }

        public void setCountryUrl(String countryUrl) {
            this.countryUrl = countryUrl;
        }

        public String getVillageTeamId() {
            return villageTeamId;
        }

        public void setVillageTeamId(String villageTeamId) {
            this.villageTeamId = villageTeamId;
        }

        public String getCountryTeamId() {
            return countryTeamId;
        }

        public void setCountryTeamId(String countryTeamId) {
            this.countryTeamId = countryTeamId;
        }

        public String getStreetId() {
            return streetId;
        }

        public void setStreetId(String streetId) {
            this.streetId = streetId;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }
    }
}
