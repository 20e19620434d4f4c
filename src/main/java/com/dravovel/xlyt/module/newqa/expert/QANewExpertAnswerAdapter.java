/*
 * Renders QARecommendBean questions and handles the paid watch flow for them. Each bind fills a
 * ViewHolder kept in the row's tag with the first image and a "+n" count, the content, a status
 * label when the expert view sees a pending follow-up, the bubble label and the watch count.
 * Tapping the bubble sends a logged-out user to login, offers a virtual-coin purchase when the
 * item is not viewable, plays a voice-only answer through a VoiceEvent, or opens
 * QANewDetailActivity. A confirmed purchase runs createOrder, which marks the item viewable and
 * paid, counts the watch, stores the balance, notifies the server and opens the detail.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class QANewExpertAnswerAdapter extends YAdapter<QARecommendBean> {
    private static final int SDK_PAY_FLAG = 1;
    public QANewExpertAnswerAdapter(final Context context, List<QARecommendBean> mList, boolean isExpert, boolean moreQuestion) {
        super(context, mList, R.layout.qa_expert_new_item_question, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View contentView, ViewGroup parent, boolean need2Inflate) {
                final QARecommendBean item = getList().get(position);
                QANewExpertQuestionAdapter.ViewHolder viewHolder;
                // When need2Inflate is set, the holder is created and stored as the view's tag;
                // otherwise it is taken back from the tag, so a reused view skips the lookups. The
                // tag must hold QANewExpertQuestionAdapter.ViewHolder or the cast fails.
                if (need2Inflate) {//创建
                    viewHolder = new QANewExpertQuestionAdapter.ViewHolder(contentView);
                    contentView.setTag(viewHolder);
                } else {
                    viewHolder = (QANewExpertQuestionAdapter.ViewHolder) contentView.getTag();
                }
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    viewHolder.rlImg.setVisibility(View.VISIBLE);
                    // Only the first image is shown and the rest are counted, e.g. three images
                    // show the first one plus "+2".
                    if (item.getImgList().size() > 1) {
                        viewHolder.tvImgNum.setVisibility(View.VISIBLE);
                        viewHolder.tvImgNum.setText("+" + String.valueOf(item.getImgList().size() - 1));
                    } else {
                        viewHolder.tvImgNum.setVisibility(View.GONE);
                    }
                    YPic.with(context).into(viewHolder.ivImg).resize(90, 90).placeHolder(R.drawable.default_play).load(item.getImgList().get(0).getUrl());
                    viewHolder.rtContent.setMaxLines(4);
                } else {
                    viewHolder.rlImg.setVisibility(View.GONE);
                    viewHolder.rtContent.setMaxLines(3);
                }
                // Empty content sets "" explicitly, so a reused row never keeps the previous
                // item's text.
                if (!TextUtils.isEmpty(item.getContent())) {
                    viewHolder.rtContent.setText(item.getContent());
                } else {
                    viewHolder.rtContent.setText("");
                }
                // Status is hidden first on every bind and only shown again below, so a reused row
                // never carries an old status.
                viewHolder.tvStatus.setVisibility(View.GONE);
                if (!isExpert) {//不是专家界面
                    viewHolder.tvBubble.setVisibility(View.VISIBLE);
                } else {//专家问答
                    viewHolder.tvBubble.setVisibility(View.GONE);
                    // Status shows only when the last qaList entry has type 2. For example, types
                    // [1, 2] show it and [2, 1] do not.
                    if (item.getQaList() != null && item.getQaList().size() > 0) {
                        int count = item.getQaList() == null ? 0 : item.getQaList().size();
                        if (item.getQaList().get(count - 1).getType() == 2) {//追问
                            viewHolder.tvStatus.setVisibility(View.VISIBLE);
                            viewHolder.tvStatus.setText("待追答");
                            viewHolder.tvStatus.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                        }
                    }
                }
                // Clearing the compound drawables on each bind removes a listen icon left by a
                // reused row; only the voice case below sets it again.
                viewHolder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewHolder.tvBubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With enableView 0 the login check comes before the pay dialog, because
                        // placing the order needs the logged-in user's id. Any enableView other
                        // than 0 or 1 makes the tap do nothing.
                        if (item.getEnableView() == 0) {//判断是否可查看
                            if (!UserInfo.isLogin()) {//跳转登录
                                JumpUtil.jumpLogin(context);
                            } else {
                                showPayDialog(context, position, false);
                            }
                        } else if (1 == item.getEnableView()) {//可查看
                            // A viewable item with isFee 0 opens the detail. Otherwise a first
                            // answer counts as voice-only when it has a voice url, no text and a
                            // null image list, and it is played through a VoiceEvent instead. An
                            // empty but non-null image list does not count as voice-only.
                            if (item.getIsFee() == 0) {
                                goToDetail(context, position);
                            } else {//主动追答问题判断是否语音
                                if (item.getQaList() != null && item.getQaList().size() > 0) {
                                    if (!TextUtils.isEmpty(item.getQaList().get(0).getVoiceUrl()) && TextUtils.isEmpty(item.getQaList().get(0).getContent()) && item.getQaList().get(0).getImgList() == null) {
                                        VoiceEvent voiceEvent = new VoiceEvent();
                                        voiceEvent.setUrl(item.getQaList().get(0).getVoiceUrl());
                                        EventBus.getDefault().post(voiceEvent);
                                    } else {
                                        goToDetail(context, position);
                                    }
                                } else {
                                    goToDetail(context, position);
                                }
                            }
                        }
                    }
                });
                // The labels follow the same branches as the tap: the price plus currency name
                // when not viewable; with isFee 0, "0" for a zero minCharge and "限时免费围观"
                // otherwise. If enableView is 1 but qaList is empty, the label is "围观".
                if (item.getEnableView() == 0) {
                    viewHolder.tvBubble.setText(item.getMinCharge() + Constants.xnbName + " 围观");
                } else if (1 == item.getEnableView()) {//可查看
                    if (item.getQaList() != null && item.getQaList().size() > 0) {
                        if (item.getIsFee() == 0) {
                            if (item.getMinCharge() == 0) {
                                viewHolder.tvBubble.setText("0" + Constants.xnbName + "围观");
                            } else {
                                viewHolder.tvBubble.setText("限时免费围观");
                            }
                        } else {
                            //判断是否为语音
                            if (!TextUtils.isEmpty(item.getQaList().get(0).getVoiceUrl()) && TextUtils.isEmpty(item.getQaList().get(0).getContent()) && item.getQaList().get(0).getImgList() == null) {
                                // The duration is followed by a double quote mark, e.g. 12 gives
                                // 12" before the play text, with the listen icon drawn on the
                                // left.
                                viewHolder.tvBubble.setText(item.getQaList().get(0).getVoiceDuration() + "\" 点击播放");
                                viewHolder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_listener, 0, 0, 0);
                            } else {
                                viewHolder.tvBubble.setText("围观");
                            }
                        }
                    } else {
                        viewHolder.tvBubble.setText("围观");
                    }
                }
                viewHolder.tvLookNum.setText(FormatUtil.getTenThousandNum(item.getWatchNum()) + "人围观");
            }
        });
    }

    /**
     * Opens the detail with the question id of the item at position and a "type" extra of "1";
     * position must index the current list.
     */
    private void goToDetail(Context context, int position) {
        Intent intent = new Intent(context, QANewDetailActivity.class);
        intent.putExtra("questionId", getList().get(position).getQuestionId());
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    /**
     * moreQuestion is only handed on to createOrder, where it decides whether a WatchEvent is
     * posted. Only onOkClick acts; cancelling leaves the item unchanged.
     */
    private void showPayDialog(final Context context, final int position,final boolean moreQuestion) {
        DialogShow.virtualCoinBuyDialog(context, 2, String.valueOf(getList().get(position).getMinCharge()), "问答围观", "", "1", "", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                createOrder(context, position,moreQuestion);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void createOrder(final Context context, final int position,final boolean moreQuestion) {
        final QARecommendBean question = getList().get(position);
        QAApi qaApi = new QAApi();
        // The order goes through sendQuestionAnswer with the item's min charge, expert id and
        // question id and the logged-in user's id.
        qaApi.sendQuestionAnswer(context, String.valueOf(question.getMinCharge()), "", question.getExpertId(),
                "", question.getQuestionId(), "4", UserInfo.getBase().getAppUserId(), "", "",
                "", new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean result) {
                        super.onResultOk(result);
                        // The local item is updated before the refresh: viewable, paid and watch
                        // count plus one, e.g. 9 becomes 10. The row then shows its new label
                        // without a reload.
                        getList().get(position).setEnableView(1);
                        getList().get(position).setIsFee(1);
                        int num = getList().get(position).getWatchNum();
                        getList().get(position).setWatchNum(num + 1);
                        notifyDataSetChanged();
                        sendWatchNotice(moreQuestion, question.getQuestionId());
                        // The returned balance is stored on both success and error, so the local
                        // coin amount follows the server's answer either way.
                        UserInfo.setMoney(result.getBalance());
                        // watchNotice runs after the flags were set, so it reads enableView 1 and
                        // isFee 1 and sends "1".
                        watchNotice(context, position);
                        //跳转详情
                        goToDetail(context, position);
                    }

                    @Override
                    public void onResultError(final ReplyResultBean result) {
                        super.onResultError(result);
                        YToast.shortToast(context, result.getDes());
                        UserInfo.setMoney(result.getBalance());
                    }
                });
    }


    /**
     * 围观通知
     */
    private void watchNotice(Context context, int position) {
        QARecommendBean item = getList().get(position);
        // The flag sent is "0" only for a viewable item with isFee 0, and "1" in every other case.
        boolean watch = item.getEnableView() == 1 && item.getIsFee() == 0;
        QAApi qaApi = new QAApi();
        qaApi.watchNotice(context, UserInfo.getBase().getAppUserId(), item.getQuestionId(), watch ? String.valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
            }
        });
    }
    /**
     * Posts a WatchEvent with the question id to EventBus subscribers only when moreQuestion is
     * true; otherwise nothing is sent.
     */
    private void sendWatchNotice(boolean moreQuestion, String questionId) {
        if (moreQuestion) {
            WatchEvent watchEvent = new WatchEvent();
            watchEvent.setQuestionId(questionId);
            EventBus.getDefault().post(watchEvent);
        }
    }
    static class ViewHolder {
        ImageView ivChase, ivImg;
        TextView tvImgNum, tvStatus, tvAging, tvLookNum, tvBubble;
        RichText rtContent;
        RelativeLayout rlImg;

        ViewHolder(View contentView) {
            ivChase = contentView.findViewById(R.id.iv_chase);
            ivImg = contentView.findViewById(R.id.iv_img);
            tvImgNum = contentView.findViewById(R.id.tv_img_num);
            rlImg = contentView.findViewById(R.id.rl_img);
            rtContent = contentView.findViewById(R.id.rt_content);
            tvBubble = contentView.findViewById(R.id.tv_bubble);
            tvStatus = contentView.findViewById(R.id.tv_status);
            tvAging = contentView.findViewById(R.id.tv_aging);
            tvLookNum = contentView.findViewById(R.id.tv_look_num);
        }
    }
}
