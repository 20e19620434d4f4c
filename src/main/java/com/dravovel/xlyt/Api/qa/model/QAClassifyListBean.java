/*
 * Holds the classify list reply: con is a list of ConBean entries, each a classifyName with its
 * classifyId, both Strings. The classifyId key matches by name the classifyId parameter that
 * QAApi.getRecommendList sends.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class QAClassifyListBean extends AppBaseBean implements Serializable {

    private List<QAClassifyListBean.ConBean> con;

    public List<QAClassifyListBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<QAClassifyListBean.ConBean> con) {
        this.con = con;
    }

    /**
     * ConBean implements Serializable because serializing the parent also serializes each list
     * element, which would fail otherwise.
     */
    public static class ConBean implements Serializable {

        private String classifyName;
        private String classifyId;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }
    }
}
