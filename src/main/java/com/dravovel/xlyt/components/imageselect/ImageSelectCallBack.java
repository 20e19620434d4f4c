/*
 * Hears the pictures or videos picked in the album.
 */
package com.dravovel.xlyt.components.imageselect;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface ImageSelectCallBack {
    void onResultOK(ArrayList<AlbumFile> result);
}
