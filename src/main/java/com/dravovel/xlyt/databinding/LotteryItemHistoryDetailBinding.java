/*
 * Wraps the lottery_item_history_detail layout: a RelativeLayout root with seven TextViews and the
 * LinearLayout llDetail. inflate builds the tree from its layout resource and hands it to bind,
 * which checks the eight views in order and passes them with the root to the private constructor.
 * content_txt, state_txt and time_txt are the same IDs lottery_item_history's binding uses, and
 * tv_content is shared with lottery_interaction_item's. No clash arises because each bind searches
 * only the tree it is given.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_item_history_detail} layout resource.
 */
public final class LotteryItemHistoryDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView contentTxt;

  /**
   * The only field typed as a container; bind casts the view found under R.id.ll_detail to
   * LinearLayout, so another class there throws ClassCastException.
   */
  public final LinearLayout llDetail;

  public final TextView stateTxt;

  public final TextView timeTxt;

  public final TextView tvAddr;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvPhone;

  private LotteryItemHistoryDetailBinding(RelativeLayout rootView,
      TextView contentTxt, LinearLayout llDetail, TextView stateTxt,
      TextView timeTxt, TextView tvAddr, TextView tvContent,
      TextView tvName, TextView tvPhone) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.llDetail = llDetail;
    this.stateTxt = stateTxt;
    this.timeTxt = timeTxt;
    this.tvAddr = tvAddr;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LotteryItemHistoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LotteryItemHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent is used for layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryItemHistoryDetailBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing ID in the
    // order shown, e.g. a tree lacking tv_name and tv_phone reports tv_name.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = (TextView) rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = (TextView) rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = (TextView) rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = (TextView) rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new LotteryItemHistoryDetailBinding((RelativeLayout) rootView, contentTxt, llDetail,
          stateTxt, timeTxt, tvAddr, tvContent, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
