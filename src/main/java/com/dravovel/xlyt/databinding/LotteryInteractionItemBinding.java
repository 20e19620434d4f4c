/*
 * Wraps the lottery_interaction_item layout, a LinearLayout root with one required TextView;
 * inflate builds the tree and bind stores the root and the TextView found under R.id.tv_content.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_interaction_item} layout resource.
 */
public final class LotteryInteractionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  private LotteryInteractionItemBinding(LinearLayout rootView,
      TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LotteryInteractionItemBinding inflate(LayoutInflater inflater) {
    // With no parent the root is left detached and its layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static LotteryInteractionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back; attaching is then done only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lottery_interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryInteractionItemBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LotteryInteractionItemBinding((LinearLayout) rootView, tvContent);
    }
    // Reached only when tv_content is absent, so the reported name always ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
