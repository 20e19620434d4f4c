/*
 * Binds the layout_activity_main layout, a RelativeLayout root with 27 child views, to public
 * final fields that callers use in place of repeated findViewById calls. The inflate overloads
 * create the layout and pass its root to bind, and bind can also take a root inflated elsewhere.
 * bind resolves ids one at a time in a fixed order, stops at the first absent one and throws
 * NullPointerException naming it. So either every field is set or no binding exists. Besides
 * platform widgets, the fields include the app's own SectorMenuButton, PlayBtnView and
 * NoScrollViewPager types and a RecyclerView.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.NoScrollViewPager;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.sectormenu.SectorMenuButton;

public final class LayoutActivityMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a widget of any class with id bgBottomCoverView satisfies the
   * lookup. fanView below works the same way.
   */
  @NonNull
  public final View bgBottomCoverView;

  @NonNull
  public final ImageView bgTabShadow;

  @NonNull
  public final ImageView bgTop;

  /**
   * bind casts the found view to SectorMenuButton on assignment. A view of another class under
   * bottom_sector_menu therefore throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SectorMenuButton bottomSectorMenu;

  @NonNull
  public final View fanView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  /**
   * layoutHeader and lyTopLl are RelativeLayouts, while layoutIcon, layoutSearch,
   * layoutSearchRoot, lySearchLl and lytSearchRoot are LinearLayouts. Each field type must match
   * the view carrying that id, or bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchRoot;

  @NonNull
  public final ImageView lyAppTopIv;

  @NonNull
  public final ImageView lySearchIv;

  @NonNull
  public final LinearLayout lySearchLl;

  @NonNull
  public final TextView lySearchTv;

  @NonNull
  public final RelativeLayout lyTopLl;

  @NonNull
  public final LinearLayout lytSearchRoot;

  /**
   * playBtn and vPager are app-defined classes too, and get the same cast on lookup as
   * bottomSectorMenu.
   */
  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinuePlay;

  @NonNull
  public final TextView tvQaService;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoScrollViewPager vPager;

  @NonNull
  public final ImageView xlAppTopIv;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups, so each
   * field refers to a view already found under rootView.
   */
  private LayoutActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgBottomCoverView, @NonNull ImageView bgTabShadow, @NonNull ImageView bgTop,
      @NonNull SectorMenuButton bottomSectorMenu, @NonNull View fanView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivHistory, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutIcon,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSearchRoot,
      @NonNull ImageView lyAppTopIv, @NonNull ImageView lySearchIv, @NonNull LinearLayout lySearchLl,
      @NonNull TextView lySearchTv, @NonNull RelativeLayout lyTopLl,
      @NonNull LinearLayout lytSearchRoot, @NonNull PlayBtnView playBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContinuePlay,
      @NonNull TextView tvQaService, @NonNull TextView tvSearch, @NonNull NoScrollViewPager vPager,
      @NonNull ImageView xlAppTopIv) {
    this.rootView = rootView;
    this.bgBottomCoverView = bgBottomCoverView;
    this.bgTabShadow = bgTabShadow;
    this.bgTop = bgTop;
    this.bottomSectorMenu = bottomSectorMenu;
    this.fanView = fanView;
    this.ivDownload = ivDownload;
    this.ivHistory = ivHistory;
    this.ivQRCode = ivQRCode;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutHeader = layoutHeader;
    this.layoutIcon = layoutIcon;
    this.layoutSearch = layoutSearch;
    this.layoutSearchRoot = layoutSearchRoot;
    this.lyAppTopIv = lyAppTopIv;
    this.lySearchIv = lySearchIv;
    this.lySearchLl = lySearchLl;
    this.lySearchTv = lySearchTv;
    this.lyTopLl = lyTopLl;
    this.lytSearchRoot = lytSearchRoot;
    this.playBtn = playBtn;
    this.recyclerView = recyclerView;
    this.tvContinuePlay = tvContinuePlay;
    this.tvQaService = tvQaService;
    this.tvSearch = tvSearch;
    this.vPager = vPager;
    this.xlAppTopIv = xlAppTopIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must place getRoot()
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater returns this layout's root
    // rather than parent; bind needs that root to cast to RelativeLayout. addView then attaches
    // it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are absent the error names the
      // earliest. The ids mix snake_case and camelCase, and each must match the layout's spelling
      // exactly.
      id = R.id.bgBottomCoverView;
      View bgBottomCoverView = rootView.findViewById(id);
      if (bgBottomCoverView == null) {
        break missingId;
      }

      id = R.id.bg_tab_shadow;
      ImageView bgTabShadow = rootView.findViewById(id);
      if (bgTabShadow == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bottom_sector_menu;
      SectorMenuButton bottomSectorMenu = rootView.findViewById(id);
      if (bottomSectorMenu == null) {
        break missingId;
      }

      id = R.id.fanView;
      View fanView = rootView.findViewById(id);
      if (fanView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_root;
      LinearLayout layoutSearchRoot = rootView.findViewById(id);
      if (layoutSearchRoot == null) {
        break missingId;
      }

      id = R.id.lyAppTopIv;
      ImageView lyAppTopIv = rootView.findViewById(id);
      if (lyAppTopIv == null) {
        break missingId;
      }

      id = R.id.lySearchIv;
      ImageView lySearchIv = rootView.findViewById(id);
      if (lySearchIv == null) {
        break missingId;
      }

      id = R.id.lySearchLl;
      LinearLayout lySearchLl = rootView.findViewById(id);
      if (lySearchLl == null) {
        break missingId;
      }

      id = R.id.lySearchTv;
      TextView lySearchTv = rootView.findViewById(id);
      if (lySearchTv == null) {
        break missingId;
      }

      id = R.id.lyTopLl;
      RelativeLayout lyTopLl = rootView.findViewById(id);
      if (lyTopLl == null) {
        break missingId;
      }

      id = R.id.lytSearchRoot;
      LinearLayout lytSearchRoot = rootView.findViewById(id);
      if (lytSearchRoot == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match in tree
      // order. If two views share the id recyclerView, the binding holds whichever comes first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      TextView tvContinuePlay = rootView.findViewById(id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tv_qa_service;
      TextView tvQaService = rootView.findViewById(id);
      if (tvQaService == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vPager;
      NoScrollViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.xlAppTopIv;
      ImageView xlAppTopIv = rootView.findViewById(id);
      if (xlAppTopIv == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LayoutActivityMainBinding((RelativeLayout) rootView, bgBottomCoverView, bgTabShadow,
          bgTop, bottomSectorMenu, fanView, ivDownload, ivHistory, ivQRCode, ivScan, ivSearch,
          layoutHeader, layoutIcon, layoutSearch, layoutSearchRoot, lyAppTopIv, lySearchIv,
          lySearchLl, lySearchTv, lyTopLl, lytSearchRoot, playBtn, recyclerView, tvContinuePlay,
          tvQaService, tvSearch, vPager, xlAppTopIv);
    }
    // id still holds the value of the failed lookup. For example, if every view before tv_search
    // was found, the message ends in com.dravovel.xlyt:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
