/*
 * Binds the activity_qa_new_question layout: it finds a button, a text input, a grid, a recycler
 * list, images, containers and a run of labels under a LinearLayout root, and exposes each as a
 * typed final field. The inflate overloads create the tree and delegate to bind, which is also
 * usable on a tree inflated by other means. bind checks the children one at a time in a fixed
 * order, creates the holder only when all of them exist, and otherwise throws NullPointerException
 * naming the first absent id. The holder is immutable after construction and keeps no state beyond
 * these references.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ActivityQaNewQuestionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class; a layout whose top
   * element is any other type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAsk;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShowExpertList;

  @NonNull
  public final LinearLayout llChooseExpert;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RelativeLayout rlExpert;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvExpertInfo;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final TextView tvMoneyTag3;

  @NonNull
  public final TextView tvMoneyTag4;

  @NonNull
  public final TextView tvMoneyTag5;

  @NonNull
  public final TextView tvMoneyTag6;

  @NonNull
  public final TextView tvRemains;

  /**
   * The constructor is reachable only from bind, which passes it non-null views already cast to
   * their field types.
   */
  private ActivityQaNewQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsk,
      @NonNull EditText etQuestionContent, @NonNull AtMostGridView gridView,
      @NonNull ImageView ivHead, @NonNull ImageView ivShowExpertList,
      @NonNull LinearLayout llChooseExpert, @NonNull LinearLayout llExtra,
      @NonNull RelativeLayout rlExpert, @NonNull RecyclerView rvTag, @NonNull TextView tvExpertInfo,
      @NonNull TextView tvExpertName, @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyTag1,
      @NonNull TextView tvMoneyTag2, @NonNull TextView tvMoneyTag3, @NonNull TextView tvMoneyTag4,
      @NonNull TextView tvMoneyTag5, @NonNull TextView tvMoneyTag6, @NonNull TextView tvRemains) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.etQuestionContent = etQuestionContent;
    this.gridView = gridView;
    this.ivHead = ivHead;
    this.ivShowExpertList = ivShowExpertList;
    this.llChooseExpert = llChooseExpert;
    this.llExtra = llExtra;
    this.rlExpert = rlExpert;
    this.rvTag = rvTag;
    this.tvExpertInfo = tvExpertInfo;
    this.tvExpertName = tvExpertName;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvMoneyTag3 = tvMoneyTag3;
    this.tvMoneyTag4 = tvMoneyTag4;
    this.tvMoneyTag5 = tvMoneyTag5;
    this.tvMoneyTag6 = tvMoneyTag6;
    this.tvRemains = tvRemains;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so layout_ attributes on the root
   * have no parent to resolve against.
   */
  @NonNull
  public static ActivityQaNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root even when a
    // parent is given. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qa_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaNewQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; after a break it identifies the first
    // view that was not found.
    int id;
    // Leaving this labeled block early skips the return and falls through to the error path.
    // Completing it means every lookup returned a view.
    missingId: {
      id = R.id.btn_ask;
      Button btnAsk = (Button) rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.et_question_content;
      EditText etQuestionContent = (EditText) rootView.findViewById(id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The cast ties this id to AtMostGridView. A plain GridView or another class under grid_view
      // throws ClassCastException instead of the missing-id error.
      AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show_expert_list;
      ImageView ivShowExpertList = (ImageView) rootView.findViewById(id);
      if (ivShowExpertList == null) {
        break missingId;
      }

      id = R.id.ll_choose_expert;
      LinearLayout llChooseExpert = (LinearLayout) rootView.findViewById(id);
      if (llChooseExpert == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = (LinearLayout) rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.rl_expert;
      RelativeLayout rlExpert = (RelativeLayout) rootView.findViewById(id);
      if (rlExpert == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The view must be an androidx RecyclerView. The cast fails for any other class registered
      // under rv_tag.
      RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_expert_info;
      TextView tvExpertInfo = (TextView) rootView.findViewById(id);
      if (tvExpertInfo == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = (TextView) rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = (TextView) rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // The six money tag labels are looked up separately and each is required. If any one is
      // removed from the layout, bind fails at that id even when the rest are present. Example: if
      // tv_money_tag1 to tv_money_tag3 exist but tv_money_tag4 does not, the message names
      // tv_money_tag4.
      id = R.id.tv_money_tag1;
      TextView tvMoneyTag1 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag1 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag2;
      TextView tvMoneyTag2 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag2 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag3;
      TextView tvMoneyTag3 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag3 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag4;
      TextView tvMoneyTag4 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag4 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag5;
      TextView tvMoneyTag5 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag5 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag6;
      TextView tvMoneyTag6 = (TextView) rootView.findViewById(id);
      if (tvMoneyTag6 == null) {
        break missingId;
      }

      id = R.id.tv_remains;
      TextView tvRemains = (TextView) rootView.findViewById(id);
      if (tvRemains == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast happens last, so a wrong root type
      // appears only once every child has been found.
      return new ActivityQaNewQuestionBinding((LinearLayout) rootView, btnAsk, etQuestionContent,
          gridView, ivHead, ivShowExpertList, llChooseExpert, llExtra, rlExpert, rvTag,
          tvExpertInfo, tvExpertName, tvMoneyNum, tvMoneyTag1, tvMoneyTag2, tvMoneyTag3,
          tvMoneyTag4, tvMoneyTag5, tvMoneyTag6, tvRemains);
    }
    // getResourceName converts the int id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
