/*
 * Binds the activity_anchor_item layout: a photo ImageView and three TextViews (anchor name, fans
 * nick name, unlike) under a LinearLayout root. inflate creates the tree from the layout resource
 * and hands it to bind. bind resolves the four ids one after another and builds the binding only
 * when all four are found. Otherwise it throws NullPointerException carrying the resource name of
 * the first missing view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityAnchorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAnchorPhoto;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvFansNickName;

  @NonNull
  public final TextView tvUnlike;

  private ActivityAnchorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imAnchorPhoto, @NonNull TextView tvAnchorName,
      @NonNull TextView tvFansNickName, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.imAnchorPhoto = imAnchorPhoto;
    this.tvAnchorName = tvAnchorName;
    this.tvFansNickName = tvFansNickName;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent happens below only on request, so the
    // return is the new root.
    View root = inflater.inflate(R.layout.activity_anchor_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if only tv_unlike were missing, the first three lookups succeed, id ends as
      // R.id.tv_unlike, and the message names tv_unlike.
      id = R.id.im_anchor_photo;
      ImageView imAnchorPhoto = rootView.findViewById(id);
      if (imAnchorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_fans_nick_name;
      TextView tvFansNickName = rootView.findViewById(id);
      if (tvFansNickName == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = rootView.findViewById(id);
      if (tvUnlike == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityAnchorItemBinding((LinearLayout) rootView, imAnchorPhoto, tvAnchorName,
          tvFansNickName, tvUnlike);
    }
    // getResourceName converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
