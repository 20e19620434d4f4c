/*
 * Binds RecordListActivity's listView and emptyTxt fields from the layout through ButterKnife's
 * finder, failing with the field name if either id is missing. unbind sets both fields back to
 * null, so the activity keeps no references to those views afterwards.
 */
package com.dravovel.xlyt.module.user.record;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;

public class RecordListActivity$$ViewBinder<T extends RecordListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.empty_txt, "field 'emptyTxt'");
    target.emptyTxt = finder.castView(view, R.id.empty_txt, "field 'emptyTxt'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.emptyTxt = null;
  }
}
