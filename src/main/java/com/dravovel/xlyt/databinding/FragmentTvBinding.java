/*
 * Exposes a ConstraintLayout root and ten child views: a banner, an image, two recycler views,
 * three text views, a nested scroll view, a refresh container and an included layout. inflate
 * creates the tree and defers to bind. bind looks up each ID in turn and wraps the included layout
 * in its own binding object. It throws, naming the first ID it cannot find, so only a fully
 * resolved set reaches the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgTvCenterMenu;

  /**
   * Holds a binding for an included layout rather than a plain View. That layout's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutEmptyWithWhiteBgBinding layoutEmptyData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final RecyclerView tvMainBottomRv;

  @NonNull
  public final RecyclerView tvMainRvCenter;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTvName;

  private FragmentTvBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgTvCenterMenu, @NonNull LayoutEmptyWithWhiteBgBinding layoutEmptyData,
      @NonNull NestedScrollView nestedScrollView, @NonNull RefreshLayout refreshLayout,
      @NonNull TextView tvCenter, @NonNull RecyclerView tvMainBottomRv,
      @NonNull RecyclerView tvMainRvCenter, @NonNull TextView tvRecommend,
      @NonNull TextView tvTvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgTvCenterMenu = imgTvCenterMenu;
    this.layoutEmptyData = layoutEmptyData;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tvCenter = tvCenter;
    this.tvMainBottomRv = tvMainBottomRv;
    this.tvMainRvCenter = tvMainRvCenter;
    this.tvRecommend = tvRecommend;
    this.tvTvName = tvTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true for attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so on a break id names the failed lookup. For example,
    // if everything through refresh_layout resolves but tvCenter does not, the message names
    // tvCenter and the last three IDs are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgTvCenterMenu;
      ImageView imgTvCenterMenu = rootView.findViewById(id);
      if (imgTvCenterMenu == null) {
        break missingId;
      }

      id = R.id.layoutEmptyData;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the binding built next.
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding. That binding is built at once,
      // before the remaining lookups, and the field stores it rather than the raw view.
      LayoutEmptyWithWhiteBgBinding binding_layoutEmptyData = LayoutEmptyWithWhiteBgBinding.bind(layoutEmptyData);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvMainBottomRv;
      RecyclerView tvMainBottomRv = rootView.findViewById(id);
      if (tvMainBottomRv == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case. Each one must match the layout's declared ID
      // exactly, or it is reported as missing.
      id = R.id.tv_main_rv_center;
      RecyclerView tvMainRvCenter = rootView.findViewById(id);
      if (tvMainRvCenter == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvTvName;
      TextView tvTvName = rootView.findViewById(id);
      if (tvTvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // after every lookup succeeds.
      return new FragmentTvBinding((ConstraintLayout) rootView, banner, imgTvCenterMenu,
          binding_layoutEmptyData, nestedScrollView, refreshLayout, tvCenter, tvMainBottomRv,
          tvMainRvCenter, tvRecommend, tvTvName);
    }
    // Takes the resource name of the ID that was not found and uses it to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
