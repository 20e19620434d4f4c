/*
 * Keeps references to the three text views of the activity_addressee_info layout: address detail,
 * name and phone. inflate inflates the layout and passes the root to bind. bind finds each view by
 * id and throws a NullPointerException naming the first one absent, so callers never receive a
 * null field.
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

public final class ActivityAddresseeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private so that instances come only from bind, after all three lookups succeeded.
     */
    private ActivityAddresseeInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddressDetail, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddresseeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddresseeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the layout's root. Attaching happens
        // afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_addressee_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddresseeInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The three views are looked up in a fixed order. If tv_address_detail and tv_phone
            // are both missing, only tv_address_detail is reported.
            id = R.id.tv_address_detail;
            TextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Casting requires the bound view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAddresseeInfoBinding((LinearLayout) rootView, tvAddressDetail,
                    tvName, tvPhone);
        }
        // Turns the int id left by the break into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
