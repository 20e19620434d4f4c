/*
 * Toggles a no-remind checkbox image and stores its state as the string "1" or "0" in the clicked
 * view's tag, which other listeners compare with "1".
 */
package com.dravovel.xlyt.view.dialog;

import android.view.View;
import android.widget.ImageView;

import com.dravovel.xlyt.R;

/**
 * desc: checkbox更新点击响应
 */
class NoRemindCheckListener implements View.OnClickListener{
    final ImageView ivNoRemind;

    NoRemindCheckListener(final ImageView ivNoRemind) {
        this.ivNoRemind = ivNoRemind;
    }

    @Override
    public void onClick(View v) {
        // A tag of "0" turns the box checked and sets "1"; any other tag turns it unchecked and
        // sets "0", so the tag must already be set before the first click.
        if(v.getTag().equals("0")){
            ivNoRemind.setImageResource(R.drawable.iv_no_remind_checked);
            v.setTag("1");
        }else{
            ivNoRemind.setImageResource(R.drawable.iv_no_remind_unchecked);
            v.setTag("0");
        }
    }
}
