/*
 * Connects GiftFragment's view fields to the views in its layout and clears them again. bind looks
 * up each of the nine IDs in source, casts the view to the field's type and stores it on the
 * target; unbind sets the same nine fields back to null.
 */
package com.dravovel.xlyt.module.gift;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;

public class GiftFragment$$ViewBinder<T extends GiftFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an ID is missing from source, so
   * once bind returns every field holds a view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.dot_layout, "field 'dotLayout'");
    target.dotLayout = finder.castView(view, R.id.dot_layout, "field 'dotLayout'");
    view = finder.findRequiredView(source, R.id.score_txt, "field 'scoreTxt'");
    target.scoreTxt = finder.castView(view, R.id.score_txt, "field 'scoreTxt'");
    view = finder.findRequiredView(source, R.id.min_txt, "field 'minTxt'");
    target.minTxt = finder.castView(view, R.id.min_txt, "field 'minTxt'");
    view = finder.findRequiredView(source, R.id.num_edt, "field 'numEdt'");
    target.numEdt = finder.castView(view, R.id.num_edt, "field 'numEdt'");
    view = finder.findRequiredView(source, R.id.plus_txt, "field 'plusTxt'");
    target.plusTxt = finder.castView(view, R.id.plus_txt, "field 'plusTxt'");
    view = finder.findRequiredView(source, R.id.num_layout, "field 'numLayout'");
    target.numLayout = finder.castView(view, R.id.num_layout, "field 'numLayout'");
    view = finder.findRequiredView(source, R.id.send_btn, "field 'sendBtn'");
    target.sendBtn = finder.castView(view, R.id.send_btn, "field 'sendBtn'");
    view = finder.findRequiredView(source, R.id.score_label_txt, "field 'scoreLabelTxt'");
    target.scoreLabelTxt = finder.castView(view, R.id.score_label_txt, "field 'scoreLabelTxt'");
  }

  /**
   * Reached from ButterKnife.unbind in GiftFragment.onDestroyView; the null viewpager left here is
   * what GiftFragment's list callback checks before touching views.
   */
  @Override
  public void unbind(T target) {
    target.viewpager = null;
    target.dotLayout = null;
    target.scoreTxt = null;
    target.minTxt = null;
    target.numEdt = null;
    target.plusTxt = null;
    target.numLayout = null;
    target.sendBtn = null;
    target.scoreLabelTxt = null;
  }
}
