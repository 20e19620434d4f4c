/*
 * Wraps the activity_mine_signout_pwd layout, a LinearLayout root holding three ImageViews, an
 * EditText, a RelativeLayout and a TextView found by id. inflate creates the tree and then calls
 * bind; bind checks each of the six ids in turn and throws on the first one it cannot find, so a
 * constructed binding always has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMineSignoutPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bindPassword;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivClearPwd;

    @NonNull
    public final ImageView ivEye;

    /**
     * Typed RelativeLayout, so the view under R.id.rlPwd must be one, or bind fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout rlPwd;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private: bind is the only caller and has already rejected nulls.
     */
    private ActivityMineSignoutPwdBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bindPassword, @NonNull EditText etPwd, @NonNull ImageView ivClearPwd,
            @NonNull ImageView ivEye, @NonNull RelativeLayout rlPwd, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.bindPassword = bindPassword;
        this.etPwd = etPwd;
        this.ivClearPwd = ivClearPwd;
        this.ivEye = ivEye;
        this.rlPwd = rlPwd;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSignoutPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSignoutPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, because with attach the inflater would return parent instead
        // of the layout's own root; attaching is done below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_signout_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSignoutPwdBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Order is bind_password, etPwd, ivClearPwd, ivEye, rlPwd, tvSubmit. If ivEye is missing,
        // three finds succeed, id is set to R.id.ivEye, the break skips rlPwd and tvSubmit, and
        // the message names ivEye.
        missingId: {
            id = R.id.bind_password;
            ImageView bindPassword = rootView.findViewById(id);
            if (bindPassword == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ivClearPwd;
            ImageView ivClearPwd = rootView.findViewById(id);
            if (ivClearPwd == null) {
                break missingId;
            }

            id = R.id.ivEye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.rlPwd;
            RelativeLayout rlPwd = rootView.findViewById(id);
            if (rlPwd == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // All six found; the cast requires the bound view itself to be a LinearLayout or
            // throws ClassCastException.
            return new ActivityMineSignoutPwdBinding((LinearLayout) rootView, bindPassword, etPwd,
                    ivClearPwd, ivEye, rlPwd, tvSubmit);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
