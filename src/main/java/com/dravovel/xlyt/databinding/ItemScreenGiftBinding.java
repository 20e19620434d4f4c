/*
 * Binds the item_screen_gift layout, a LinearLayout root with a single SimpleDraweeView, into a
 * binding with one typed field. inflate builds the view and then calls bind, which checks that the
 * image view exists before it creates the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravovel.xlyt.R;

public final class ItemScreenGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgScreenGift;

  private ItemScreenGiftBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgScreenGift) {
    this.rootView = rootView;
    this.imgScreenGift = imgScreenGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_screen_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenGiftBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: a failed lookup throws directly inside the
    // if.
    int id = R.id.img_screen_gift;
    SimpleDraweeView imgScreenGift = rootView.findViewById(id);
    if (imgScreenGift == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemScreenGiftBinding((LinearLayout) rootView, imgScreenGift);
  }
}
