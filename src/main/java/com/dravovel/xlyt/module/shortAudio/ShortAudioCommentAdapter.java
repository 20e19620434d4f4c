/*
 * Binds comment rows for a list and handles what users do on them. Each row shows the name, a
 * round avatar, the text, a voice clip, an image grid, the time, and reply and praise counts, with
 * a different background for hot items. A tap opens a secondary reply screen, and a long press
 * opens a copy, delete and report menu. A praise tap changes the row at once, and sendPraise then
 * writes the server's result into the bean. Voice playback is handed to an IPlayVoice set by the
 * host. The adapter pauses the main player first, records that in a flag, and keeps the one
 * running row animation so it can stop it later.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.DeleteCommentBean;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.module.video.port.VerticalVideoSecondaryCommentActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShortAudioCommentAdapter extends YAdapter<ShortAudioCommentBean.ConBean>{

    /**
     * Host-supplied player for voice comments; when it is null, a voice tap still pauses the main
     * player and animates the row, but no clip is played.
     */
    private IPlayVoice iPlayVoice;
    /**
     * Host callback run after a delete succeeds, before the item leaves the list.
     */
    private IDeleteCommentSuc iDeleteCommentSuc;
    /**
     * Animation of the row whose voice clip was started last; only one is tracked, so starting
     * another row stops this one first.
     */
    private AnimationDrawable animPlayVoice;
    /**
     * True once a voice tap has paused the main player; the host reads it through
     * isbPauseByCommentListern and clears it through the setter.
     */
    private boolean bPauseByCommentListern =false;

    /**
     * Passes a null binder to the superclass and then installs the binder built here; type is
     * captured by every listener and sets the reply screen and the analytics item type.
     */
    public ShortAudioCommentAdapter(final Context context, int layout, final List<ShortAudioCommentBean.ConBean> dataList, final String providerId
            , boolean useFeedReport, final String type) {
        super(context, dataList, layout, null);
        ViewBind viewBind = new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, final ViewGroup parent, boolean isNewView) {
                // Row views are recycled: a new view gets a fresh ViewHolder stored as its tag,
                // and a reused one hides the grid, voice and text parts, so each bind shows only
                // what the current bean needs.
                ViewHolder viewHolder = null;
                if (isNewView) {
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                    viewHolder.photoGridView.setVisibility(View.GONE);
                    viewHolder.voiceLayout.setVisibility(View.GONE);
                    viewHolder.contentTv.setVisibility(View.GONE);
                }

                final ShortAudioCommentBean.ConBean bean = getList().get(position);
                viewHolder.nameTv.setText(bean.getDiscussantName());
                // Clears any compound drawables on the text view, so a recycled row keeps no icon
                // from an earlier binding.
                viewHolder.contentTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                //文本内容处理
                if (bean.getContentType() != null && "0".equals(bean.getContentType())) {
                    // For content type "0" the voice URL is re-encoded and written back into the
                    // bean, so later binds and the voice tap use the re-encoded form.
                    bean.setVoiceUrl(StringUtils.url2utf8(bean.getVoiceUrl()));

                } else if (bean.getContentType() != null && "1".equals(bean.getContentType()) || bean.getContentType() != null && "2".equals(bean.getContentType())) {


                } else if (bean.getContentType() != null && "3".equals(bean.getContentType())) {
                    viewHolder.contentTv.setVisibility(View.VISIBLE);
                    viewHolder.contentTv.setText(bean.getContent());
                } else {
                    // For any type not handled above, including a null type, the text is shown
                    // only when it is non-empty.
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        viewHolder.contentTv.setVisibility(View.VISIBLE);
                        viewHolder.contentTv.setText(bean.getContent());
                    } else {
                        viewHolder.contentTv.setVisibility(View.GONE);
                    }
                }

                // The listeners capture position at bind time; after a deletion,
                // notifyDataSetChanged re-binds the rows, so their positions stay current.
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        openMenuDialog(context, position, type);
                        return true;
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens a reply screen only for a comment where isUserComment is
                        // false, and only for type "34" or "10"; each screen gets the comment id
                        // and its correlate id.
                        if (!bean.isUserComment()) {
                            if ("34".equals(type)) {
                                Intent secondaryComment = new Intent(context, SecondaryCommentActivity.class);
                                secondaryComment.putExtra("replyCommentId", bean.getId());
                                secondaryComment.putExtra("correlateId", bean.getCorrelateId());
                                context.startActivity(secondaryComment);
                            } else if ("10".equals(type)) {//短视频次级回复
                                Intent secondaryComment = new Intent(context, VerticalVideoSecondaryCommentActivity.class);
                                secondaryComment.putExtra("replyCommentId", bean.getId());
                                secondaryComment.putExtra("correlateId", bean.getCorrelateId());
                                context.startActivity(secondaryComment);
                            }
                        }
                    }
                });
                // Loads the avatar as a 30×30 circle, with the default head icon as placeholder.
                YPic.with(context).into(viewHolder.headImg)
                        .resize(30, 30)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .shape(YPic.Shape.CIRCLE)
                        .load(bean.getDiscussantIcon());

                // Rows with an ishot value of 1 get the highlight background; all others are reset
                // to white, which also clears the colour on recycled views.
                if (bean.getIshot() == 1) {
                    viewHolder.bgLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_short_audio));
                } else {
                    viewHolder.bgLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                //评论数、点赞数展示
                if (bean.getDetailsCount() == 0) {
                    // A count of zero shows an empty label instead of "0"; the praise count
                    // follows the same rule.
                    viewHolder.replyNumTv.setText("");
                } else {
                    viewHolder.replyNumTv.setText(String.valueOf(bean.getDetailsCount()));
                }
                if (bean.getPraiseCount() == 0) {
                    viewHolder.priseNumTv.setText("");
                } else {
                    viewHolder.priseNumTv.setText(String.valueOf(bean.getPraiseCount()));
                }
                // Picks the selected or grey praise icon from isPraise and scales its bounds to
                // two thirds of its intrinsic size with integer division, so a 48×48 icon gets
                // 32×32 bounds.
                if (1 == bean.getIsPraise()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                    viewHolder.priseIv.setImageDrawable(drawable);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                    viewHolder.priseIv.setImageDrawable(drawable);
                }
                // Final copy of the holder, so the click listeners below can reach this row's
                // views.
                final ViewHolder holder = viewHolder;
                viewHolder.priseLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on a comment where isUserComment is true do nothing, and a user
                        // with no app user id is sent to login instead.
                        if (bean.isUserComment()) {
                            return;
                        }
                        if (UserInfo.getBase().getAppUserId() == null) {
                            JumpUtil.jumpLogin(context);
                        } else {
                            //点赞先直接修改显示数值，再调接口
                            if (bean.getIsPraise() == 0) {
                                // The click changes only the views, never the bean. From count 5
                                // and not praised it shows 6; from praised with count 1 it shows
                                // an empty label, because 1 − 1 is 0.
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                                holder.priseIv.setImageDrawable(drawable);
                                holder.priseNumTv.setText(String.valueOf(bean.getPraiseCount() + 1));
                            } else {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                                holder.priseIv.setImageDrawable(drawable);
                                if ((bean.getPraiseCount() - 1) == 0) {
                                    holder.priseNumTv.setText("");
                                } else {
                                    holder.priseNumTv.setText(String.valueOf(bean.getPraiseCount() - 1));
                                }
                            }
                            // The server reply then sets isPraise and the count in the bean and
                            // re-binds, which replaces the values shown here.
                            sendPraise(context, position, type);
                        }
                    }
                });

                // The voice part is shown only when the bean has a voice URL; the label is the
                // duration followed by a double quote, so 12 shows as 12".
                if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
                    viewHolder.voiceLayout.setVisibility(View.VISIBLE);
                    viewHolder.voiceTxt.setText(bean.getVoiceDuration() + "\"");
                    //播放语音
                    viewHolder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts a VideoEvent with code 302. If the player service reports
                            // state 1, the main player is paused and the flag is set. The clip is
                            // then handed to iPlayVoice.
                            VideoEvent vEvent = new VideoEvent();
                            vEvent.setEvent(302);
                            EventBus.getDefault().post(vEvent);
                            if (XlPlayerService.instance != null && XlPlayerService.instance.getState()==PlayerConstant.PLAY_STATUS_ON) {
                                MyPlayer.getInstance(context).mPause();
                                bPauseByCommentListern = true;
                            }
                            YLog.i("==voiceUrl==" + bean.getVoiceUrl());
                            if (iPlayVoice != null) {
                                iPlayVoice.play(bean.getVoiceUrl());
                            }
                            // Stops the previous row's animation before taking this row's one;
                            // voiceImg's drawable must be an AnimationDrawable, or the cast fails.
                            stopPlayVoiceAnim();
                            animPlayVoice = (AnimationDrawable) holder.voiceImg.getDrawable();
                            animPlayVoice.start();
                        }
                    });
                } else {
                    viewHolder.voiceLayout.setVisibility(View.GONE);
                }
                viewHolder.timeTv.setText(TimerUtils.getFormatTime(bean.getCreateTime()));

                //九宫格图片
                if (bean.getImgList() != null) {
                    // The grid is shown only when there is an image list. Touches on empty grid
                    // cells return false, so they reach the parent row, and a long press on an
                    // image opens the same menu as the row.
                    viewHolder.photoGridView.setVisibility(View.VISIBLE);
                    viewHolder.photoGridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                        @Override
                        public boolean onTouchInvalidPosition(int motionEvent) { // 这里我们让这个点击继续向父级传递这个事件
                            return false;
                        }
                    });
                    PicGridAdapter imageGridAdapter = new PicGridAdapter(context, bean.getImgList());
                    viewHolder.photoGridView.setAdapter(imageGridAdapter);
                    viewHolder.photoGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> gridView, View view, int itemPosition, long id) {
                            openMenuDialog(context, position, type);
                            return true;
                        }
                    });
                }
            }
        };
        setBinder(viewBind);
    }

    /**
     * Takes the caller's binder but always inflates short_audio_comment_item, whatever layout is
     * passed.
     */
    public ShortAudioCommentAdapter(Context context, List<ShortAudioCommentBean.ConBean> dataList, int layout,
            ViewBind viewBind) {
        super(context, dataList, R.layout.short_audio_comment_item, viewBind);
    }

    /**
     * 长按菜单选择
     */
    public void openMenuDialog(final Context context, final int position, final String type) {
        // The menu opens only if copy or delete applies; with neither, the method returns and no
        // dialog is shown.
        final ShortAudioCommentBean.ConBean comment = getList().get(position);
        boolean canCopy = !TextUtils.isEmpty(comment.getContent()); // 内容可复制
        // 内容可删除
        boolean isDeleted = UserInfo.canDelete(comment.getDiscussantId(), "0") &&
                !"5".equals(comment.getContentType());
        // Delete is offered when UserInfo.canDelete allows the discussant id, and never for
        // content type "5"; copy needs non-empty content.
        if (!canCopy && !isDeleted) {
            return;
        }
        CommentMenuDialog dialog = new CommentMenuDialog(context, canCopy, isDeleted, new CommentMenuDialog.OptionSelectListener() {
            @Override
            public void onCopy() {
                CommentMenuDialog.copy(context, comment.getContent());
            }

            @Override
            public void onDelete() {
                deleteComment(context, position, type);
            }

            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context, new SystemDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                         // 举报评论上报
                            ShortAudioCommentBean.ConBean cb = getList().get(position);
                            // The report fetches the comment again by position when the user
                            // submits. It records item type 4 and the discussant as
                            // target_user_id. An empty id is sent as 0, and any other id must
                            // parse as a long.
                            ReportActionEntity rae = new ReportActionEntity();
                            rae.setAction_type(ReportActionType.COMMENT_REPORT.getValue());
                            rae.setOrigin_item_id(StringUtils.isEmpty(cb.getId()) ? 0 : Long.parseLong(cb.getId()));
                            rae.setItem_type(4);
                            if (rae.getItem_type() != 0) {
                                HashMap<String, Object> extra = new HashMap<>();
                                extra.put("target_user_id", cb.getDiscussantId());
                                rae.setExtra(extra);
                                NewBlueRecord.action(rae);
                            }
                    }
                });
            }
        });
        dialog.open();
    }

    /**
     * 提示删除评论弹窗
     */
    private void deleteComment(final Context context, final int position, final String type) {
        DialogShow.dialogShow(context, context.getString(R.string.comment_confirm_delete), "",
                context.getString(R.string.confirm_delete_btn), context.getString(R.string.confirm_cancel_btn),
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // The comment is fetched by position only after the user confirms, and its
                        // id is sent to removeReply with the anchor user id and this list's type.
                        final ShortAudioCommentBean.ConBean comment = getList().get(position);
                        new CommentApi().removeReply(context, String.valueOf(comment.getId()), "1",
                                UserInfo.getAnchorpersonUserId(), type,
                                new AppCallBack<DeleteCommentBean>(context) {
                                    @Override
                                    public void onResultOk(DeleteCommentBean baseBean) {
                                        super.onResultOk(baseBean);
                                        // The comment is looked up where it stands now, which an
                                        // earlier delete may have moved. The host callback runs
                                        // before the removal, so the position it receives still
                                        // points at the deleted item.
                                        final int index = getList().indexOf(comment);
                                        if (index >= 0) {
                                            if (iDeleteCommentSuc != null) {
                                                iDeleteCommentSuc.onSucess(index, false);
                                            }
                                            // Removes the item and re-binds the list, so the other
                                            // rows' captured positions shift down to match.
                                            getList().remove(index);
                                            notifyDataSetChanged();
                                        }
                                        // Only type "10" posts a count update carrying the
                                        // server's new total.
                                        if ("10".equals(type)){
                                            CommentNumUpdateEvent cne = new CommentNumUpdateEvent();
                                            cne.setAction(1);
                                            cne.setCommentType(type);
                                            cne.setVideoShowType(1);
                                            cne.setTotalCount(baseBean.getTotalCount());
                                            EventBus.getDefault().post(cne);
                                        }
                                          // 评论删除事件上报
                                           ReportActionEntity rae = new ReportActionEntity();
                                           // The item type comes from the list type: "9" or "10" →
                                           // 2, "1" → 1, "3" or "34" → 4, "8" → 5. Any other type
                                           // sets none, and the check below records only a
                                           // non-zero item type.
                                           rae.setAction_type(ReportActionType.DELETE_COMMENT.getValue());
                                           rae.setOrigin_item_id(StringUtils.isEmpty(comment.getId()) ? 0 : Long.parseLong(comment.getId()));
                                           if ("9".equals(type) || "10".equals(type)){
                                           rae.setItem_type(2);
                                            } else if ("1".equals(type)){
                                           rae.setItem_type(1);
                                           }else if ("3".equals(type) || "34".equals(type)){
                                           rae.setItem_type(4);
                                           }else if ("8".equals(type)){
                                            rae.setItem_type(5);
                                           }
                                            if (rae.getItem_type() != 0) {
                                                NewBlueRecord.action(rae);
                                            }
                                    }

                                    @Override
                                    public void onResultError(DeleteCommentBean baseBean) {
                                        super.onResultError(baseBean);
                                        // On failure the item stays in the list, and the server's
                                        // description is shown as a toast.
                                        YToast.shortToast(context,baseBean.getDes());
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Sends the praise toggle for the comment at position, with the comment id, the provider code
     * and its correlate id. The server reply is the only source of the final state held in the
     * bean.
     */
    private void sendPraise(final Context context, final int position, final String type) {
        final ShortAudioCommentBean.ConBean praiseConBean = getList().get(position);
        new CommentApi().sendPraise(context, praiseConBean.getId(), "0",
                HttpClentLinkNet.providerCode, praiseConBean.getCorrelateId(), "", new AppCallBack<PraiseBean>(context) {
                    @Override
                    public void onResultOk(PraiseBean baseBean) {
                        super.onResultOk(baseBean);
                        // Tag 1 marks the comment as praised and tag −1 as not praised; any other
                        // tag leaves isPraise as it was. The count is always replaced by the
                        // server's sum.
                        if (baseBean.getTag() == 1) {
                            getList().get(position).setIsPraise(1);
                        } else if (baseBean.getTag() == -1) {
                            getList().get(position).setIsPraise(0);
                        }
                        ShortAudioCommentBean.ConBean data = getList().get(position);
                        data.setPraiseCount(baseBean.getSum());
                        notifyDataSetChanged();
                        // 评论点赞上报
                            ReportActionEntity rae = new ReportActionEntity();
                            // The like record uses the correlate id, not the comment id, as its
                            // origin. Its item type is 4 for "34" and 2 for "10", and other types
                            // record nothing. action_status is "1" only when the tag is 1.
                            rae.setAction_type(ReportActionType.COMMENT_LIKE.getValue());
                            rae.setOrigin_item_id(StringUtils.isEmpty(praiseConBean.getCorrelateId()) ? 0 : Long.parseLong(praiseConBean.getCorrelateId()));
                            if ("34".equals(type)) {
                                rae.setItem_type(4);
                            } else if ("10".equals(type)) {
                                rae.setItem_type(2);
                            }
                            Map<String, Object> extra = new HashMap<>();
                            extra.put("action_status", baseBean.getTag() == 1 ? "1" : "0");
                            rae.setExtra(extra);
                            if (rae.getItem_type() != 0) {
                                NewBlueRecord.action(rae);
                            }
                    }

                    @Override
                    public void onResultError(PraiseBean baseBean) {
                        super.onResultError(baseBean);
                        YToast.shortToast(context,baseBean.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // On an empty reply only a re-bind happens. The bean was never changed by
                        // the click, so the row goes back to its earlier icon and count.
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Must be set before users tap voice rows, or taps play nothing.
     */
    public void setiPlayVoice(IPlayVoice iPlayVoice) {
        this.iPlayVoice = iPlayVoice;
    }

    public void setiDeleteCommentSuc(IDeleteCommentSuc iDeleteCommentSuc) {
        this.iDeleteCommentSuc = iDeleteCommentSuc;
    }

    class ViewHolder {

        TextView nameTv;
        ImageView headImg;
        RichText contentTv;
        AtMostGridView photoGridView;
        TextView voiceTxt;
        ImageView voiceImg;
        RelativeLayout voiceLayout;
        TextView timeTv;
        TextView replyTv;
        TextView priseNumTv;
        TextView replyNumTv;
        LinearLayout priseLL;
        ImageView priseIv;
        LinearLayout replyLL;
        RelativeLayout bgLayout;

        /**
         * Looks up every child view once, when the row is first inflated; replyLL and replyTv are
         * looked up but never used by the binder.
         */
        ViewHolder(View view) {
            headImg = view.findViewById(R.id.head_img);
            nameTv = view.findViewById(R.id.name_tv);
            priseLL = view.findViewById(R.id.prise_ll);
            priseIv = view.findViewById(R.id.prise_iv);
            priseNumTv = view.findViewById(R.id.prise_num_tv);
            contentTv = view.findViewById(R.id.content_tv);
            photoGridView = view.findViewById(R.id.photo_gridview);
            voiceTxt = view.findViewById(R.id.voice_txt);
            voiceImg = view.findViewById(R.id.voice_img);
            voiceLayout = view.findViewById(R.id.voice_layout);
            timeTv = view.findViewById(R.id.time_tv);
            replyLL = view.findViewById(R.id.reply_ll);
            replyTv = view.findViewById(R.id.reply_tv);
            replyNumTv = view.findViewById(R.id.reply_num_tv);
            bgLayout = view.findViewById(R.id.comment_item_rl);
        }
    }

    /**
     * Implemented by the host to play a voice comment's URL.
     */
    public interface IPlayVoice {
        void play(String voiceUrl);
    }

    /**
     * Receives the position of the deleted item; this adapter always passes false for the second
     * argument.
     */
    public interface IDeleteCommentSuc {
        void onSucess(int position, boolean deleteMainCommentItem);
    }

    public boolean isbPauseByCommentListern() {
        return bPauseByCommentListern;
    }

    /**
     * Besides storing the flag, this setter always stops the current row animation, whichever
     * value is passed.
     */
    public void setbPauseByCommentListern(boolean bPauseByCommentListern) {
        this.bPauseByCommentListern = bPauseByCommentListern;

        stopPlayVoiceAnim();
    }


    /**
     * Stops the tracked animation and shows its first frame, so the icon returns to its idle look;
     * it does nothing if no clip was started.
     */
    public void stopPlayVoiceAnim() {
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }
}
