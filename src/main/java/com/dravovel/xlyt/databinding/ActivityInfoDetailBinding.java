/*
 * Binds the activity_info_detail layout: a RelativeLayout root, a FrameLayout, two ImageViews, a
 * ListView, a RefreshLayout and a TextView, plus two input areas kept as nested bindings of types
 * InputBottomLayoutBinding and InputCommentBottomBinding. The inflate methods inflate the layout
 * and pass its root to bind. bind looks each view up by ID and stops at the first absent one with
 * a NullPointerException that names it. For each input area it finds the container view and hands
 * it to that binding's own bind, then passes everything to the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityInfoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to this type, so the layout's top element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headFrameLayout;

  @NonNull
  public final ImageView ivRedpaper;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateDynamic;

  /**
   * Nested binding rooted at the view found under R.id.view_edit_text, not the View itself.
   */
  @NonNull
  public final InputBottomLayoutBinding viewEditText;

  /**
   * Nested binding rooted at the view under R.id.view_input; the two input areas use different
   * binding classes, so they are not interchangeable.
   */
  @NonNull
  public final InputCommentBottomBinding viewInput;

  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headFrameLayout, @NonNull ImageView ivRedpaper,
      @NonNull ImageView ivReward, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull TextView tvCreateDynamic,
      @NonNull InputBottomLayoutBinding viewEditText, @NonNull InputCommentBottomBinding viewInput) {
    this.rootView = rootView;
    this.headFrameLayout = headFrameLayout;
    this.ivRedpaper = ivRedpaper;
    this.ivReward = ivReward;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvCreateDynamic = tvCreateDynamic;
    this.viewEditText = viewEditText;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; with both iv_redpaper and list_view absent, only iv_redpaper is
    // reported.
    missingId: {
      id = R.id.head_frame_layout;
      FrameLayout headFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (headFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_redpaper;
      ImageView ivRedpaper = (ImageView) rootView.findViewById(id);
      if (ivRedpaper == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = (ImageView) rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_dynamic;
      TextView tvCreateDynamic = (TextView) rootView.findViewById(id);
      if (tvCreateDynamic == null) {
        break missingId;
      }

      id = R.id.view_edit_text;
      View viewEditText = rootView.findViewById(id);
      if (viewEditText == null) {
        break missingId;
      }
      // Called as soon as view_edit_text is found and before view_input is checked, so a missing
      // view_input still throws after this nested bind has already run.
      InputBottomLayoutBinding binding_viewEditText = InputBottomLayoutBinding.bind(viewEditText);

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      InputCommentBottomBinding binding_viewInput = InputCommentBottomBinding.bind(viewInput);

      // rootView is cast only after every lookup, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, headFrameLayout, ivRedpaper,
          ivReward, listView, refreshLayout, tvCreateDynamic, binding_viewEditText,
          binding_viewInput);
    }
    // For example, with view_edit_text absent, id is R.id.view_edit_text at the break and the
    // message ends in id/view_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
