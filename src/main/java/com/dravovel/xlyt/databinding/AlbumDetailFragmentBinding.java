/*
 * Binds the album_detail_fragment layout, whose root must be a NestedScrollView, and requires one
 * child text view, content_txt. inflate hands the root to bind, which either wraps both views or
 * throws a NullPointerException naming content_txt.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AlbumDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView contentTxt;

  private AlbumDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contentTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.album_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_txt;
      // The lookup also finds the view when it is nested at any depth inside the scroll view.
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView.
      return new AlbumDetailFragmentBinding((NestedScrollView) rootView, contentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
