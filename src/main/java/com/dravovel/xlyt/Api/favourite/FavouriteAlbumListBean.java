package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;

public class FavouriteAlbumListBean extends AppBaseBean implements Serializable {

    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
