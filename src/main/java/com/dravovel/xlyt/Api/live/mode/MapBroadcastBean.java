/*
 * Holds six strings for one broadcast: id, name, logo URL, radio id, play URL and model type, each
 * with a plain getter and setter. LiveSectionDetailsBean has fields with the same six names, but
 * no conversion between the two classes exists here. Every field stays null until it is set.
 */
package com.dravovel.xlyt.Api.live.mode;

public class MapBroadcastBean {
    private String broadCastId;
    private String broadCastName;
    private String logoUrl;
    private String radioId;
    private String playUrl;
    private String modelType;


    public String getBroadCastId() {
        return broadCastId;
    }

    public void setBroadCastId(String broadCastId) {
        this.broadCastId = broadCastId;
    }

    public String getBroadCastName() {
        return broadCastName;
    }

    public void setBroadCastName(String broadCastName) {
        this.broadCastName = broadCastName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getRadioId() {
        return radioId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
