/*
 * Wraps the dialog_buy_song layout. The inflate methods build its view tree and pass the root to
 * bind, which finds a RecyclerView, a LinearLayout and six TextViews by ID and keeps them in final
 * fields. bind can also be called alone on a root that already exists. If any of the eight IDs is
 * absent, no instance is made and bind throws, naming the first missing ID in search order.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogBuySongBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBuy;

  private DialogBuySongBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle, @NonNull TextView tvTitleBuy) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvTitleBuy = tvTitleBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attaching here
    // would make inflate return the parent rather than the layout root, so the root is added below
    // instead.
    View root = inflater.inflate(R.layout.dialog_buy_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so after a break id holds exactly the view findViewById
    // could not find under rootView.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_buy;
      TextView tvTitleBuy = (TextView) rootView.findViewById(id);
      if (tvTitleBuy == null) {
        break missingId;
      }

      return new DialogBuySongBinding((ConstraintLayout) rootView, recyclerView, titleLayout,
          tvBuy, tvContent, tvFrom, tvMonth, tvTitle, tvTitleBuy);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // tv_month yields a message ending in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
