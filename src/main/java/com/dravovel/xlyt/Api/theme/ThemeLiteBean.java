/*
 * Describes one theme for display: background image and cover addresses, name, description, a
 * style type String and a cover-or-description switch, plus its id and a checked flag. It is the
 * reply type of ThemeApi.getThemeLiteInfo and adds its fields to those of AppBaseBean.
 */
package com.dravovel.xlyt.Api.theme;

import com.dravovel.xlyt.model.AppBaseBean;

public class ThemeLiteBean extends AppBaseBean {
    private String backGroundImg;//背景图片网址
    private String themeCover;//专题图标
    private String themeName;//专题标题
    /**
     * themeStyleType is a String, so code that branches on it must match the exact text, including
     * case.
     */
    private String themeStyleType;//STYLE20 表示普通样式  STYLE21表示列表新闻类样式
    private String themeDescription;//专题描述
    /**
     * isShowCover is an int, so the type itself does not limit it to 0 and 1.
     */
    private int isShowCover;//0表示专题列表页显示专题描述，1表示专题列表页显示专题封面
    private String themeId;//专题id
    /**
     * The accessors follow the boolean form isChecked and setChecked, so by JavaBeans rules the
     * property is named checked, not isChecked.
     */
    private boolean isChecked;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getThemeStyleType() {
        return themeStyleType;
    }

    public void setThemeStyleType(String themeStyleType) {
        this.themeStyleType = themeStyleType;
    }

    public String getThemeCover() {
        return themeCover;
    }

    public void setThemeCover(String themeCover) {
        this.themeCover = themeCover;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeDescription() {
        return themeDescription;
    }

    public void setThemeDescription(String themeDescription) {
        this.themeDescription = themeDescription;
    }

    public int getIsShowCover() {
        return isShowCover;
    }

    public void setIsShowCover(int isShowCover) {
        this.isShowCover = isShowCover;
    }

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }
}
