/*
 * Binds the views of the album_detail_main_fragment layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds each required child by ID, casts it and passes it to the private constructor.
 * The root must itself be a RefreshLayout. That same object is returned by getRoot() and stored in
 * the refreshLayout field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class AlbumDetailMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView ivColumn;

  @NonNull
  public final LinearLayout llRec;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHost;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvColumn;

  private AlbumDetailMainFragmentBinding(@NonNull RefreshLayout rootView,
      @NonNull TextView contentTxt, @NonNull ImageView ivColumn, @NonNull LinearLayout llRec,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvHost,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.ivColumn = ivColumn;
    this.llRec = llRec;
    this.refreshLayout = refreshLayout;
    this.rvHost = rvHost;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. The parent is passed only so the inflater can build
    // layout params for the root, and addView below does any attaching. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.album_detail_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the first missing
    // view in lookup order. For example, if content_txt is found but ivColumn is absent, id ends
    // as R.id.ivColumn.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = (TextView) rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.ivColumn;
      ImageView ivColumn = (ImageView) rootView.findViewById(id);
      if (ivColumn == null) {
        break missingId;
      }

      id = R.id.llRec;
      LinearLayout llRec = (LinearLayout) rootView.findViewById(id);
      if (llRec == null) {
        break missingId;
      }

      // A direct cast with no null check. A root that is not a RefreshLayout throws
      // ClassCastException, not the missing-view error.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      id = R.id.rvHost;
      RecyclerView rvHost = (RecyclerView) rootView.findViewById(id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvColumn;
      TextView tvColumn = (TextView) rootView.findViewById(id);
      if (tvColumn == null) {
        break missingId;
      }

      return new AlbumDetailMainFragmentBinding((RefreshLayout) rootView, contentTxt, ivColumn,
          llRec, refreshLayout, rvHost, rvRecommend, scrollView, tvColumn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
