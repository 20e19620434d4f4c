/*
 * Binds and releases the four row widgets of RecordAdapter.ViewHolder for ButterKnife. bind looks
 * up logo_img, name_txt, content_txt and date_txt in the given source and casts each view into the
 * matching field. findRequiredView fails with an error that names the field if an id is missing
 * from the row layout. unbind sets all four fields back to null, so the holder no longer
 * references the row's views.
 */
package com.dravovel.xlyt.module.user.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends RecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.logo_img, "field 'logoImg'");
    target.logoImg = finder.castView(view, R.id.logo_img, "field 'logoImg'");
    view = (View) finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    view = (View) finder.findRequiredView(source, R.id.content_txt, "field 'contentTxt'");
    target.contentTxt = finder.castView(view, R.id.content_txt, "field 'contentTxt'");
    view = (View) finder.findRequiredView(source, R.id.date_txt, "field 'dateTxt'");
    target.dateTxt = finder.castView(view, R.id.date_txt, "field 'dateTxt'");
  }

  @Override
  public void unbind(T target) {
    target.logoImg = null;
    target.nameTxt = null;
    target.contentTxt = null;
    target.dateTxt = null;
  }
}
