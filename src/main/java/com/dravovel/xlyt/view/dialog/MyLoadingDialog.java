/*
 * Static factory that builds a loading dialog with a spinning image and a message. The dialog
 * cannot be cancelled by the user; the caller gets it unshown and must show and dismiss it.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravovel.xlyt.R;

public class MyLoadingDialog {
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
        ImageView imgview = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        // The animation starts on the image before the dialog exists, so it is already running
        // when the dialog appears.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        imgview.startAnimation(animation);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        WindowManager.LayoutParams wmlp = loadingDialog.getWindow()
                .getAttributes();
        // WindowManager.LayoutParams takes these sizes in raw pixels, so 240 by 60 looks smaller
        // on denser screens.
        wmlp.width = 240;
        wmlp.height = 60;
        loadingDialog.getWindow().setAttributes(wmlp);
        // The back key does not close the dialog, so the caller must dismiss it when loading ends.
        loadingDialog.setCancelable(false);
        // The inner dialog_view layout is used as the content, not the inflated root view.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        return loadingDialog;

    }
}
