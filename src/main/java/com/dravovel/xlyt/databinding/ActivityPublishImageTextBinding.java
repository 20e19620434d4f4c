/*
 * Wraps the publish image-text layout in a holder for a text input, an AtMostGridView and a
 * remains label. inflate builds the tree, and bind resolves the three ids in order, throwing on
 * the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ActivityPublishImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImageTextContent;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final TextView tvImageTextRemains;

  private ActivityPublishImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etImageTextContent, @NonNull AtMostGridView gridView,
      @NonNull TextView tvImageTextRemains) {
    this.rootView = rootView;
    this.etImageTextContent = etImageTextContent;
    this.gridView = gridView;
    this.tvImageTextRemains = tvImageTextRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishImageTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_image_text_content;
      // Typed lookup: the view under et_image_text_content must be an EditText or a subclass, or
      // the assignment throws ClassCastException.
      EditText etImageTextContent = rootView.findViewById(id);
      if (etImageTextContent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The grid is typed as the app's own AtMostGridView class, so a plain GridView under
      // grid_view would fail the typed assignment.
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_image_text_remains;
      TextView tvImageTextRemains = rootView.findViewById(id);
      if (tvImageTextRemains == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityPublishImageTextBinding((LinearLayout) rootView, etImageTextContent,
          gridView, tvImageTextRemains);
    }
    // Example: if grid_view is missing, id holds R.id.grid_view and tv_image_text_remains is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
