/*
 * Shows the single current interaction of a program or live video (a vote, a topic, a campaign or
 * a notice) and lets hosts delete it or create a new one. A factory stores the ids, fromPath and
 * isLive in the arguments, which initView reads back, so each instance keeps its own values.
 * initAppView leads to initView, which
 * wires the views and calls getTopic; that fetch picks one kind of content and hands it to the
 * matching init*View method. Each fetch also posts an EmptyDataEvent saying whether the whole
 * block should be shown, and a TopicPublishEvent of type 0 or a return from login triggers a new
 * fetch.
 */
package com.dravovel.xlyt.module.play.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.topic.TopicApi;
import com.dravovel.xlyt.Api.topic.bean.CampaignBean;
import com.dravovel.xlyt.Api.topic.bean.OptionBean;
import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.Api.topic.bean.TopicVoteBean;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.Api.topic.bean.VoteResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LayoutPlayTopicBinding;
import com.dravovel.xlyt.events.TopicPublishEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener itself, so the delete buttons, the add layout and the campaign image
 * all go to the single onClick below, which tells them apart by view identity.
 */
public class TopicFragment extends AppBaseFragment<LayoutPlayTopicBinding> implements View.OnClickListener {
    /**
     * At most one of these is meant to be on screen; deleteTopic reads topicBean first and falls
     * back to noticeBean, and clears both after a successful delete.
     */
    private TopicBean topicBean, noticeBean;
    /**
     * Set only by getTopic when campaign data is the first non-empty list; onClick reads it when
     * the campaign image is tapped.
     */
    private CampaignBean campaignBean;
    /**
     * Read from the arguments in initView; anchorId is only put there by getSingleInstance, so it
     * is null for fragments built by getInstance, and isHost then checks the program host and the
     * anchor list.
     */
    private String programId, anchorId;
    private String liveVideoId;
    /**
     * First entry of the vote list from the last fetch; vote, setOptionResult and deleteVote all
     * use its id and column id.
     */
    private VoteInfoBean voteBean;
    /**
     * Handed to the grid adapter and to the image preview; getTopic clears the adapter's list
     * before each fetch result so images from an earlier result do not pile up.
     */
    private List<ImgListBean> picList = new ArrayList<>();
    private PicMatchWidthGridAdapter picGridAdapter;
    /**
     * Created only in initRadioGroup when the vote has options; setOptionResult marks the chosen
     * row through it.
     */
    private SelectAdapter selectAdapter;
    /**
     * Stored in onAttach and used by every API call, dialog and adapter here; onEvent returns
     * early while it is still null.
     */
    private Context context;
    /**
     * Stored in the arguments only by getSingleInstance and read in initView; vote and campaign
     * clicks log a live record when fromPath is 0 and this is true.
     */
    private boolean isLive;
    // 0: getSingleInstance, 1: getInstance without liveVideoId, 2: getInstance with liveVideoId
    private int fromPath;
    /**
     * Set when a vote tap is sent to login; onResume then fetches again once the user is logged
     * in, so the vote list reflects the new user.
     */
    private boolean isFormLogin = false;

