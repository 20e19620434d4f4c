/*
 * Binds one vote result row: a count text, a progress bar and a name text under a LinearLayout
 * root. inflate builds the row and passes its root to bind, which looks up the children in that
 * order. bind constructs the binding only once all three are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutItemVoteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView voteNameTxt;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private LayoutItemVoteResultBinding(@NonNull LinearLayout rootView, @NonNull TextView countTxt,
      @NonNull ProgressBar progressBar, @NonNull TextView voteNameTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.progressBar = progressBar;
    this.voteNameTxt = voteNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from adding the row; the addView below attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several ids are absent the error reports count_txt
    // first, then progress_bar, then vote_name_txt.
    missingId: {
      id = R.id.count_txt;
      TextView countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vote_name_txt;
      TextView voteNameTxt = rootView.findViewById(id);
      if (voteNameTxt == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child was found.
      return new LayoutItemVoteResultBinding((LinearLayout) rootView, countTxt, progressBar,
          voteNameTxt);
    }
    // id still names the lookup that returned null, for example R.id.vote_name_txt when only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
