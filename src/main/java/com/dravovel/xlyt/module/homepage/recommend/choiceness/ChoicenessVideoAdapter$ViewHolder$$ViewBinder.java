/*
 * Wires the five views of a ChoicenessVideoAdapter row into its ViewHolder fields and clears them
 * again; ButterKnife.bind in the holder's constructor finds this binder by its class name.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public class ChoicenessVideoAdapter$ViewHolder$$ViewBinder<T extends ChoicenessVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when R.id.video_img is missing from the row layout, naming the field
    // in its message, and castView then checks that the view has the field's type.
    view = (View) finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = (YImageView) finder.castView(view, R.id.video_img, "field 'videoImg'");
    view = (View) finder.findRequiredView(source, R.id.state_txt, "field 'stateTxt'");
    target.stateTxt = (TextView) finder.castView(view, R.id.state_txt, "field 'stateTxt'");
    view = (View) finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.num_txt, "field 'numTxt'");
    target.numTxt = (TextView) finder.castView(view, R.id.num_txt, "field 'numTxt'");
    view = (View) finder.findRequiredView(source, R.id.content_txt, "field 'contentTxt'");
    target.contentTxt = (TextView) finder.castView(view, R.id.content_txt, "field 'contentTxt'");
  }

  /**
   * Nulls every bound field so the holder keeps no references to the row's views after
   * ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.videoImg = null;
    target.stateTxt = null;
    target.titleTxt = null;
    target.numTxt = null;
    target.contentTxt = null;
  }
}
