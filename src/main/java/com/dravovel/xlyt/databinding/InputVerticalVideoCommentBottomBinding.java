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

/**
 * A view binding is a class that allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a layout,
 * it contains references to all the views that have an ID in that layout.
 */
public final class InputVerticalVideoCommentBottomBinding implements ViewBinding {
  /**
   * Every public field is non-null after construction, because bind throws before reaching the
   * constructor if any lookup comes back null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView ivWriteComment;

  @NonNull
  public final TextView tvSend;

  private InputVerticalVideoCommentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView etInput,
      @NonNull ImageView ivWriteComment, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.etInput = etInput;
    this.ivWriteComment = ivWriteComment;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputVerticalVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputVerticalVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. The
    // returned root is therefore the inflated view, not the parent.
    View root = inflater.inflate(R.layout.input_vertical_video_comment_bottom, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputVerticalVideoCommentBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports the first view found missing.
    // Reordering the lookups changes which id the message names.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivWriteComment;
      ImageView ivWriteComment = rootView.findViewById(id);
      if (ivWriteComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new InputVerticalVideoCommentBottomBinding((LinearLayout) rootView, commentLayout,
          etInput, ivWriteComment, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
