/*
 * Binds a ConstraintLayout root to a RecyclerView and an IjkVideoView. inflate produces the tree
 * and calls bind. bind finds rl_tv and then videoview, throwing with the name of the first missing
 * ID. A returned binding therefore has both fields non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

public final class FragmentTvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlTv;

  @NonNull
  public final IjkVideoView videoview;

  private FragmentTvListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlTv,
      @NonNull IjkVideoView videoview) {
    this.rootView = rootView;
    this.rlTv = rlTv;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching, when requested, is done below with addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvListBinding bind(@NonNull View rootView) {
    int id;
    // If rl_tv is absent, id equals R.id.rl_tv at the break and videoview is never searched. If
    // only videoview is absent, the message names videoview.
    missingId: {
      id = R.id.rl_tv;
      RecyclerView rlTv = rootView.findViewById(id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.videoview;
      IjkVideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTvListBinding((ConstraintLayout) rootView, rlTv, videoview);
    }
    // Reads the resource name for whichever ID id was left holding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
