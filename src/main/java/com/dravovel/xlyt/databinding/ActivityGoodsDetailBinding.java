/*
 * Holds typed references to the views of the activity_goods_detail layout, so callers need no
 * repeated findViewById lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an existing view tree to bind directly.
 * bind finds each of the twenty-eight required child views by ID and stops at the first one not
 * found with a NullPointerException that names it. Otherwise it passes them all to the private
 * constructor, which stores them in public final fields next to the root RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private, so every field of an instance
 * refers to a view found in the same tree as its root.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.banner; like every public field here it is final and non-null once bind has
   * returned.
   */
  @NonNull
  public final Banner banner;

  /**
   * The LinearLayout fields that follow are found by the snake_case form of their names, e.g.
   * layoutSellOut by R.id.layout_sell_out.
   */
  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final LinearLayout layoutExpire;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final LinearLayout layoutSellOut;

  @NonNull
  public final LinearLayout layoutSpec;

  /**
   * Cast to the project's own RefreshLayout type; if the view under R.id.refresh_layout were some
   * other class, bind would throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * A plain ScrollView found by R.id.scroll_view, typed as the framework class rather than a
   * subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The nineteen TextView fields from here to tvSpec share one type, so the compiler cannot catch
   * two of them swapped between bind and the constructor.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvSpec;

  /**
   * Arguments are positional and must stay in the same order as in the call at the end of bind;
   * with nineteen TextView parameters a mismatch still compiles but ties a field to the wrong
   * view.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutExchange,
      @NonNull LinearLayout layoutExpire, @NonNull LinearLayout layoutLimit,
      @NonNull LinearLayout layoutSellOut, @NonNull LinearLayout layoutSpec,
      @NonNull RefreshLayout refreshLayout, @NonNull ScrollView scrollView, @NonNull TextView tvAdd,
      @NonNull TextView tvAddCar, @NonNull TextView tvClassifyName, @NonNull TextView tvExchange,
      @NonNull TextView tvExpireDate, @NonNull TextView tvExpressFee, @NonNull TextView tvGoBuy,
      @NonNull TextView tvHtml, @NonNull TextView tvIndicator, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftNum, @NonNull TextView tvLimitNum, @NonNull TextView tvName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvScore,
      @NonNull TextView tvScorePrice, @NonNull TextView tvSellOut, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBuy = layoutBuy;
    this.layoutExchange = layoutExchange;
    this.layoutExpire = layoutExpire;
    this.layoutLimit = layoutLimit;
    this.layoutSellOut = layoutSellOut;
    this.layoutSpec = layoutSpec;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvAddCar = tvAddCar;
    this.tvClassifyName = tvClassifyName;
    this.tvExchange = tvExchange;
    this.tvExpireDate = tvExpireDate;
    this.tvExpressFee = tvExpressFee;
    this.tvGoBuy = tvGoBuy;
    this.tvHtml = tvHtml;
    this.tvIndicator = tvIndicator;
    this.tvLeftName = tvLeftName;
    this.tvLeftNum = tvLeftNum;
    this.tvLimitNum = tvLimitNum;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvScore = tvScore;
    this.tvScorePrice = tvScorePrice;
    this.tvSellOut = tvSellOut;
    this.tvSpec = tvSpec;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the new root, and bind needs the layout's own root. Passing parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation means root is the same view whether or not it is added, so bind
      // gets the same input in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's RelativeLayout, whether just inflated or
   * obtained elsewhere; it inflates nothing itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // ID that was not found; reaching the return means every view was present.
    missingId: {
      // findViewById searches the whole subtree under rootView, so how deeply a view is nested in
      // the layout does not matter.
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = (LinearLayout) rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      LinearLayout layoutExchange = (LinearLayout) rootView.findViewById(id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.layout_expire;
      LinearLayout layoutExpire = (LinearLayout) rootView.findViewById(id);
      if (layoutExpire == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = (LinearLayout) rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_sell_out;
      LinearLayout layoutSellOut = (LinearLayout) rootView.findViewById(id);
      if (layoutSellOut == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      LinearLayout layoutSpec = (LinearLayout) rootView.findViewById(id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = (TextView) rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = (TextView) rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = (TextView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = (TextView) rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = (TextView) rootView.findViewById(id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = (TextView) rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = (TextView) rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = (TextView) rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = (TextView) rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = (TextView) rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = (TextView) rootView.findViewById(id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = (TextView) rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = (TextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_price;
      TextView tvScorePrice = (TextView) rootView.findViewById(id);
      if (tvScorePrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = (TextView) rootView.findViewById(id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, layoutBuy,
          layoutExchange, layoutExpire, layoutLimit, layoutSellOut, layoutSpec, refreshLayout,
          scrollView, tvAdd, tvAddCar, tvClassifyName, tvExchange, tvExpireDate, tvExpressFee,
          tvGoBuy, tvHtml, tvIndicator, tvLeftName, tvLeftNum, tvLimitNum, tvName, tvNewPrice,
          tvOldPrice, tvScore, tvScorePrice, tvSellOut, tvSpec);
    }
    // getResourceName gives the full name, of the form package:id/entry. For example, if only
    // tv_score is absent, every lookup before it passes, id is R.id.tv_score at the break, and the
    // message ends in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance is ever built with a null field, which the @NonNull
    // annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
