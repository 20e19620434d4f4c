/*
 * Wraps the activity_mine_pwd_forget_set layout, a LinearLayout root holding an EditText, an
 * ImageView and a TextView found by id. Both inflate overloads end in bind, which checks the three
 * ids in order and only then constructs the binding, so no field is ever null.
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

public final class ActivityMinePwdForgetSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private; bind is its only caller, so it never receives a null argument.
     */
    private ActivityMinePwdForgetSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
            @NonNull ImageView ivClear, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.ivClear = ivClear;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Returns the exact view bind was given, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a container and is left
     * detached; the three-argument form supplies one.
     */
    @NonNull
    public static ActivityMinePwdForgetSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePwdForgetSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_pwd_forget_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePwdForgetSetBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Order is etPwd, ivClear, tvSubmit. If only ivClear is absent, etPwd is found, id becomes
        // R.id.ivClear, and the break carries that id to the message below.
        missingId: {
            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityMinePwdForgetSetBinding((LinearLayout) rootView, etPwd, ivClear, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
