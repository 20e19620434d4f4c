/*
 * Fills the five view fields of a ChoicenessDoubleGridAdapter.ViewHolder from a row view. bind
 * looks up each id as a required view, so a missing id fails with a message naming the field, then
 * casts it into the matching holder field. unbind clears the same five fields. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's class name plus "$$ViewBinder", so the
 * two names must stay in step.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

//适配器ViewHolder的ViewBinder
public class ChoicenessDoubleGridAdapter$ViewHolder$$ViewBinder<T extends ChoicenessDoubleGridAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.pic_img, "field 'picImg'");
        target.picImg = finder.castView(view, R.id.pic_img, "field 'picImg'");
        view = (View) finder.findRequiredView(source, R.id.play_img, "field 'playImg'");
        target.playImg = finder.castView(view, R.id.play_img, "field 'playImg'");
        view = (View) finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
        view = (View) finder.findRequiredView(source, R.id.content_txt, "field 'contentTxt'");
        target.contentTxt = finder.castView(view, R.id.content_txt, "field 'contentTxt'");
        view = (View) finder.findRequiredView(source, R.id.txt_duration, "field 'durationTxt'");
        target.durationTxt = finder.castView(view, R.id.txt_duration, "field 'durationTxt'");
    }

    @Override
    public void unbind(T target) {
        // Drops the references so the holder no longer keeps the row's views reachable after
        // unbinding.
        target.picImg = null;
        target.playImg = null;
        target.titleTxt = null;
        target.contentTxt = null;
        target.durationTxt = null;
    }
}
