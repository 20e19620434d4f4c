/*
 * Connects the seven fields of a GiftGridViewAdapter.ViewHolder to the views of one grid item and
 * clears them again; the ButterKnife.bind call in the ViewHolder constructor reaches this bind.
 */
package com.dravovel.xlyt.module.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;

public class GiftGridViewAdapter$ViewHolder$$ViewBinder<T extends GiftGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each ID must exist in the item view, otherwise findRequiredView fails naming the field;
   * castView casts to the field's declared type, for example RelativeLayout for JFLayout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.JF_layout, "field 'JFLayout'");
    target.JFLayout = finder.castView(view, R.id.JF_layout, "field 'JFLayout'");
    view = finder.findRequiredView(source, R.id.money_txt, "field 'moneyTxt'");
    target.moneyTxt = finder.castView(view, R.id.money_txt, "field 'moneyTxt'");
    view = finder.findRequiredView(source, R.id.money_layout, "field 'moneyLayout'");
    target.moneyLayout = finder.castView(view, R.id.money_layout, "field 'moneyLayout'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
  }

  /**
   * Nulls each field bound above, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.img = null;
    target.nameTxt = null;
    target.text = null;
    target.JFLayout = null;
    target.moneyTxt = null;
    target.moneyLayout = null;
    target.itemLayout = null;
  }
}
