/*
 * Binds the three views of the activity_create_image_text layout, an EditText, an AtMostGridView
 * and a TextView, to public final fields. inflate creates the layout and passes its root to bind.
 * bind looks up each id under that root and either returns the binding or throws
 * NullPointerException naming the first absent id.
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

public final class ActivityCreateImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImageTextContent;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final TextView tvImageTextRemains;

  /**
   * Only bind constructs instances, so the three fields are never null.
   */
  private ActivityCreateImageTextBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreateImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateImageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_image_text_content;
      EditText etImageTextContent = rootView.findViewById(id);
      if (etImageTextContent == null) {
        break missingId;
      }

      // grid_view is checked only after et_image_text_content was found; a missing first id ends
      // the search before this one.
      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_image_text_remains;
      TextView tvImageTextRemains = rootView.findViewById(id);
      if (tvImageTextRemains == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCreateImageTextBinding((LinearLayout) rootView, etImageTextContent,
          gridView, tvImageTextRemains);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
