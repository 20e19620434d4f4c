/*
 * Holds an area record as a JS result: ids and names for a street, a country and the vukkage
 * level, plus an isBind flag. Each field has a plain getter and setter with no checks. Ids are
 * strings, so values are kept exactly as given.
 */
package com.dravovel.xlyt.components.webinfo.js;

public class JSAreaBean extends JSResultBean {
    private String streetId;
    /**
     * An int rather than a boolean, so it is 0 until set, and this class places no limit on its
     * value.
     */
    private int isBind;
    private String streetName;
    private String vukkageName;
    private String countryId;
    private String vukkageUd;
    private String countryName;

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getVukkageUd() {
        return vukkageUd;
    }

    public void setVukkageUd(String vukkageUd) {
        this.vukkageUd = vukkageUd;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getVukkageName() {
        return vukkageName;
    }

    public void setVukkageName(String vukkageName) {
        this.vukkageName = vukkageName;
    }
}
