/*
 * Binds one classify menu item layout, a RelativeLayout holding two images and a name label. bind
 * looks up the two images and the label by ID and throws on the first one missing. The item
 * container is not looked up: it is the root itself, so itemContainer and getRoot return the same
 * view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view Binding object for the {@code home_classify_menu_item.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HomeClassifyMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView nameTv;

  /**
   * bind passes the same object as both rootView and itemContainer.
   */
  private HomeClassifyMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull ImageView deleteImg, @NonNull RelativeLayout itemContainer,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.deleteImg = deleteImg;
    this.itemContainer = itemContainer;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_classify_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassifyMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error path can name it; it is not changed for
    // itemContainer, which cannot be missing.
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(R.id.add_img);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(R.id.delete_img);
      if (deleteImg == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup or null check is needed; a root of
      // another class throws ClassCastException before name_tv is searched.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      return new HomeClassifyMenuItemBinding((RelativeLayout) rootView, addImg, deleteImg,
          itemContainer, nameTv);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message; for
    // example, a missing delete_img reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
