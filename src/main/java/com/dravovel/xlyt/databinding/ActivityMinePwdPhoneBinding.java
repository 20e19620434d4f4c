/*
 * Binds activity_mine_pwd_phone: a LinearLayout root with a TextView, an EditText and an ImageView
 * found by id. bind checks all three before constructing, so a binding exists only with every view
 * present.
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

public final class ActivityMinePwdPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the view under R.id.btn may be a TextView or any subclass such as
     * Button; any other type fails the implicit cast in bind.
     */
    @NonNull
    public final TextView btn;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClear;

    private ActivityMinePwdPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
            @NonNull EditText etPhone, @NonNull ImageView ivClear) {
        this.rootView = rootView;
        this.btn = btn;
        this.etPhone = etPhone;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; when it is true, parent must be non-null
        // for the addView call below.
        View root = inflater.inflate(R.layout.activity_mine_pwd_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePwdPhoneBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Lookup order is btn, etPhone, ivClear; if etPhone alone is absent, id ends as
        // R.id.etPhone and that is what the exception names.
        missingId: {
            id = R.id.btn;
            TextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            return new ActivityMinePwdPhoneBinding((LinearLayout) rootView, btn, etPhone, ivClear);
        }
        // Reached only after a break; the resource name replaces the raw int so the failing view
        // is readable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
