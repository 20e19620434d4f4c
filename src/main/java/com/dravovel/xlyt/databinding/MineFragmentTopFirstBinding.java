/*
 * Gives typed access to the views of the mine_fragment_top_first layout, letting screen code use
 * fields in place of id lookups. inflate builds the tree from the layout, optionally adds it to a
 * parent, and then calls bind, which is the only place an instance is built. bind resolves 23
 * child views one after another and stops at the first id that is absent, reporting that id by
 * name. Some ids, such as ivVip, are also used by the other binding's lookups, but each bind
 * searches only the tree it is given.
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

/**
 * Implements ViewBinding, so getRoot exposes the top-level view to code that handles bindings
 * generically.
 */
public final class MineFragmentTopFirstBinding implements ViewBinding {
  /**
   * The view bind was called with, stored after the cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavouriteRed;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivSubscribeRed;

  @NonNull
  public final ImageView ivUnLoginHead;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMyFlow;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final RelativeLayout rlLevelName;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMyFavourite;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView tvFavouriteNum;

  @NonNull
  public final TextView tvHostTag;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMyFlowNum;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvSubscribeNum;

  @NonNull
  public final TextView tvUnLoginName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor itself does
   * no validation. The parameter order must line up with bind's call, because a swap between views
   * of the same type would compile and silently mix up fields.
   */
  private MineFragmentTopFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFavouriteRed, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivRealName, @NonNull ImageView ivSubscribeRed,
      @NonNull ImageView ivUnLoginHead, @NonNull ImageView ivUserHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMyFlow, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llUnLogin, @NonNull RelativeLayout rlLevelName,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlMyFavourite,
      @NonNull RelativeLayout rlSubscribe, @NonNull TextView tvFavouriteNum,
      @NonNull TextView tvHostTag, @NonNull TextView tvLevelName, @NonNull TextView tvMyFlowNum,
      @NonNull TextView tvScoreName, @NonNull TextView tvScoreNum,
      @NonNull TextView tvSubscribeNum, @NonNull TextView tvUnLoginName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFavouriteRed = ivFavouriteRed;
    this.ivLevelIcon = ivLevelIcon;
    this.ivRealName = ivRealName;
    this.ivSubscribeRed = ivSubscribeRed;
    this.ivUnLoginHead = ivUnLoginHead;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llMyFlow = llMyFlow;
    this.llScore = llScore;
    this.llUnLogin = llUnLogin;
    this.rlLevelName = rlLevelName;
    this.rlLogin = rlLogin;
    this.rlMyFavourite = rlMyFavourite;
    this.rlSubscribe = rlSubscribe;
    this.tvFavouriteNum = tvFavouriteNum;
    this.tvHostTag = tvHostTag;
    this.tvLevelName = tvLevelName;
    this.tvMyFlowNum = tvMyFlowNum;
    this.tvScoreName = tvScoreName;
    this.tvScoreNum = tvScoreNum;
    this.tvSubscribeNum = tvSubscribeNum;
    this.tvUnLoginName = tvUnLoginName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Non-null for every instance, since bind only constructs after all lookups succeed.
    return rootView;
  }

  @NonNull
  public static MineFragmentTopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container shapes the root's layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to give the root layout
    // params suited to it. The attach step happens below instead.
    View root = inflater.inflate(R.layout.mine_fragment_top_first, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. Otherwise
    // the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required view is missing, the exception leaves the
    // new root already added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order against rootView and its descendants. A match whose class differs
   * from the declared field type throws ClassCastException at the assignment instead of breaking
   * out.
   */
  @NonNull
  public static MineFragmentTopFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example: if ivFavouriteRed is present but ivLevelIcon is not, the second check breaks out
      // with id holding R.id.ivLevelIcon. The remaining 21 lookups are skipped, and that name is
      // reported.
      id = R.id.ivFavouriteRed;
      ImageView ivFavouriteRed = rootView.findViewById(id);
      if (ivFavouriteRed == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivRealName;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ivSubscribeRed;
      ImageView ivSubscribeRed = rootView.findViewById(id);
      if (ivSubscribeRed == null) {
        break missingId;
      }

      id = R.id.ivUnLoginHead;
      ImageView ivUnLoginHead = rootView.findViewById(id);
      if (ivUnLoginHead == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llMyFlow;
      LinearLayout llMyFlow = rootView.findViewById(id);
      if (llMyFlow == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llUnLogin;
      LinearLayout llUnLogin = rootView.findViewById(id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.rlLevelName;
      RelativeLayout rlLevelName = rootView.findViewById(id);
      if (rlLevelName == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlMyFavourite;
      RelativeLayout rlMyFavourite = rootView.findViewById(id);
      if (rlMyFavourite == null) {
        break missingId;
      }

      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = rootView.findViewById(id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.tvFavouriteNum;
      TextView tvFavouriteNum = rootView.findViewById(id);
      if (tvFavouriteNum == null) {
        break missingId;
      }

      id = R.id.tvHostTag;
      TextView tvHostTag = rootView.findViewById(id);
      if (tvHostTag == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvMyFlowNum;
      TextView tvMyFlowNum = rootView.findViewById(id);
      if (tvMyFlowNum == null) {
        break missingId;
      }

      id = R.id.tvScoreName;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNum;
      TextView tvSubscribeNum = rootView.findViewById(id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.tvUnLoginName;
      TextView tvUnLoginName = rootView.findViewById(id);
      if (tvUnLoginName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The root cast throws ClassCastException if
      // bind was handed a view that is not a LinearLayout.
      return new MineFragmentTopFirstBinding((LinearLayout) rootView, ivFavouriteRed, ivLevelIcon,
          ivRealName, ivSubscribeRed, ivUnLoginHead, ivUserHead, ivVip, llMyFlow, llScore,
          llUnLogin, rlLevelName, rlLogin, rlMyFavourite, rlSubscribe, tvFavouriteNum, tvHostTag,
          tvLevelName, tvMyFlowNum, tvScoreName, tvScoreNum, tvSubscribeNum, tvUnLoginName,
          tvUserName);
    }
    // Resolves the id to its package:type/entry name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
