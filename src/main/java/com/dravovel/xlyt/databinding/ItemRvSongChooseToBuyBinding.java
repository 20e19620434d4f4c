/*
 * Binds the item_rv_song_choose_to_buy layout, whose root is a ConstraintLayout, to a check box, a
 * song name text view and a line view. inflate creates the tree and passes it to bind, which
 * checks that each of the three children exists before building the binding. Callers can then read
 * or toggle the check box and set the name through fields that are never null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemRvSongChooseToBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCbSongCheck;

  @NonNull
  public final TextView itemTvSongName;

  /**
   * Typed only as View, so any view class with id item_view_line passes the lookup in bind.
   */
  @NonNull
  public final View itemViewLine;

  private ItemRvSongChooseToBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemCbSongCheck, @NonNull TextView itemTvSongName,
      @NonNull View itemViewLine) {
    this.rootView = rootView;
    this.itemCbSongCheck = itemCbSongCheck;
    this.itemTvSongName = itemTvSongName;
    this.itemViewLine = itemViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSongChooseToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSongChooseToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets ConstraintLayout params come from the parent
    // without attaching; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_song_choose_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSongChooseToBuyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Children are checked in the order check box, song name, line; only the first missing one is
    // reported.
    missingId: {
      id = R.id.item_cb_songCheck;
      // A view with this id that is not a CheckBox throws ClassCastException here instead of being
      // treated as missing.
      CheckBox itemCbSongCheck = rootView.findViewById(id);
      if (itemCbSongCheck == null) {
        break missingId;
      }

      id = R.id.item_tv_songName;
      TextView itemTvSongName = rootView.findViewById(id);
      if (itemTvSongName == null) {
        break missingId;
      }

      id = R.id.item_view_line;
      View itemViewLine = rootView.findViewById(id);
      if (itemViewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvSongChooseToBuyBinding((ConstraintLayout) rootView, itemCbSongCheck,
          itemTvSongName, itemViewLine);
    }
    // id is still the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
