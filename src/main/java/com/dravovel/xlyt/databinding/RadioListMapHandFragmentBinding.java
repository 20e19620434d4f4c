/*
 * Holds typed references to the views of one inflated layout, so callers reach each child view
 * through a field instead of looking it up again. The static inflate overloads create the view
 * tree and pass it to bind. bind looks up every required id under the root and gives the views to
 * the private constructor. If any lookup fails it throws instead of returning, so a binding object
 * always has every view. The fields are final and set once, so a binding keeps pointing at the
 * same views for as long as it is held.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.zoom.ZoomLayout;

/**
 * Implements ViewBinding so code that expects that interface can call getRoot on it. The static
 * factories are the only way to create an instance, because the constructor is private.
 */
public final class RadioListMapHandFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class. getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once the object exists, because bind never calls the
   * constructor after a failed lookup. Callers can use these fields without checking for null.
   */
  @NonNull
  public final ConstraintLayout clMap;

  /**
   * The iv, ll and tv fields named first, second and third map to ids of mixed style, such as
   * iv_first and tv_first next to llFirst. A field name does not have to match its id spelling,
   * because bind pairs each field with its id explicitly.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Filled from R.id.rank_layout, not from an id named rankLayout.
   */
  @NonNull
  public final LinearLayout rankLayout;

  /**
   * The tag fields are declared as plain View, so whatever widget class the layout uses for these
   * ids will bind. Callers must cast one to reach methods of a subclass.
   */
  @NonNull
  public final View tagChengAnXian;

  @NonNull
  public final View tagCiXian;

  @NonNull
  public final View tagCongTaiQu;

  @NonNull
  public final View tagDaMing;

  @NonNull
  public final View tagFeiXiangQu;

  @NonNull
  public final View tagFengFengKuangQu;

  @NonNull
  public final View tagFuXingQu;

  @NonNull
  public final View tagGuanTaoXian;

  @NonNull
  public final View tagGuangPingXian;

  @NonNull
  public final View tagHanShanQu;

  @NonNull
  public final View tagJiZheXian;

  @NonNull
  public final View tagLinZhangXian;

  @NonNull
  public final View tagQiuXian;

  @NonNull
  public final View tagQuZhouXian;

  @NonNull
  public final View tagSheXian;

  @NonNull
  public final View tagWeiXian;

  @NonNull
  public final View tagWuan;

  @NonNull
  public final View tagYongNianQu;

  /**
   * Most tv fields share a suffix with a tag field, for example tvCiXian and tagCiXian. Each one
   * is still found separately by its own id, and nothing here links the two.
   */
  @NonNull
  public final TextView tvChengAnXian;

  @NonNull
  public final TextView tvCiXian;

  @NonNull
  public final TextView tvCongTaiQu;

  @NonNull
  public final TextView tvDaMing;

  @NonNull
  public final TextView tvFeiXiangQu;

  @NonNull
  public final TextView tvFengFengKuangQu;

  /**
   * Filled from R.id.tv_first. Its siblings tvSecond and tvThird likewise come from tv_second and
   * tv_third.
   */
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFuXingQu;

  @NonNull
  public final TextView tvGuanTaoXian;

  @NonNull
  public final TextView tvGuangPingXian;

  @NonNull
  public final TextView tvHanShanQu;

  @NonNull
  public final TextView tvJiZheXian;

  @NonNull
  public final TextView tvLinZhangXian;

  @NonNull
  public final TextView tvQiuXian;

  @NonNull
  public final TextView tvQuZhouXian;

  /**
   * Filled from R.id.tv_rank_name.
   */
  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSheXian;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvWeiXian;

  @NonNull
  public final TextView tvWuan;

  @NonNull
  public final TextView tvYongNianQu;

  /**
   * Typed as the project's ZoomLayout. If the view found at R.id.zoom_layout is of another class,
   * the assignment in bind fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Called only from bind, with arguments in this exact order. Many parameters share the type View
   * or TextView, so swapping two of them still compiles but wires a field to the wrong view.
   */
  private RadioListMapHandFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull LinearLayout rankLayout, @NonNull View tagChengAnXian,
      @NonNull View tagCiXian, @NonNull View tagCongTaiQu, @NonNull View tagDaMing,
      @NonNull View tagFeiXiangQu, @NonNull View tagFengFengKuangQu, @NonNull View tagFuXingQu,
      @NonNull View tagGuanTaoXian, @NonNull View tagGuangPingXian, @NonNull View tagHanShanQu,
      @NonNull View tagJiZheXian, @NonNull View tagLinZhangXian, @NonNull View tagQiuXian,
      @NonNull View tagQuZhouXian, @NonNull View tagSheXian, @NonNull View tagWeiXian,
      @NonNull View tagWuan, @NonNull View tagYongNianQu, @NonNull TextView tvChengAnXian,
      @NonNull TextView tvCiXian, @NonNull TextView tvCongTaiQu, @NonNull TextView tvDaMing,
      @NonNull TextView tvFeiXiangQu, @NonNull TextView tvFengFengKuangQu, @NonNull TextView tvFirst,
      @NonNull TextView tvFuXingQu, @NonNull TextView tvGuanTaoXian, @NonNull TextView tvGuangPingXian,
      @NonNull TextView tvHanShanQu, @NonNull TextView tvJiZheXian, @NonNull TextView tvLinZhangXian,
      @NonNull TextView tvQiuXian, @NonNull TextView tvQuZhouXian, @NonNull TextView tvRankName,
      @NonNull TextView tvSecond, @NonNull TextView tvSheXian, @NonNull TextView tvThird,
      @NonNull TextView tvWeiXian, @NonNull TextView tvWuan, @NonNull TextView tvYongNianQu,
      @NonNull ZoomLayout zoomLayout) {
    // Stores the references as given. No view is checked or copied here, because bind has already
    // confirmed that each one is non-null.
    this.rootView = rootView;
    this.clMap = clMap;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rankLayout = rankLayout;
    this.tagChengAnXian = tagChengAnXian;
    this.tagCiXian = tagCiXian;
    this.tagCongTaiQu = tagCongTaiQu;
    this.tagDaMing = tagDaMing;
    this.tagFeiXiangQu = tagFeiXiangQu;
    this.tagFengFengKuangQu = tagFengFengKuangQu;
    this.tagFuXingQu = tagFuXingQu;
    this.tagGuanTaoXian = tagGuanTaoXian;
    this.tagGuangPingXian = tagGuangPingXian;
    this.tagHanShanQu = tagHanShanQu;
    this.tagJiZheXian = tagJiZheXian;
    this.tagLinZhangXian = tagLinZhangXian;
    this.tagQiuXian = tagQiuXian;
    this.tagQuZhouXian = tagQuZhouXian;
    this.tagSheXian = tagSheXian;
    this.tagWeiXian = tagWeiXian;
    this.tagWuan = tagWuan;
    this.tagYongNianQu = tagYongNianQu;
    this.tvChengAnXian = tvChengAnXian;
    this.tvCiXian = tvCiXian;
    this.tvCongTaiQu = tvCongTaiQu;
    this.tvDaMing = tvDaMing;
    this.tvFeiXiangQu = tvFeiXiangQu;
    this.tvFengFengKuangQu = tvFengFengKuangQu;
    this.tvFirst = tvFirst;
    this.tvFuXingQu = tvFuXingQu;
    this.tvGuanTaoXian = tvGuanTaoXian;
    this.tvGuangPingXian = tvGuangPingXian;
    this.tvHanShanQu = tvHanShanQu;
    this.tvJiZheXian = tvJiZheXian;
    this.tvLinZhangXian = tvLinZhangXian;
    this.tvQiuXian = tvQiuXian;
    this.tvQuZhouXian = tvQuZhouXian;
    this.tvRankName = tvRankName;
    this.tvSecond = tvSecond;
    this.tvSheXian = tvSheXian;
    this.tvThird = tvThird;
    this.tvWeiXian = tvWeiXian;
    this.tvWuan = tvWuan;
    this.tvYongNianQu = tvYongNianQu;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the same root on every call, namely the view bind received. After inflate, that is the
   * top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. As LayoutInflater does when given a null root,
   * the layout_ attributes on the layout's top element are not turned into layout params.
   */
  @NonNull
  public static RadioListMapHandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. Otherwise parent.addView throws a
   * NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static RadioListMapHandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks to attach. Giving the parent
    // still lets the inflater build layout params for the root from that parent type. The root is
    // then added by hand below, so the value handed to bind is the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.radio_list_map_hand_fragment, parent, false);
    // Adds the root as the parent's last child, using the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view causes bind to throw. By then, if attachToParent was true, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source, such as a view a fragment already holds. The view must be a
   * LinearLayout and must contain every id below, or this method throws instead of returning.
   */
  @NonNull
  public static RadioListMapHandFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block instead of nested ifs. Each failed lookup jumps straight past the return to
    // the error code at the end, while id still holds the id that failed.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // missing. When several views are missing, the one earliest in this sequence is reported.
      // For example, with both iv_second and tvWuan absent, the message names iv_second.
      id = R.id.clMap;
      // findViewById searches rootView itself and all its descendants. A matching id anywhere in
      // the tree satisfies the check, and when an id is repeated the first match found is used.
      ConstraintLayout clMap = rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      // The tag lookups accept any View subclass, so only a missing id, never the widget type, can
      // stop them.
      id = R.id.tagChengAnXian;
      View tagChengAnXian = rootView.findViewById(id);
      if (tagChengAnXian == null) {
        break missingId;
      }

      id = R.id.tagCiXian;
      View tagCiXian = rootView.findViewById(id);
      if (tagCiXian == null) {
        break missingId;
      }

      id = R.id.tagCongTaiQu;
      View tagCongTaiQu = rootView.findViewById(id);
      if (tagCongTaiQu == null) {
        break missingId;
      }

      id = R.id.tagDaMing;
      View tagDaMing = rootView.findViewById(id);
      if (tagDaMing == null) {
        break missingId;
      }

      id = R.id.tagFeiXiangQu;
      View tagFeiXiangQu = rootView.findViewById(id);
      if (tagFeiXiangQu == null) {
        break missingId;
      }

      id = R.id.tagFengFengKuangQu;
      View tagFengFengKuangQu = rootView.findViewById(id);
      if (tagFengFengKuangQu == null) {
        break missingId;
      }

      id = R.id.tagFuXingQu;
      View tagFuXingQu = rootView.findViewById(id);
      if (tagFuXingQu == null) {
        break missingId;
      }

      id = R.id.tagGuanTaoXian;
      View tagGuanTaoXian = rootView.findViewById(id);
      if (tagGuanTaoXian == null) {
        break missingId;
      }

      id = R.id.tagGuangPingXian;
      View tagGuangPingXian = rootView.findViewById(id);
      if (tagGuangPingXian == null) {
        break missingId;
      }

      id = R.id.tagHanShanQu;
      View tagHanShanQu = rootView.findViewById(id);
      if (tagHanShanQu == null) {
        break missingId;
      }

      id = R.id.tagJiZheXian;
      View tagJiZheXian = rootView.findViewById(id);
      if (tagJiZheXian == null) {
        break missingId;
      }

      id = R.id.tagLinZhangXian;
      View tagLinZhangXian = rootView.findViewById(id);
      if (tagLinZhangXian == null) {
        break missingId;
      }

      id = R.id.tagQiuXian;
      View tagQiuXian = rootView.findViewById(id);
      if (tagQiuXian == null) {
        break missingId;
      }

      id = R.id.tagQuZhouXian;
      View tagQuZhouXian = rootView.findViewById(id);
      if (tagQuZhouXian == null) {
        break missingId;
      }

      id = R.id.tagSheXian;
      View tagSheXian = rootView.findViewById(id);
      if (tagSheXian == null) {
        break missingId;
      }

      id = R.id.tagWeiXian;
      View tagWeiXian = rootView.findViewById(id);
      if (tagWeiXian == null) {
        break missingId;
      }

      id = R.id.tagWuan;
      View tagWuan = rootView.findViewById(id);
      if (tagWuan == null) {
        break missingId;
      }

      id = R.id.tagYongNianQu;
      View tagYongNianQu = rootView.findViewById(id);
      if (tagYongNianQu == null) {
        break missingId;
      }

      // From here the lookups are typed as TextView. A view with a matching id but an unrelated
      // class fails with a ClassCastException, not through the missing-view path.
      id = R.id.tvChengAnXian;
      TextView tvChengAnXian = rootView.findViewById(id);
      if (tvChengAnXian == null) {
        break missingId;
      }

      id = R.id.tvCiXian;
      TextView tvCiXian = rootView.findViewById(id);
      if (tvCiXian == null) {
        break missingId;
      }

      id = R.id.tvCongTaiQu;
      TextView tvCongTaiQu = rootView.findViewById(id);
      if (tvCongTaiQu == null) {
        break missingId;
      }

      id = R.id.tvDaMing;
      TextView tvDaMing = rootView.findViewById(id);
      if (tvDaMing == null) {
        break missingId;
      }

      id = R.id.tvFeiXiangQu;
      TextView tvFeiXiangQu = rootView.findViewById(id);
      if (tvFeiXiangQu == null) {
        break missingId;
      }

      id = R.id.tvFengFengKuangQu;
      TextView tvFengFengKuangQu = rootView.findViewById(id);
      if (tvFengFengKuangQu == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFuXingQu;
      TextView tvFuXingQu = rootView.findViewById(id);
      if (tvFuXingQu == null) {
        break missingId;
      }

      id = R.id.tvGuanTaoXian;
      TextView tvGuanTaoXian = rootView.findViewById(id);
      if (tvGuanTaoXian == null) {
        break missingId;
      }

      id = R.id.tvGuangPingXian;
      TextView tvGuangPingXian = rootView.findViewById(id);
      if (tvGuangPingXian == null) {
        break missingId;
      }

      id = R.id.tvHanShanQu;
      TextView tvHanShanQu = rootView.findViewById(id);
      if (tvHanShanQu == null) {
        break missingId;
      }

      id = R.id.tvJiZheXian;
      TextView tvJiZheXian = rootView.findViewById(id);
      if (tvJiZheXian == null) {
        break missingId;
      }

      id = R.id.tvLinZhangXian;
      TextView tvLinZhangXian = rootView.findViewById(id);
      if (tvLinZhangXian == null) {
        break missingId;
      }

      id = R.id.tvQiuXian;
      TextView tvQiuXian = rootView.findViewById(id);
      if (tvQiuXian == null) {
        break missingId;
      }

      id = R.id.tvQuZhouXian;
      TextView tvQuZhouXian = rootView.findViewById(id);
      if (tvQuZhouXian == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSheXian;
      TextView tvSheXian = rootView.findViewById(id);
      if (tvSheXian == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvWeiXian;
      TextView tvWeiXian = rootView.findViewById(id);
      if (tvWeiXian == null) {
        break missingId;
      }

      id = R.id.tvWuan;
      TextView tvWuan = rootView.findViewById(id);
      if (tvWuan == null) {
        break missingId;
      }

      id = R.id.tvYongNianQu;
      TextView tvYongNianQu = rootView.findViewById(id);
      if (tvYongNianQu == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the end of the block without a break means that every id
      // resolved.
      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The cast makes a root of any other class fail with a ClassCastException. This happens only
      // after every child lookup has already succeeded.
      return new RadioListMapHandFragmentBinding((LinearLayout) rootView, clMap, ivFirst, ivSecond,
          ivThird, llFirst, llSecond, llThird, rankLayout, tagChengAnXian, tagCiXian, tagCongTaiQu,
          tagDaMing, tagFeiXiangQu, tagFengFengKuangQu, tagFuXingQu, tagGuanTaoXian,
          tagGuangPingXian, tagHanShanQu, tagJiZheXian, tagLinZhangXian, tagQiuXian, tagQuZhouXian,
          tagSheXian, tagWeiXian, tagWuan, tagYongNianQu, tvChengAnXian, tvCiXian, tvCongTaiQu,
          tvDaMing, tvFeiXiangQu, tvFengFengKuangQu, tvFirst, tvFuXingQu, tvGuanTaoXian,
          tvGuangPingXian, tvHanShanQu, tvJiZheXian, tvLinZhangXian, tvQiuXian, tvQuZhouXian,
          tvRankName, tvSecond, tvSheXian, tvThird, tvWeiXian, tvWuan, tvYongNianQu, zoomLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name, of the form package:id/entry. It throws a NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message carries the resource name.
    // Callers that catch it cannot tell it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
