/*
 * Binds the views of the qa_question_main layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an already inflated tree to bind directly. bind finds nineteen child views by id
 * in a fixed order, and the private constructor only stores them. If any lookup returns null, bind
 * throws instead of returning a partly filled binding, so every public field of a returned
 * instance is non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaQuestionMainBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button askBtn;

  @NonNull
  public final ImageView expertHeadImg;

  @NonNull
  public final TextView expertInfoTxt;

  @NonNull
  public final RelativeLayout expertLayout;

  @NonNull
  public final TextView expertNameTxt;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final EditText inputTxt;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final TextView moneyTag1Txt;

  @NonNull
  public final TextView moneyTag2Txt;

  @NonNull
  public final TextView moneyTag3Txt;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final LinearLayout notChooseLayout;

  @NonNull
  public final GridView picGridview;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ImageView triImg;

  @NonNull
  public final TextView voiceDurationTxt;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Only bind calls this, after every view has been found, so it does no checks of its own and
   * just stores the references.
   */
  private QaQuestionMainBinding(@NonNull FrameLayout rootView, @NonNull Button askBtn,
      @NonNull ImageView expertHeadImg, @NonNull TextView expertInfoTxt,
      @NonNull RelativeLayout expertLayout, @NonNull TextView expertNameTxt,
      @NonNull FrameLayout fragmentLayout, @NonNull EditText inputTxt,
      @NonNull LinearLayout llExtra, @NonNull TextView moneyTag1Txt,
      @NonNull TextView moneyTag2Txt, @NonNull TextView moneyTag3Txt, @NonNull TextView moneyTxt,
      @NonNull LinearLayout notChooseLayout, @NonNull GridView picGridview,
      @NonNull LinearLayout questionLayout, @NonNull RecyclerView rvTag, @NonNull ImageView triImg,
      @NonNull TextView voiceDurationTxt, @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.askBtn = askBtn;
    this.expertHeadImg = expertHeadImg;
    this.expertInfoTxt = expertInfoTxt;
    this.expertLayout = expertLayout;
    this.expertNameTxt = expertNameTxt;
    this.fragmentLayout = fragmentLayout;
    this.inputTxt = inputTxt;
    this.llExtra = llExtra;
    this.moneyTag1Txt = moneyTag1Txt;
    this.moneyTag2Txt = moneyTag2Txt;
    this.moneyTag3Txt = moneyTag3Txt;
    this.moneyTxt = moneyTxt;
    this.notChooseLayout = notChooseLayout;
    this.picGridview = picGridview;
    this.questionLayout = questionLayout;
    this.rvTag = rvTag;
    this.triImg = triImg;
    this.voiceDurationTxt = voiceDurationTxt;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns the FrameLayout that bind received, the top of the whole tree, for callers that need
   * to place or show it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static QaQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards when
   * asked. Passing parent still lets the inflater build layout params for the root from it. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static QaQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_question_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static QaQuestionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left by break at the first null lookup; only a run where every check passes
    // reaches the return, so the lines after the block run only on failure. Example: if ask_btn
    // and expert_head_img are found but expert_info_txt is not, id still holds
    // R.id.expert_info_txt when the block exits, that name is reported, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.ask_btn;
      Button askBtn = rootView.findViewById(id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.expert_head_img;
      ImageView expertHeadImg = rootView.findViewById(id);
      if (expertHeadImg == null) {
        break missingId;
      }

      id = R.id.expert_info_txt;
      TextView expertInfoTxt = rootView.findViewById(id);
      if (expertInfoTxt == null) {
        break missingId;
      }

      id = R.id.expert_layout;
      RelativeLayout expertLayout = rootView.findViewById(id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.expert_name_txt;
      TextView expertNameTxt = rootView.findViewById(id);
      if (expertNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.input_txt;
      EditText inputTxt = rootView.findViewById(id);
      if (inputTxt == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.money_tag1_txt;
      TextView moneyTag1Txt = rootView.findViewById(id);
      if (moneyTag1Txt == null) {
        break missingId;
      }

      id = R.id.money_tag2_txt;
      TextView moneyTag2Txt = rootView.findViewById(id);
      if (moneyTag2Txt == null) {
        break missingId;
      }

      id = R.id.money_tag3_txt;
      TextView moneyTag3Txt = rootView.findViewById(id);
      if (moneyTag3Txt == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.not_choose_layout;
      LinearLayout notChooseLayout = rootView.findViewById(id);
      if (notChooseLayout == null) {
        break missingId;
      }

      id = R.id.pic_gridview;
      GridView picGridview = rootView.findViewById(id);
      if (picGridview == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tri_img;
      ImageView triImg = rootView.findViewById(id);
      if (triImg == null) {
        break missingId;
      }

      id = R.id.voice_duration_txt;
      TextView voiceDurationTxt = rootView.findViewById(id);
      if (voiceDurationTxt == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout; it
      // comes after all the lookups, so a missing id is reported first.
      return new QaQuestionMainBinding((FrameLayout) rootView, askBtn, expertHeadImg, expertInfoTxt,
          expertLayout, expertNameTxt, fragmentLayout, inputTxt, llExtra, moneyTag1Txt,
          moneyTag2Txt, moneyTag3Txt, moneyTxt, notChooseLayout, picGridview, questionLayout,
          rvTag, triImg, voiceDurationTxt, voiceLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
