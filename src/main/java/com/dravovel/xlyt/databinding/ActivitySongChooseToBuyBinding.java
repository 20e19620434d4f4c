/*
 * Wraps the activity_song_choose_to_buy layout, whose root is a ConstraintLayout, in an object of
 * thirteen typed child view references. Callers go through inflate, which builds the tree and
 * hands it to bind, or call bind on an existing tree. bind looks up each child once, in field
 * order, and either passes all of them to the private constructor or throws, naming the first ID
 * it could not find. Two references, view and viewTop, are typed as plain View, so only View
 * methods are available on them without a cast.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivitySongChooseToBuyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox sctbCbChoseAll;

  @NonNull
  public final ImageView sctbImgFinish;

  @NonNull
  public final RecyclerView sctbRvSongSelect;

  @NonNull
  public final TextView sctbTvChoseAll;

  @NonNull
  public final TextView sctbTvCurrentRange;

  @NonNull
  public final TextView sctbTvPayForChoose;

  @NonNull
  public final TextView sctbTvSelectedNum;

  @NonNull
  public final TextView sctbTvTitle;

  @NonNull
  public final TextView sctbTvTotalNum;

  @NonNull
  public final TextView sctbTvTotalPrice;

  @NonNull
  public final TextView sctbTvTotalText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Private, so a binding exists only after bind has found all thirteen views; arguments are
   * positional and many share the TextView type, so their order must match bind's call exactly.
   */
  private ActivitySongChooseToBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox sctbCbChoseAll, @NonNull ImageView sctbImgFinish,
      @NonNull RecyclerView sctbRvSongSelect, @NonNull TextView sctbTvChoseAll,
      @NonNull TextView sctbTvCurrentRange, @NonNull TextView sctbTvPayForChoose,
      @NonNull TextView sctbTvSelectedNum, @NonNull TextView sctbTvTitle,
      @NonNull TextView sctbTvTotalNum, @NonNull TextView sctbTvTotalPrice,
      @NonNull TextView sctbTvTotalText, @NonNull View view, @NonNull View viewTop) {
    this.rootView = rootView;
    this.sctbCbChoseAll = sctbCbChoseAll;
    this.sctbImgFinish = sctbImgFinish;
    this.sctbRvSongSelect = sctbRvSongSelect;
    this.sctbTvChoseAll = sctbTvChoseAll;
    this.sctbTvCurrentRange = sctbTvCurrentRange;
    this.sctbTvPayForChoose = sctbTvPayForChoose;
    this.sctbTvSelectedNum = sctbTvSelectedNum;
    this.sctbTvTitle = sctbTvTitle;
    this.sctbTvTotalNum = sctbTvTotalNum;
    this.sctbTvTotalPrice = sctbTvTotalPrice;
    this.sctbTvTotalText = sctbTvTotalText;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongChooseToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongChooseToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout, which bind needs,
    // while still letting parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_song_choose_to_buy, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongChooseToBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so when a lookup returns null and the code breaks
    // out, id still holds that view's ID for the error message below. Only the first missing view
    // is reported.
    missingId: {
      id = R.id.sctb_cb_choseAll;
      // The found view is cast to CheckBox; a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      CheckBox sctbCbChoseAll = rootView.findViewById(id);
      if (sctbCbChoseAll == null) {
        break missingId;
      }

      id = R.id.sctb_img_finish;
      ImageView sctbImgFinish = rootView.findViewById(id);
      if (sctbImgFinish == null) {
        break missingId;
      }

      id = R.id.sctb_rv_songSelect;
      RecyclerView sctbRvSongSelect = rootView.findViewById(id);
      if (sctbRvSongSelect == null) {
        break missingId;
      }

      id = R.id.sctb_tv_choseAll;
      TextView sctbTvChoseAll = rootView.findViewById(id);
      if (sctbTvChoseAll == null) {
        break missingId;
      }

      id = R.id.sctb_tv_currentRange;
      TextView sctbTvCurrentRange = rootView.findViewById(id);
      if (sctbTvCurrentRange == null) {
        break missingId;
      }

      id = R.id.sctb_tv_payForChoose;
      TextView sctbTvPayForChoose = rootView.findViewById(id);
      if (sctbTvPayForChoose == null) {
        break missingId;
      }

      id = R.id.sctb_tv_selectedNum;
      TextView sctbTvSelectedNum = rootView.findViewById(id);
      if (sctbTvSelectedNum == null) {
        break missingId;
      }

      id = R.id.sctb_tv_title;
      TextView sctbTvTitle = rootView.findViewById(id);
      if (sctbTvTitle == null) {
        break missingId;
      }

      id = R.id.sctb_tv_totalNum;
      TextView sctbTvTotalNum = rootView.findViewById(id);
      if (sctbTvTotalNum == null) {
        break missingId;
      }

      id = R.id.sctb_tv_total_price;
      TextView sctbTvTotalPrice = rootView.findViewById(id);
      if (sctbTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.sctb_tv_total_text;
      TextView sctbTvTotalText = rootView.findViewById(id);
      if (sctbTvTotalText == null) {
        break missingId;
      }

      // A plain View is requested here, so any view class carrying this ID is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and a root of another class throws
      // ClassCastException here.
      return new ActivitySongChooseToBuyBinding((ConstraintLayout) rootView, sctbCbChoseAll,
          sctbImgFinish, sctbRvSongSelect, sctbTvChoseAll, sctbTvCurrentRange, sctbTvPayForChoose,
          sctbTvSelectedNum, sctbTvTitle, sctbTvTotalNum, sctbTvTotalPrice, sctbTvTotalText, view,
          viewTop);
    }
    // Reached only after a break; for example, a tree without sctb_tv_title produces a message
    // ending in ":id/sctb_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
