/*
 * Wraps the RelativeLayout tree of R.layout.address_list_item and exposes its six child views as
 * final fields. The inflate overloads inflate the layout detached, add the root to the parent only
 * when asked, and then call bind. bind finds every child by ID in declaration order and builds the
 * binding only when none is missing. Otherwise it throws an exception carrying the resource name
 * of the first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AddressListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDefaultTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    private AddressListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
                                   @NonNull LinearLayout llAddress, @NonNull TextView tvAddress,
                                   @NonNull TextView tvDefaultTag, @NonNull TextView tvName,
                                   @NonNull TextView tvPhone) {
      this.rootView = rootView;
      this.ivEdit = ivEdit;
      this.llAddress = llAddress;
      this.tvAddress = tvAddress;
      this.tvDefaultTag = tvDefaultTag;
      this.tvName = tvName;
      this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent, when present, only supplies layout params because attachToRoot is false. Attaching
      // happens through addView, which needs parent to be non-null whenever attachToParent is
      // true.
      View root = inflater.inflate(R.layout.address_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AddressListItemBinding bind(@NonNull View rootView) {
      // Lives outside the labeled block so the failure path below can read the ID of the lookup
      // that broke out.
      int id;
      // Lookups run iv_edit, ll_address, tv_address, tv_default_tag, tv_name, tv_phone. The first
      // null result ends the block, and later IDs are not checked.
      missingId: {
        id = R.id.iv_edit;
        ImageView ivEdit = rootView.findViewById(id);
        if (ivEdit == null) {
          break missingId;
        }

        id = R.id.ll_address;
        LinearLayout llAddress = rootView.findViewById(id);
        if (llAddress == null) {
          break missingId;
        }

        id = R.id.tv_address;
        TextView tvAddress = rootView.findViewById(id);
        if (tvAddress == null) {
          break missingId;
        }

        id = R.id.tv_default_tag;
        TextView tvDefaultTag = rootView.findViewById(id);
        if (tvDefaultTag == null) {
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

        // Reached only when all six lookups returned non-null. Casting rootView throws
        // ClassCastException if the layout root is not a RelativeLayout.
        return new AddressListItemBinding((RelativeLayout) rootView, ivEdit, llAddress, tvAddress,
            tvDefaultTag, tvName, tvPhone);
      }
      // For example, if only tv_phone is missing, id equals R.id.tv_phone and the message ends in
      // <package>:id/tv_phone.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
