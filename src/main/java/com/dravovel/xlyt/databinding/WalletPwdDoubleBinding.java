/*
 * Wraps the wallet_pwd_double layout, which holds two TextViews and two PayPwdEditText views under
 * a LinearLayout root. inflate builds the tree and bind finds those four views by id, casts them
 * and stores them, failing with the id of the first one missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PayPwdEditText;

/**
 * Binding-класс для макета {@layout wallet_pwd_double.xml}.
 */
public final class WalletPwdDoubleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info2Txt;

    @NonNull
    public final TextView infoTxt;

    @NonNull
    public final PayPwdEditText pwd2Edt;

    @NonNull
    public final PayPwdEditText pwdEdt;

    private WalletPwdDoubleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView info2Txt, @NonNull TextView infoTxt,
            @NonNull PayPwdEditText pwd2Edt, @NonNull PayPwdEditText pwdEdt) {
        this.rootView = rootView;
        this.info2Txt = info2Txt;
        this.infoTxt = infoTxt;
        this.pwd2Edt = pwd2Edt;
        this.pwdEdt = pwdEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletPwdDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletPwdDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below with
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_pwd_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletPwdDoubleBinding bind(@NonNull View rootView) {
        int id;
        // info_txt and pwd_edt are also looked up by WalletPwdSingleBinding; id constants are
        // shared across layouts, but findViewById searches only below rootView, so each binding
        // gets the views of its own tree.
        missingId: {
            id = R.id.info2_txt;
            TextView info2Txt = (TextView) rootView.findViewById(id);
            if (info2Txt == null) {
                break missingId;
            }

            id = R.id.info_txt;
            TextView infoTxt = (TextView) rootView.findViewById(id);
            if (infoTxt == null) {
                break missingId;
            }

            id = R.id.pwd2_edt;
            // The cast expects a PayPwdEditText; a different view type under pwd2_edt fails here
            // with ClassCastException rather than with the missing-view message.
            PayPwdEditText pwd2Edt = (PayPwdEditText) rootView.findViewById(id);
            if (pwd2Edt == null) {
                break missingId;
            }

            id = R.id.pwd_edt;
            PayPwdEditText pwdEdt = (PayPwdEditText) rootView.findViewById(id);
            if (pwdEdt == null) {
                break missingId;
            }

            return new WalletPwdDoubleBinding((LinearLayout) rootView, info2Txt, infoTxt, pwd2Edt,
                    pwdEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
