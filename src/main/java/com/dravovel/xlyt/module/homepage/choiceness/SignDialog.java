package com.dravovel.xlyt.module.homepage.choiceness;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.databinding.DialogSignNewBinding;
import com.dravovel.xlyt.util.Util;

/**
 * Shows a sign-in score dialog that closes itself after a delay.
 */
public class SignDialog {

    private AlertDialog dialog;

    public void showDialog(Context activity, String score, String scoreName, String des, int delay) {
        // The theme is set on the activity before the builder reads it.
        activity.setTheme(R.style.hint_ui_bg);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        // Content is set only after show(), because AlertDialog installs its own layout when first
        // shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_sign);
        // The window is a 288dp square.
        window.setLayout(Util.dip2px(activity, 288), Util.dip2px(activity, 288));    //图片大小
        window.setBackgroundDrawableResource(R.drawable.shape_sign_dialog_bg);

        TextView tvScore = (TextView) window.findViewById(R.id.tv_score);
        TextView tvScoreName = (TextView) window.findViewById(R.id.tv_score_name);
        TextView tvDes = (TextView) window.findViewById(R.id.tv_des);
        tvScore.setText(score);
        tvScoreName.setText(scoreName);
        tvDes.setText(des);

        delay(delay);
    }

    /**
     * The newer sign-in dialog (dialog_sign_new): the score with its name and the description,
     * closed by its confirm text or after the delay.
     */
    public void showNewDialog(Context context, String score, String scoreName, String des, int delay) {
        DialogSignNewBinding vb = DialogSignNewBinding.inflate(LayoutInflater.from(context));
        dialog = new AlertDialog.Builder(context).setView(vb.getRoot()).create();
        vb.tvScore.setText(score + (scoreName == null ? "" : scoreName));
        vb.tvDes.setText(des);
        vb.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        delay(delay);
    }

    /**
     * The time is in milliseconds. The Handler binds to the calling thread's Looper, so call this
     * on the main thread. The runnable keeps the dialog that was current when it was posted, so a
     * later showDialog does not have its newer dialog dismissed by it.
     */
    public void delay(int time) {
        final AlertDialog target = dialog;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (target != null && target.isShowing()) {
                    target.dismiss();
                }
            }
        }, time);
    }

}
