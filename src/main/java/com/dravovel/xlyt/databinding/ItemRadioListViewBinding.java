/*
 * Exposes the item_radio_list_view layout as typed fields on a LinearLayout root: two image views,
 * two RelativeLayout containers and four text views. Inflation goes through the three-argument
 * inflate, which hands the inflated root to bind. bind resolves every view by id in a fixed order
 * and builds the instance only when all eight are present.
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

public final class ItemRadioListViewBinding implements ViewBinding {
  /**
   * Held apart from the public fields and returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRadioLogo;

  @NonNull
  public final RelativeLayout rlRadioItem;

  @NonNull
  public final RelativeLayout rlRadioName;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvRadioAnchor;

  @NonNull
  public final TextView tvRadioDesc;

  @NonNull
  public final TextView tvRadioName;

  private ItemRadioListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRadioLogo, @NonNull RelativeLayout rlRadioItem,
      @NonNull RelativeLayout rlRadioName, @NonNull TextView tvBrowseNum,
      @NonNull TextView tvRadioAnchor, @NonNull TextView tvRadioDesc, @NonNull TextView tvRadioName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivRadioLogo = ivRadioLogo;
    this.rlRadioItem = rlRadioItem;
    this.rlRadioName = rlRadioName;
    this.tvBrowseNum = tvBrowseNum;
    this.tvRadioAnchor = tvRadioAnchor;
    this.tvRadioDesc = tvRadioDesc;
    this.tvRadioName = tvRadioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_radio_list_view, parent, false);
    // A true flag with a null parent fails in addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioListViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the order decides which id the
      // error names: if iv_play and tv_radio_name are both absent, only iv_play is reported.
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_radio_logo;
      ImageView ivRadioLogo = rootView.findViewById(id);
      if (ivRadioLogo == null) {
        break missingId;
      }

      id = R.id.rl_radio_item;
      RelativeLayout rlRadioItem = rootView.findViewById(id);
      if (rlRadioItem == null) {
        break missingId;
      }

      id = R.id.rl_radio_name;
      RelativeLayout rlRadioName = rootView.findViewById(id);
      if (rlRadioName == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = rootView.findViewById(id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_radio_anchor;
      TextView tvRadioAnchor = rootView.findViewById(id);
      if (tvRadioAnchor == null) {
        break missingId;
      }

      id = R.id.tv_radio_desc;
      TextView tvRadioDesc = rootView.findViewById(id);
      if (tvRadioDesc == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = rootView.findViewById(id);
      if (tvRadioName == null) {
        break missingId;
      }

      return new ItemRadioListViewBinding((LinearLayout) rootView, ivPlay, ivRadioLogo, rlRadioItem,
          rlRadioName, tvBrowseNum, tvRadioAnchor, tvRadioDesc, tvRadioName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
