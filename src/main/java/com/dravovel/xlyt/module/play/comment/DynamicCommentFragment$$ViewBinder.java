/*
 * Connects DynamicCommentFragment's listView field to the view with id listView in the inflated
 * layout, and clears it again on unbind.
 */
package com.dravovel.xlyt.module.play.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public class DynamicCommentFragment$$ViewBinder<T extends DynamicCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
