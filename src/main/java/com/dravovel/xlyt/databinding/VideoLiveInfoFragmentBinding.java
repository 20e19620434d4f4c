/*
 * Holds typed references to the views of the video_live_info_fragment layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up each of the nineteen child views by id, stops at the first one that is
 * absent, and calls the private constructor only when all are found. Every instance therefore has
 * all its public fields non-null, and getRoot returns the LinearLayout the lookups started from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class VideoLiveInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a LinearLayout rather than a
   * plain View, so callers can use LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvCollectionAll;

  @NonNull
  public final TextView tvCollectionTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStartD;

  @NonNull
  public final TextView tvStartHm;

  @NonNull
  public final TextView tvStartM;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubscribeNum;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference without checks,
   * because bind has already rejected nulls.
   */
  private VideoLiveInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llStartTime, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTimer, @NonNull RecyclerView rvCollection,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvAppoint,
      @NonNull TextView tvCollectionAll, @NonNull TextView tvCollectionTag,
      @NonNull TextView tvDes, @NonNull TextView tvStartD, @NonNull TextView tvStartHm,
      @NonNull TextView tvStartM, @NonNull TextView tvStartTime, @NonNull TextView tvSubscribeNum,
      @NonNull TextView tvTimer, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llCollection = llCollection;
    this.llRecommend = llRecommend;
    this.llStartTime = llStartTime;
    this.refreshLayout = refreshLayout;
    this.rlTimer = rlTimer;
    this.rvCollection = rvCollection;
    this.rvRecommend = rvRecommend;
    this.tvAppoint = tvAppoint;
    this.tvCollectionAll = tvCollectionAll;
    this.tvCollectionTag = tvCollectionTag;
    this.tvDes = tvDes;
    this.tvStartD = tvStartD;
    this.tvStartHm = tvStartHm;
    this.tvStartM = tvStartM;
    this.tvStartTime = tvStartTime;
    this.tvSubscribeNum = tvSubscribeNum;
    this.tvTimer = tvTimer;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static VideoLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than
    // parent; parent, when given, still supplies the root's layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.video_live_info_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveInfoFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block; the block ends in a return, so reaching the code
    // after it always means a view was missing.
    missingId: {
      // The order of lookups decides which id is reported: if ivExpand is found but llCollection
      // is not, id stays at R.id.llCollection and the later lookups never run.
      id = R.id.ivExpand;
      // findViewById searches rootView and its descendants, and the result is cast on assignment,
      // so a view with this id but of another class throws ClassCastException instead of the
      // missing-view error.
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTimer;
      RelativeLayout rlTimer = rootView.findViewById(id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tvAppoint;
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tvCollectionAll;
      TextView tvCollectionAll = rootView.findViewById(id);
      if (tvCollectionAll == null) {
        break missingId;
      }

      id = R.id.tvCollectionTag;
      TextView tvCollectionTag = rootView.findViewById(id);
      if (tvCollectionTag == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStartD;
      TextView tvStartD = rootView.findViewById(id);
      if (tvStartD == null) {
        break missingId;
      }

      id = R.id.tvStartHm;
      TextView tvStartHm = rootView.findViewById(id);
      if (tvStartHm == null) {
        break missingId;
      }

      id = R.id.tvStartM;
      TextView tvStartM = rootView.findViewById(id);
      if (tvStartM == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNum;
      TextView tvSubscribeNum = rootView.findViewById(id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new VideoLiveInfoFragmentBinding((LinearLayout) rootView, ivExpand, llCollection,
          llRecommend, llStartTime, refreshLayout, rlTimer, rvCollection, rvRecommend, tvAppoint,
          tvCollectionAll, tvCollectionTag, tvDes, tvStartD, tvStartHm, tvStartM, tvStartTime,
          tvSubscribeNum, tvTimer, tvVideoName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so if only the tvTimer
    // lookup failed, the message ends in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing; the caller gets this exception with the
    // resource name appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
