package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class QAConfigBean extends AppBaseBean implements Serializable {

    private List<QAClassifyListBean.ConBean> con;

    public List<QAClassifyListBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<QAClassifyListBean.ConBean> con) {
        this.con = con;
    }
}
