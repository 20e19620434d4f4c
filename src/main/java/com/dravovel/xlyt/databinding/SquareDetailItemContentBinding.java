/*
 * Binds square_detail_item_content, the body of a detail entry: author images, praise and read
 * counters, several text fields and a RecyclerView. inflate builds the tree, and bind looks up 20
 * child views by id in field order, stopping at the first absent id. The llHeader field is the
 * root LinearLayout itself, not a child found by id. SquareDetailActivityBinding also calls bind
 * on its include_item view, so this class serves both standalone inflation and inclusion in that
 * screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class SquareDetailItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAuthTop;

  @NonNull
  public final ImageView ivHeadBig;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Same object as the root returned by getRoot; it is assigned from the cast root rather than
   * found by id.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthDes;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryNameTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  private SquareDetailItemContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAuthTop, @NonNull ImageView ivHeadBig, @NonNull ImageView ivHeadTop,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llRead,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuthDes,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryNameTop,
      @NonNull TextView tvContent, @NonNull TextView tvDescription, @NonNull TextView tvFrom,
      @NonNull TextView tvName, @NonNull TextView tvNameTop, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvReadNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAuthTop = ivAuthTop;
    this.ivHeadBig = ivHeadBig;
    this.ivHeadTop = ivHeadTop;
    this.ivPraise = ivPraise;
    this.llHeader = llHeader;
    this.llMore = llMore;
    this.llPraise = llPraise;
    this.llRead = llRead;
    this.recyclerView = recyclerView;
    this.tvAuthDes = tvAuthDes;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryNameTop = tvCategoryNameTop;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDetailItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDetailItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent, which bind
    // needs, while a given parent still supplies layout params. Attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.square_detail_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDetailItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was null.
      // Moving a lookup without its assignment would make the message name the wrong view.
      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivAuthTop;
      ImageView ivAuthTop = rootView.findViewById(id);
      if (ivAuthTop == null) {
        break missingId;
      }

      id = R.id.ivHeadBig;
      ImageView ivHeadBig = rootView.findViewById(id);
      if (ivHeadBig == null) {
        break missingId;
      }

      id = R.id.ivHeadTop;
      ImageView ivHeadTop = rootView.findViewById(id);
      if (ivHeadTop == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      // The cast sits between the image lookups and the row lookups. A root that is not a
      // LinearLayout throws ClassCastException here only if the five image views above were all
      // found, because a missing one breaks out first.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuthDes;
      TextView tvAuthDes = rootView.findViewById(id);
      if (tvAuthDes == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameTop;
      TextView tvCategoryNameTop = rootView.findViewById(id);
      if (tvCategoryNameTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      // tvName and tvNameTop are separate required ids, as are tvCategoryName and
      // tvCategoryNameTop, ivAuth and ivAuthTop, and ivHeadBig and ivHeadTop. A layout that holds
      // only one id of a pair fails bind.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = rootView.findViewById(id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Construction happens only after all 20 lookups succeed. The constructor stores the
      // references without further checks, so every field of a returned binding is non-null.
      return new SquareDetailItemContentBinding((LinearLayout) rootView, ivAuth, ivAuthTop,
          ivHeadBig, ivHeadTop, ivPraise, llHeader, llMore, llPraise, llRead, recyclerView,
          tvAuthDes, tvCategoryName, tvCategoryNameTop, tvContent, tvDescription, tvFrom, tvName,
          tvNameTop, tvPraiseNum, tvReadNum, tvTime);
    }
    // For example, a layout lacking tvTime passes every earlier check and breaks at the last
    // lookup, and the message ends with the resource name of R.id.tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
