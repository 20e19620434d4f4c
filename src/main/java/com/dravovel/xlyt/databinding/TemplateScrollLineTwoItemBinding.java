/*
 * Binds a scroll item layout to an image, the RelativeLayout named picLayout, and two text views.
 * The inflate overloads create the view tree and call bind. bind resolves the four children by id
 * in declaration order. A null result from any lookup skips the rest and throws a
 * NullPointerException carrying that view's resource name.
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

import com.dravovel.xlyt.R;

public final class TemplateScrollLineTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choicenessGridviewImg;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  private TemplateScrollLineTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choicenessGridviewImg, @NonNull RelativeLayout picLayout,
      @NonNull TextView tvName, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.choicenessGridviewImg = choicenessGridviewImg;
    this.picLayout = picLayout;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScrollLineTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateScrollLineTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by the addView below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_scroll_line_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateScrollLineTwoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.choiceness_gridview_img;
      ImageView choicenessGridviewImg = rootView.findViewById(id);
      if (choicenessGridviewImg == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      // picLayout is found by id anywhere under the root; the image looked up before it need not
      // be one of its children for binding to succeed.
      RelativeLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvVipStatus uses a camelCase resource name, unlike the underscore ids above, and is
      // referenced exactly as declared.
      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new TemplateScrollLineTwoItemBinding((LinearLayout) rootView, choicenessGridviewImg,
          picLayout, tvName, tvVipStatus);
    }
    // id holds the resource that failed; for example, a missing pic_layout leaves id at
    // R.id.pic_layout and the tv_name lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
