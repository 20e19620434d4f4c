/*
 * Gives typed access to the views of the fragment_mine_new layout, including a nested binding for
 * an included header section. inflate builds the view tree under a RelativeLayout root and passes
 * it to bind. bind searches the tree for each required id in a fixed order, wraps the llHead view
 * in its own MineFragmentTopNewBinding, and constructs this binding only when all lookups succeed.
 * A missing view ends the search with a NullPointerException naming that view's resource. A layout
 * edit that drops or renames an id therefore fails at bind time rather than on later field access.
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
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same View object passed into bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AtMostGridView gridViewModule1;

  @NonNull
  public final AtMostGridView gridViewModule2;

  @NonNull
  public final AtMostGridView gridViewModule3;

  @NonNull
  public final AtMostGridView gridViewModule4;

  @NonNull
  public final ImageView ivMoreHistory;

  @NonNull
  public final ImageView ivMyMsg;

  @NonNull
  public final ImageView ivMyMsgRed;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final AtMostListView listViewPlayHistory;

  /**
   * Unlike the other fields, this holds another binding object rather than a view. bind creates it
   * from the view with id llHead, so that section's children are reached through it instead of
   * through this class.
   */
  @NonNull
  public final MineFragmentTopNewBinding llHead;

  @NonNull
  public final LinearLayout llModule1;

  @NonNull
  public final LinearLayout llModule2;

  @NonNull
  public final LinearLayout llModule3;

  @NonNull
  public final LinearLayout llModule4;

  @NonNull
  public final LinearLayout llMyDownload;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llPayAlbum;

  @NonNull
  public final LinearLayout llPlayHistory;

  @NonNull
  public final LinearLayout llScoreTask;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMyMsg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVIP;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final TextView tvModule1;

  @NonNull
  public final TextView tvModule2;

  @NonNull
  public final TextView tvModule3;

  @NonNull
  public final TextView tvModule4;

  @NonNull
  public final TextView tvPlayHistory;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipName;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View vipLine;

  /**
   * Only bind calls this, and only after every argument has been found, so the non-null
   * annotations on the fields hold for each instance.
   */
  private FragmentMineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AtMostGridView gridViewModule1, @NonNull AtMostGridView gridViewModule2,
      @NonNull AtMostGridView gridViewModule3, @NonNull AtMostGridView gridViewModule4,
      @NonNull ImageView ivMoreHistory, @NonNull ImageView ivMyMsg, @NonNull ImageView ivMyMsgRed,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopHead,
      @NonNull AtMostListView listViewPlayHistory, @NonNull MineFragmentTopNewBinding llHead,
      @NonNull LinearLayout llModule1, @NonNull LinearLayout llModule2,
      @NonNull LinearLayout llModule3, @NonNull LinearLayout llModule4,
      @NonNull LinearLayout llMyDownload, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llPayAlbum, @NonNull LinearLayout llPlayHistory,
      @NonNull LinearLayout llScoreTask, @NonNull LinearLayout llSign, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlMyMsg, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlVIP,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvJoinVip,
      @NonNull TextView tvModule1, @NonNull TextView tvModule2, @NonNull TextView tvModule3,
      @NonNull TextView tvModule4, @NonNull TextView tvPlayHistory, @NonNull TextView tvSign,
      @NonNull TextView tvTopName, @NonNull TextView tvVipDes, @NonNull TextView tvVipName,
      @NonNull View vipLine) {
    this.rootView = rootView;
    this.gridViewModule1 = gridViewModule1;
    this.gridViewModule2 = gridViewModule2;
    this.gridViewModule3 = gridViewModule3;
    this.gridViewModule4 = gridViewModule4;
    this.ivMoreHistory = ivMoreHistory;
    this.ivMyMsg = ivMyMsg;
    this.ivMyMsgRed = ivMyMsgRed;
    this.ivSetting = ivSetting;
    this.ivTopHead = ivTopHead;
    this.listViewPlayHistory = listViewPlayHistory;
    this.llHead = llHead;
    this.llModule1 = llModule1;
    this.llModule2 = llModule2;
    this.llModule3 = llModule3;
    this.llModule4 = llModule4;
    this.llMyDownload = llMyDownload;
    this.llMyWallet = llMyWallet;
    this.llPayAlbum = llPayAlbum;
    this.llPlayHistory = llPlayHistory;
    this.llScoreTask = llScoreTask;
    this.llSign = llSign;
    this.llTop = llTop;
    this.rlMyMsg = rlMyMsg;
    this.rlTop = rlTop;
    this.rlVIP = rlVIP;
    this.scrollView = scrollView;
    this.tvJoinVip = tvJoinVip;
    this.tvModule1 = tvModule1;
    this.tvModule2 = tvModule2;
    this.tvModule3 = tvModule3;
    this.tvModule4 = tvModule4;
    this.tvPlayHistory = tvPlayHistory;
    this.tvSign = tvSign;
    this.tvTopName = tvTopName;
    this.tvVipDes = tvVipDes;
    this.tvVipName = tvVipName;
    this.vipLine = vipLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller is responsible for putting
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout params here, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // attachToParent true with a null parent fails at addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing and bind throws, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself, so a required id placed on the root element would
   * match the root.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Each failed check jumps past the return, so leaving this block always means a view was
    // missing. The first absent id in this order is the one reported: if ivSetting and tvVipName
    // are both absent, the message names ivSetting.
    missingId: {
      id = R.id.gridViewModule1;
      AtMostGridView gridViewModule1 = rootView.findViewById(id);
      if (gridViewModule1 == null) {
        break missingId;
      }

      id = R.id.gridViewModule2;
      AtMostGridView gridViewModule2 = rootView.findViewById(id);
      if (gridViewModule2 == null) {
        break missingId;
      }

      id = R.id.gridViewModule3;
      AtMostGridView gridViewModule3 = rootView.findViewById(id);
      if (gridViewModule3 == null) {
        break missingId;
      }

      id = R.id.gridViewModule4;
      AtMostGridView gridViewModule4 = rootView.findViewById(id);
      if (gridViewModule4 == null) {
        break missingId;
      }

      id = R.id.ivMoreHistory;
      ImageView ivMoreHistory = rootView.findViewById(id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.ivMyMsg;
      ImageView ivMyMsg = rootView.findViewById(id);
      if (ivMyMsg == null) {
        break missingId;
      }

      id = R.id.ivMyMsgRed;
      ImageView ivMyMsgRed = rootView.findViewById(id);
      if (ivMyMsgRed == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTopHead;
      ImageView ivTopHead = rootView.findViewById(id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.listViewPlayHistory;
      AtMostListView listViewPlayHistory = rootView.findViewById(id);
      if (listViewPlayHistory == null) {
        break missingId;
      }

      id = R.id.llHead;
      // Looked up as a plain View because the included section's root is handed whole to
      // MineFragmentTopNewBinding.bind.
      View llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the lookups that follow.
      // If a later id is missing, this object is discarded with everything else when the exception
      // is thrown.
      MineFragmentTopNewBinding binding_llHead = MineFragmentTopNewBinding.bind(llHead);

      id = R.id.llModule1;
      LinearLayout llModule1 = rootView.findViewById(id);
      if (llModule1 == null) {
        break missingId;
      }

      id = R.id.llModule2;
      LinearLayout llModule2 = rootView.findViewById(id);
      if (llModule2 == null) {
        break missingId;
      }

      id = R.id.llModule3;
      LinearLayout llModule3 = rootView.findViewById(id);
      if (llModule3 == null) {
        break missingId;
      }

      id = R.id.llModule4;
      LinearLayout llModule4 = rootView.findViewById(id);
      if (llModule4 == null) {
        break missingId;
      }

      id = R.id.llMyDownload;
      LinearLayout llMyDownload = rootView.findViewById(id);
      if (llMyDownload == null) {
        break missingId;
      }

      id = R.id.llMyWallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.llPayAlbum;
      LinearLayout llPayAlbum = rootView.findViewById(id);
      if (llPayAlbum == null) {
        break missingId;
      }

      id = R.id.llPlayHistory;
      LinearLayout llPlayHistory = rootView.findViewById(id);
      if (llPlayHistory == null) {
        break missingId;
      }

      id = R.id.llScoreTask;
      LinearLayout llScoreTask = rootView.findViewById(id);
      if (llScoreTask == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlMyMsg;
      RelativeLayout rlMyMsg = rootView.findViewById(id);
      if (rlMyMsg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlVIP;
      RelativeLayout rlVIP = rootView.findViewById(id);
      if (rlVIP == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvJoinVip;
      TextView tvJoinVip = rootView.findViewById(id);
      if (tvJoinVip == null) {
        break missingId;
      }

      id = R.id.tvModule1;
      TextView tvModule1 = rootView.findViewById(id);
      if (tvModule1 == null) {
        break missingId;
      }

      id = R.id.tvModule2;
      TextView tvModule2 = rootView.findViewById(id);
      if (tvModule2 == null) {
        break missingId;
      }

      id = R.id.tvModule3;
      TextView tvModule3 = rootView.findViewById(id);
      if (tvModule3 == null) {
        break missingId;
      }

      id = R.id.tvModule4;
      TextView tvModule4 = rootView.findViewById(id);
      if (tvModule4 == null) {
        break missingId;
      }

      id = R.id.tvPlayHistory;
      TextView tvPlayHistory = rootView.findViewById(id);
      if (tvPlayHistory == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tvVipDes;
      TextView tvVipDes = rootView.findViewById(id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.vipLine;
      View vipLine = rootView.findViewById(id);
      if (vipLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, and any other root type
      // throws ClassCastException here even when every id was found. The nested binding, not the
      // raw llHead view, is what gets stored.
      return new FragmentMineNewBinding((RelativeLayout) rootView, gridViewModule1, gridViewModule2,
          gridViewModule3, gridViewModule4, ivMoreHistory, ivMyMsg, ivMyMsgRed, ivSetting,
          ivTopHead, listViewPlayHistory, binding_llHead, llModule1, llModule2, llModule3,
          llModule4, llMyDownload, llMyWallet, llPayAlbum, llPlayHistory, llScoreTask, llSign,
          llTop, rlMyMsg, rlTop, rlVIP, scrollView, tvJoinVip, tvModule1, tvModule2, tvModule3,
          tvModule4, tvPlayHistory, tvSign, tvTopName, tvVipDes, tvVipName, vipLine);
    }
    // Converts the numeric id left in id into its resource name for the message. For example, an
    // absent scrollView produces "Missing required view with ID: <package>:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
