/*
 * Binds the activity_my_address layout to a RelativeLayout root, a Button, an ImageView, a
 * LinearLayout, a RecyclerView and a nested LayoutHeaderBinding for the view with id head_layout.
 * inflate creates the tree and passes it to bind. bind resolves each id in order and wraps
 * head_layout by calling LayoutHeaderBinding.bind on it, so the header's own children are reached
 * through headLayout. The first absent id aborts with a NullPointerException naming it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddressCreate;

  /**
   * Holds a binding rather than a view; the header view itself is whatever LayoutHeaderBinding
   * exposes as its root.
   */
  @NonNull
  public final LayoutHeaderBinding headLayout;

  @NonNull
  public final ImageView ivNoAddress;

  @NonNull
  public final LinearLayout llAddressNull;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddressCreate, @NonNull LayoutHeaderBinding headLayout,
      @NonNull ImageView ivNoAddress, @NonNull LinearLayout llAddressNull,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddressCreate = btnAddressCreate;
    this.headLayout = headLayout;
    this.ivNoAddress = ivNoAddress;
    this.llAddressNull = llAddressNull;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      Button btnAddressCreate = (Button) rootView.findViewById(R.id.btn_address_create);
      if (btnAddressCreate == null) {
        id = R.id.btn_address_create;
        break missingId;
      }

      // Found as a plain View, because it is handed whole to LayoutHeaderBinding.bind instead of
      // being cast.
      View headLayout = rootView.findViewById(R.id.head_layout);
      if (headLayout == null) {
        id = R.id.head_layout;
        break missingId;
      }
      // Runs before iv_no_address, ll_address_null and recycler_view are checked, so anything
      // LayoutHeaderBinding.bind throws propagates first, as nothing here catches it.
      LayoutHeaderBinding binding_headLayout = LayoutHeaderBinding.bind(headLayout);

      ImageView ivNoAddress = (ImageView) rootView.findViewById(R.id.iv_no_address);
      if (ivNoAddress == null) {
        id = R.id.iv_no_address;
        break missingId;
      }

      LinearLayout llAddressNull = (LinearLayout) rootView.findViewById(R.id.ll_address_null);
      if (llAddressNull == null) {
        id = R.id.ll_address_null;
        break missingId;
      }

      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // The nested header binding is stored in place of the raw head_layout view.
      return new ActivityMyAddressBinding((RelativeLayout) rootView, btnAddressCreate,
          binding_headLayout, ivNoAddress, llAddressNull, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
