/*
 * Binds item_fourth_mine, a LinearLayout root holding a nested RecyclerView and a name TextView.
 * inflate builds the tree and passes its root to bind, which resolves the two children by id and
 * throws a NullPointerException naming the first absent one. bind passes the same cast root for
 * two fields, so the public rootView and the private rootLayout returned by getRoot are the same
 * object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemFourthMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * This is the same instance as rootLayout, taken from the root rather than found by id, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * The first argument fills rootLayout and rootView2 fills the public rootView; bind supplies one
   * object for both.
   */
  private ItemFourthMineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull LinearLayout rootView2,
      @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.childRecyclerView = childRecyclerView;
    this.rootView = rootView2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFourthMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourthMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so params come from parent; addView follows only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fourth_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourthMineBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      // There is no lookup here, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id exception.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFourthMineBinding((LinearLayout) rootView, childRecyclerView, rootView2,
          tvName);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