    /**
     * Base setup runs first so the view binding is ready before initView touches its views.
     */
    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    /**
     * Builds a fragment for a program or live video and stores the anchor list so isHost can match
     * the user against it. fromPath becomes 1 when liveVideoId is null or empty and 2 otherwise,
     * so an empty string counts as no video.
     */
    public static final TopicFragment getInstance(String programId, String columnId, String channelId, String liveVideoId, List<AnchorpersonListEntity> anchorpersonList) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("programId", programId);
        bundle.putString("columnId", columnId);
        bundle.putString("channelId", channelId);
        bundle.putString("liveVideoId", liveVideoId);
        bundle.putSerializable("anchorpersonList", (Serializable) anchorpersonList);
        fragment.setArguments(bundle);
        if (TextUtils.isEmpty(liveVideoId)) {
            bundle.putInt("fromPath", 1);
        } else {
            bundle.putInt("fromPath", 2);
        }
        return fragment;
    }

    /**
     * Builds a fragment keyed by a single anchorId instead of an anchor list, and stores the
     * isLive flag and fromPath 0 used when logging votes and campaign clicks.
     */
    public static final TopicFragment getSingleInstance(String programId, String columnId, String channelId, String anchorId, boolean isTopicLive) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("programId", programId);
        bundle.putString("columnId", columnId);
        bundle.putString("channelId", channelId);
        bundle.putString("anchorId", anchorId);
        fragment.setArguments(bundle);
        bundle.putBoolean("isLive", isTopicLive);
        bundle.putInt("fromPath", 0);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregister in onDestroyView; moving either one would
        // leave a registered subscriber or call unregister on one that was never registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Refetches only for events of type 0; other types are ignored, and so is any event that
     * arrives before onAttach has stored a context.
     */
    @Subscribe
    public void onEvent(TopicPublishEvent event) {
        if (context == null) {
            return;
        }
        if (event.getType() == 0) {
            getTopic();
        }
    }

    /**
     * Runs on every resume, but only fetches when the user is logged in and was sent to login from
     * a vote tap in this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfo.isLogin() && isFormLogin) {
            getTopic();
        }
    }

    /**
     * Hides the comment-style parts of the shared layout that this screen does not use, sets up
     * the image grid and its preview, then starts the first fetch.
     */
    private void initView() {
        vb.rlComment.commentDividerLine.setVisibility(View.GONE);
        // String.valueOf turns a missing programId into the text "null" rather than a null
        // reference, so that text is what the API calls receive.
        programId = String.valueOf(getArguments().getString("programId"));
        liveVideoId = getArguments().getString("liveVideoId");
        anchorId = getArguments().getString("anchorId");
        isLive = getArguments().getBoolean("isLive");
        fromPath = getArguments().getInt("fromPath");
        vb.rlComment.deleteTxt.setOnClickListener(this);
        vb.deleteVoteTxt.setOnClickListener(this);
        vb.addLayout.setOnClickListener(this);
        vb.campaignImg.setOnClickListener(this);
        vb.addLayout.setVisibility(View.GONE);
        vb.rlComment.voiceTxt.setVisibility(View.GONE);
        vb.rlComment.commentListView.setVisibility(View.GONE);
        vb.rlComment.moreTxt.setVisibility(View.GONE);
        vb.rlComment.commentTxt.setVisibility(View.GONE);
        vb.rlComment.userLayout.setVisibility(View.GONE);
        // The adapter is built here and only filled later by initCommonView, so a fetch must come
        // after this line.
        picGridAdapter = new PicMatchWidthGridAdapter(context, picList);
        // Forces the grid to the full width of its parent, overriding whatever width the layout
        // file gives it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vb.rlComment.photoGridview.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        vb.rlComment.photoGridview.setLayoutParams(params);
        vb.rlComment.photoGridview.setAdapter(picGridAdapter);
        vb.rlComment.photoGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Runs before the preview starts, with the grid, the image view id and picList, so
                // whatever it sets on picList is in place when PreviewImageUtil reads the list.
                ComputeBoundsUtil.computeBoundsBackward(vb.rlComment.photoGridview,
                        R.id.pic_img, picList);
                PreviewImageUtil.startActivity(context, picList,
                        position);
            }
        });
        // Last step, so the adapter and listeners exist before any result can arrive.
        getTopic();
    }

    /**
     * Shows the selectable option list for a vote the user has not voted on yet; tapping a row
     * votes when the user has an app user id and otherwise opens login.
     */
    private void initRadioGroup() {
        // A null voteListView means the binding has no view to show, so the method stops before
        // touching the lists.
        if (vb.voteListView != null) {
            vb.voteListView.setVisibility(View.GONE);
            vb.selectListView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // With no options the selection list is still made visible but gets no adapter or click
        // listener.
        if (voteBean.getOption() != null) {
            selectAdapter = new SelectAdapter(context, voteBean.getOption());
            vb.selectListView.setAdapter(selectAdapter);
            vb.selectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An empty or null app user id counts as logged out; isFormLogin makes
                    // onResume fetch again after login.
                    if (!TextUtils.isEmpty(UserInfo.getBase().getAppUserId())) {
                        vote(position);
                    } else {
                        JumpUtil.jumpLogin(context);
                        isFormLogin = true;
                    }
                }
            });
        }
    }

    /**
     * Sends the vote for the option at index and shows results either way when the server returns
     * options, so an error response with options still switches to the result list.
     */
    private void vote(final int index) {
        // index is the tapped row, which matches the option order because the SelectAdapter was
        // built from the same voteBean option list.
        String opId = String.valueOf(voteBean.getOption().get(index).getId());
        new TopicApi().vote(context, opId, UserInfo.getBase().getAppUserId(), voteBean.getId(), new AppCallBack<VoteResultBean>(context) {
            @Override
            public void onResultError(VoteResultBean o) {
                super.onResultError(o);
                YToast.shortToast(context, o.getDes());
                // Without options in the error response only the toast is shown and the selection
                // list stays.
                if (o.getOption() != null) {
                    setOptionResult(index, o);
                }

            }

            @Override
            public void onResultOk(VoteResultBean o) {
                super.onResultOk(o);
                setOptionResult(index, o);
                // fromPath 0 logs only when the fragment was created for a live topic; fromPath 2
                // never logs here. For example, getInstance with an empty liveVideoId gives
                // fromPath 1, so only the second check can fire.
                if (fromPath == 0 && isLive) {
                    UserBehaviourHttp.liveRecord(voteBean.getColumnId(), programId, voteBean.getId(), 202);
                }
                // With fromPath 1, the record is sent only when the global current entity exists
                // and its type is "1".
                if (fromPath == 1 && Constants.curEntity != null && "1".equals(Constants.curEntity.getType())) {
                    UserBehaviourHttp.liveRecord(voteBean.getColumnId(), programId, voteBean.getId(), 202);
                }
            }
        });
    }

    /**
     * Marks the chosen row as checked, swaps the selection list for the result list and records
     * the action: a program record when there is no liveVideoId and a current entity exists, a
     * video count otherwise.
     */
    public void setOptionResult(int index, VoteResultBean o) {
        // Assumes selectAdapter exists and index is within its list, which holds because this is
        // only reached from a row tap on that adapter.
        selectAdapter.getList().get(index).setIsCheck(1);
        selectAdapter.notifyDataSetChanged();
        vb.voteListView.setVisibility(View.VISIBLE);
        vb.selectListView.setVisibility(View.GONE);
        // When o is null the result list is shown with whatever adapter it already had.
        if (o != null) {
            VoteAdapter voteAdapter = new VoteAdapter(context, o.getOption());
            vb.voteListView.setAdapter(voteAdapter);
        }
        // No liveVideoId and no current entity means nothing is recorded.
        if (TextUtils.isEmpty(liveVideoId)) {
            if (Constants.curEntity != null) {
                UserBehaviourHttp.User_Program("10", voteBean.getBroadcastingId(), Constants.curEntity.getBroadcastName(),
                        voteBean.getColumnId(), Constants.curEntity.getName());
            }
        } else {
            UserBehaviourHttp.countVideo(liveVideoId, "", "6", "0");
        }
    }

    /**
     * Fetches the program's interaction data and shows the first non-empty kind in a fixed order:
     * vote, topic, campaign, notice. If there are none it shows the add prompt to a host outside a
     * live video, and otherwise hides the block.
     */
    public void getTopic() {
        new TopicApi().getTopic(context, programId, UserInfo.getBase().getAppUserId(),
                liveVideoId, new AppCallBack<TopicVoteBean>(context) {
                    @Override
                    public void onResultOk(TopicVoteBean o) {
                        super.onResultOk(o);
                        // Cleared before any branch, so a result without images, or a campaign
                        // result, leaves the grid empty rather than showing old images.
                        picGridAdapter.getList().clear();
                        // Only the first entry of each list is used; later entries are ignored.
                        if (o.getVoteInfo() != null && o.getVoteInfo().size() > 0) {
                            voteBean = o.getVoteInfo().get(0);
                            initCommonView(voteBean.getTitle(), voteBean.getImgList());
                            initVoteView();
                            postEvent(true);
                        } else if (o.getTopicInfo() != null && o.getTopicInfo().size() > 0) {
                            topicBean = o.getTopicInfo().get(0);
                            initCommonView(topicBean.getContent(), topicBean.getImgList());
                            initTopicView(topicBean, "2");
                            postEvent(true);
                        } else if (o.getCampaignInfo() != null && o.getCampaignInfo().size() > 0) {
                            campaignBean = o.getCampaignInfo().get(0);
                            initCampaignView();
                            postEvent(true);
                        } else if (o.getNoticeInfo() != null && o.getNoticeInfo().size() > 0) {
                            noticeBean = o.getNoticeInfo().get(0);
                            topicBean = null;
                            initCommonView(noticeBean.getContent(), noticeBean.getImgList());
                            initTopicView(noticeBean, "89");
                            postEvent(true);
                        } else if (isHost() && TextUtils.isEmpty(liveVideoId)) {
                            if (vb.addLayout != null) {
                                vb.addLayout.setVisibility(View.VISIBLE);
                                vb.topicLayout.setVisibility(View.GONE);
                                vb.voteLayout.setVisibility(View.GONE);
                                vb.campaignLayout.setVisibility(View.GONE);
                                vb.dividerImg.setVisibility(View.VISIBLE);
                            }
                            postEvent(true);
                        } else {
                            // The null check guards against a binding whose views are gone by the
                            // time the callback runs.
                            if (vb.dividerImg != null) {
                                //没有数据不显示整个活动
                                vb.campaignLayout.setVisibility(View.GONE);
                                vb.dividerImg.setVisibility(View.GONE);
                            }
                            // Tells listeners to hide the block, the same as an error or a null
                            // response below.
                            postEvent(false);
                        }
                    }

                    @Override
                    public void onResultError(TopicVoteBean o) {
                        super.onResultError(o);
                        // A failed fetch leaves the views as they were and only reports the block
                        // as empty.
                        postEvent(false);
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        postEvent(false);
                    }
                });
    }

    /**
     * Builds and posts the EmptyDataEvent; isShow is true whenever getTopic found content or
     * showed the add prompt.
     */
    private void postEvent(boolean isShow) {
        EmptyDataEvent event = new EmptyDataEvent();
        event.setShowLayout(isShow);
        EventBus.getDefault().post(event);
    }

    /**
     * Removes the shown topic, or the notice when no topic is set, and on success hides the
     * content and shows the add prompt again when there is no liveVideoId. type comes from
     * onClick: always "1" for a live video, otherwise "1" or "0" as chosen in the dialog.
     */
    private void deleteTopic(String type) {
        // A null topicBean means a notice is on screen, so the notice is removed; if neither is
        // set, bean is null here.
        if (topicBean == null) {
            final TopicBean bean = noticeBean;
            new TopicApi().removeNotice(context, programId,
                    UserInfo.getBase().getAdminId(), String.valueOf(bean.getId()),
                    bean.getColumnId(), liveVideoId, type, new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultError(AppBaseBean o) {
                            super.onResultError(o);
                            YToast.shortToast(context, o.getDes());
                        }

                        @Override
                        public void onResultOk(AppBaseBean o) {
                            super.onResultOk(o);
                            // The add prompt is never offered inside a live video, matching
                            // getTopic.
                            if (TextUtils.isEmpty(liveVideoId)) {
                                vb.addLayout.setVisibility(View.VISIBLE);
                            }
                            vb.topicLayout.setVisibility(View.GONE);
                            vb.voteLayout.setVisibility(View.GONE);
                            // Both are cleared so a second delete tap does not reuse the removed
                            // item.
                            noticeBean = null;
                            topicBean = null;
                        }
                    });
        } else {
            final TopicBean bean = topicBean;
            new TopicApi().removeTopic(context, programId,
                    UserInfo.getBase().getAdminId(), String.valueOf(bean.getId()),
                    bean.getColumnId(), liveVideoId, type, new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultError(AppBaseBean o) {
                            super.onResultError(o);
                            YToast.shortToast(context, o.getDes());
                        }

                        @Override
                        public void onResultOk(AppBaseBean o) {
                            super.onResultOk(o);
                            if (TextUtils.isEmpty(liveVideoId)) {
                                vb.addLayout.setVisibility(View.VISIBLE);
                            }
                            vb.topicLayout.setVisibility(View.GONE);
                            vb.voteLayout.setVisibility(View.GONE);
                            noticeBean = null;
                            topicBean = null;
                        }
                    });
        }
    }

    /**
     * Removes the current vote with the same type rule and success handling as deleteTopic;
     * voteBean itself is not cleared.
     */
    private void deleteVote(final String type) {
        new TopicApi().removeVote(context, programId, UserInfo.getBase().getAdminId(),
                voteBean.getColumnId(), voteBean.getId(), liveVideoId, type, new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onResultError(AppBaseBean o) {
                        super.onResultError(o);
                        YToast.shortToast(context, o.getDes());
                    }

                    @Override
                    public void onResultOk(AppBaseBean o) {
                        super.onResultOk(o);
                        // The add layout returns only outside a live video.
                        if (TextUtils.isEmpty(liveVideoId)) {
                            vb.addLayout.setVisibility(View.VISIBLE);
                        }
                        vb.topicLayout.setVisibility(View.GONE);
                        vb.voteLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Updates the praise icon and count right away, before the request, by flipping the current
     * state, then replaces both with the server's answer. For example, with isPraise 0 and a count
     * of 5 the label shows 6 at once, and onResultOk later sets it to the returned sum.
     */
    private void sendPraise(final TopicBean bean, String type) {
        // Only states 0 and 1 get an immediate update; any other value waits for the server.
        if (bean.getIsPraise() == 0) {
            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_selected);
            // Scales the icon to two thirds with integer math; a 48 by 48 drawable gets bounds of
            // 32 by 32, and a 50 pixel side becomes 33.
            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
            vb.rlComment.goodTxt.setText(String.valueOf(bean.getPraiseNum()+1));
        } else if (bean.getIsPraise() == 1) {
            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_gray);
            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
            // The immediate decrement is skipped at zero, so the label never shows a negative
            // number.
            if(bean.getPraiseNum()>0) {
                vb.rlComment.goodTxt.setText(String.valueOf(bean.getPraiseNum() - 1));
            }
        }
        // type is passed straight through from initTopicView, so topics and notices praise under
        // their own type.
        new CommentApi().sendPraise(context, String.valueOf(bean.getId()), type,
                HttpClentLinkNet.providerCode, "", "", new AppCallBack<PraiseBean>(context) {
                    @Override
                    public void onResultOk(PraiseBean o) {
                        super.onResultOk(o);
                        // Tag 1 marks praised and tag -1 marks not praised; any other tag keeps
                        // the icon but still takes the sum.
                        if (o.getTag() == 1) {
                            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_selected);
                            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
                            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
                            bean.setIsPraise(1);
                        } else if (o.getTag() == -1) {
                            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_gray);
                            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
                            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
                            bean.setIsPraise(0);
                        }
                        // The server sum becomes the stored count, so the next immediate update
                        // starts from the real value.
                        bean.setPraiseNum(o.getSum());
                        vb.rlComment.goodTxt.setText(String.valueOf(o.getSum()));
                    }

                    @Override
                    public void onResultError(PraiseBean o) {
                        super.onResultError(o);
                        YToast.shortToast(context, o.getDes());
                        Drawable resLeft = context.getResources().getDrawable(UserInfo.isPraise(bean.getIsPraise())
                                ? R.drawable.icon_praise_selected : R.drawable.icon_praise_gray);
                        resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
                        vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
                        vb.rlComment.goodTxt.setText(String.valueOf(bean.getPraiseNum()));
                    }
                });
    }

    /**
     * 设置通用的内容、图片
     */
    private void initCommonView(String content, List<ImgListBean> list) {
        // A null topicLayout means there is no view to fill, so nothing else runs; otherwise the
        // add and campaign blocks, times, delete buttons and praise label are hidden first so the
        // caller's init*View can show only what its kind needs.
        if (vb.topicLayout == null) {
            return;
        } else {
            vb.topicLayout.setVisibility(View.VISIBLE);
        }
        vb.addLayout.setVisibility(View.GONE);
        vb.campaignLayout.setVisibility(View.GONE);
        vb.rlComment.timeTxt.setVisibility(View.GONE);
        vb.timeVoteTxt.setVisibility(View.GONE);
        vb.rlComment.deleteTxt.setVisibility(View.GONE);
        vb.deleteVoteTxt.setVisibility(View.GONE);
        vb.rlComment.goodTxt.setVisibility(View.GONE);
        vb.dividerImg.setVisibility(View.VISIBLE);
        // Content is parsed as HTML with clickable blue links at text size 16; empty content
        // leaves the text view as it was.
        if (!TextUtils.isEmpty(content)) {
            vb.rlComment.contentTxt.setVisibility(View.VISIBLE);
            vb.rlComment.contentTxt.setLinksClickable(true);
            vb.rlComment.contentTxt.setLinkTextColor(Color.BLUE);
            vb.rlComment.contentTxt.setText(Html.fromHtml(content));
            ViewUtil.setTextViewSize(vb.rlComment.contentTxt, 16);
            vb.rlComment.contentTxt.setTextColor(context.getResources().getColor(R.color.font_content));
        }
        // A null list hides the grid, while an empty list keeps it visible with nothing in it.
        if (list != null) {
            vb.rlComment.photoGridview.setVisibility(View.VISIBLE);
            // Appends to the list getTopic cleared, so only the current result's images are shown.
            picGridAdapter.getList().addAll(list);
            picGridAdapter.notifyDataSetChanged();
        } else {
            vb.rlComment.photoGridview.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the vote block with its time and heading, the delete button for hosts, and either the
     * results or the selectable options.
     */
    private void initVoteView() {
        if (vb.topicTitmeTxt == null) {
            return;
        } else {
            vb.topicTitmeTxt.setText("互动投票");
        }
        vb.voteLayout.setVisibility(View.VISIBLE);
        vb.addLayout.setVisibility(View.GONE);
        vb.timeVoteTxt.setVisibility(View.VISIBLE);
        vb.timeVoteTxt.setText(TimerUtils.getFormatTime(voteBean.getCreateTime()));
        // Host status is worked out by isHost, so a live video host, the matching anchor or a
        // program host all see delete.
        if (isHost()) {
            vb.deleteVoteTxt.setVisibility(View.VISIBLE);
        }
        // An isVote of 1 shows results straight away; any other value lets the user pick through
        // initRadioGroup.
        if (voteBean.getIsVote() == 1) {
            vb.voteListView.setVisibility(View.VISIBLE);
            vb.selectListView.setVisibility(View.GONE);
            VoteAdapter adapter = new VoteAdapter(context, voteBean.getOption());
            vb.voteListView.setAdapter(adapter);
        } else {
            initRadioGroup();
        }
    }

    /**
     * Fills the topic block for a topic or notice: praise count and icon, time, title, host delete
     * button and a praise click that needs login. type is kept in the click listener and passed to
     * sendPraise.
     */
    private void initTopicView(final TopicBean bean, final String type) {
        if (vb.addLayout == null) {
            return;
        }
        vb.addLayout.setVisibility(View.GONE);
        vb.voteLayout.setVisibility(View.GONE);
        vb.rlComment.goodTxt.setText(String.valueOf(bean.getPraiseNum()));
        vb.rlComment.goodTxt.setVisibility(View.VISIBLE);
        vb.rlComment.timeTxt.setVisibility(View.VISIBLE);
        vb.rlComment.timeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()));
        // Delete stays hidden for others because initCommonView hid it just before.
        if (isHost()) {
            vb.rlComment.deleteTxt.setVisibility(View.VISIBLE);
        }
        // An empty title falls back to a fixed heading.
        if (TextUtils.isEmpty(bean.getTitle())) {
            vb.topicTitmeTxt.setText("公告");
        } else {
            vb.topicTitmeTxt.setText(bean.getTitle());
        }
        // Initial icon follows UserInfo.isPraise on the stored flag, at the same two-thirds size
        // used in sendPraise.
        if (UserInfo.isPraise(bean.getIsPraise())) {
            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_selected);
            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
        } else {
            Drawable resLeft = context.getResources().getDrawable(R.drawable.icon_praise_gray);
            resLeft.setBounds(0, 0, resLeft.getIntrinsicWidth() * 2 / 3, resLeft.getIntrinsicHeight() * 2 / 3);
            vb.rlComment.goodTxt.setCompoundDrawables(resLeft, null, null, null);
        }
        vb.rlComment.goodTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null app user id sends the user to login; an empty id still sends the
                // praise request.
                if (UserInfo.getBase().getAppUserId() == null) {
                    JumpUtil.jumpLogin(context);
                } else {
                    sendPraise(bean, type);
                }
            }
        });
    }

    /**
     * Shows only the campaign block with its title and logo, hiding the topic, vote, add and
     * divider views.
     */
    private void initCampaignView() {
        if (vb.topicLayout == null) {
            return;
        } else {
            vb.topicLayout.setVisibility(View.GONE);
        }
        vb.addLayout.setVisibility(View.GONE);
        vb.voteLayout.setVisibility(View.GONE);
        vb.campaignLayout.setVisibility(View.VISIBLE);
        vb.dividerImg.setVisibility(View.GONE);
        vb.campaignTxt.setText(campaignBean.getTitle());
        // Loads the logo at screen width and a height of 142, showing a placeholder until it
        // arrives.
        YPic.with(context)
                .into(vb.campaignImg)
                .placeHolder(R.drawable.default_play)
                .highLevel(true)
                .resize(YPic.screenWidth, 142)
                .load(campaignBean.getLogo());
    }

    /**
     * Dispatches by comparing the clicked view to the bound views, so a view not matched here does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        // Inside a live video delete asks for plain confirmation and always sends "1"; elsewhere
        // the choice dialog sends "1" when isDelete is true and "0" when it is false.
        if (v == vb.rlComment.deleteTxt) {
            if (!TextUtils.isEmpty(liveVideoId)) {
                DialogShow.dialogShow(context, "确定删除互动？", "",
                        "确定删除", "取消", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteTopic("1");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                // The callback always deletes; the choice only picks the type string passed to the
                // API.
                DialogShow.showInteractDeleteDialog(context, new DialogShow.InteractDeleteCallBack() {
                    @Override
                    public void onChoose(boolean isDelete) {
                        if (isDelete) {
                            deleteTopic("1");
                        } else {
                            deleteTopic("0");
                        }
                    }
                });
            }

        } else if (v == vb.deleteVoteTxt) {
            // Same dialog and type rule as the topic delete above, but it calls deleteVote.
            if (!TextUtils.isEmpty(liveVideoId)) {
                DialogShow.dialogShow(context, "确定删除互动？", "",
                        "确定删除", "取消", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteVote("1");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                DialogShow.showInteractDeleteDialog(context, new DialogShow.InteractDeleteCallBack() {
                    @Override
                    public void onChoose(boolean isDelete) {
                        if (isDelete) {
                            deleteVote("1");
                        } else {
                            deleteVote("0");
                        }
                    }
                });
            }
        } else if (v == vb.addLayout) {
            // Offers the three kinds a host can create; topic and notice both open
            // NewTopicActivity, told apart by a type extra of 0 or 1, and the vote opens
            // CreateVoteActivity. The ids are taken from the arguments, not the fields, so the raw
            // argument values are passed on.
            new InteractDialog(context, new InteractDialog.InteractListener() {
                @Override
                public void onChoseTopic() {
                    startActivity(new Intent(context, NewTopicActivity.class)
                            .putExtra("programId", getArguments().getString("programId"))
                            .putExtra("channelId", getArguments().getString("channelId"))
                            .putExtra("columnId", getArguments().getString("columnId"))
                            .putExtra("type", 0)
                            .putExtra("liveVideoId", getArguments().getString("liveVideoId")));
                }

                @Override
                public void onChoseVote() {
                    startActivity(new Intent(context, CreateVoteActivity.class)
                            .putExtra("programId", getArguments().getString("programId"))
                            .putExtra("channelId", getArguments().getString("channelId"))
                            .putExtra("columnId", getArguments().getString("columnId"))
                            .putExtra("liveVideoId", getArguments().getString("liveVideoId")));
                }

                @Override
                public void onChoseNotice() {
                    startActivity(new Intent(context, NewTopicActivity.class)
                            .putExtra("programId", getArguments().getString("programId"))
                            .putExtra("channelId", getArguments().getString("channelId"))
                            .putExtra("columnId", getArguments().getString("columnId"))
                            .putExtra("type", 1)
                            .putExtra("liveVideoId", getArguments().getString("liveVideoId")));
                }
            }).open();
        } else if (v == vb.campaignImg) {
            // Activity type 1 sends the URL through WechatMatrixUtil and also passes the raw URL
            // with the flag true; any other type passes the raw URL, the create time and false.
            if (campaignBean.getActivityType() == 1) {
                JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(campaignBean.getUrl()), campaignBean.getTitle(),
                        campaignBean.getColumnId(), campaignBean.getLogo(),
                        "0", campaignBean.getUrl(), "", true);
            } else {
                JumpUtil.jumpEvent(context, campaignBean.getUrl(), campaignBean.getTitle(),
                        campaignBean.getColumnId(), campaignBean.getLogo(),
                        "0", "",
                        campaignBean.getCreateTime(), false);
            }
            // Same logging rule as a successful vote, with its own action code.
            if (fromPath == 0 && isLive) {
                UserBehaviourHttp.liveRecord(campaignBean.getColumnId(), programId, campaignBean.getId(), 212);
            }
            if (fromPath == 1 && Constants.curEntity != null && "1".equals(Constants.curEntity.getType())) {
                UserBehaviourHttp.liveRecord(campaignBean.getColumnId(), programId, campaignBean.getId(), 212);
            }
        }
    }

    /**
     * Unregisters here, matching the register in onActivityCreated; a recreated view goes through
     * both again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Decides host status in a fixed order: the live video host check when liveVideoId is set;
     * otherwise an equal anchor id when anchorId is set; otherwise program host status or a match
     * in the stored anchor list.
     */
    private boolean isHost() {
        if (!TextUtils.isEmpty(liveVideoId)) {
            return UserInfo.isVideoHost(liveVideoId);
        } else if (!TextUtils.isEmpty(anchorId)) {
            if (UserInfo.getAnchorId().equals(anchorId)) {
                return true;
            }
        } else {
            if (UserInfo.isProgramHost(programId)) {
                return true;
            }
            // The anchor list is only stored by getInstance, so fragments from getSingleInstance
            // reach this line only if anchorId was empty, and then find no list.
            List<AnchorpersonListEntity> anchors = (List<AnchorpersonListEntity>) getArguments().getSerializable("anchorpersonList");
            if (anchors != null && anchors.size() != 0) {
                for (AnchorpersonListEntity anchor : anchors) {
                    if (anchor.getAnchorpersonId().equals(UserInfo.getAnchorpersonUserId())) {
                        return true;
                    }
                }
            }
        }
        // Reached when no branch found a match, including a null or empty anchor list.
        return false;
    }

}
