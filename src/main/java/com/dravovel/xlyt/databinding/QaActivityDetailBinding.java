/*
 * Binds the qa_activity_detail layout, whose root is a RelativeLayout holding a Button, a
 * FrameLayout, a ListView and two LinearLayouts, all required. The static inflate methods create
 * the view tree and pass its root to bind, which resolves each child by id before the single
 * private constructor is called.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQaBottom;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llQaBottom;

  private QaActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQaBottom,
      @NonNull FrameLayout fragmentLayout, @NonNull ListView listView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llQaBottom) {
    this.rootView = rootView;
    this.btnQaBottom = btnQaBottom;
    this.fragmentLayout = fragmentLayout;
    this.listView = listView;
    this.llBuy = llBuy;
    this.llQaBottom = llQaBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_activity_detail, parent, false);
    // A true flag with a null parent fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaActivityDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_qa_bottom;
      Button btnQaBottom = rootView.findViewById(id);
      if (btnQaBottom == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // Ids are matched exactly as declared in the layout, here listView rather than a snake-case
      // form.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_qa_bottom;
      LinearLayout llQaBottom = rootView.findViewById(id);
      if (llQaBottom == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new QaActivityDetailBinding((RelativeLayout) rootView, btnQaBottom, fragmentLayout,
          listView, llBuy, llQaBottom);
    }
    // The message names the first missing view in lookup order; with ll_buy and ll_qa_bottom both
    // absent, only ll_buy is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
