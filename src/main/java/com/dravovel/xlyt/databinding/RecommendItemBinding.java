/*
 * Wraps the recommend_item layout, whose root is a LinearLayout, in an object that holds direct
 * references to its child views so callers need not look them up again. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each child by id in a fixed order,
 * wraps three included sub-layouts in their own binding objects and builds the instance. A child
 * missing from the tree ends in a NullPointerException naming the first missing id. After that,
 * getRoot gives the top view and the public fields give its parts.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  /**
   * Binding for the included view with id change, built by TvChangeBinding.bind inside bind from
   * the view found under that id.
   */
  @NonNull
  public final TvChangeBinding change;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView layoutLayer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the plain view fields, this holds a RecyclerViewHorizontalBinding, so the inner list is
   * reached as tag.rv.
   */
  @NonNull
  public final RecyclerViewHorizontalBinding tag;

  @NonNull
  public final TemplateChoiceMoreBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull TvChangeBinding change, @NonNull View divider, @NonNull ImageView layoutLayer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewHorizontalBinding tag,
      @NonNull TemplateChoiceMoreBinding titleLayout) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.change = change;
    this.divider = divider;
    this.layoutLayer = layoutLayer;
    this.recyclerView = recyclerView;
    this.tag = tag;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the layout's root element produce no
    // LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent
    // type, but attachToRoot stays false so inflate returns the layout's root rather than the
    // parent; attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.change;
      View change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }
      // The found view goes to the sub-binding's bind, so a view missing inside the included
      // layout fails there, before the later ids here are checked.
      TvChangeBinding changeBinding = TvChangeBinding.bind(change);

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_layer;
      ImageView layoutLayer = rootView.findViewById(id);
      if (layoutLayer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }
      // RecyclerViewHorizontalBinding.bind casts this view to LinearLayout and needs an rv child
      // inside it, so a tag view of another class fails with ClassCastException.
      RecyclerViewHorizontalBinding tagBinding = RecyclerViewHorizontalBinding.bind(tag);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TemplateChoiceMoreBinding titleLayoutBinding = TemplateChoiceMoreBinding.bind(titleLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new RecommendItemBinding((LinearLayout) rootView, backgroundImg, changeBinding, divider,
          layoutLayer, recyclerView, tagBinding, titleLayoutBinding);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
