/*
 * Codes for ShareBean.voidType; ShareAdapter picks one share route for each code from 1 to 4.
 */
package com.dravovel.xlyt.module.share;

public class ShareEntryType {
    /**
     * 普通分享类型
     */
    public static final int SHARE = 1;

    /**
     * wx网页分享类型
     */
    public static final int WXWEB_SHARE = 2;

    /**
     * js网页通过调用原生方法进入分享类型
     */
    public static final int JSWEB_SHARE = 3;

    /**
     * 问答分享类型
     */
    public static final int QA_SHARE = 4;

}
