/*
 * Binds the item_zhibo_home_new layout to public final fields: a LinearLayout root holding five
 * TextViews, one nested LinearLayout and one ImageView. Both inflate overloads end in bind. bind
 * searches the root's tree for the seven ids in declaration order and constructs the binding only
 * after all of them resolve. A caller that already holds an inflated root can call bind directly
 * and skip inflation.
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

public final class ItemZhiboHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveTag1Txt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView videoTagTxt;

  @NonNull
  public final TextView zhiboHomeAnchorName;

  @NonNull
  public final TextView zhiboHomeColumname;

  @NonNull
  public final TextView zhiboHomeCount;

  @NonNull
  public final ImageView zhiboHomeImage;

  /**
   * Takes the views in the same order bind looks them up. Callers must pass views already checked
   * for null, which only bind does.
   */
  private ItemZhiboHomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView liveTag1Txt,
      @NonNull LinearLayout nameLayout, @NonNull TextView videoTagTxt,
      @NonNull TextView zhiboHomeAnchorName, @NonNull TextView zhiboHomeColumname,
      @NonNull TextView zhiboHomeCount, @NonNull ImageView zhiboHomeImage) {
    this.rootView = rootView;
    this.liveTag1Txt = liveTag1Txt;
    this.nameLayout = nameLayout;
    this.videoTagTxt = videoTagTxt;
    this.zhiboHomeAnchorName = zhiboHomeAnchorName;
    this.zhiboHomeColumname = zhiboHomeColumname;
    this.zhiboHomeCount = zhiboHomeCount;
    this.zhiboHomeImage = zhiboHomeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_width
    // and layout_height attributes take effect only once the view is added to a container with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. The false flag keeps the
    // returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_zhibo_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A missing earlier id stops the search, so later views are never looked up. With both
      // live_tag1_txt and name_layout absent, the error names live_tag1_txt.
      id = R.id.live_tag1_txt;
      TextView liveTag1Txt = rootView.findViewById(id);
      if (liveTag1Txt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.video_tag_txt;
      TextView videoTagTxt = rootView.findViewById(id);
      if (videoTagTxt == null) {
        break missingId;
      }

      id = R.id.zhibo_home_anchor_name;
      TextView zhiboHomeAnchorName = rootView.findViewById(id);
      if (zhiboHomeAnchorName == null) {
        break missingId;
      }

      id = R.id.zhibo_home_columname;
      TextView zhiboHomeColumname = rootView.findViewById(id);
      if (zhiboHomeColumname == null) {
        break missingId;
      }

      id = R.id.zhibo_home_count;
      TextView zhiboHomeCount = rootView.findViewById(id);
      if (zhiboHomeCount == null) {
        break missingId;
      }

      id = R.id.zhibo_home_image;
      ImageView zhiboHomeImage = rootView.findViewById(id);
      if (zhiboHomeImage == null) {
        break missingId;
      }

      return new ItemZhiboHomeNewBinding((LinearLayout) rootView, liveTag1Txt, nameLayout,
          videoTagTxt, zhiboHomeAnchorName, zhiboHomeColumname, zhiboHomeCount, zhiboHomeImage);
    }
    // The message reads like "Missing required view with ID: com.dravovel.xlyt:id/zhibo_home_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
