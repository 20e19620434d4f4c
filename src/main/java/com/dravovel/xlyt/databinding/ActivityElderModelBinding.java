/*
 * Holds typed references to the activity_elder_model layout: a ConstraintLayout root, a
 * RelativeLayout header, one ImageView and four TextViews. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so every instance has all six children
 * non-null. A child that cannot be found stops construction with a NullPointerException naming its
 * ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityElderModelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view handed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgShowPic;

  @NonNull
  public final TextView tvCloseElderModel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvElderHint;

  @NonNull
  public final TextView tvOpenElderModel;

  private ActivityElderModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView imgShowPic,
      @NonNull TextView tvCloseElderModel, @NonNull TextView tvContent,
      @NonNull TextView tvElderHint, @NonNull TextView tvOpenElderModel) {
    this.rootView = rootView;
    this.header = header;
    this.imgShowPic = imgShowPic;
    this.tvCloseElderModel = tvCloseElderModel;
    this.tvContent = tvContent;
    this.tvElderHint = tvElderHint;
    this.tvOpenElderModel = tvOpenElderModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityElderModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it.
   * Attaching is done afterwards by addView, and only when attachToParent is true, so that case
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityElderModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elder_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderModelBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the view
    // that failed. For example, if header is found but img_showPic is not, the message names
    // img_showPic and the later IDs are never checked.
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_showPic;
      ImageView imgShowPic = rootView.findViewById(id);
      if (imgShowPic == null) {
        break missingId;
      }

      id = R.id.tv_closeElderModel;
      TextView tvCloseElderModel = rootView.findViewById(id);
      if (tvCloseElderModel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_elder_hint;
      TextView tvElderHint = rootView.findViewById(id);
      if (tvElderHint == null) {
        break missingId;
      }

      id = R.id.tv_openElderModel;
      TextView tvOpenElderModel = rootView.findViewById(id);
      if (tvOpenElderModel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityElderModelBinding((ConstraintLayout) rootView, header, imgShowPic,
          tvCloseElderModel, tvContent, tvElderHint, tvOpenElderModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
