/*
 * Wires the twenty views of the comment detail layout into the activity's fields and later clears
 * them. bind looks up each view by its resource id through the finder and casts it to the type of
 * the matching field. unbind sets every one of those fields back to null, so the activity keeps no
 * view references once it is unbound.
 */
package com.dravovel.xlyt.module.play.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Generic over any subclass of CommentDetailActivity, so a subclass with the same fields can reuse
 * this binder; it writes the fields directly, which needs them to be at least package-visible.
 */
public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each view is cast into its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails at once with a message built from the quoted field description when
    // the id is missing from the layout, so a layout without any of these ids breaks binding
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    // castView converts the found view to the declared field type, so an id whose view has a
    // different class fails here and not at first use.
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.logo_img, "field 'logoImg'");
    target.logoImg = finder.castView(view, R.id.logo_img, "field 'logoImg'");
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'commentTxt'");
    target.commentTxt = finder.castView(view, R.id.comment_txt, "field 'commentTxt'");
    view = finder.findRequiredView(source, R.id.content_txt, "field 'contentTxt'");
    target.contentTxt = finder.castView(view, R.id.content_txt, "field 'contentTxt'");
    view = finder.findRequiredView(source, R.id.photo_gridview, "field 'photoGridview'");
    target.photoGridview = finder.castView(view, R.id.photo_gridview, "field 'photoGridview'");
    view = finder.findRequiredView(source, R.id.voice_txt, "field 'voiceTxt'");
    target.voiceTxt = finder.castView(view, R.id.voice_txt, "field 'voiceTxt'");
    view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.delete_txt, "field 'deleteTxt'");
    target.deleteTxt = finder.castView(view, R.id.delete_txt, "field 'deleteTxt'");
    view = finder.findRequiredView(source, R.id.comment_listView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.comment_listView, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.more_txt, "field 'moreTxt'");
    target.moreTxt = finder.castView(view, R.id.more_txt, "field 'moreTxt'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The scroll view bound here is also the view the pull-to-refresh handler checks when deciding
    // whether it may pull.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The pull-to-refresh container is bound like any other view; the activity sets its handler
    // only after binding has finished.
    view = finder.findRequiredView(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.ptr_frame_layout, "field 'ptrFrameLayout'");
    view = finder.findRequiredView(source, R.id.reply_edt, "field 'replyEdt'");
    target.replyEdt = finder.castView(view, R.id.reply_edt, "field 'replyEdt'");
    view = finder.findRequiredView(source, R.id.this_comment_txt, "field 'thisCommentTxt'");
    target.thisCommentTxt = finder.castView(view, R.id.this_comment_txt, "field 'thisCommentTxt'");
    view = finder.findRequiredView(source, R.id.this_good_txt, "field 'thisGoodTxt'");
    target.thisGoodTxt = finder.castView(view, R.id.this_good_txt, "field 'thisGoodTxt'");
    view = finder.findRequiredView(source, R.id.good_txt, "field 'goodTxt'");
    target.goodTxt = finder.castView(view, R.id.good_txt, "field 'goodTxt'");
    view = finder.findRequiredView(source, R.id.send_txt, "field 'sendTxt'");
    target.sendTxt = finder.castView(view, R.id.send_txt, "field 'sendTxt'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  /**
   * Clears exactly the twenty fields filled in bind, in the same order; a field added to bind
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.nameTxt = null;
    target.logoImg = null;
    target.commentTxt = null;
    target.contentTxt = null;
    target.photoGridview = null;
    target.voiceTxt = null;
    target.timeTxt = null;
    target.deleteTxt = null;
    target.commentListView = null;
    target.moreTxt = null;
    target.listView = null;
    target.scrollView = null;
    target.ptrFrameLayout = null;
    target.replyEdt = null;
    target.thisCommentTxt = null;
    target.thisGoodTxt = null;
    target.goodTxt = null;
    target.sendTxt = null;
    target.contentLayout = null;
  }
}
