/*
 * Binds two text views from the dialog_base_mode_app layout, whose root is a RelativeLayout rather
 * than a LinearLayout, so getRoot returns that type. The inflate overloads delegate to bind. bind
 * returns an instance only when both text views are present and the root really is a
 * RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogBaseModeAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBaseMode;

    @NonNull
    public final TextView tvOk;

    /**
     * Private; bind calls it only after both lookups returned views.
     */
    private DialogBaseModeAppBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBaseMode, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvBaseMode = tvBaseMode;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseModeAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseModeAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, because inflate would then return the parent instead of the
        // RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.dialog_base_mode_app, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseModeAppBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Example: if tv_base_mode is present but tv_ok is absent, id is R.id.tv_ok when the block
        // is left, and that name is reported.
        missingId: {
            id = R.id.tv_base_mode;
            TextView tvBaseMode = rootView.findViewById(id);
            if (tvBaseMode == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
            return new DialogBaseModeAppBinding((RelativeLayout) rootView, tvBaseMode, tvOk);
        }
        // The resource name, of the form package:id/entry, is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
