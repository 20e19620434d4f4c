/*
 * Holds one skin entry, either parsed from the skin list response or built locally for the default
 * skin. skinFileName names the file in the skins directory and is the value stored as the current
 * skin. filePath is used as the download URL, skinLogo as the image URL, and fileSize as display
 * text.
 */
package com.dravovel.xlyt.module.mine.skins.model;

public class SkinBean {

    private String skinFileName;
    private String filePath;
    private String skinName;
    private String fileSize;
    private String skinLogo;

    public String getSkinLogo() {
        return skinLogo;
    }

    public void setSkinLogo(String skinLogo) {
        this.skinLogo = skinLogo;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSkinFileName() {
        return skinFileName;
    }

    public void setSkinFileName(String skinFileName) {
        this.skinFileName = skinFileName;
    }
}
