/*
 * Binds the style_53_list_item layout to a typed object whose public final fields reference its
 * required children, among them two further ConstraintLayouts. inflate builds the tree and calls
 * bind. bind resolves the nine children in a fixed order and throws on the first one missing, so a
 * returned binding never holds null. getRoot exposes the outer ConstraintLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style53ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFocus;

  /**
   * Named after its layout id, this is a view found by id rather than the root; the root stays
   * private in rootView and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHead;

  /**
   * This binding only holds the view and starts no animation on it.
   */
  @NonNull
  public final ImageView ivPlayAnim;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLiveStream;

  @NonNull
  public final TextView tvName;

  private Style53ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFocus, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivFocus, @NonNull ImageView ivHead, @NonNull ImageView ivPlayAnim,
      @NonNull TextView tvDes, @NonNull TextView tvFocus, @NonNull TextView tvLiveStream,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFocus = clFocus;
    this.constraintLayout = constraintLayout;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivPlayAnim = ivPlayAnim;
    this.tvDes = tvDes;
    this.tvFocus = tvFocus;
    this.tvLiveStream = tvLiveStream;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style53ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout parameters declared on the XML
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style53ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root rather than parent. This
    // matters because bind casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.style_53_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style53ListItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.clFocus;
      ConstraintLayout clFocus = rootView.findViewById(id);
      if (clFocus == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPlayAnim;
      ImageView ivPlayAnim = rootView.findViewById(id);
      if (ivPlayAnim == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvLiveStream;
      TextView tvLiveStream = rootView.findViewById(id);
      if (tvLiveStream == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new Style53ListItemBinding((ConstraintLayout) rootView, clFocus, constraintLayout,
          ivFocus, ivHead, ivPlayAnim, tvDes, tvFocus, tvLiveStream, tvName);
    }
    // Example: a layout without tvLiveStream passes the first seven lookups and exits with id set
    // to R.id.tvLiveStream, and tvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
