package com.dravovel.xlyt.module.village;

/**
 * Posted on the EventBus when the user binds or switches a village or community: the page address of
 * the new one (countryUrl) and the kind of home it shows (indexType).
 */
public class VillageBindEvent {
    private String countryUrl;
    private int indexType;

    public String getCountryUrl() {
        return countryUrl;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }
}
