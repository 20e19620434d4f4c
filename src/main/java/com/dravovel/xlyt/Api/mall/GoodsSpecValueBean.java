package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class GoodsSpecValueBean implements Serializable {

    private String specValueName;
    private String specValueId;

    public String getSpecValueName() {
        return specValueName;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }

    public String getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(String specValueId) {
        this.specValueId = specValueId;
    }
}
