/*
 * Gathers the seven views of the activity_create_link layout, three EditText inputs, two ImageView
 * items and two TextView counters, into public final fields. Each inflate overload inflates that
 * layout and forwards the root to bind. bind resolves et_link, et_link_content, et_link_title,
 * link_delete, link_image, tv_content_remains and tv_title_remains in that order. The first one
 * missing ends the search and is reported by resource name in a NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityCreateLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etLinkContent;

  @NonNull
  public final EditText etLinkTitle;

  @NonNull
  public final ImageView linkDelete;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView tvContentRemains;

  @NonNull
  public final TextView tvTitleRemains;

  /**
   * Private, reached only from bind once all seven lookups have succeeded.
   */
  private ActivityCreateLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText etLink,
      @NonNull EditText etLinkContent, @NonNull EditText etLinkTitle,
      @NonNull ImageView linkDelete, @NonNull ImageView linkImage,
      @NonNull TextView tvContentRemains, @NonNull TextView tvTitleRemains) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.etLinkContent = etLinkContent;
    this.etLinkTitle = etLinkTitle;
    this.linkDelete = linkDelete;
    this.linkImage = linkImage;
    this.tvContentRemains = tvContentRemains;
    this.tvTitleRemains = tvTitleRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params type
    // without adding it. The check below adds it only when attachToParent is true, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_link_content;
      EditText etLinkContent = rootView.findViewById(id);
      if (etLinkContent == null) {
        break missingId;
      }

      id = R.id.et_link_title;
      EditText etLinkTitle = rootView.findViewById(id);
      if (etLinkTitle == null) {
        break missingId;
      }

      // link_delete and link_image are both ImageView ids, so swapping them in the layout would
      // not fail here; only the id decides which view lands in which field.
      id = R.id.link_delete;
      ImageView linkDelete = rootView.findViewById(id);
      if (linkDelete == null) {
        break missingId;
      }

      id = R.id.link_image;
      ImageView linkImage = rootView.findViewById(id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.tv_content_remains;
      TextView tvContentRemains = rootView.findViewById(id);
      if (tvContentRemains == null) {
        break missingId;
      }

      id = R.id.tv_title_remains;
      TextView tvTitleRemains = rootView.findViewById(id);
      if (tvTitleRemains == null) {
        break missingId;
      }

      return new ActivityCreateLinkBinding((LinearLayout) rootView, etLink, etLinkContent,
          etLinkTitle, linkDelete, linkImage, tvContentRemains, tvTitleRemains);
    }
    // For instance, if every id before tv_content_remains resolves and that one does not, the
    // message names tv_content_remains and tv_title_remains is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
