/*
 * Binds the activity_broke_news_list layout. It inflates that layout, or takes an already inflated
 * root, then finds three required child views by ID and keeps them as final public fields beside
 * the RelativeLayout root. Callers use inflate to get a new view tree or bind when the tree
 * already exists; both paths end in bind. bind throws as soon as one ID is absent, so a returned
 * object holds every view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityBrokeNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout brokeList;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView ivPublish;

  private ActivityBrokeNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout brokeList, @NonNull LinearLayout dragView,
      @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.brokeList = brokeList;
    this.dragView = dragView;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokeNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokeNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root's layout parameters be
    // built for that parent, while the attach happens only on request below. A caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_broke_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokeNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broke_list;
      FrameLayout brokeList = (FrameLayout) rootView.findViewById(id);
      if (brokeList == null) {
        break missingId;
      }

      id = R.id.drag_view;
      LinearLayout dragView = (LinearLayout) rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityBrokeNewsListBinding((RelativeLayout) rootView, brokeList, dragView,
          ivPublish);
    }
    // id still holds the lookup that failed, so the message names it, e.g.
    // "com.dravovel.xlyt:id/drag_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
