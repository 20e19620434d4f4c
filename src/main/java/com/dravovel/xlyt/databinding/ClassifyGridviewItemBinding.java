/*
 * Turns one classify_gridview_item view tree into an object with typed handles on a YImageView, an
 * ImageView and a TextView under a LinearLayout root. inflate creates the tree and defers to bind.
 * bind verifies the three ids in order and throws with the resource name of the first one that is
 * absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ClassifyGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YImageView classifyGridviewImg;

  @NonNull
  public final ImageView classifyGridviewPlay;

  @NonNull
  public final TextView classifyGridviewTitle;

  private ClassifyGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull YImageView classifyGridviewImg, @NonNull ImageView classifyGridviewPlay,
      @NonNull TextView classifyGridviewTitle) {
    this.rootView = rootView;
    this.classifyGridviewImg = classifyGridviewImg;
    this.classifyGridviewPlay = classifyGridviewPlay;
    this.classifyGridviewTitle = classifyGridviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated LinearLayout as the return value; when attachToParent
    // is true it is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.classify_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyGridviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A lookup returns null rather than throwing, so each result is checked before the next id is
    // tried; for example, a layout lacking classify_gridview_play stops there, and
    // classify_gridview_title is never looked up.
    missingId: {
      id = R.id.classify_gridview_img;
      YImageView classifyGridviewImg = rootView.findViewById(id);
      if (classifyGridviewImg == null) {
        break missingId;
      }

      id = R.id.classify_gridview_play;
      ImageView classifyGridviewPlay = rootView.findViewById(id);
      if (classifyGridviewPlay == null) {
        break missingId;
      }

      id = R.id.classify_gridview_title;
      TextView classifyGridviewTitle = rootView.findViewById(id);
      if (classifyGridviewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though all
      // three children were found.
      return new ClassifyGridviewItemBinding((LinearLayout) rootView, classifyGridviewImg,
          classifyGridviewPlay, classifyGridviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
