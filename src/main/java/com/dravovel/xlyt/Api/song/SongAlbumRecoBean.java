/*
 * Response bean for the album recommendations that SongApi.getSongAlbumList asks for. It holds a
 * list of items typed as RecommendBean.ConBean.DetailListBean and a category id string, on top of
 * AppBaseBean.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SongAlbumRecoBean extends AppBaseBean implements Serializable {

    /**
     * Items reuse the nested type from RecommendBean, so code written for those lists can take
     * these unchanged.
     */
    private List<RecommendBean.ConBean.DetailListBean> con;
    private String categoryId;

    public List<RecommendBean.ConBean.DetailListBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean.DetailListBean> con) {
        this.con = con;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
