/*
 * Binds the qa_user_item_watch layout: a LinearLayout root with a list, a rating bar, a rating
 * label and a share image. It uses the same four id and field names as the question item binding
 * but needs none of that binding's other views. bind resolves the four in order and throws with
 * the name of the first absent id; inflate always goes through bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class QaUserItemWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same AtMostListView type as in the question item. The cast on assignment rejects a plain list
   * view under this id.
   */
  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTagTxt;

  @NonNull
  public final ImageView shareImg;

  private QaUserItemWatchBinding(@NonNull LinearLayout rootView, @NonNull AtMostListView listView,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTagTxt, @NonNull ImageView shareImg) {
    this.rootView = rootView;
    this.listView = listView;
    this.ratingBar = ratingBar;
    this.ratingTagTxt = ratingTagTxt;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaUserItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaUserItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only yields matching layout params. Attaching is left
    // to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_user_item_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaUserItemWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run listView, ratingBar, rating_tag_txt, share_img. If both ratingBar and share_img
    // are missing, id still holds ratingBar when the block is left, so only ratingBar is named.
    missingId: {
      id = R.id.listView;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_tag_txt;
      TextView ratingTagTxt = rootView.findViewById(id);
      if (ratingTagTxt == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast here makes a root that is not a
      // LinearLayout fail with ClassCastException.
      return new QaUserItemWatchBinding((LinearLayout) rootView, listView, ratingBar, ratingTagTxt,
          shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
