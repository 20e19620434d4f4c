/*
 * One row of the older search result list.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

/**
 * No setter or constructor sets these fields, so they stay null unless a parser or deserialization
 * fills them by reflection.
 */
public class SearchResultItem implements Serializable {
    private String name;
    private String logoUrl;
    private String providerName;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getProviderName() {
        return providerName;
    }
}
