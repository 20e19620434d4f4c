/*
 * Carries a station and programme snapshot together with a ding flag, so a receiver can update or
 * play the matching radio item from the event alone; every field defaults to false or null until
 * set.
 */
package com.dravovel.xlyt.events;

public class DingEvent {
    private boolean isDing;
    private boolean isFromChoicness;
    private String radioStationId;
    private String radioName;
    private String broadcastId;
    private String programId;
    private String programName;
    private String playurl;
    private String pic;

    public boolean isDing() {
        return isDing;
    }

    /**
     * setDing and setIsDing both write the same isDing field, so either name can be used and the
     * last call wins.
     */
    public void setDing(boolean ding) {
        isDing = ding;
    }

    public void setIsDing(boolean isDing) {
        this.isDing = isDing;
    }

    public String getRadioStationId() {
        return radioStationId;
    }

    public void setRadioStationId(String radioStationId) {
        this.radioStationId = radioStationId;
    }

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isFromChoicness() {
        return isFromChoicness;
    }

    /**
     * The boolean getter and setter drop the is prefix from the field name, following the JavaBean
     * naming for boolean properties.
     */
    public void setFromChoicness(boolean fromChoicness) {
        isFromChoicness = fromChoicness;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    /**
     * The older main screen reads the station as the anchor id and the broadcast as the radio id.
     */
    public String getAnchorId() {
        return radioStationId;
    }

    public String getRadioId() {
        return broadcastId;
    }
}
