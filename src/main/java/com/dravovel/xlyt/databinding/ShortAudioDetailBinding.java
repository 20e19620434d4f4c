/*
 * Wraps the short_audio_detail layout in an object that holds its RelativeLayout root and 19 child
 * views, each found by id, so callers can use fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child in a fixed order and builds the object only
 * once all 19 are found. The first missing child stops the lookup and raises a
 * NullPointerException naming that id's resource, so a returned binding never holds a null field.
 * The fields are final and set once in the private constructor, which only bind calls.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

/**
 * Each public field refers to a view inside the tree under rootView, and the binding keeps no
 * other state.
 */
public final class ShortAudioDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires. It is typed
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerTxt;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorTxt;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ContentListView listView;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final ImageView modeImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView noCommentTv;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final FrameLayout pagerLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final FrameLayout shortHeadLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ImageView unlikeImg;

  @NonNull
  public final InnerViewPager viewpager;

  /**
   * Only stores views that bind has already checked. It does no lookups or null checks of its own.
   */
  private ShortAudioDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerTxt,
      @NonNull LinearLayout authorLayout, @NonNull TextView authorTxt, @NonNull ImageView favImg,
      @NonNull ImageView headImg, @NonNull ContentListView listView,
      @NonNull LinearLayout llCommentNum, @NonNull ImageView modeImg, @NonNull TextView nameTxt,
      @NonNull ImageView nextImg, @NonNull TextView noCommentTv, @NonNull TextView numTxt,
      @NonNull FrameLayout pagerLayout, @NonNull RefreshLayout refreshLayout,
      @NonNull ScrollLayout scrollDownLayout, @NonNull FrameLayout shortHeadLayout,
      @NonNull TextView tvCommentNum, @NonNull ImageView unlikeImg,
      @NonNull InnerViewPager viewpager) {
    this.rootView = rootView;
    this.answerTxt = answerTxt;
    this.authorLayout = authorLayout;
    this.authorTxt = authorTxt;
    this.favImg = favImg;
    this.headImg = headImg;
    this.listView = listView;
    this.llCommentNum = llCommentNum;
    this.modeImg = modeImg;
    this.nameTxt = nameTxt;
    this.nextImg = nextImg;
    this.noCommentTv = noCommentTv;
    this.numTxt = numTxt;
    this.pagerLayout = pagerLayout;
    this.refreshLayout = refreshLayout;
    this.scrollDownLayout = scrollDownLayout;
    this.shortHeadLayout = shortHeadLayout;
    this.tvCommentNum = tvCommentNum;
    this.unlikeImg = unlikeImg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can use parent to build the root's layout params
    // without attaching it. Attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.short_audio_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only one made by inflate. The root
   * must be a RelativeLayout, or the cast in the final construction throws ClassCastException.
   */
  @NonNull
  public static ShortAudioDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step sets id before it searches, so after a break id still names the view that was not
    // found. For example, if answer_txt exists but author_layout does not, the second check breaks
    // with id = R.id.author_layout.
    missingId: {
      id = R.id.answer_txt;
      TextView answerTxt = rootView.findViewById(id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_txt;
      TextView authorTxt = rootView.findViewById(id);
      if (authorTxt == null) {
        break missingId;
      }

      id = R.id.fav_img;
      ImageView favImg = rootView.findViewById(id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.listView;
      ContentListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_comment_num;
      LinearLayout llCommentNum = rootView.findViewById(id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.mode_img;
      ImageView modeImg = rootView.findViewById(id);
      if (modeImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = rootView.findViewById(id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      TextView noCommentTv = rootView.findViewById(id);
      if (noCommentTv == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.pager_layout;
      FrameLayout pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = rootView.findViewById(id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.short_head_layout;
      FrameLayout shortHeadLayout = rootView.findViewById(id);
      if (shortHeadLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.unlike_img;
      ImageView unlikeImg = rootView.findViewById(id);
      if (unlikeImg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      InnerViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. Arguments must follow the constructor's
      // parameter order, since several share a type (six are TextViews) and a swap would still
      // compile.
      return new ShortAudioDetailBinding((RelativeLayout) rootView, answerTxt, authorLayout,
          authorTxt, favImg, headImg, listView, llCommentNum, modeImg, nameTxt, nextImg,
          noCommentTv, numTxt, pagerLayout, refreshLayout, scrollDownLayout, shortHeadLayout,
          tvCommentNum, unlikeImg, viewpager);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form, for the message. It runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
