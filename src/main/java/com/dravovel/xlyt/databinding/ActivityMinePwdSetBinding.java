/*
 * Holds the six views of activity_mine_pwd_set that are looked up by id: two EditTexts, two
 * ImageViews and two TextViews under a LinearLayout root. Construction is private and reached only
 * from bind, which resolves every id first, so each field is non-null for the binding's life and
 * no later lookups are needed.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMinePwdSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClear2;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind calls this, after all six lookups succeeded.
     */
    private ActivityMinePwdSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
            @NonNull EditText etPwd2, @NonNull ImageView ivClear, @NonNull ImageView ivClear2,
            @NonNull TextView tvDes, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.ivClear = ivClear;
        this.ivClear2 = ivClear2;
        this.tvDes = tvDes;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The covariant return lets callers use the root as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no container, so the root is left detached and
     * without parent-derived layout params.
     */
    @NonNull
    public static ActivityMinePwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePwdSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here because with attach set the inflater returns parent, not the
        // layout's root; attaching is done by the branch below so that root is what bind receives.
        View root = inflater.inflate(R.layout.activity_mine_pwd_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePwdSetBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Lookups go etPwd, etPwd2, ivClear, ivClear2, tvDes, tvSubmit. Example: with tvDes
        // missing, the four earlier finds are discarded, id holds R.id.tvDes, the thrown message
        // names tvDes, and tvSubmit is never checked.
        missingId: {
            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etPwd2;
            EditText etPwd2 = rootView.findViewById(id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivClear2;
            ImageView ivClear2 = rootView.findViewById(id);
            if (ivClear2 == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityMinePwdSetBinding((LinearLayout) rootView, etPwd, etPwd2, ivClear, ivClear2,
                    tvDes, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
