package com.dravovel.xlyt.module.banner;

/**
 * One banner page's image and the colors read for it. The pages set the image and the vibrant
 * color (from the banner's back color); the other shades stay 0 until a palette fills them.
 */
public class ColorInfo {
    private String imgUrl;
    private int vibrantColor;
    private int vibrantDarkColor;
    private int vibrantLightColor;
    private int mutedColor;
    private int mutedDarkColor;
    private int mutedLightColor;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public int getVibrantDarkColor() {
        return vibrantDarkColor;
    }

    public int getVibrantLightColor() {
        return vibrantLightColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public int getMutedDarkColor() {
        return mutedDarkColor;
    }

    public int getMutedLightColor() {
        return mutedLightColor;
    }
}
