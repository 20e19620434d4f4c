/*
 * Wraps the main_newfm_head layout, whose LinearLayout root holds a Banner, an AtMostGridView and
 * a RecyclerView, in an object with one final field per view. Both inflate overloads end in bind.
 * bind either finds every view or throws, so a constructed instance never has a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.youth.banner.Banner;

public final class MainNewfmHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AtMostGridView gvTag;

  @NonNull
  public final RecyclerView rvType;

  private MainNewfmHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AtMostGridView gvTag, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.banner = banner;
    this.gvTag = gvTag;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewfmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewfmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // still returning the inflated root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_newfm_head, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewfmHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gv_tag;
      AtMostGridView gvTag = rootView.findViewById(id);
      if (gvTag == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      return new MainNewfmHeadBinding((LinearLayout) rootView, banner, gvTag, rvType);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
