/*
 * Wraps the item_host_list layout: a LinearLayout root holding a host image and three TextViews
 * for name, score and unit. A caller gets an instance through inflate or by passing an existing
 * root to bind. bind resolves the four children in order and throws NullPointerException naming
 * the first missing id, so a returned binding has all fields set.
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

import com.dravovel.xlyt.R;

public final class ItemHostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hostImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final TextView unitTxt;

  private ItemHostListBinding(@NonNull LinearLayout rootView, @NonNull ImageView hostImg,
      @NonNull TextView nameTxt, @NonNull TextView scoreTxt, @NonNull TextView unitTxt) {
    this.rootView = rootView;
    this.hostImg = hostImg;
    this.nameTxt = nameTxt;
    this.scoreTxt = scoreTxt;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attachment is left to addView below. Passing true with a
    // null parent makes that call throw.
    View root = inflater.inflate(R.layout.item_host_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Checks run host_img, name_txt, score_txt, unit_txt. With score_txt and unit_txt both absent,
    // id is score_txt when the block breaks, so the message names score_txt.
    missingId: {
      id = R.id.host_img;
      ImageView hostImg = rootView.findViewById(id);
      if (hostImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = rootView.findViewById(id);
      if (scoreTxt == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      TextView unitTxt = rootView.findViewById(id);
      if (unitTxt == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of the wrong type surfaces as
      // ClassCastException.
      return new ItemHostListBinding((LinearLayout) rootView, hostImg, nameTxt, scoreTxt, unitTxt);
    }
    // id still holds the child that was not found. Its resource name makes the message point at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
