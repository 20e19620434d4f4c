/*
 * Wraps the comment-panel layout, whose root is a RelativeLayout, and holds typed references to
 * six of its children, one of them a nested EmptyViewBinding. Either inflate overload inflates the
 * layout and passes its root to bind. bind can also be called directly on a view already inflated
 * from that layout. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent, so a binding that is returned has a non-null reference in every field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class VideoCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommentTag;

  private VideoCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull ImageView ivClose, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommentTag) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvCommentTag = tvCommentTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, which is what bind needs; a given parent still supplies the layout parameters.
    // Attaching is done by hand afterwards, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has only two ways out: the return when every lookup succeeds, or a break
    // after storing the absent view's ID in id, which falls through to the throw below.
    missingId: {
      View emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        id = R.id.emptyView;
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from
      // EmptyViewBinding.bind surfaces before ivClose or any later view is checked.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      RefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        id = R.id.rlTitle;
        break missingId;
      }

      TextView tvCommentTag = rootView.findViewById(R.id.tvCommentTag);
      if (tvCommentTag == null) {
        id = R.id.tvCommentTag;
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new VideoCommentFragmentBinding((RelativeLayout) rootView, binding_emptyView, ivClose,
          listView, refreshLayout, rlTitle, tvCommentTag);
    }
    // Converts the numeric ID into its resource name for the message, so an absent list view is
    // reported by the name of R.id.listView rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
