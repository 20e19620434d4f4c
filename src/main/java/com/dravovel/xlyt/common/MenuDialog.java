/*
 * Full-screen pop-up of the older screens: shows the start-screen setup's pop-up picture
 * (Constants.psBean.getPopPic()). A tap on it sends message 1003 to the owner's handler, which
 * dismisses the dialog, as the owner's timer also does after five seconds.
 */
package com.dravovel.xlyt.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravovel.xlyt.constant.Constants;
import com.solvitor.sdk.pic.YPic;

public class MenuDialog extends Dialog {

    public MenuDialog(Context context, int theme, final Handler handler) {
        super(context, theme);
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (Constants.psBean != null) {
            YPic.with(context).into(picture).load(Constants.psBean.getPopPic());
        }
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(1003);
            }
        });
    }
}
