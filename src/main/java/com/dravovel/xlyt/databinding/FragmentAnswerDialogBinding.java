/*
 * Keeps typed references to the twenty-one child views of an answer dialog layout plus its
 * LinearLayout root. For each letter A to D there are two TextViews and an ImageView, plus one
 * LinearLayout row per letter. There are also a close ImageView, prompt and question TextViews, a
 * submit Button and a congratulations TextView. inflate builds the tree and passes its root to
 * bind, which resolves every child by id in one fixed order and throws on the first absent one.
 * The holder is built only when all lookups succeed, and its final fields never change afterward.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lettered views come in threes per letter X from A to D: a TextView under X_answer_tv, an
   * ImageView under X_boolean_iv and a TextView under X_tv.
   */
  @NonNull
  public final TextView AAnswerTv;

  @NonNull
  public final ImageView ABooleanIv;

  @NonNull
  public final TextView ATv;

  @NonNull
  public final TextView BAnswerTv;

  @NonNull
  public final ImageView BBooleanIv;

  @NonNull
  public final TextView BTv;

  @NonNull
  public final TextView CAnswerTv;

  @NonNull
  public final ImageView CBooleanIv;

  @NonNull
  public final TextView CTv;

  @NonNull
  public final TextView DAnswerTv;

  @NonNull
  public final ImageView DBooleanIv;

  @NonNull
  public final TextView DTv;

  /**
   * One LinearLayout per letter under answer_X_ll; the close ImageView is declared and looked up
   * between the C and D rows.
   */
  @NonNull
  public final LinearLayout answerALl;

  @NonNull
  public final LinearLayout answerBLl;

  @NonNull
  public final LinearLayout answerCLl;

  @NonNull
  public final ImageView answerCloseIv;

  @NonNull
  public final LinearLayout answerDLl;

  @NonNull
  public final TextView answerPromptTv;

  @NonNull
  public final TextView answerQuestionTv;

  /**
   * Typed as Button, so the view under answer_submit_btn must be a Button or subclass.
   * findViewById's generic result is cast on assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final Button answerSubmitBtn;

  @NonNull
  public final TextView successCongratulationsTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentAnswerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AAnswerTv, @NonNull ImageView ABooleanIv, @NonNull TextView ATv,
      @NonNull TextView BAnswerTv, @NonNull ImageView BBooleanIv, @NonNull TextView BTv,
      @NonNull TextView CAnswerTv, @NonNull ImageView CBooleanIv, @NonNull TextView CTv,
      @NonNull TextView DAnswerTv, @NonNull ImageView DBooleanIv, @NonNull TextView DTv,
      @NonNull LinearLayout answerALl, @NonNull LinearLayout answerBLl,
      @NonNull LinearLayout answerCLl, @NonNull ImageView answerCloseIv,
      @NonNull LinearLayout answerDLl, @NonNull TextView answerPromptTv,
      @NonNull TextView answerQuestionTv, @NonNull Button answerSubmitBtn,
      @NonNull TextView successCongratulationsTv) {
    this.rootView = rootView;
    this.AAnswerTv = AAnswerTv;
    this.ABooleanIv = ABooleanIv;
    this.ATv = ATv;
    this.BAnswerTv = BAnswerTv;
    this.BBooleanIv = BBooleanIv;
    this.BTv = BTv;
    this.CAnswerTv = CAnswerTv;
    this.CBooleanIv = CBooleanIv;
    this.CTv = CTv;
    this.DAnswerTv = DAnswerTv;
    this.DBooleanIv = DBooleanIv;
    this.DTv = DTv;
    this.answerALl = answerALl;
    this.answerBLl = answerBLl;
    this.answerCLl = answerCLl;
    this.answerCloseIv = answerCloseIv;
    this.answerDLl = answerDLl;
    this.answerPromptTv = answerPromptTv;
    this.answerQuestionTv = answerQuestionTv;
    this.answerSubmitBtn = answerSubmitBtn;
    this.successCongratulationsTv = successCongratulationsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of parent. parent
    // still supplies LayoutParams, and the addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checks follow field order, so when several views are absent the message names the
      // earliest. With A_tv and D_tv both missing, it cites A_tv and the D views are never
      // searched.
      id = R.id.A_answer_tv;
      TextView AAnswerTv = rootView.findViewById(id);
      if (AAnswerTv == null) {
        break missingId;
      }

      id = R.id.A_boolean_iv;
      ImageView ABooleanIv = rootView.findViewById(id);
      if (ABooleanIv == null) {
        break missingId;
      }

      id = R.id.A_tv;
      TextView ATv = rootView.findViewById(id);
      if (ATv == null) {
        break missingId;
      }

      id = R.id.B_answer_tv;
      TextView BAnswerTv = rootView.findViewById(id);
      if (BAnswerTv == null) {
        break missingId;
      }

      id = R.id.B_boolean_iv;
      ImageView BBooleanIv = rootView.findViewById(id);
      if (BBooleanIv == null) {
        break missingId;
      }

      id = R.id.B_tv;
      TextView BTv = rootView.findViewById(id);
      if (BTv == null) {
        break missingId;
      }

      id = R.id.C_answer_tv;
      TextView CAnswerTv = rootView.findViewById(id);
      if (CAnswerTv == null) {
        break missingId;
      }

      id = R.id.C_boolean_iv;
      ImageView CBooleanIv = rootView.findViewById(id);
      if (CBooleanIv == null) {
        break missingId;
      }

      id = R.id.C_tv;
      TextView CTv = rootView.findViewById(id);
      if (CTv == null) {
        break missingId;
      }

      id = R.id.D_answer_tv;
      TextView DAnswerTv = rootView.findViewById(id);
      if (DAnswerTv == null) {
        break missingId;
      }

      id = R.id.D_boolean_iv;
      ImageView DBooleanIv = rootView.findViewById(id);
      if (DBooleanIv == null) {
        break missingId;
      }

      id = R.id.D_tv;
      TextView DTv = rootView.findViewById(id);
      if (DTv == null) {
        break missingId;
      }

      id = R.id.answer_A_ll;
      LinearLayout answerALl = rootView.findViewById(id);
      if (answerALl == null) {
        break missingId;
      }

      id = R.id.answer_B_ll;
      LinearLayout answerBLl = rootView.findViewById(id);
      if (answerBLl == null) {
        break missingId;
      }

      id = R.id.answer_C_ll;
      LinearLayout answerCLl = rootView.findViewById(id);
      if (answerCLl == null) {
        break missingId;
      }

      // answer_close_iv is checked before answer_D_ll, so a layout lacking both reports the close
      // image.
      id = R.id.answer_close_iv;
      ImageView answerCloseIv = rootView.findViewById(id);
      if (answerCloseIv == null) {
        break missingId;
      }

      id = R.id.answer_D_ll;
      LinearLayout answerDLl = rootView.findViewById(id);
      if (answerDLl == null) {
        break missingId;
      }

      id = R.id.answer_prompt_tv;
      TextView answerPromptTv = rootView.findViewById(id);
      if (answerPromptTv == null) {
        break missingId;
      }

      id = R.id.answer_question_tv;
      TextView answerQuestionTv = rootView.findViewById(id);
      if (answerQuestionTv == null) {
        break missingId;
      }

      id = R.id.answer_submit_btn;
      Button answerSubmitBtn = rootView.findViewById(id);
      if (answerSubmitBtn == null) {
        break missingId;
      }

      id = R.id.success_congratulations_tv;
      TextView successCongratulationsTv = rootView.findViewById(id);
      if (successCongratulationsTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentAnswerDialogBinding((LinearLayout) rootView, AAnswerTv, ABooleanIv, ATv,
          BAnswerTv, BBooleanIv, BTv, CAnswerTv, CBooleanIv, CTv, DAnswerTv, DBooleanIv, DTv,
          answerALl, answerBLl, answerCLl, answerCloseIv, answerDLl, answerPromptTv,
          answerQuestionTv, answerSubmitBtn, successCongratulationsTv);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives
    // package:type/entry, so a missing submit button yields a message ending in
    // id/answer_submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
