/*
 * Holds one className string; QAExtraBean and QASubListItemBean use it for their classifyList
 * entries.
 */
package com.dravovel.xlyt.Api.qa.model;

import java.io.Serializable;

public class QAClassify implements Serializable {

    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
