/*
 * Binds the mine_attribution_activity screen: a RelativeLayout root with an included header
 * layout, an empty-state LinearLayout, an EmptyRecyclerView and a TextView. inflate inflates the
 * layout and passes the root to bind. bind looks up each part, wraps the header in its own
 * binding, then either builds the instance or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;

/**
 * A view binding class for the mine_attribution_activity layout.
 */
public final class MineAttributionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Title layout.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final TextView tvToBind;

  private MineAttributionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout llEmpty,
      @NonNull EmptyRecyclerView recyclerView, @NonNull TextView tvToBind) {
    this.rootView = rootView;
    this.header = header;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvToBind = tvToBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAttributionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAttributionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. It is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_attribution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAttributionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so once its view is found, bind hands it to
      // LayoutHeaderBinding.bind. Anything that call throws is raised before llEmpty is looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvToBind;
      TextView tvToBind = rootView.findViewById(id);
      if (tvToBind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, and only
      // after every lookup has passed.
      return new MineAttributionActivityBinding((RelativeLayout) rootView, binding_header, llEmpty,
          recyclerView, tvToBind);
    }
    // Example: with header and llEmpty present but recyclerView missing, id holds
    // R.id.recyclerView, and the message ends with package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
