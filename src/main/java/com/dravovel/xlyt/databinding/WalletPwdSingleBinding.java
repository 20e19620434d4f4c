/*
 * Wraps the wallet_pwd_single layout: bind finds one TextView and one PayPwdEditText by id in the
 * inflated tree and keeps them with the LinearLayout root. It uses the same id names as
 * WalletPwdDoubleBinding, without the second pair.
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
 * Binding-класс для макета {@layout wallet_pwd_single.xml}.
 */
public final class WalletPwdSingleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoTxt;

    @NonNull
    public final PayPwdEditText pwdEdt;

    /**
     * Called only from bind, after both lookups have returned a view.
     */
    private WalletPwdSingleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView infoTxt, @NonNull PayPwdEditText pwdEdt) {
        this.rootView = rootView;
        this.infoTxt = infoTxt;
        this.pwdEdt = pwdEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletPwdSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletPwdSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params; parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.wallet_pwd_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletPwdSingleBinding bind(@NonNull View rootView) {
        int id;
        // info_txt is checked first, so when both views are missing the exception names info_txt.
        missingId: {
            id = R.id.info_txt;
            TextView infoTxt = (TextView) rootView.findViewById(id);
            if (infoTxt == null) {
                break missingId;
            }

            id = R.id.pwd_edt;
            PayPwdEditText pwdEdt = (PayPwdEditText) rootView.findViewById(id);
            if (pwdEdt == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new WalletPwdSingleBinding((LinearLayout) rootView, infoTxt, pwdEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
