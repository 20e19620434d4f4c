/*
 * Binds the activity_listen_tv layout. inflate builds the tree, optionally attaches it, and passes
 * the root to bind, which resolves ten child ids one after another. A lookup that returns null
 * stops the sequence and causes a NullPointerException carrying that id's resource name, so a
 * holder is only ever constructed with all ten fields set. Callers then use the fields directly
 * instead of calling findViewById themselves.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;

public final class ActivityListenTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llMiddle2;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so any view class may carry tv_demand_index in the layout; the same holds
   * for tvLiveIndex.
   */
  @NonNull
  public final View tvDemandIndex;

  @NonNull
  public final TextView tvDemandRadio;

  @NonNull
  public final GridView tvGridview;

  @NonNull
  public final View tvLiveIndex;

  @NonNull
  public final TextView tvLiveRadio;

  private ActivityListenTvBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llMiddle2, @NonNull PlayBtnView playBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View tvDemandIndex,
      @NonNull TextView tvDemandRadio, @NonNull GridView tvGridview, @NonNull View tvLiveIndex,
      @NonNull TextView tvLiveRadio) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.llMiddle = llMiddle;
    this.llMiddle2 = llMiddle2;
    this.playBtn = playBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDemandIndex = tvDemandIndex;
    this.tvDemandRadio = tvDemandRadio;
    this.tvGridview = tvGridview;
    this.tvLiveIndex = tvLiveIndex;
    this.tvLiveRadio = tvLiveRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params on the root
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_listen_tv, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. The order below decides which id is
      // reported when several are missing: with both ll_middle and play_btn absent, the message
      // names ll_middle.
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        id = R.id.layout_top;
        break missingId;
      }

      LinearLayout llMiddle = rootView.findViewById(R.id.ll_middle);
      if (llMiddle == null) {
        id = R.id.ll_middle;
        break missingId;
      }

      LinearLayout llMiddle2 = rootView.findViewById(R.id.ll_middle2);
      if (llMiddle2 == null) {
        id = R.id.ll_middle2;
        break missingId;
      }

      PlayBtnView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        id = R.id.play_btn;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }

      View tvDemandIndex = rootView.findViewById(R.id.tv_demand_index);
      if (tvDemandIndex == null) {
        id = R.id.tv_demand_index;
        break missingId;
      }

      TextView tvDemandRadio = rootView.findViewById(R.id.tv_demand_radio);
      if (tvDemandRadio == null) {
        id = R.id.tv_demand_radio;
        break missingId;
      }

      GridView tvGridview = rootView.findViewById(R.id.tv_gridview);
      if (tvGridview == null) {
        id = R.id.tv_gridview;
        break missingId;
      }

      // Assigned to View rather than a subclass, so this lookup involves no narrowing cast and
      // cannot fail on type.
      View tvLiveIndex = rootView.findViewById(R.id.tv_live_index);
      if (tvLiveIndex == null) {
        id = R.id.tv_live_index;
        break missingId;
      }

      TextView tvLiveRadio = rootView.findViewById(R.id.tv_live_radio);
      if (tvLiveRadio == null) {
        id = R.id.tv_live_radio;
        break missingId;
      }

      // Reached only after all ten checks pass; the root itself must be a RelativeLayout or the
      // cast throws.
      return new ActivityListenTvBinding((RelativeLayout) rootView, layoutTop, llMiddle, llMiddle2,
          playBtn, swipeRefreshLayout, tvDemandIndex, tvDemandRadio, tvGridview, tvLiveIndex,
          tvLiveRadio);
    }
    // id always holds the value set just before the matching break, so it is definitely assigned
    // here; the resource name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
