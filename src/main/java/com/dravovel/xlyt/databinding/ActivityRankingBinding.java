/*
 * Binds the activity_ranking layout, exposing its LinearLayout root together with three images, a
 * container, a header RelativeLayout, a custom TabLayout, a title label and a ViewPager. Inflation
 * creates the tree and delegates to bind. bind resolves each child by id in a fixed order and
 * constructs the holder only when every one is present. A missing child ends binding with a
 * NullPointerException carrying the first absent id's resource name. The fields are final, so the
 * holder never changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityRankingBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so this field is only ever set to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout llyRank;

  @NonNull
  public final RelativeLayout rlRankLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDropDown, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout llyRank, @NonNull RelativeLayout rlRankLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvRankTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDropDown = imgDropDown;
    this.imgQuestion = imgQuestion;
    this.llyRank = llyRank;
    this.rlRankLayout = rlRankLayout;
    this.tabLayout = tabLayout;
    this.tvRankTitle = tvRankTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but attached only below on request, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the failing id survives the break out of the labeled block.
    int id;
    // The first null lookup breaks out; later views are not searched, so only one missing id is
    // ever reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_drop_down;
      ImageView imgDropDown = (ImageView) rootView.findViewById(id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = (ImageView) rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lly_rank;
      LinearLayout llyRank = (LinearLayout) rootView.findViewById(id);
      if (llyRank == null) {
        break missingId;
      }

      id = R.id.rl_rank_layout;
      RelativeLayout rlRankLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlRankLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The import ties this to com.dravovel.xlyt.view.tablayout.TabLayout. A view of any other
      // TabLayout class under tab_layout fails the cast.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = (TextView) rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast requires androidx ViewPager. A view of another pager class under view_pager
      // throws ClassCastException.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root cast comes last, so a non-LinearLayout
      // root fails here with ClassCastException.
      return new ActivityRankingBinding((LinearLayout) rootView, imgBack, imgDropDown, imgQuestion,
          llyRank, rlRankLayout, tabLayout, tvRankTitle, viewPager);
    }
    // The numeric id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
