/*
 * Binds a list of CommentBean.ConBean rows into comment views, each showing author, time, text or
 * special content, a voice clip, a picture grid, nested replies and like, reply and pin controls.
 * The constructor installs a ViewBind that reuses a ViewHolder per row and attaches click handlers
 * that lead into the private network helpers: sendPraise, sendCommentTop then
 * sendCommentTopOrCancel, and openMenuDialog then deleteComment. These helpers change getList()
 * and call notifyDataSetChanged on success. Voice playback is delegated to a host-supplied
 * IPlayVoice, while the adapter tracks the running animation and whether it paused the main
 * player. fromType picks a styling variant, and both 1 and 2 force commentType to "8".
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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
import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.CommentRewordBean;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for top-level comments; the per-row work lives in the anonymous ViewBind created by the
 * full constructor.
 */
public class CommentAdapter extends YAdapter<CommentBean.ConBean> {

    /**
     * Flag value passed to configCommentTop to pin a comment; COMMENT_TOP_CANCEL is passed to
     * unpin and also selects the unpin wording in sendCommentTop's confirmation dialog.
     */
    private static final String COMMENT_TOP = "1";
    private static final String COMMENT_TOP_CANCEL = "0";

    /**
     * Detail count of the row most recently bound, or the sum last reported by a ReplyAdapter
     * callback; each bind overwrites it, so it holds no lasting per-row value.
     */
    private int secondNum = 0;
    /**
     * Enables the pin/unpin toggle on every row and, together with anchorCanDelete, deletion
     * inside nested replies; notifyDataSetChanged(boolean) can change it after construction.
     */
    private boolean isAnchor;
    /**
     * When true, openMenuDialog offers delete on every comment, whatever UserInfo.canDelete
     * returns.
     */
    private boolean anchorCanDelete = false;
    /**
     * Set to true when tapping a voice clip paused the main player (service state 1); the host
     * reads it through isbPauseByCommentListern and clears it with the setter, which also stops
     * the clip animation.
     */
    private boolean bPauseByCommentListern = false;

    /**
     * Host callback that plays a clip URL; while it is null, a tap still pauses the player and
     * starts the animation, but nothing is played.
     */
    private IPlayVoice iPlayVoice;
    /**
     * Animation of the last tapped voice row; it is stopped before a new one starts, so at most
     * one row animates at a time.
     */
    private AnimationDrawable animPlayVoice;
    private IDeleteCommentSuc iDeleteCommentSuc;
    /**
     * Recomputed on every bind from fromType and the constructor's type, so it stays null until
     * the first row is bound; it is then used by sendPraise and by the "more" intent.
     */
    private String commentType;
    private int fromType;


    /**
     * Uses the default item_comment layout, fromType 0 and no anchor-wide delete right.
     */
    public CommentAdapter(Context context, List<CommentBean.ConBean> list, final String userId, boolean isAnchor, String type) {
        this(context, R.layout.item_comment, 0, list, userId, isAnchor, type, false);
    }


    /**
     * Same as the short constructor, but lets the caller grant anchorCanDelete.
     */
    public CommentAdapter(Context context, List<CommentBean.ConBean> list, final String userId, boolean isAnchor, String type, boolean anchorCanDelete) {
        this(context, R.layout.item_comment, 0, list, userId, isAnchor, type, anchorCanDelete);
    }

    /**
     * Full constructor: layoutId picks the row layout, and fromType picks the styling variant (1
     * for white translucent text, 2 for larger avatars and the full-width picture grid). The
     * binder is attached afterwards through setBinder.
     */
    public CommentAdapter(final Context context, int layoutId, int fromType, List<CommentBean.ConBean> list, final String userId, boolean isAnchor, final String type, boolean anchorCanDelete) {
        super(context, list, layoutId, null);
        this.anchorCanDelete=anchorCanDelete;
        this.isAnchor = isAnchor;
        this.fromType = fromType;
        this.setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean isNewView) {
                final ViewHolder holder;
                // A new view gets a fresh holder stored as its tag; a recycled view reuses its
                // tag.
                if (isNewView) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                    // Optional sections are hidden first because the code below only turns them on
                    // under conditions (images present, presenter flag, 11 or more details, and so
                    // on). Without this reset, a recycled view would keep sections from its
                    // previous row.
                    holder.commentListView.setVisibility(View.GONE);
                    holder.moreTxt.setVisibility(View.GONE);
                    holder.photoGridview.setVisibility(View.GONE);
                    holder.voiceLayout.setVisibility(View.GONE);
                    holder.logoImg.setVisibility(View.GONE);
                    holder.contentTxt.setVisibility(View.GONE);
                    holder.contentTxt.setOnClickListener(null);
                    holder.contentTxt.setClickable(false);
                }
                // Variants 1 and 2 always act on comment type "8"; every other adapter uses the
                // type it was constructed with.
                if (1 == fromType || 2 == fromType) {
                    commentType = "8";
                } else {
                    commentType = type;
                }

