/*
 * Binds the activity_recharge_protocol layout to a holder for its LinearLayout root and the
 * CommonWebView with id html. Either inflate overload creates the tree; bind then finds the web
 * view or throws NullPointerException naming the missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

public final class ActivityRechargeProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonWebView html;

    private ActivityRechargeProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull CommonWebView html) {
        this.rootView = rootView;
        this.html = html;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root was just attached, so a missing html view throws after
        // addView has already run.
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeProtocolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.html;
            CommonWebView html = rootView.findViewById(id);
            if (html == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; otherwise it throws ClassCastException.
            return new ActivityRechargeProtocolBinding((LinearLayout) rootView, html);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
