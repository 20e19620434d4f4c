/*
 * Gives typed access to the qa_item_expert_info layout: a check box, a head image, name and info
 * texts, a RelativeLayout around the expert info, and a RecyclerView for tags. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding through the private constructor. The one root view is stored
 * twice, privately as root, which getRoot returns, and publicly as rootView.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaItemExpertInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout expertInfoLayout;

  @NonNull
  public final TextView expertInfoTxt;

  @NonNull
  public final TextView expertNameTxt;

  @NonNull
  public final ImageView headImg;

  /**
   * Holds the same LinearLayout object as root, because bind fills both from the single view it
   * receives. A change made through either field is seen through the other.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  private QaItemExpertInfoBinding(@NonNull LinearLayout root, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout expertInfoLayout, @NonNull TextView expertInfoTxt,
      @NonNull TextView expertNameTxt, @NonNull ImageView headImg,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvTag) {
    this.root = root;
    this.checkbox = checkbox;
    this.expertInfoLayout = expertInfoLayout;
    this.expertInfoTxt = expertInfoTxt;
    this.expertNameTxt = expertNameTxt;
    this.headImg = headImg;
    this.rootView = rootView;
    this.rvTag = rvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QaItemExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. When attachToParent is true,
    // addView needs a non-null parent; with false, parent may be null.
    View root = inflater.inflate(R.layout.qa_item_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemExpertInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expert_info_layout;
      RelativeLayout expertInfoLayout = rootView.findViewById(id);
      if (expertInfoLayout == null) {
        break missingId;
      }

      id = R.id.expert_info_txt;
      TextView expertInfoTxt = rootView.findViewById(id);
      if (expertInfoTxt == null) {
        break missingId;
      }

      id = R.id.expert_name_txt;
      TextView expertNameTxt = rootView.findViewById(id);
      if (expertNameTxt == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException here, before rv_tag is searched, instead of reaching the missing-view
      // error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      return new QaItemExpertInfoBinding((LinearLayout) rootView, checkbox, expertInfoLayout,
          expertInfoTxt, expertNameTxt, headImg, rootView_, rvTag);
    }
    // id holds the resource of the first view that was not found. For example, a layout without
    // head_img reports head_img, and rv_tag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