                final CommentBean.ConBean bean = getList().get(position);

                holder.nameTxt.setText(bean.getDiscussantName());

                /*根据fromType不同返回不同颜色*/
                if (fromType == 1) {
                    holder.nameTxt.setAlpha((float) 0.4);
                    holder.nameTxt.setTextColor(context.getResources().getColor(R.color.white));
                    holder.timeTxt.setAlpha((float) 0.4);
                    holder.timeTxt.setTextColor(context.getResources().getColor(R.color.white));
                    holder.commentTxt.setTextColor(context.getResources().getColor(R.color.white));
                    //返回白色评论图片
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_comment);
                    drawable = ViewUtil.tintWhite(drawable);
                    // setCompoundDrawables draws with the drawable's own bounds, so each icon is
                    // sized to 48x48 before it is attached; an unbounded drawable would not
                    // appear.
                    drawable.setBounds(0, 0, 48, 48);
                    holder.commentTxt.setCompoundDrawables(drawable, null, null, null);
                    holder.commentTxt.setAlpha((float) 0.4);
                    holder.goodTxt.setAlpha((float) 0.4);
                    holder.goodTxt.setTextColor(context.getResources().getColor(R.color.white));
                    holder.contentTxt.setAlpha((float) 0.6);
                    holder.contentTxt.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    // Restores full opacity and the gray and brown palette for all other fromType
                    // values.
                    holder.nameTxt.setAlpha((float) 1.0);
                    holder.timeTxt.setAlpha((float) 1.0);
                    holder.commentTxt.setAlpha((float) 1.0);
                    holder.contentTxt.setAlpha((float) 1.0);
                    holder.goodTxt.setAlpha((float) 1.0);
                    holder.nameTxt.setTextColor(context.getResources().getColor(R.color.font_gray_dark));
                    holder.timeTxt.setTextColor(context.getResources().getColor(R.color.light_gray));
                    holder.commentTxt.setTextColor(context.getResources().getColor(R.color.font_gray_dark));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_comment);
                    drawable = ViewUtil.tintGray(drawable);
                    drawable.setBounds(0, 0, 48, 48);
                    holder.commentTxt.setCompoundDrawables(drawable, null, null, null);
                    holder.contentTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
                }
                // Removes any compound drawable left on the content text from a previous bind.
                holder.contentTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // For content type "0", the voice URL goes through StringUtils.url2utf8 and is
                // written back to the bean, so the voice click handler below plays the converted
                // value.
                if (bean.getContentType() != null && bean.getContentType().equals("0")) {
                    String urlStr;
                    urlStr = StringUtils.url2utf8(bean.getVoiceUrl());
                    bean.setVoiceUrl(urlStr);
                } else if (bean.getContentType() != null && bean.getContentType().equals("1")) {

                } else if (bean.getContentType() != null && bean.getContentType().equals("2")) {

                } else if (bean.getContentType() != null && bean.getContentType().equals("3")) {
                    // Type "3" shows the content as plain text.
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(bean.getContent());
                } else if (bean.getContentType() != null && bean.getContentType().equals("4")) {
                    // Type "4" shows a fixed link label in a fixed colour. Tapping it opens
                    // HelpActivity, with the comment content passed as the "url" extra.
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText("云里外链");
                    holder.contentTxt.setTextColor(0Xff219468);
                    holder.contentTxt.setClickable(true);
                    holder.contentTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, HelpActivity.class);
                            intent.putExtra("url", bean.getContent());
                            intent.putExtra("title", "云里资源");
                            context.startActivity(intent);
                        }
                    });
                } else if (bean.getContentType() != null && bean.getContentType().equals("5")) {
                    // Type "5" holds JSON for a CommentRewordBean, which is turned into HTML for
                    // RichText.
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    String json = bean.getContent();
                    try {
                        CommentRewordBean model = new Gson().fromJson(json, CommentRewordBean.class);
                        String rewardMsg = "";
                        // The info and count are HTML-escaped before they are placed in markup.
                        // Example: info "abc", count 3 and no icon give "abc<font  color=...>
                        // <big> X 3</big></font>". With an icon, an escaped img tag is inserted
                        // after two spaces.
                        String rewardInfo = TextUtils.htmlEncode(String.valueOf(model.getRewardInfo()));
                        String presentNum = TextUtils.htmlEncode(String.valueOf(model.getPresentNum()));
                        if (!TextUtils.isEmpty(model.getPresentIcon()))
                            rewardMsg = rewardInfo + "  <img src=\"" + TextUtils.htmlEncode(model.getPresentIcon()) + "\"><font  color=\"#f42341\" > <big> X " + presentNum + "</big></font>";
                        else
                            rewardMsg = rewardInfo + "<font  color=\"#f42341\" > <big> X " + presentNum + "</big></font>";

                        holder.contentTxt.setRichText(rewardMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.contentTxt.setText(json);
                    }

                } else {
                    // Unknown or null content types show the content when it is non-empty and hide
                    // the view otherwise.
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        holder.contentTxt.setVisibility(View.VISIBLE);
                        holder.contentTxt.setText(bean.getContent());
                    } else
                        holder.contentTxt.setVisibility(View.GONE);
                }

                // Long-pressing a row opens the copy/delete/report menu with the constructor's
                // type, not commentType; returning true consumes the event.
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        openMenuDialog(context, position, type);
                        return true;
                    }
                });

                // Variant 2 loads 33x33 circular avatars, and every other variant loads them at
                // 30x30; both use the default head placeholder.
                if (fromType == 2) {
                    YPic.with(context).into(holder.headImg).resize(33, 33).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE)
                            .load(bean.getDiscussantIcon());
                } else {
                    YPic.with(context).into(holder.headImg).resize(30, 30).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE)
                            .load(bean.getDiscussantIcon());
                }

                // The presenter badge is only ever turned on here; the recycle reset is what hides
                // it again for non-presenters.
                if (UserInfo.isPresenter(bean.getIsPresenter()))
                    holder.logoImg.setVisibility(View.VISIBLE);

                // A zero count shows the fixed like label instead of "0".
                if (bean.getPraiseCount() == 0)
                    holder.goodTxt.setText("点赞");
                else
                    holder.goodTxt.setText(String.valueOf(bean.getPraiseCount()));

                // isPraise 1 shows the selected icon; any other value shows the unselected icon,
                // white for fromType 1 and gray otherwise.
                if (1 == bean.getIsPraise()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                    drawable.setBounds(0, 0, 48, 48);
                    holder.goodTxt.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable;
                    if (fromType == 1) {
                        drawable = context.getResources().getDrawable(R.drawable.icon_praise_white);
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                    }
                    drawable.setBounds(0, 0, 48, 48);
                    holder.goodTxt.setCompoundDrawables(drawable, null, null, null);
                }
                holder.goodTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an app user id the tap sends the user to login and nothing is
                        // sent.
                        if (UserInfo.getBase().getAppUserId() == null)
                            JumpUtil.jumpLogin(context);
                        else {
                            // The icon and count change before the request is made, based on the
                            // bean's current values, which are not yet changed. Example: count 5
                            // and not liked shows 6. Liked with count 1 shows the like label.
                            // Liked with count 0 leaves the text as it is.
                            if (bean.getIsPraise() == 0) {
                                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                                drawable.setBounds(0, 0, 48, 48);
                                holder.goodTxt.setCompoundDrawables(drawable, null, null, null);
                                holder.goodTxt.setText(String.valueOf(bean.getPraiseCount() + 1));
                            } else {
                                Drawable drawable;
                                if (fromType == 1) {
                                    drawable = context.getResources().getDrawable(R.drawable.icon_praise_white);
                                } else {
                                    drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                                }
                                drawable.setBounds(0, 0, 48, 48);
                                holder.goodTxt.setCompoundDrawables(drawable, null, null, null);
                                if (bean.getPraiseCount() - 1 == 0)
                                    holder.goodTxt.setText("点赞");
                                else if (bean.getPraiseCount() > 0)
                                    holder.goodTxt.setText(String.valueOf(bean.getPraiseCount() - 1));
                            }
                            // The server reply in sendPraise overwrites isPraise and the count,
                            // then rebinds, replacing this temporary display.
                            sendPraise(context, position);
                        }
                    }
                });

                // The voice section appears only when a URL is present; the duration is shown with
                // a trailing double-quote mark.
                if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    holder.voiceTxt.setText(bean.getVoiceDuration() + "\"");
                    holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoEvent event = new VideoEvent();
                            // A VideoEvent with code 302 is posted to EventBus before playback
                            // begins.
                            event.setEvent(302);
                            EventBus.getDefault().post(event);
                            //直播点击暂停播放评论里面的声音只暂停可续播
                            if (XlPlayerService.instance != null && (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON)) {
                                MyPlayer.getInstance(context).mPause();
                                bPauseByCommentListern = true;
                            }

                            YLog.i("==voiceUrl==" + bean.getVoiceUrl());
                            if (iPlayVoice != null) {
                                iPlayVoice.play(bean.getVoiceUrl());
                            }
                            // The previous row's animation is stopped and reset before this row's
                            // starts. The layout's voice image must be an AnimationDrawable, or
                            // the cast fails.
                            stopPlayVoiceAnim();
                            animPlayVoice = (AnimationDrawable) holder.voiceImg.getDrawable();
                            animPlayVoice.start();
                        }
                    });
                } else {
                    holder.voiceLayout.setVisibility(View.GONE);
                }
                holder.timeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()));

                // When there are 11 or more details, the "more" link shows the count minus 10. For
                // example, 14 details read as 4 more.
                secondNum = bean.getDetailsCount();
                if (secondNum >= 11) {
                    holder.moreTxt.setVisibility(View.VISIBLE);
                    holder.moreTxt.setText("更多" + String.valueOf(secondNum - 10) + "条评论>>");
                    holder.moreTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The detail screen receives the comment id, its type as a string, the
                            // adapter's userId and commentType.
                            Intent intent = new Intent(context, CommentDetailActivity.class);
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("type", String.valueOf(bean.getType()));
                            intent.putExtra("userId", userId);
                            intent.putExtra("commentType", commentType);
                            context.startActivity(intent);
                        }
                    });
                }

                // A zero detail count shows the fixed reply label instead of the number.
                if (secondNum == 0)
                    holder.commentTxt.setText("评论");
                else
                    holder.commentTxt.setText(String.valueOf(secondNum));

                holder.commentTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-in user's tap posts a CommentGetFirstEvent for this row through
                        // sendCommentEvent; otherwise the login screen opens.
                        if (UserInfo.getBase().getAppUserId() == null)
                            JumpUtil.jumpLogin(context);
                        else
                            sendCommentEvent(position);
                    }
                });
                if (bean.getDetails() != null && bean.getDetails().size() > 0) {
                    holder.commentListView.setVisibility(View.VISIBLE);
                    // Nested replies get their own ReplyAdapter, built on this bean's details
                    // list.
                    final ReplyAdapter adapter = new ReplyAdapter(context, fromType, bean.getDetails(), type, new ReplyAdapter.Listener() {
                        @Override
                        public void onDataChanged(int sum, int pos) {
                            // Called after a reply is removed: sum is the new reply total and pos
                            // is the removed index. The bean's detail count drops by one, the
                            // reply is removed from this row's list, and the row set is rebound.
                            secondNum = sum;
                            bean.setDetailsCount(bean.getDetailsCount() - 1);
                            if (sum == 0)
                                holder.commentListView.setVisibility(View.GONE);
                            getList().get(position).getDetails().remove(pos);
                            notifyDataSetChanged();
                            // The "more" link is recomputed with the same rule as above, from the
                            // new sum.
                            if (sum >= 11) {
                                holder.moreTxt.setVisibility(View.VISIBLE);
                                holder.moreTxt.setText("更多" + String.valueOf(sum - 10) + "条评论>>");
                            } else
                                holder.moreTxt.setVisibility(View.GONE);
                            // The host is told with isReply true; position is the parent row,
                            // which stays in the list.
                            if (iDeleteCommentSuc != null)
                                iDeleteCommentSuc.onSucess(position, true);
                        }
                    });
                    // Replies can be deleted only when this adapter is in anchor mode and was
                    // built with anchorCanDelete.
                    adapter.setCanDelete(CommentAdapter.this.isAnchor&& anchorCanDelete);
                    holder.commentListView.setAdapter(adapter);
                } else
                    holder.commentListView.setVisibility(View.GONE);

                // Any non-null image list shows the grid, even an empty one; a null list leaves
                // the grid hidden by the recycle reset.
                if (bean.getImgList() != null) {
                    holder.photoGridview.setVisibility(View.VISIBLE);
                    holder.photoGridview.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                        @Override
                        public boolean onTouchInvalidPosition(int motionEvent) {
                            return false;
                        }
                    });
                    // Variant 2 uses the full-width picture adapter; the others use
                    // PicGridAdapter.
                    if (fromType == 2) {
                        PicMatchWidthGridAdapter pictureGridViewAdapter = new PicMatchWidthGridAdapter(context, bean.getImgList());
                        holder.photoGridview.setAdapter(pictureGridViewAdapter);
                    } else {
                        PicGridAdapter pictureGridViewAdapter = new PicGridAdapter(context, bean.getImgList());
                        holder.photoGridview.setAdapter(pictureGridViewAdapter);
                    }
                    // Long-pressing an image opens the same menu as long-pressing the row.
                    holder.photoGridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                            openMenuDialog(context, position, type);
                            return true;
                        }
                    });
                }

                // In anchor mode, the pin label toggles between pin and unpin according to
                // getIsTop. Tapping it asks for confirmation with the opposite flag of the current
                // state.
                if (CommentAdapter.this.isAnchor) {
                    holder.commentTopText.setVisibility(View.VISIBLE);
                    if (bean.getIsTop() == 0)
                        holder.commentTopText.setText("置顶");
                    else
                        holder.commentTopText.setText("取消置顶");
                    holder.commentTopText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.getIsTop() == 1) {
                                sendCommentTop(context, position, COMMENT_TOP_CANCEL);
                            } else {
                                sendCommentTop(context, position, COMMENT_TOP);
                            }
                        }
                    });
                } else {
                    // For other users, the label appears only on pinned comments, with the fixed
                    // pinned-by-anchor text.
                    if (bean.getIsTop() == 0)
                        holder.commentTopText.setVisibility(View.GONE);
                    else {
                        holder.commentTopText.setVisibility(View.VISIBLE);
                        holder.commentTopText.setText("主播置顶");
                    }
                }

                // This final rule decides visibility and overrides the branches above. The label
                // is hidden for unpinned rows outside anchor mode and always for content types "5"
                // and "6". Every other case shows it.
                if ((!CommentAdapter.this.isAnchor && bean.getIsTop() == 0) || "5".equals(bean.getContentType()) || "6".equals(bean.getContentType()))
                    holder.commentTopText.setVisibility(View.GONE);
                else
                    holder.commentTopText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Holds the row's subviews, looked up once per inflated view and kept as the view's tag.
     */
    static class ViewHolder {
        private LinearLayout userLayout;
        private ImageView headImg;
        private TextView nameTxt;
        private ImageView logoImg;
        private TextView commentTopText;
        private RichText contentTxt;
        private AtMostGridView photoGridview;
        private RelativeLayout voiceLayout;
        private TextView voiceTxt;
        private ImageView voiceImg;
        private TextView timeTxt;
        private TextView deleteTxt;
        private TextView goodTxt;
        private TextView commentTxt;
        private AtMostListView commentListView;
        private TextView moreTxt;
        private View commentDividerLine;

        ViewHolder(View v) {
            userLayout = (LinearLayout) v.findViewById(R.id.user_layout);
            headImg = (ImageView) v.findViewById(R.id.head_img);
            nameTxt = (TextView) v.findViewById(R.id.name_txt);
            logoImg = (ImageView) v.findViewById(R.id.logo_img);
            commentTopText = (TextView) v.findViewById(R.id.comment_top_text);
            contentTxt = (RichText) v.findViewById(R.id.content_txt);
            photoGridview = (AtMostGridView) v.findViewById(R.id.photo_gridview);
            voiceLayout = (RelativeLayout) v.findViewById(R.id.voice_layout);
            voiceTxt = (TextView) v.findViewById(R.id.voice_txt);
            voiceImg = (ImageView) v.findViewById(R.id.voice_img);
            timeTxt = (TextView) v.findViewById(R.id.time_txt);
            deleteTxt = (TextView) v.findViewById(R.id.delete_txt);
            goodTxt = (TextView) v.findViewById(R.id.good_txt);
            commentTxt = (TextView) v.findViewById(R.id.comment_txt);
            commentListView = (AtMostListView) v.findViewById(R.id.comment_listView);
            moreTxt = (TextView) v.findViewById(R.id.more_txt);
            commentDividerLine = v.findViewById(R.id.comment_divider_line);
        }


    }


    /**
     * Shows a confirmation dialog whose message and button text depend on whether the flag unpins.
     * Only OK continues to the request; cancel does nothing.
     */
    private void sendCommentTop(final Context context, final int position, final String commentType) {
        String message;
        String sure;
        if (COMMENT_TOP_CANCEL.equals(commentType)) {
            message = context.getString(R.string.comment_confirm_cancel_top);
            sure = context.getString(R.string.confirm_cancel_top_btn);
        } else {
            message = context.getString(R.string.comment_confirm_top);
            sure = context.getString(R.string.confirm_top_btn);
        }
        DialogShow.dialogShow(context, message, "", sure, context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                sendCommentTopOrCancel(context, position, commentType);
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * Sends the admin id, comment id, type as a string and the pin flag. On rt 1 it leaves
     * getList() untouched and posts a CommentRefreshEvent (type 0, tag "top") for subscribers to
     * reload. Any other rt, or an error, shows the server's des text as a toast.
     */
    private void sendCommentTopOrCancel(Context context, int position, String commentType) {
        final CommentBean.ConBean bean = getList().get(position);
        final CommentApi api = new CommentApi();
        api.configCommentTop(context, UserInfo.getBase().getAdminId(), bean.getId(), "" + bean.getType(), commentType, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean parseObject) {
                super.onResultOk(parseObject);
                if (parseObject.getRt() == 1) {
                    CommentRefreshEvent commentRefreshEvent = new CommentRefreshEvent();
                    commentRefreshEvent.setType(0);
                    commentRefreshEvent.setTag("top");
                    EventBus.getDefault().post(commentRefreshEvent);
                } else {
                    YToast.shortToast(context, parseObject.getDes());
                }
            }

            @Override
            public void onResultError(AppBaseBean parseObject) {
                super.onResultError(parseObject);
                YToast.shortToast(context, parseObject.getDes());
            }
        });
    }


    /**
     * Asks for confirmation, then calls removeReply with the comment id, "1", the anchorperson
     * user id and the given type.
     */
    private void deleteComment(Context context, final int position, final String type) {
        DialogShow.dialogShow(context, context.getString(R.string.comment_confirm_delete), "",
                context.getString(R.string.confirm_delete_btn),
                context.getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        final CommentBean.ConBean bean = getList().get(position);
                        CommentApi api = new CommentApi();
                        api.removeReply(context, String.valueOf(bean.getId()), "1", UserInfo.getAnchorpersonUserId(), type, new AppCallBack<AppBaseBean>(context) {
                            @Override
                            public void onResultOk(AppBaseBean baseBean) {
                                super.onResultOk(baseBean);
                                // The comment is looked up where it stands now, which an earlier
                                // delete may have moved. The host is notified before the row is
                                // removed, so the position it receives still refers to the
                                // deleted comment.
                                final int index = getList().indexOf(bean);
                                if (index >= 0) {
                                    if (iDeleteCommentSuc != null)
                                        iDeleteCommentSuc.onSucess(index, false);
                                    getList().remove(index);
                                    notifyDataSetChanged();
                                }
                                GetuiEventTracker.countDelete();

                                /********************** 删除评论 **************************************/
                                ReportActionEntity reportActionEntity = new ReportActionEntity();
                                reportActionEntity.setAction_type(ReportActionType.DELETE_COMMENT.getValue());

                                // An empty id is recorded as 0; otherwise the id is parsed as a
                                // long.
                                reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(bean.getId()) ? 0l : Long.parseLong(bean.getId()));

                                // Maps the comment type to a report item type: "9" and "10" to 2,
                                // "1" to 1, "3" and "34" to 4, and "8" to 5, or 6 when fromType is
                                // 2.
                                if ("9".equals(type) || "10".equals(type)) {
                                    reportActionEntity.setItem_type(2);
                                } else if ("1".equals(type)) {
                                    reportActionEntity.setItem_type(1);
                                } else if ("3".equals(type) || "34".equals(type)) {
                                    reportActionEntity.setItem_type(4);
                                } else if ("8".equals(type)) {
                                    reportActionEntity.setItem_type(5);
                                    if (2 == fromType) {
                                        reportActionEntity.setItem_type(6);
                                    }

                                }

                                // Only a non-zero item type is sent to NewBlueRecord.
                                if (reportActionEntity.getItem_type() != 0) {
                                    NewBlueRecord.action(reportActionEntity);
                                }

                            }

                            @Override
                            public void onResultError(AppBaseBean baseBean) {
                                super.onResultError(baseBean);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Copy is offered for non-empty content. Delete is offered when UserInfo.canDelete allows it,
     * the content type is not "5" and the user is logged in, or always when anchorCanDelete is
     * set. If neither applies, no menu opens, so report is not reachable either.
     */
    public void openMenuDialog(final Context context, final int position, final String type) {
        final CommentBean.ConBean bean = getList().get(position);
        boolean canCopy = !TextUtils.isEmpty(bean.getContent());
        boolean canDelete = UserInfo.canDelete(bean.getDiscussantId(), bean.getIsPresenter()) && !"5".equals(bean.getContentType()) && UserInfo.isLogin();
        if (anchorCanDelete)
            canDelete=true;
        if (canCopy || canDelete) {
            CommentMenuDialog menuDialog = new CommentMenuDialog(context, canCopy, canDelete, new CommentMenuDialog.OptionSelectListener() {
                @Override
                public void onCopy() {
                    CommentMenuDialog.copy(context, bean.getContent());
                }

                @Override
                public void onDelete() {
                    deleteComment(context, position, type);
                }

                @Override
                public void onReport() {
                    // After the report dialog is submitted, a COMMENT_REPORT action is recorded
                    // with the commenter id as target_user_id, using the same item type mapping as
                    // deleteComment.
                    SystemDialog.showReportDialog(context, new SystemDialog.OnSubmitListener() {
                        @Override
                        public void onSubmit() {
                            ReportActionEntity reportActionEntity = new ReportActionEntity();
                            reportActionEntity.setAction_type(ReportActionType.COMMENT_REPORT.getValue());
                            reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(bean.getId()) ? 0l : Long.parseLong(bean.getId()));
                            if ("9".equals(type) || "10".equals(type)) {
                                reportActionEntity.setItem_type(2);
                            } else if ("1".equals(type)) {
                                reportActionEntity.setItem_type(1);
                            } else if ("3".equals(type) || "34".equals(type)) {
                                reportActionEntity.setItem_type(4);
                            } else if ("8".equals(type)) {
                                reportActionEntity.setItem_type(5);
                                if (2 == fromType) {
                                    reportActionEntity.setItem_type(6);
                                }
                            }
                            if (reportActionEntity.getItem_type() != 0) {
                                Map<String, Object> extra = new HashMap<String, Object>();
                                extra.put("target_user_id", bean.getDiscussantId());
                                reportActionEntity.setExtra(extra);
                                NewBlueRecord.action(reportActionEntity);
                            }
                        }
                    });

                }
            });
            menuDialog.open();
        }
    }


    /**
     * Toggles the like on the server with the comment id, "0", the provider code, an empty string
     * and commentType. The reply's tag sets the local like state, its sum sets the count, and the
     * rows are rebound.
     */
    private void sendPraise(final Context context, final int position) {
        final CommentBean.ConBean bean = getList().get(position);
        CommentApi api = new CommentApi();
        api.sendPraise(context, bean.getId(), "0", HttpClentLinkNet.providerCode, "", commentType, new AppCallBack<PraiseBean>(context) {
            @Override
            public void onResultOk(PraiseBean parseObject) {
                super.onResultOk(parseObject);
                // Tag 1 marks the comment as liked and tag -1 as not liked; any other tag leaves
                // isPraise unchanged, though the count is still replaced.
                if (parseObject.getTag() == 1)
                    getList().get(position).setIsPraise(1);
                else if (parseObject.getTag() == -1)
                    getList().get(position).setIsPraise(0);
                getList().get(position).setPraiseCount(parseObject.getSum());
                notifyDataSetChanged();

                GetuiEventTracker.countPraise();

                /********************** 评论点赞 **************************************/
                ReportActionEntity reportActionEntity = new ReportActionEntity();

                reportActionEntity.setAction_type(ReportActionType.COMMENT_LIKE.getValue());

                reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(bean.getId()) ? 0l : Long.parseLong(bean.getId()));
                // The item type mapping gives the same results as deleteComment's, checked in a
                // different order.
                boolean isBusiness = "9".equals(commentType) || "10".equals(commentType);
                if ("1".equals(commentType)) {
                    reportActionEntity.setItem_type(1);
                } else if (isBusiness) {
                    reportActionEntity.setItem_type(2);
                } else if ("3".equals(commentType) || "34".equals(commentType)) {
                    reportActionEntity.setItem_type(4);
                } else if ("8".equals(commentType)) {
                    if (2 == fromType) {
                        reportActionEntity.setItem_type(6);
                    } else {
                        reportActionEntity.setItem_type(5);
                    }
                }

                Map<String, Object> extra = new HashMap<String, Object>();

                // action_status is "1" only for tag 1, so every other tag records "0".
                if (parseObject.getTag() == 1) {
                    extra.put("action_status", "1");
                } else {
                    extra.put("action_status", "0");
                }

                reportActionEntity.setExtra(extra);

                if (reportActionEntity.getItem_type() != 0) {
                    NewBlueRecord.action(reportActionEntity);
                }

            }

            @Override
            public void onResultError(PraiseBean parseObject) {
                super.onResultError(parseObject);
                // On error only a toast appears, and the row keeps the count shown by the click
                // handler until the next rebind.
                YToast.shortToast(context, parseObject.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty response rebinds from the unchanged bean, which undoes the temporary
                // like display.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts to the main looper, so the bean is read when the runnable runs, not when this method
     * is called.
     */
    public void sendCommentEvent(final int position) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                final CommentBean.ConBean bean = getList().get(position);
                CommentGetFirstEvent commentGetFirstEvent = new CommentGetFirstEvent();
                commentGetFirstEvent.setComment(bean);
                EventBus.getDefault().post(commentGetFirstEvent);
            }
        });
    }

    /**
     * Sets the player used for voice clips; until it is set, taps only pause the player and
     * animate.
     */
    public void setiPlayVoice(IPlayVoice iPlayVoice) {
        this.iPlayVoice = iPlayVoice;
    }

    /**
     * Sets the listener told of deletions: false for a top-level comment (called before removal),
     * true for a nested reply.
     */
    public void setiDeleteCommentSuc(IDeleteCommentSuc iDeleteCommentSuc) {
        this.iDeleteCommentSuc = iDeleteCommentSuc;
    }

    public boolean isbPauseByCommentListern() {
        return bPauseByCommentListern;
    }

    /**
     * Besides storing the flag, stops and resets the current clip animation.
     */
    public void setbPauseByCommentListern(boolean bPauseByCommentListern) {
        this.bPauseByCommentListern = bPauseByCommentListern;
        stopPlayVoiceAnim();
    }

    /**
     * Stops the last started clip animation and shows its first frame; does nothing if no clip was
     * tapped.
     */
    public void stopPlayVoiceAnim() {
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

    /**
     * Switches anchor mode and rebinds every row, so the pin controls and reply delete rights
     * follow the new value.
     */
    public void notifyDataSetChanged(boolean isAnchor) {
        this.isAnchor = isAnchor;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to play a comment's voice URL.
     */
    public interface IPlayVoice {
        void play(String url);
    }

    /**
     * Implemented by the host to react after a delete succeeds.
     */
    public interface IDeleteCommentSuc {
        void onSucess(int position, boolean isReply);
    }
}
