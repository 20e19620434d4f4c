/*
 * Binds the activity_mine_invite layout, whose root is a LinearLayout, to four typed references
 * found by id: a Button and three TextViews. inflate builds the tree and delegates to bind; bind
 * finds each id once and only then calls the private constructor, so all four fields are non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMineInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView codeTxt;

    @NonNull
    public final TextView ruleTxt;

    @NonNull
    public final TextView tagTxt;

    private ActivityMineInviteBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull TextView codeTxt, @NonNull TextView ruleTxt, @NonNull TextView tagTxt) {
        this.rootView = rootView;
        this.button = button;
        this.codeTxt = codeTxt;
        this.ruleTxt = ruleTxt;
        this.tagTxt = tagTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only consulted for the root's layout params here; adding to it is done by hand
        // below and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineInviteBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Lookups run button, code_txt, rule_txt, tag_txt. For example, if rule_txt is absent,
        // button and codeTxt are found, id is left as R.id.rule_txt, and the exception names that
        // id even if tag_txt is absent too.
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.code_txt;
            TextView codeTxt = rootView.findViewById(id);
            if (codeTxt == null) {
                break missingId;
            }

            id = R.id.rule_txt;
            TextView ruleTxt = rootView.findViewById(id);
            if (ruleTxt == null) {
                break missingId;
            }

            id = R.id.tag_txt;
            TextView tagTxt = rootView.findViewById(id);
            if (tagTxt == null) {
                break missingId;
            }

            // The cast assumes the bound view is itself a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityMineInviteBinding((LinearLayout) rootView, button, codeTxt, ruleTxt, tagTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
