/*
 * Binds the activity_check_order layout, whose RelativeLayout root holds address and user-info
 * blocks, a ListView, and price, tag and commit TextViews. inflate builds a new tree from the
 * layout and passes it to bind. bind looks up twelve IDs in a fixed order and either returns an
 * instance holding all of them or throws for the first one not found. The private constructor sets
 * each field once and the fields are final, so the object is a fixed snapshot of that tree's
 * views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityCheckOrderBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCreateAddress;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCheckOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCreateAddress,
      @NonNull LinearLayout layoutUserInfo, @NonNull ListView listView, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull TextView tvCommit, @NonNull TextView tvDefaultTag,
      @NonNull TextView tvScorePrice, @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutCreateAddress = layoutCreateAddress;
    this.layoutUserInfo = layoutUserInfo;
    this.listView = listView;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvDefaultTag = tvDefaultTag;
    this.tvScorePrice = tvScorePrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-specific layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because attaching is done by the explicit addView below.
    // A true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still names the lookup
    // that failed, for use in the message below.
    int id;
    // Each lookup that returns null breaks out of this block to the throw. Views are checked in
    // the order written, so if tv_add and tv_user_phone were both absent, only tv_add would be
    // reported.
    missingId: {
      id = R.id.layout_address;
      LinearLayout layoutAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_create_address;
      LinearLayout layoutCreateAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutCreateAddress == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_default_tag;
      TextView tvDefaultTag = (TextView) rootView.findViewById(id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.id.tv_score_price;
      TextView tvScorePrice = (TextView) rootView.findViewById(id);
      if (tvScorePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = (TextView) rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The argument order must
      // match the constructor's parameter order; several arguments share the types LinearLayout
      // and TextView, so a swap would still compile.
      return new ActivityCheckOrderBinding((RelativeLayout) rootView, layoutAddress,
          layoutCreateAddress, layoutUserInfo, listView, tvAdd, tvAddress, tvCommit, tvDefaultTag,
          tvScorePrice, tvTotalPrice, tvUserName, tvUserPhone);
    }
    // getResourceName formats the failed ID as package:type/entry, such as
    // "com.dravovel.xlyt:id/tv_user_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
