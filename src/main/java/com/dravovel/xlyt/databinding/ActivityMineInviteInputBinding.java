/*
 * Binds the LinearLayout root of activity_mine_invite_input to an EditText and a TextView found by
 * id, failing fast with the missing id when either is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMineInviteInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvSubmit;

    private ActivityMineInviteInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineInviteInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineInviteInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind sees the layout's own top view rather than
        // parent; attaching, if asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_invite_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineInviteInputBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // etCode is checked before tvSubmit, so when both are absent the message names etCode; a
        // view of the wrong class under either id throws ClassCastException at its assignment
        // instead.
        missingId: {
            id = R.id.etCode;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only with both views found; the root must be a LinearLayout for this cast.
            return new ActivityMineInviteInputBinding((LinearLayout) rootView, etCode, tvSubmit);
        }
        // getResourceName yields a name of the form package:id/tvSubmit, so the exception says
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
