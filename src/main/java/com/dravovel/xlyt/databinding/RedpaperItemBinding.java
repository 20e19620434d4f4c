/*
 * Holds the four child views of the redpaper_item layout, whose root is a RelativeLayout, as typed
 * final fields. inflate creates the layout and hands its root to bind; bind looks up each ID in
 * order and throws on the first one that is absent. Every public field is non-null once an
 * instance exists.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RedpaperItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redpaperItemCount;

  @NonNull
  public final ImageView redpaperItemHead;

  @NonNull
  public final TextView redpaperItemNickname;

  @NonNull
  public final TextView redpaperItemTime;

  /**
   * Private: instances come only from bind, after all four lookups have succeeded.
   */
  private RedpaperItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redpaperItemCount, @NonNull ImageView redpaperItemHead,
      @NonNull TextView redpaperItemNickname, @NonNull TextView redpaperItemTime) {
    this.rootView = rootView;
    this.redpaperItemCount = redpaperItemCount;
    this.redpaperItemHead = redpaperItemHead;
    this.redpaperItemNickname = redpaperItemNickname;
    this.redpaperItemTime = redpaperItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the caller receives a detached root and must add it to a container.
   */
  @NonNull
  public static RedpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here; attaching happens in the
    // following step if requested.
    View root = inflater.inflate(R.layout.redpaper_item, parent, false);
    // addView on a null parent throws, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpaperItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.redpaper_item_count;
      // The search covers the root and its descendants. A view of the wrong class under this ID
      // causes a ClassCastException at the assignment.
      TextView redpaperItemCount = rootView.findViewById(id);
      if (redpaperItemCount == null) {
        break missingId;
      }

      id = R.id.redpaper_item_head;
      ImageView redpaperItemHead = rootView.findViewById(id);
      if (redpaperItemHead == null) {
        break missingId;
      }

      id = R.id.redpaper_item_nickname;
      TextView redpaperItemNickname = rootView.findViewById(id);
      if (redpaperItemNickname == null) {
        break missingId;
      }

      id = R.id.redpaper_item_time;
      TextView redpaperItemTime = rootView.findViewById(id);
      if (redpaperItemTime == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout root is a RelativeLayout.
      return new RedpaperItemBinding((RelativeLayout) rootView, redpaperItemCount, redpaperItemHead,
          redpaperItemNickname, redpaperItemTime);
    }
    // If redpaper_item_time were missing, id would be R.id.redpaper_item_time, and its resource
    // name would end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
