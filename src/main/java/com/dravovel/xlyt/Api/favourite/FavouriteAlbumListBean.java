/*
 * Extends AppBaseBean with one int total, which reads as 0 when never set.
 */
package com.dravovel.xlyt.Api.favourite;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class FavouriteAlbumListBean extends AppBaseBean implements Serializable {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
