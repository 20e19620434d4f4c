/*
 * Row holder whose item view must itself be an ImageView. The constructor casts it and throws
 * ClassCastException if it is not.
 */
package com.dravovel.xlyt.module.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
