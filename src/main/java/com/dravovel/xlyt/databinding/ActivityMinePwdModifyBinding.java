/*
 * Holds typed references into the activity_mine_pwd_modify layout: three EditTexts, three
 * ImageViews and a TextView under a LinearLayout root. bind resolves all seven ids in a fixed
 * order and builds the binding only when every one is found, which is why every field can be final
 * and non-null; inflate just creates the tree and calls bind.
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

public final class ActivityMinePwdModifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final EditText etPwd3;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClear2;

    @NonNull
    public final ImageView ivClear3;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments arrive in the order bind found them and are stored as given.
     */
    private ActivityMinePwdModifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd1,
            @NonNull EditText etPwd2, @NonNull EditText etPwd3, @NonNull ImageView ivClear,
            @NonNull ImageView ivClear2, @NonNull ImageView ivClear3, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.etPwd3 = etPwd3;
        this.ivClear = ivClear;
        this.ivClear2 = ivClear2;
        this.ivClear3 = ivClear3;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePwdModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; parent only shapes the root's layout
        // params, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_mine_pwd_modify, parent, false);
        // Needs a non-null parent when true, as addView is called on it; attaching precedes bind,
        // so if bind throws, root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePwdModifyBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Seven lookups run etPwd1 to etPwd3, then ivClear to ivClear3, then tvSubmit. If etPwd3
        // and ivClear2 are both absent, the block breaks at etPwd3 and ivClear2 is never searched,
        // so only the first gap is reported.
        missingId: {
            id = R.id.etPwd1;
            EditText etPwd1 = rootView.findViewById(id);
            if (etPwd1 == null) {
                break missingId;
            }

            id = R.id.etPwd2;
            EditText etPwd2 = rootView.findViewById(id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.etPwd3;
            EditText etPwd3 = rootView.findViewById(id);
            if (etPwd3 == null) {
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

            id = R.id.ivClear3;
            ImageView ivClear3 = rootView.findViewById(id);
            if (ivClear3 == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // here, even after all lookups passed.
            return new ActivityMinePwdModifyBinding((LinearLayout) rootView, etPwd1, etPwd2, etPwd3,
                    ivClear, ivClear2, ivClear3, tvSubmit);
        }
        // Converting the id to its name makes the message readable, e.g. ending in id/etPwd3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
