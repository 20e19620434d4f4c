/*
 * A comment bubble a guard can pick: its name, the text color drawn on it and its background
 * drawable. The app builds the list from Constants.BUBBLE_NAMES, BUBBLE_COLORS and BUBBLE_PICS.
 */
package com.dravovel.xlyt.module.play.reply;

public class GuardBubble {
    private String guardBubbleName;
    private String guardColor;
    private int bubblePic;

    public String getGuardBubbleName() {
        return guardBubbleName;
    }

    public void setGuardBubbleName(String guardBubbleName) {
        this.guardBubbleName = guardBubbleName;
    }

    public String getGuardColor() {
        return guardColor;
    }

    public void setGuardColor(String guardColor) {
        this.guardColor = guardColor;
    }

    public int getBubblePic() {
        return bubblePic;
    }

    public void setBubblePic(int bubblePic) {
        this.bubblePic = bubblePic;
    }
}
