/*
 * Binds the layout_search hierarchy and keeps typed references to its ten required children: an
 * empty-data sub-layout, an edit field, two image views, two list views, three containers and a
 * text view. inflate creates the views from R.layout.layout_search and can add the root to a
 * parent. It then hands the root to bind. bind resolves each id in a fixed order, builds the
 * binding only if every id is found, and otherwise throws a NullPointerException naming the
 * missing id. The root must be a LinearLayout, because bind casts it before calling the private
 * constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Only bind, through the private constructor, can set it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the empty-data children
   * through this object.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView listviewAfter;

  @NonNull
  public final ListView listviewBefore;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llySearchAfter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  private LayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull ListView listviewAfter,
      @NonNull ListView listviewBefore, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llySearchAfter, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.listviewAfter = listviewAfter;
    this.listviewBefore = listviewBefore;
    this.llHead = llHead;
    this.llySearchAfter = llySearchAfter;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root is then inflated without parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate itself adds the
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed, and the first null result jumps past the return. Because id
    // is overwritten before each lookup, it always holds the id that failed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-data view is wrapped right after it is found, before et_search is checked.
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.listview_after;
      ListView listviewAfter = rootView.findViewById(id);
      if (listviewAfter == null) {
        break missingId;
      }

      id = R.id.listview_before;
      ListView listviewBefore = rootView.findViewById(id);
      if (listviewBefore == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lly_search_after;
      LinearLayout llySearchAfter = rootView.findViewById(id);
      if (llySearchAfter == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view, so every field passed here is non-null.
      return new LayoutSearchBinding((LinearLayout) rootView, binding_emptyView, etSearch, ivClear,
          ivSearch, listviewAfter, listviewBefore, llHead, llySearchAfter, rlSearch, tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
