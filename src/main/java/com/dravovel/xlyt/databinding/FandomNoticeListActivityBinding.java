/*
 * Exposes the views of the fandom_notice_list_activity layout: a create Button, two LinearLayouts,
 * a RecyclerView and a RefreshLayout, all under a LinearLayout root. Both inflate overloads hand
 * the root to bind, which looks up the five ids in a fixed order and either builds the binding
 * with all of them or throws naming the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FandomNoticeListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoticeCreate;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llNoticeNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FandomNoticeListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNoticeCreate, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llNoticeNull, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnNoticeCreate = btnNoticeCreate;
    this.llCreate = llCreate;
    this.llNoticeNull = llNoticeNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The addView below is the only
    // attachment, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fandom_notice_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomNoticeListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The order is btn_notice_create, ll_create, ll_notice_null, recycler_view, refresh_layout.
    // For example, a layout lacking only refresh_layout passes four lookups and breaks with id set
    // to R.id.refresh_layout.
    missingId: {
      id = R.id.btn_notice_create;
      Button btnNoticeCreate = rootView.findViewById(id);
      if (btnNoticeCreate == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = rootView.findViewById(id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_notice_null;
      LinearLayout llNoticeNull = rootView.findViewById(id);
      if (llNoticeNull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view at refresh_layout must be a RefreshLayout. Another type throws ClassCastException
      // on this assignment rather than being reported as missing.
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FandomNoticeListActivityBinding((LinearLayout) rootView, btnNoticeCreate, llCreate,
          llNoticeNull, recyclerView, refreshLayout);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
