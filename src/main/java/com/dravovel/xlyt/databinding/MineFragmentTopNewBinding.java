/*
 * Wraps an inflated R.layout.mine_fragment_top_new view tree and exposes twenty-two of its child
 * views as typed, non-null final fields. Callers either use an inflate overload, which builds the
 * tree and delegates to bind, or call bind directly on a tree they already hold. bind looks up
 * every child by id in a fixed order, and the private constructor runs only after all of them are
 * found, so an instance never holds a null view. If any id is absent, bind throws rather than
 * returning a partial binding.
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

public final class MineFragmentTopNewBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and read directly by callers; bind is
   * the only code that calls the private constructor, and it passes only views that passed a null
   * check.
   */
  @NonNull
  public final ImageView ivFavouriteRed;

  @NonNull
  public final ImageView ivLevelIcon;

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

  /**
   * Both rlLogin and llUnLogin are required by bind, so the layout must contain both of them at
   * once.
   */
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
   * Private, so instances come only from bind, which supplies the root plus the twenty-two views
   * in this parameter order.
   */
  private MineFragmentTopNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavouriteRed,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivSubscribeRed,
      @NonNull ImageView ivUnLoginHead, @NonNull ImageView ivUserHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMyFlow, @NonNull LinearLayout llScore, @NonNull LinearLayout llUnLogin,
      @NonNull RelativeLayout rlLevelName, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlMyFavourite, @NonNull RelativeLayout rlSubscribe,
      @NonNull TextView tvFavouriteNum, @NonNull TextView tvHostTag, @NonNull TextView tvLevelName,
      @NonNull TextView tvMyFlowNum, @NonNull TextView tvScoreName, @NonNull TextView tvScoreNum,
      @NonNull TextView tvSubscribeNum, @NonNull TextView tvUnLoginName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFavouriteRed = ivFavouriteRed;
    this.ivLevelIcon = ivLevelIcon;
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

  /**
   * Declared to return LinearLayout rather than plain View, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; with no parent the inflater cannot turn the root's
   * layout attributes into layout params, so the caller supplies them when adding the view.
   */
  @NonNull
  public static MineFragmentTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static MineFragmentTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, so the inflater returns the layout root itself rather than the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.mine_fragment_top_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, and each result is assigned to the declared field
   * type, so a view of the wrong class under one of these ids fails with ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public static MineFragmentTopNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest absent id
      // is reported. For example, if ivVip and tvUserName were both absent, the first five lookups
      // succeed, id holds R.id.ivVip at the break, and tvUserName is never checked.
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

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException once every child has been found.
      return new MineFragmentTopNewBinding((LinearLayout) rootView, ivFavouriteRed, ivLevelIcon,
          ivSubscribeRed, ivUnLoginHead, ivUserHead, ivVip, llMyFlow, llScore, llUnLogin,
          rlLevelName, rlLogin, rlMyFavourite, rlSubscribe, tvFavouriteNum, tvHostTag, tvLevelName,
          tvMyFlowNum, tvScoreName, tvScoreNum, tvSubscribeNum, tvUnLoginName, tvUserName);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind either yields a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
