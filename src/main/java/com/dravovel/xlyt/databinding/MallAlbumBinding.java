/*
 * Wraps the mall_album layout, a RelativeLayout root, in an object exposing each of its twenty-six
 * required views as a final field. The ll_head child is not kept as a raw view but as a
 * MallAlbumHeadBinding, so bind hands that subtree to MallAlbumHeadBinding.bind. Callers reach
 * bind through either inflate overload or pass an already inflated view. bind checks ids in a
 * fixed order and throws a NullPointerException naming the first one missing, so a constructed
 * instance never has a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.youth.banner.Banner;

public final class MallAlbumBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AtMostListView albumActivityList;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout layoutExpire;

  @NonNull
  public final LinearLayout layoutLimit;

  /**
   * lineInstruction2 and lineSong2 are typed as plain View, so callers get only View methods on
   * them without a cast.
   */
  @NonNull
  public final View lineInstruction2;

  @NonNull
  public final View lineSong2;

  /**
   * Holds the binding built over the ll_head subtree rather than the view found under that id, so
   * its four inner views are reached through this object.
   */
  @NonNull
  public final MallAlbumHeadBinding llHead;

  @NonNull
  public final LinearLayout llHideHead;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGoodsNewPrice;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvSong2;

  @NonNull
  public final TextView tvVirtualTag;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MallAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull AtMostListView albumActivityList, @NonNull Banner banner,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout head,
      @NonNull LinearLayout layoutExpire, @NonNull LinearLayout layoutLimit,
      @NonNull View lineInstruction2, @NonNull View lineSong2, @NonNull MallAlbumHeadBinding llHead,
      @NonNull LinearLayout llHideHead, @NonNull ObservableScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvAddCar,
      @NonNull TextView tvContent, @NonNull TextView tvExpire, @NonNull TextView tvGoodsNewPrice,
      @NonNull TextView tvGoodsOldPrice, @NonNull TextView tvIndicator,
      @NonNull TextView tvInstruction2, @NonNull TextView tvLeftNum, @NonNull TextView tvLimit,
      @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull TextView tvScoreName,
      @NonNull TextView tvSong2, @NonNull TextView tvVirtualTag) {
    this.rootView = rootView;
    this.albumActivityList = albumActivityList;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.head = head;
    this.layoutExpire = layoutExpire;
    this.layoutLimit = layoutLimit;
    this.lineInstruction2 = lineInstruction2;
    this.lineSong2 = lineSong2;
    this.llHead = llHead;
    this.llHideHead = llHideHead;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.tvAddCar = tvAddCar;
    this.tvContent = tvContent;
    this.tvExpire = tvExpire;
    this.tvGoodsNewPrice = tvGoodsNewPrice;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvIndicator = tvIndicator;
    this.tvInstruction2 = tvInstruction2;
    this.tvLeftNum = tvLeftNum;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
    this.tvSong2 = tvSong2;
    this.tvVirtualTag = tvVirtualTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.mall_album, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if tv_content is absent, the lookups from album_activity_list through
    // tv_add_car succeed, id is left as R.id.tv_content, and the break skips straight to the throw
    // below.
    missingId: {
      id = R.id.album_activity_list;
      // findViewById searches the root and its whole subtree and returns the first match, so an id
      // repeated in the layout binds whichever view that search meets first.
      AtMostListView albumActivityList = rootView.findViewById(id);
      if (albumActivityList == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout_expire;
      LinearLayout layoutExpire = rootView.findViewById(id);
      if (layoutExpire == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.line_instruction2;
      View lineInstruction2 = rootView.findViewById(id);
      if (lineInstruction2 == null) {
        break missingId;
      }

      id = R.id.line_song2;
      View lineSong2 = rootView.findViewById(id);
      if (lineSong2 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      View llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside ll_head and throws its own missing-view error,
      // naming an id from the inner layout, before any later id here is checked. llHead must also
      // be a LinearLayout for that bind's cast.
      MallAlbumHeadBinding binding_llHead = MallAlbumHeadBinding.bind(llHead);

      id = R.id.ll_hide_head;
      LinearLayout llHideHead = rootView.findViewById(id);
      if (llHideHead == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_goods_new_price;
      TextView tvGoodsNewPrice = rootView.findViewById(id);
      if (tvGoodsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_instruction2;
      TextView tvInstruction2 = rootView.findViewById(id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_song2;
      TextView tvSong2 = rootView.findViewById(id);
      if (tvSong2 == null) {
        break missingId;
      }

      id = R.id.tv_virtual_tag;
      TextView tvVirtualTag = rootView.findViewById(id);
      if (tvVirtualTag == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      return new MallAlbumBinding((RelativeLayout) rootView, albumActivityList, banner, bottomLayout,
          head, layoutExpire, layoutLimit, lineInstruction2, lineSong2, binding_llHead, llHideHead,
          scrollView, swipeLayout, tvAddCar, tvContent, tvExpire, tvGoodsNewPrice, tvGoodsOldPrice,
          tvIndicator, tvInstruction2, tvLeftNum, tvLimit, tvName, tvScore, tvScoreName, tvSong2,
          tvVirtualTag);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
