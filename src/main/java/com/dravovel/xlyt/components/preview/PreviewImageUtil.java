package com.dravovel.xlyt.components.preview;

import android.content.Context;
import android.content.Intent;

import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.bigimage.BigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen picture viewer on a list of pictures at the tapped one.
 */
public class PreviewImageUtil {

    public static void startActivity(Context context, List<? extends ImgListBean> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        context.startActivity(new Intent(context, BigImageActivity.class)
                .putExtra("list", new ArrayList<>(list))
                .putExtra("position", position));
    }
}
