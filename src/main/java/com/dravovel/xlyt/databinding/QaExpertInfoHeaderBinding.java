/*
 * Binds the qa_expert_info_header layout: twelve required children of the LinearLayout root, among
 * them the imported ExpandableTextView, a RatingBar and a RecyclerView, are resolved once and kept
 * in final fields. inflate builds the tree and passes its root to bind; bind finds each child by
 * id in a fixed order and stops at the first missing one with an exception, so a constructed
 * binding holds no null views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class QaExpertInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askExpertTxt;

  /**
   * Typed as ExpandableTextView, so the view with id expert_detail_txt must be that class or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView expertDetailTxt;

  @NonNull
  public final ImageView expertHeadImg;

  @NonNull
  public final TextView expertNameTxt;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final TextView leastPriceTxt;

  @NonNull
  public final TextView noscoreTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingLayout;

  /**
   * Held as a RecyclerView; bind only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView scoreTagTxt;

  /**
   * Private: the only way to build one is through bind, after all twelve lookups succeed.
   */
  private QaExpertInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askExpertTxt, @NonNull ExpandableTextView expertDetailTxt,
      @NonNull ImageView expertHeadImg, @NonNull TextView expertNameTxt,
      @NonNull TextView introTxt, @NonNull TextView leastPriceTxt, @NonNull TextView noscoreTxt,
      @NonNull TextView numTxt, @NonNull RatingBar ratingBar, @NonNull RelativeLayout ratingLayout,
      @NonNull RecyclerView rvTag, @NonNull TextView scoreTagTxt) {
    this.rootView = rootView;
    this.askExpertTxt = askExpertTxt;
    this.expertDetailTxt = expertDetailTxt;
    this.expertHeadImg = expertHeadImg;
    this.expertNameTxt = expertNameTxt;
    this.introTxt = introTxt;
    this.leastPriceTxt = leastPriceTxt;
    this.noscoreTxt = noscoreTxt;
    this.numTxt = numTxt;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.rvTag = rvTag;
    this.scoreTagTxt = scoreTagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the layout root for bind; attaching, if
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.qa_expert_info_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertInfoHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ask_expert_txt;
      TextView askExpertTxt = rootView.findViewById(id);
      if (askExpertTxt == null) {
        break missingId;
      }

      id = R.id.expert_detail_txt;
      ExpandableTextView expertDetailTxt = rootView.findViewById(id);
      if (expertDetailTxt == null) {
        break missingId;
      }

      id = R.id.expert_head_img;
      ImageView expertHeadImg = rootView.findViewById(id);
      if (expertHeadImg == null) {
        break missingId;
      }

      id = R.id.expert_name_txt;
      TextView expertNameTxt = rootView.findViewById(id);
      if (expertNameTxt == null) {
        break missingId;
      }

      id = R.id.intro_txt;
      TextView introTxt = rootView.findViewById(id);
      if (introTxt == null) {
        break missingId;
      }

      id = R.id.least_price_txt;
      TextView leastPriceTxt = rootView.findViewById(id);
      if (leastPriceTxt == null) {
        break missingId;
      }

      id = R.id.noscore_txt;
      TextView noscoreTxt = rootView.findViewById(id);
      if (noscoreTxt == null) {
        break missingId;
      }

      // The same id name num_txt is looked up in qa_expert_edit; each bind searches only under its
      // own rootView, so the two do not clash.
      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      RelativeLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.score_tag_txt;
      TextView scoreTagTxt = rootView.findViewById(id);
      if (scoreTagTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping two TextViews would
      // compile but bind the wrong views.
      return new QaExpertInfoHeaderBinding((LinearLayout) rootView, askExpertTxt, expertDetailTxt,
          expertHeadImg, expertNameTxt, introTxt, leastPriceTxt, noscoreTxt, numTxt, ratingBar,
          ratingLayout, rvTag, scoreTagTxt);
    }
    // With ratingBar and rv_tag both absent, the search breaks at ratingBar first, so id is
    // R.id.ratingBar and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
