/*
 * Binds comment_vote_topic_header: a title, a content text, an AtMostGridView and an
 * AtMostListView under a LinearLayout root. inflate loads the layout and passes its root to bind.
 * bind resolves the four children in a fixed order and returns a holder whose final fields expose
 * them. The grid and list are found by the same id lookup followed by a cast, so the layout must
 * declare those exact classes for their ids.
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
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;

public final class CommentVoteTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final TextView tvTitle;

  private CommentVoteTopicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxt, @NonNull AtMostGridView gridView,
      @NonNull AtMostListView listView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.gridView = gridView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentVoteTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentVoteTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, and attaching is done separately
    // by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.comment_vote_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentVoteTopicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is content_txt, grid_view, list_view, tv_title. For example, with list_view
    // absent, the first two lookups succeed, id becomes R.id.list_view, the break skips tv_title,
    // and the message names list_view.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = (TextView) rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // If grid_view exists but is declared with another view class, this cast throws
      // ClassCastException rather than reporting a missing view.
      AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_view;
      AtMostListView listView = (AtMostListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommentVoteTopicHeaderBinding((LinearLayout) rootView, contentTxt, gridView,
          listView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
