/*
 * One live station of the older live list: name, frequency, logo, stream address and the
 * subscription state of the current user.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

/**
 * Every field is text, the frequency included, so values are kept as the server sends them and
 * nothing is converted or checked here.
 */
public class ZhiBo implements Serializable {
    private String id;
    private String name;
    private String fm;
    private String logoUrl;
    private String playUrl;
    private String providerCode;
    /**
     * type has a getter but no setter, so it only gets a value when the object is filled by
     * parsing, never by hand.
     */
    private String type;
    /**
     * The subscription state is kept as text beside the id of the subscription. Both have setters,
     * so a screen can change them on a station object it already holds.
     */
    private String isSubscribe;
    private String subscribeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getType() {
        return type;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }
}
