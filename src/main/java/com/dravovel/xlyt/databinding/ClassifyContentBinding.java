/*
 * Holds the classify_content view tree: a RelativeLayout root with a Banner, an AtMostListView, a
 * ScrollView and a PlayBtnView, each kept in a final public field. Both inflate overloads route
 * the inflated root into bind, which is also the entry point for a view inflated elsewhere. bind
 * either returns a fully populated object or throws a NullPointerException naming the first
 * required id it could not find, so no field is null on a returned instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.PlayBtnView;
import com.youth.banner.Banner;

public final class ClassifyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AtMostListView classifyContentListview;

  @NonNull
  public final ScrollView classifyContentScrollview;

  @NonNull
  public final PlayBtnView playBtn;

  private ClassifyContentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull AtMostListView classifyContentListview,
      @NonNull ScrollView classifyContentScrollview, @NonNull PlayBtnView playBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.classifyContentListview = classifyContentListview;
    this.classifyContentScrollview = classifyContentScrollview;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the inflated RelativeLayout; only when attachToParent is true is it
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.classify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // findViewById searches rootView itself and all of its descendants, so these children are
    // found at any depth below the root.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classify_content_listview;
      AtMostListView classifyContentListview = rootView.findViewById(id);
      if (classifyContentListview == null) {
        break missingId;
      }

      id = R.id.classify_content_scrollview;
      ScrollView classifyContentScrollview = rootView.findViewById(id);
      if (classifyContentScrollview == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException at
      // this point.
      return new ClassifyContentBinding((RelativeLayout) rootView, banner,
          classifyContentListview, classifyContentScrollview, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
