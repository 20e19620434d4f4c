/*
 * Holds typed references to the twenty-four id-bearing views of the activity_spec layout plus its
 * RelativeLayout root, so callers reach those views through fields instead of repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each view by id
 * in a fixed order and constructs the instance only when every one is present. A missing view ends
 * the lookup with a NullPointerException that names the first missing id, so a half-filled binding
 * never exists. Instances are immutable after construction, and each field points at a view inside
 * the tree that was bound.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ActivitySpecBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the supplied
   * root to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoodsCover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final LinearLayout layoutOk;

  @NonNull
  public final ImageView minTxt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final ImageView plusTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout specContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoBuy;

  /**
   * The only field typed as the project's RichText view; because findViewById's result is assigned
   * to this type in bind, the view with id tv_left_num must be a RichText or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RichText tvLeftNum;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvScorePrice;

  /**
   * Typed as plain View, so any view class carrying the id view_bank satisfies bind.
   */
  @NonNull
  public final View viewBank;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * as the lookups in bind and are stored unchanged.
   */
  private ActivitySpecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgGoodsCover, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutExchange,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutNum,
      @NonNull LinearLayout layoutOk, @NonNull ImageView minTxt, @NonNull EditText numEdt,
      @NonNull ImageView plusTxt, @NonNull ScrollView scrollView,
      @NonNull LinearLayout specContainer, @NonNull TextView tvAdd, @NonNull TextView tvAddCar,
      @NonNull TextView tvCode, @NonNull TextView tvExchange, @NonNull TextView tvGoBuy,
      @NonNull RichText tvLeftNum, @NonNull TextView tvNewPrice, @NonNull TextView tvOk,
      @NonNull TextView tvOldPrice, @NonNull TextView tvScorePrice, @NonNull View viewBank) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgGoodsCover = imgGoodsCover;
    this.layout = layout;
    this.layoutBuy = layoutBuy;
    this.layoutExchange = layoutExchange;
    this.layoutInfo = layoutInfo;
    this.layoutNum = layoutNum;
    this.layoutOk = layoutOk;
    this.minTxt = minTxt;
    this.numEdt = numEdt;
    this.plusTxt = plusTxt;
    this.scrollView = scrollView;
    this.specContainer = specContainer;
    this.tvAdd = tvAdd;
    this.tvAddCar = tvAddCar;
    this.tvCode = tvCode;
    this.tvExchange = tvExchange;
    this.tvGoBuy = tvGoBuy;
    this.tvLeftNum = tvLeftNum;
    this.tvNewPrice = tvNewPrice;
    this.tvOk = tvOk;
    this.tvOldPrice = tvOldPrice;
    this.tvScorePrice = tvScorePrice;
    this.viewBank = viewBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout parameters for the root;
   * attaching is done separately below.
   */
  @NonNull
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_spec, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, for example one inflated elsewhere. Lookups run from
   * img_close through view_bank in field order, and only the first missing id is reported: if both
   * tv_ok and view_bank are absent, id holds R.id.tv_ok when the block is left, and the message
   * names tv_ok.
   */
  @NonNull
  public static ActivitySpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a break fires, id already names the
      // view that was not found.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_goods_cover;
      ImageView imgGoodsCover = rootView.findViewById(id);
      if (imgGoodsCover == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      LinearLayout layoutExchange = rootView.findViewById(id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayout layoutNum = rootView.findViewById(id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      LinearLayout layoutOk = rootView.findViewById(id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.min_txt;
      ImageView minTxt = rootView.findViewById(id);
      if (minTxt == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = rootView.findViewById(id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.plus_txt;
      ImageView plusTxt = rootView.findViewById(id);
      if (plusTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spec_container;
      LinearLayout specContainer = rootView.findViewById(id);
      if (specContainer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      RichText tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_score_price;
      TextView tvScorePrice = rootView.findViewById(id);
      if (tvScorePrice == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View viewBank = rootView.findViewById(id);
      if (viewBank == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast here is what
      // requires the layout's root to be a RelativeLayout.
      return new ActivitySpecBinding((RelativeLayout) rootView, imgClose, imgGoodsCover, layout,
          layoutBuy, layoutExchange, layoutInfo, layoutNum, layoutOk, minTxt, numEdt, plusTxt,
          scrollView, specContainer, tvAdd, tvAddCar, tvCode, tvExchange, tvGoBuy, tvLeftNum,
          tvNewPrice, tvOk, tvOldPrice, tvScorePrice, viewBank);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // so the message reads like "Missing required view with ID: <package>:id/img_close" instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
