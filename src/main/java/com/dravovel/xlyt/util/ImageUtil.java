/*
 * Picture loading for views that have no context of their own at hand: a plain picture, a round
 * one with a placeholder, and a blocking download of a bitmap (for sharing, off the main thread).
 */
package com.dravovel.xlyt.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.ui.BaseApp;

public class ImageUtil {

    public static void setImageView(String url, ImageView imageView) {
        YPic.with(imageView.getContext()).into(imageView).shape(YPic.Shape.NORMAL).load(url);
    }

    public static void setRoundImageView(String url, ImageView imageView, int placeHolderRes) {
        YPic.with(imageView.getContext()).into(imageView).shape(YPic.Shape.CIRCLE).placeHolder(placeHolderRes).load(url);
    }

    /** Downloads the picture and waits for it; null when it cannot be had. Not on the main thread. */
    public static Bitmap getBitmapByUrl(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        try {
            return Glide.with(BaseApp.getmInstance()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
