/*
 * Binds the search_after_item layout: inflate builds the tree and bind resolves six children by id
 * into non-null public fields next to the RelativeLayout root. The children mix types: an
 * ImageView, a LinearLayout, three TextViews and one plain View. Instances come only from bind, so
 * a returned binding always holds every view, and a layout missing an id throws instead.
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

public final class SearchAfterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Typed as plain View, so any view class under view_click passes the lookup.
   */
  @NonNull
  public final View viewClick;

  private SearchAfterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llRight, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvVipStatus, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llRight = llRight;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout parameters
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAfterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the inflated root and not the parent; a given parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.search_after_item, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAfterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup wins: if iv_logo is found but ll_right is not, id still equals
    // R.id.ll_right when the block is left, so the error names ll_right and tv_count onward are
    // skipped.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This resource id is written in camel case, unlike its neighbours, and has to be referenced
      // exactly as tvVipStatus.
      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, only after all six lookups
      // have succeeded.
      return new SearchAfterItemBinding((RelativeLayout) rootView, ivLogo, llRight, tvCount, tvName,
          tvVipStatus, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
