/*
 * Supplies the album picker with a Glide-based loader. File entries are loaded by their path.
 * Every image shows the default_play drawable while loading or on error, and cross-fades in when
 * it arrives.
 */
package com.dravovel.xlyt.components.imageselect;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dravovel.xlyt.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Description:配置Imageselect加载
 */
public class ImageSelectLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
       load(imageView,albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.drawable.default_play)
                .placeholder(R.drawable.default_play)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
