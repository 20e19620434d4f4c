/*
 * Serializable pair of a numeric spec value id and its display name, one option within a
 * GoodsSpecListBean group.
 */
package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class GoodsSpecValueBean implements Serializable {

    /**
     * Declared explicitly because adding the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public GoodsSpecValueBean() {
    }

    public GoodsSpecValueBean(long specValueId, String specValueName) {
        this.specValueId = specValueId;
        this.specValueName = specValueName;
    }

    private String specValueName;
    private long specValueId;

    public String getSpecValueName() {
        return specValueName;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }

    public long getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(long specValueId) {
        this.specValueId = specValueId;
    }
}
