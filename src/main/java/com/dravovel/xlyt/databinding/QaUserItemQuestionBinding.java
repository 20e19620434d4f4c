/*
 * Binds the qa_user_item_question layout: a LinearLayout root with fourteen named children,
 * covering a list, a question-plus section, rating controls, two share images, state labels and a
 * time-left row. Both inflate overloads end in bind, which looks every child up by id in
 * declaration order. The first null lookup breaks out of the labelled block with that id still
 * stored, and the code after the block turns it into an exception. Nothing is partly bound: either
 * all fourteen views are found and wrapped, or no binding is returned.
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

public final class QaUserItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AtMostListView. The result of findViewById is cast to it on assignment, so
   * a plain list view under this id would throw ClassCastException.
   */
  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final LinearLayout qaPlusLayout;

  @NonNull
  public final TextView qaPlusTimeTxt;

  @NonNull
  public final TextView questionPlusTxt;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final ImageView rateShareImg;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTagTxt;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView stateInfoTxt;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final LinearLayout timeLeftLayout;

  @NonNull
  public final TextView timeleftTxt;

  private QaUserItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostListView listView, @NonNull LinearLayout qaPlusLayout,
      @NonNull TextView qaPlusTimeTxt, @NonNull TextView questionPlusTxt,
      @NonNull LinearLayout rateLayout, @NonNull ImageView rateShareImg,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTagTxt, @NonNull TextView resendTxt,
      @NonNull ImageView shareImg, @NonNull TextView stateInfoTxt, @NonNull TextView stateTxt,
      @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeleftTxt) {
    this.rootView = rootView;
    this.listView = listView;
    this.qaPlusLayout = qaPlusLayout;
    this.qaPlusTimeTxt = qaPlusTimeTxt;
    this.questionPlusTxt = questionPlusTxt;
    this.rateLayout = rateLayout;
    this.rateShareImg = rateShareImg;
    this.ratingBar = ratingBar;
    this.ratingTagTxt = ratingTagTxt;
    this.resendTxt = resendTxt;
    this.shareImg = shareImg;
    this.stateInfoTxt = stateInfoTxt;
    this.stateTxt = stateTxt;
    this.timeLeftLayout = timeLeftLayout;
    this.timeleftTxt = timeleftTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaUserItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaUserItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params. The view is attached only in the branch
    // below, which assumes a non-null parent.
    View root = inflater.inflate(R.layout.qa_user_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaUserItemQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup that succeeds is held only in a local variable inside the block, so a failure
    // partway through discards the earlier finds.
    missingId: {
      id = R.id.listView;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.qa_plus_layout;
      LinearLayout qaPlusLayout = rootView.findViewById(id);
      if (qaPlusLayout == null) {
        break missingId;
      }

      id = R.id.qa_plus_time_txt;
      TextView qaPlusTimeTxt = rootView.findViewById(id);
      if (qaPlusTimeTxt == null) {
        break missingId;
      }

      id = R.id.question_plus_txt;
      TextView questionPlusTxt = rootView.findViewById(id);
      if (questionPlusTxt == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      // rateShareImg and shareImg are both ImageView fields, found under rate_share_img and
      // share_img. If those ids were swapped in the layout, the two views would bind the other way
      // round with no error.
      id = R.id.rate_share_img;
      ImageView rateShareImg = rootView.findViewById(id);
      if (rateShareImg == null) {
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

      id = R.id.resend_txt;
      TextView resendTxt = rootView.findViewById(id);
      if (resendTxt == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.state_info_txt;
      TextView stateInfoTxt = rootView.findViewById(id);
      if (stateInfoTxt == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      // The id spellings differ in case (timeLeft_layout here, timeleft_txt next), and each must
      // match the layout exactly for its lookup to succeed.
      id = R.id.timeLeft_layout;
      LinearLayout timeLeftLayout = rootView.findViewById(id);
      if (timeLeftLayout == null) {
        break missingId;
      }

      id = R.id.timeleft_txt;
      TextView timeleftTxt = rootView.findViewById(id);
      if (timeleftTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The root is cast to LinearLayout here, so a
      // different root type fails with ClassCastException, not with the missing-id message.
      return new QaUserItemQuestionBinding((LinearLayout) rootView, listView, qaPlusLayout,
          qaPlusTimeTxt, questionPlusTxt, rateLayout, rateShareImg, ratingBar, ratingTagTxt,
          resendTxt, shareImg, stateInfoTxt, stateTxt, timeLeftLayout, timeleftTxt);
    }
    // getResourceName turns the stored id into its package:type/entry name. If rate_layout is
    // absent, for example, the message ends with id/rate_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
