/*
 * Holds four String fields for a reader entry with plain getters and setters. It does not extend
 * AppBaseBean, so an instance holds just these four values.
 */
package com.dravovel.xlyt.Api.collection;

import java.io.Serializable;

public class ReaderBean implements Serializable {

    private String readerName;
    private String readerId;
    /**
     * A plain String with no length or content checks.
     */
    private String describe;
    private String readerIcon;

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getReaderIcon() {
        return readerIcon;
    }

    public void setReaderIcon(String readerIcon) {
        this.readerIcon = readerIcon;
    }
}
