/*
 * Wraps the wallet_pwd_main layout by finding its two TextViews, forget_txt and modify_txt, and
 * keeping them beside the LinearLayout root; inflate creates the tree and delegates to bind.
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

/**
 * Binding-класс для макета {@layout wallet_pwd_main.xml}.
 */
public final class WalletPwdMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView forgetTxt;

    @NonNull
    public final TextView modifyTxt;

    /**
     * Private; bind calls it only once both TextViews are found.
     */
    private WalletPwdMainBinding(@NonNull LinearLayout rootView,
            @NonNull TextView forgetTxt, @NonNull TextView modifyTxt) {
        this.rootView = rootView;
        this.forgetTxt = forgetTxt;
        this.modifyTxt = modifyTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletPwdMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletPwdMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, then added by addView, so parent
        // must be non-null in that case since addView is called on it.
        View root = inflater.inflate(R.layout.wallet_pwd_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletPwdMainBinding bind(@NonNull View rootView) {
        int id;
        // If forget_txt is missing, the break fires with id still set to it, so modify_txt is
        // never checked and the message names forget_txt.
        missingId: {
            id = R.id.forget_txt;
            TextView forgetTxt = (TextView) rootView.findViewById(id);
            if (forgetTxt == null) {
                break missingId;
            }

            id = R.id.modify_txt;
            TextView modifyTxt = (TextView) rootView.findViewById(id);
            if (modifyTxt == null) {
                break missingId;
            }

            return new WalletPwdMainBinding((LinearLayout) rootView, forgetTxt, modifyTxt);
        }
        // Only a break reaches here, so the binding is never built with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
