/*
 * Binds the expert info header R.layout.qa_expert_new_info_header. inflate builds the tree, and
 * bind fetches eleven descendants by id, among them an ExpandableTextView and a RecyclerView, and
 * stores each with the root LinearLayout in final fields. Callers read those fields instead of
 * calling findViewById themselves. bind throws when the layout lacks any of the ids, so a layout
 * edit that removes or renames one fails at bind time rather than later.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class QaExpertNewInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askExpertTxt;

  /**
   * This type comes from a library package, not android.widget. The cast in bind fails if the
   * layout declares a different class for expert_detail_txt.
   */
  @NonNull
  public final ExpandableTextView expertDetailTxt;

  @NonNull
  public final ImageView expertHeadImg;

  @NonNull
  public final TextView expertNameTxt;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final TextView leastPriceTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView numUserTxt;

  /**
   * A RecyclerView needs an adapter and a layout manager before it shows items, and nothing in
   * this class sets them.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tagTxt;

  private QaExpertNewInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askExpertTxt, @NonNull ExpandableTextView expertDetailTxt,
      @NonNull ImageView expertHeadImg, @NonNull TextView expertNameTxt,
      @NonNull LinearLayout infoLayout, @NonNull TextView introTxt,
      @NonNull TextView leastPriceTxt, @NonNull TextView numTxt, @NonNull TextView numUserTxt,
      @NonNull RecyclerView rvTag, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.askExpertTxt = askExpertTxt;
    this.expertDetailTxt = expertDetailTxt;
    this.expertHeadImg = expertHeadImg;
    this.expertNameTxt = expertNameTxt;
    this.infoLayout = infoLayout;
    this.introTxt = introTxt;
    this.leastPriceTxt = leastPriceTxt;
    this.numTxt = numTxt;
    this.numUserTxt = numUserTxt;
    this.rvTag = rvTag;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertNewInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertNewInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens next only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_expert_new_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertNewInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so it ends as the first id whose lookup failed. For
    // example, when tag_txt is the only view missing, all ten earlier lookups pass and id ends as
    // R.id.tag_txt.
    missingId: {
      id = R.id.ask_expert_txt;
      TextView askExpertTxt = (TextView) rootView.findViewById(id);
      if (askExpertTxt == null) {
        break missingId;
      }

      id = R.id.expert_detail_txt;
      ExpandableTextView expertDetailTxt = (ExpandableTextView) rootView.findViewById(id);
      if (expertDetailTxt == null) {
        break missingId;
      }

      id = R.id.expert_head_img;
      ImageView expertHeadImg = (ImageView) rootView.findViewById(id);
      if (expertHeadImg == null) {
        break missingId;
      }

      id = R.id.expert_name_txt;
      TextView expertNameTxt = (TextView) rootView.findViewById(id);
      if (expertNameTxt == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.intro_txt;
      TextView introTxt = (TextView) rootView.findViewById(id);
      if (introTxt == null) {
        break missingId;
      }

      id = R.id.least_price_txt;
      TextView leastPriceTxt = (TextView) rootView.findViewById(id);
      if (leastPriceTxt == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = (TextView) rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.num_user_txt;
      TextView numUserTxt = (TextView) rootView.findViewById(id);
      if (numUserTxt == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // findViewById returns the first match it meets while walking this tree, so an id repeated
      // within the layout binds only one of its views.
      RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = (TextView) rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // arguments share the TextView type, so a swap would still compile.
      return new QaExpertNewInfoHeaderBinding((LinearLayout) rootView, askExpertTxt, expertDetailTxt,
          expertHeadImg, expertNameTxt, infoLayout, introTxt, leastPriceTxt, numTxt, numUserTxt,
          rvTag, tagTxt);
    }
    // getResourceName gives the full name, such as "com.dravovel.xlyt:id/intro_txt", so the message
    // shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
