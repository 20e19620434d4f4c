/*
 * Binds the item_video_show_list layout to typed fields: a LinearLayout root holding four
 * TextViews, a YImageView and a RelativeLayout. Both inflate overloads load the layout and then
 * call bind. bind checks the six ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ItemVideoShowListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView countTxt;

  public final TextView nameTxt;

  public final TextView tvTag;

  public final TextView tvTime;

  /**
   * Typed as YImageView, so the view found under video_img must be of that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  public final YImageView videoImg;

  public final RelativeLayout videoLayout;

  private ItemVideoShowListBinding(@NonNull LinearLayout rootView, @NonNull TextView countTxt,
      @NonNull TextView nameTxt, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull YImageView videoImg, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.nameTxt = nameTxt;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters of the parent's
    // type while still returning the root itself.
    View root = inflater.inflate(R.layout.item_video_show_list, parent, false);
    // Attaching is done by hand, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The six lookups run in this order. A layout missing both tvTime and video_img reports only
      // tvTime.
      id = R.id.count_txt;
      TextView countTxt = rootView.findViewById(R.id.count_txt);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(R.id.name_txt);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_img;
      YImageView videoImg = rootView.findViewById(R.id.video_img);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout root to be a LinearLayout; any
      // other root type fails with ClassCastException.
      return new ItemVideoShowListBinding((LinearLayout) rootView, countTxt, nameTxt, tvTag, tvTime,
          videoImg, videoLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
