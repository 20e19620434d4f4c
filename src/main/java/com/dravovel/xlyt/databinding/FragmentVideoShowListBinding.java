/*
 * Binds the fragment_video_show_list layout and holds its empty-state text, list, detail image and
 * two text views as final fields over a LinearLayout root. Both inflate overloads feed the new
 * tree into bind, which checks the five views in a fixed order and throws on the first one it
 * cannot find. A returned binding therefore has every field non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentVideoShowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView showDetailImg;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView videoDetailTxt;

  private FragmentVideoShowListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView listView, @NonNull ImageView showDetailImg,
      @NonNull TextView titleTxt, @NonNull TextView videoDetailTxt) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.showDetailImg = showDetailImg;
    this.titleTxt = titleTxt;
    this.videoDetailTxt = videoDetailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShowListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: empty_view, listView, show_detail_img, title_txt,
    // video_detail_txt. If both listView and title_txt were missing, id would hold R.id.listView,
    // because the break leaves at the first failure.
    missingId: {
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }

      // This ID is spelled listView, not in the underscore style of the others, and the layout
      // must use exactly that name.
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      ImageView showDetailImg = rootView.findViewById(R.id.show_detail_img);
      if (showDetailImg == null) {
        id = R.id.show_detail_img;
        break missingId;
      }

      TextView titleTxt = rootView.findViewById(R.id.title_txt);
      if (titleTxt == null) {
        id = R.id.title_txt;
        break missingId;
      }

      TextView videoDetailTxt = rootView.findViewById(R.id.video_detail_txt);
      if (videoDetailTxt == null) {
        id = R.id.video_detail_txt;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentVideoShowListBinding((LinearLayout) rootView, emptyView, listView,
          showDetailImg, titleTxt, videoDetailTxt);
    }
    // Reached only through a break, so id has always been assigned by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
