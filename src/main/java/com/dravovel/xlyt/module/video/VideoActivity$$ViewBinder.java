/*
 * Connects a VideoActivity's view fields to the views of its inflated layout and later clears them
 * again. bind looks up each field's view by resource id through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target; unbind sets the same fields back to
 * null. The quoted strings only name the field in the Finder's error messages. The ids and field
 * names are written out literally here, so renaming a field or changing its id or type in
 * VideoActivity needs the matching lines changed too.
 */
package com.dravovel.xlyt.module.video;

import android.view.View;

import butterknife.ButterKnife;

import com.dravovel.xlyt.R;

/**
 * T is bound to VideoActivity, so every field written below must exist and be visible from this
 * package.
 */
public class VideoActivity$$ViewBinder<T extends com.dravovel.xlyt.module.video.VideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * In VideoActivity.LoadFram, ButterKnife.bind(this) makes the activity both target and source.
   * Lookups run in the order written, and findRequiredView throws for a missing id, so one absent
   * view stops binding and leaves the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_area_layout, "field 'videoAreaLayout'");
    // castView fails with the quoted description when the found view is not of the field's
    // declared type, so a layout change to a different widget class shows up here at bind time.
    target.videoAreaLayout = finder.castView(view, R.id.video_area_layout, "field 'videoAreaLayout'");
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'commentTxt'");
    target.commentTxt = finder.castView(view, R.id.comment_txt, "field 'commentTxt'");
    view = finder.findRequiredView(source, R.id.more_txt, "field 'moreTxt'");
    target.moreTxt = finder.castView(view, R.id.more_txt, "field 'moreTxt'");
    view = finder.findRequiredView(source, R.id.live_user_count_txt, "field 'liveUserCountTxt'");
    target.liveUserCountTxt = finder.castView(view, R.id.live_user_count_txt, "field 'liveUserCountTxt'");
    view = finder.findRequiredView(source, R.id.live_info_layout, "field 'liveInfoLayout'");
    target.liveInfoLayout = finder.castView(view, R.id.live_info_layout, "field 'liveInfoLayout'");
    view = finder.findRequiredView(source, R.id.line_left_img, "field 'lineLeftImg'");
    target.lineLeftImg = finder.castView(view, R.id.line_left_img, "field 'lineLeftImg'");
    view = finder.findRequiredView(source, R.id.line_right_img, "field 'lineRightImg'");
    target.lineRightImg = finder.castView(view, R.id.line_right_img, "field 'lineRightImg'");
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'voiceImg'");
    target.voiceImg = finder.castView(view, R.id.iv_voice, "field 'voiceImg'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'picImg'");
    target.picImg = finder.castView(view, R.id.iv_pic, "field 'picImg'");
    view = finder.findRequiredView(source, R.id.iv_text, "field 'commentBtn'");
    // iv_text is stored in commentBtn, a Button, so the layout must keep a Button-compatible view
    // under that id.
    target.commentBtn = finder.castView(view, R.id.iv_text, "field 'commentBtn'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'commentEdt'");
    target.commentEdt = finder.castView(view, R.id.et_input, "field 'commentEdt'");
    view = finder.findRequiredView(source, R.id.view_input, "field 'viewInput'");
    // No castView is needed here because viewInput is declared as a plain View.
    target.viewInput = view;
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.cover_img, "field 'coverImg'");
    target.coverImg = finder.castView(view, R.id.cover_img, "field 'coverImg'");
    view = finder.findRequiredView(source, R.id.video_comment_count, "field 'video_comment_count'");
    target.video_comment_count = finder.castView(view, R.id.video_comment_count, "field 'video_comment_count'");
    view = finder.findRequiredView(source, R.id.input_edittext_send, "field 'input_edittext_send'");
    target.input_edittext_send = finder.castView(view, R.id.input_edittext_send, "field 'input_edittext_send'");
    view = finder.findRequiredView(source, R.id.iv_host, "field 'ivHost'");
    target.ivHost = finder.castView(view, R.id.iv_host, "field 'ivHost'");
    view = finder.findRequiredView(source, R.id.tv_host_name, "field 'tvHostNmme'");
    target.tvHostNmme = finder.castView(view, R.id.tv_host_name, "field 'tvHostNmme'");
    view = finder.findRequiredView(source, R.id.iv_reward, "field 'ivReward'");
    target.ivReward = finder.castView(view, R.id.iv_reward, "field 'ivReward'");
    view = finder.findRequiredView(source, R.id.tv_reward_jf, "field 'tvRewardJf'");
    target.tvRewardJf = finder.castView(view, R.id.tv_reward_jf, "field 'tvRewardJf'");
    view = finder.findRequiredView(source, R.id.tv_reward_jf_num, "field 'tvRewardJfNum'");
    target.tvRewardJfNum = finder.castView(view, R.id.tv_reward_jf_num, "field 'tvRewardJfNum'");
    view = finder.findRequiredView(source, R.id.tv_reward_rmb, "field 'tvRewardRmb'");
    target.tvRewardRmb = finder.castView(view, R.id.tv_reward_rmb, "field 'tvRewardRmb'");
    view = finder.findRequiredView(source, R.id.tv_reward_rmb_num, "field 'tvRewardRmbNum'");
    target.tvRewardRmbNum = finder.castView(view, R.id.tv_reward_rmb_num, "field 'tvRewardRmbNum'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding the views; after this call the
   * fields must be bound again before any use.
   */
  @Override public void unbind(T target) {
    target.videoAreaLayout = null;
    target.commentTxt = null;
    target.moreTxt = null;
    target.liveUserCountTxt = null;
    target.liveInfoLayout = null;
    target.lineLeftImg = null;
    target.lineRightImg = null;
    target.voiceImg = null;
    target.picImg = null;
    target.commentBtn = null;
    target.commentEdt = null;
    target.viewInput = null;
    target.ptrLayout = null;
    target.scrollView = null;
    target.inputLayout = null;
    target.coverImg = null;
    target.video_comment_count = null;
    target.input_edittext_send = null;
    target.ivHost = null;
    target.tvHostNmme = null;
    target.ivReward = null;
    target.tvRewardJf = null;
    target.tvRewardJfNum = null;
    target.tvRewardRmb = null;
    target.tvRewardRmbNum = null;
  }
}
