/*
 * Wraps the wallet_balance_main layout: inflate builds the tree and bind collects a ListView, a
 * TextView, a SwipeRefreshLayout and a Button from it, keeping them in final fields next to the
 * root. The root must be a LinearLayout, since bind casts to it and getRoot returns that type.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding класс для макета {@layout wallet_balance_main.xml}.
 */
public final class WalletBalanceMainBinding implements ViewBinding {

    /**
     * Set once from the view passed to bind; getRoot returns this same instance each time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView moneyTxt;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final Button withdrawBtn;

    /**
     * Reached only from bind once all four views are found, so none of these fields is ever null.
     */
    private WalletBalanceMainBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listView, @NonNull TextView moneyTxt,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull Button withdrawBtn) {
        this.rootView = rootView;
        this.listView = listView;
        this.moneyTxt = moneyTxt;
        this.swipeLayout = swipeLayout;
        this.withdrawBtn = withdrawBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent build layout params from the
        // root's layout attributes; with a null parent they are not applied. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_balance_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletBalanceMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so on a null result the break carries that id out of the
        // block; the explicit casts throw ClassCastException if a view with that id has a
        // different type.
        missingId: {
            id = R.id.listView;
            ListView listView = (ListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.moneyTxt;
            TextView moneyTxt = (TextView) rootView.findViewById(id);
            if (moneyTxt == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.withdrawBtn;
            Button withdrawBtn = (Button) rootView.findViewById(id);
            if (withdrawBtn == null) {
                break missingId;
            }

            return new WalletBalanceMainBinding((LinearLayout) rootView, listView, moneyTxt,
                    swipeLayout, withdrawBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
