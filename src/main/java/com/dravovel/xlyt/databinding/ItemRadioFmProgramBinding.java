/*
 * Binds the item_radio_fm_program layout so callers reach its image and three text views through
 * typed fields. Both inflate overloads end in bind. bind finds each view by id under the given
 * root and only then calls the private constructor, so every instance holds all four views and a
 * RelativeLayout root.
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

public final class ItemRadioFmProgramBinding implements ViewBinding {
  /**
   * Root as passed to bind; getRoot returns this same object, typed as RelativeLayout because bind
   * casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView timeTxt;

  private ItemRadioFmProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView nameTxt, @NonNull TextView tagTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.img = img;
    this.nameTxt = nameTxt;
    this.tagTxt = tagTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioFmProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioFmProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. attachToRoot stays false so inflate
    // returns the layout root itself, and the attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_radio_fm_program, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioFmProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      return new ItemRadioFmProgramBinding((RelativeLayout) rootView, img, nameTxt, tagTxt,
          timeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
