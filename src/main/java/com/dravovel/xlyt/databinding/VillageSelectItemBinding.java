/*
 * Wraps the village_select_item layout, inflated here or passed in, as an object holding its root
 * LinearLayout and three child views resolved by id. Both inflate overloads defer to bind, which
 * either fills every field or throws, naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VillageSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  private VillageSelectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLetter,
      @NonNull TextView tvLetter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llLetter = llLetter;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.village_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llLetter;
      LinearLayout llLetter = rootView.findViewById(id);
      if (llLetter == null) {
        break missingId;
      }

      // The tv_letter and tv_name ids become the tvLetter and tvName fields. A view found under an
      // id but of another class fails the generic assignment with ClassCastException.
      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new VillageSelectItemBinding((LinearLayout) rootView, llLetter, tvLetter, tvName);
    }
    // getResourceName turns the saved int id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
