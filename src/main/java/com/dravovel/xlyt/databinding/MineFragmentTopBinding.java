/*
 * Gives typed access to the views of the mine_fragment_top layout, so screen code reads fields
 * instead of repeating id lookups. Every instance comes from bind, either called on an existing
 * view tree or reached through inflate, which builds the tree from the layout first. bind looks up
 * all 26 child views in a fixed order and builds the object only when each one is present;
 * otherwise it throws and names the first absent id. All fields are final, so a binding stays tied
 * to the one tree it was built from and keeps no other state.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Implements ViewBinding so generic code can get the top-level view through getRoot without
 * knowing this layout.
 */
public final class MineFragmentTopBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object passed to bind, held as a LinearLayout because
   * bind casts it to that type, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHostImg;

  @NonNull
  public final ImageView ivMyMsg;

  @NonNull
  public final ImageView ivRedpoint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView levelTxt;

  /**
   * Typed as a plain View, so the line_view lookup accepts any view class carrying that id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final RelativeLayout mineTitleRl;

  @NonNull
  public final RelativeLayout mineTopRl;

  @NonNull
  public final Button phoneLoginTxt;

  @NonNull
  public final TextView qqLoginTxt;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final LinearLayout unloginLayout;

  @NonNull
  public final TextView wbLoginTxt;

  @NonNull
  public final TextView wxLoginTxt;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference as given with
   * no checks and relies on bind having rejected nulls first. The argument order must match the
   * order bind passes them: many parameters share a type, so a swap would still compile but would
   * wire the wrong view.
   */
  private MineFragmentTopBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTxt,
      @NonNull CheckBox checkbox, @NonNull ImageView ivEdit, @NonNull ImageView ivHostImg,
      @NonNull ImageView ivMyMsg, @NonNull ImageView ivRedpoint, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivVip, @NonNull TextView levelTxt,
      @NonNull View lineView, @NonNull LinearLayout llEdit, @NonNull RelativeLayout loginLayout,
      @NonNull RelativeLayout mineTitleRl, @NonNull RelativeLayout mineTopRl,
      @NonNull Button phoneLoginTxt, @NonNull TextView qqLoginTxt,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvEdit, @NonNull TextView tvNoLogin,
      @NonNull TextView tvSign, @NonNull TextView tvUserName, @NonNull TextView tvUserProtocol,
      @NonNull LinearLayout unloginLayout, @NonNull TextView wbLoginTxt,
      @NonNull TextView wxLoginTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.checkbox = checkbox;
    this.ivEdit = ivEdit;
    this.ivHostImg = ivHostImg;
    this.ivMyMsg = ivMyMsg;
    this.ivRedpoint = ivRedpoint;
    this.ivSetting = ivSetting;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.levelTxt = levelTxt;
    this.lineView = lineView;
    this.llEdit = llEdit;
    this.loginLayout = loginLayout;
    this.mineTitleRl = mineTitleRl;
    this.mineTopRl = mineTopRl;
    this.phoneLoginTxt = phoneLoginTxt;
    this.qqLoginTxt = qqLoginTxt;
    this.rlUserInfo = rlUserInfo;
    this.tvEdit = tvEdit;
    this.tvNoLogin = tvNoLogin;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvUserProtocol = tvUserProtocol;
    this.unloginLayout = unloginLayout;
    this.wbLoginTxt = wbLoginTxt;
    this.wxLoginTxt = wxLoginTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, which is non-null for any constructed instance.
    return rootView;
  }

  @NonNull
  public static MineFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach and does the attaching separately below. Passing
    // parent still lets the inflater give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.mine_fragment_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. If a view carries the right id but the
   * wrong class, the implicit cast at the assignment throws ClassCastException rather than
   * treating the view as missing.
   */
  @NonNull
  public static MineFragmentTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example: if agree_txt and checkbox are found but iv_edit is not, the third check breaks
      // out with id still equal to R.id.iv_edit, and that id's name goes into the message.
      id = R.id.agree_txt;
      TextView agreeTxt = rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_host_img;
      ImageView ivHostImg = rootView.findViewById(id);
      if (ivHostImg == null) {
        break missingId;
      }

      id = R.id.iv_my_msg;
      ImageView ivMyMsg = rootView.findViewById(id);
      if (ivMyMsg == null) {
        break missingId;
      }

      id = R.id.iv_redpoint;
      ImageView ivRedpoint = rootView.findViewById(id);
      if (ivRedpoint == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.level_txt;
      TextView levelTxt = rootView.findViewById(id);
      if (levelTxt == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.mine_title_rl;
      RelativeLayout mineTitleRl = rootView.findViewById(id);
      if (mineTitleRl == null) {
        break missingId;
      }

      id = R.id.mine_top_rl;
      RelativeLayout mineTopRl = rootView.findViewById(id);
      if (mineTopRl == null) {
        break missingId;
      }

      id = R.id.phone_login_txt;
      Button phoneLoginTxt = rootView.findViewById(id);
      if (phoneLoginTxt == null) {
        break missingId;
      }

      id = R.id.qq_login_txt;
      TextView qqLoginTxt = rootView.findViewById(id);
      if (qqLoginTxt == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_no_login;
      TextView tvNoLogin = rootView.findViewById(id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.unlogin_layout;
      LinearLayout unloginLayout = rootView.findViewById(id);
      if (unloginLayout == null) {
        break missingId;
      }

      id = R.id.wb_login_txt;
      TextView wbLoginTxt = rootView.findViewById(id);
      if (wbLoginTxt == null) {
        break missingId;
      }

      id = R.id.wx_login_txt;
      TextView wxLoginTxt = rootView.findViewById(id);
      if (wxLoginTxt == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new MineFragmentTopBinding((LinearLayout) rootView, agreeTxt, checkbox, ivEdit,
          ivHostImg, ivMyMsg, ivRedpoint, ivSetting, ivUserHead, ivVip, levelTxt, lineView, llEdit,
          loginLayout, mineTitleRl, mineTopRl, phoneLoginTxt, qqLoginTxt, rlUserInfo, tvEdit,
          tvNoLogin, tvSign, tvUserName, tvUserProtocol, unloginLayout, wbLoginTxt, wxLoginTxt);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the error shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
