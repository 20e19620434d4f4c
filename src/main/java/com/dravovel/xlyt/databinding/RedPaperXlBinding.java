/*
 * Wraps the red_paper_xl layout, a RelativeLayout root whose open_img view is a Fresco
 * SimpleDraweeView. Alongside it sit two nested RelativeLayouts, one image, a plain placeholder
 * View and four text views. inflate builds the tree, and bind resolves the nine children by id in
 * order. bind throws a NullPointerException naming the first absent id, or else returns an
 * instance whose getRoot is the cast root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravovel.xlyt.R;

public final class RedPaperXlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final RelativeLayout llCount;

  /**
   * Declared as SimpleDraweeView, so Fresco's drawee methods such as setController are available
   * on it without a cast.
   */
  @NonNull
  public final SimpleDraweeView openImg;

  /**
   * Kept as a plain View, so a view of any class carrying the place_holder_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View placeHolderView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedpackType;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private RedPaperXlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull ImageView ivLink, @NonNull RelativeLayout llCount,
      @NonNull SimpleDraweeView openImg, @NonNull View placeHolderView, @NonNull TextView tvCount,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvRedpackType) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivLink = ivLink;
    this.llCount = llCount;
    this.openImg = openImg;
    this.placeHolderView = placeHolderView;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvRedpackType = tvRedpackType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPaperXlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPaperXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot false returns the layout root, and
    // the attach below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.red_paper_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPaperXlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // bg_layout and open_img are also looked up by RedPaperBinding, but each bind searches only
      // inside its own rootView, so the two layouts do not clash.
      id = R.id.bg_layout;
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ll_count;
      RelativeLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.open_img;
      // If the view with this id is not a SimpleDraweeView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      SimpleDraweeView openImg = rootView.findViewById(id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      View placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redpack_type;
      TextView tvRedpackType = rootView.findViewById(id);
      if (tvRedpackType == null) {
        break missingId;
      }

      // The cast holds only for a RelativeLayout root.
      return new RedPaperXlBinding((RelativeLayout) rootView, bgLayout, ivLink, llCount, openImg,
          placeHolderView, tvCount, tvDetail, tvName, tvRedpackType);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
