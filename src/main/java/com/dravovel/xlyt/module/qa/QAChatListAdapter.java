/*
 * Binds question rows: text, images, voice clip, category tags, expert name and head image, plus
 * either the answer list or a watch button that depends on view and payment flags. Tapping the
 * watch button requires login. It then takes a free path or opens a coin-payment dialog that leads
 * to an order request. Both paths mark the row viewed and paid, raise its watch count, redraw the
 * list, send a watch notice to the server and post a WatchEvent when showAll is set. In showAll
 * mode, a successful watch notice reveals that row's rating bar. holderHashMap, finalHolder and
 * questionId carry the target row from the async callback into showRate.
 */
package com.dravovel.xlyt.module.qa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.module.qa.expert.QAExpertMainActivity;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答ChatAdapter
 */
public class QAChatListAdapter extends YAdapter<QARecommendBean> {
    private static final int SDK_PAY_FLAG = 1;
    private HashMap<Integer, QAListAdapter> adapterHashMap = new HashMap<>();
    /**
     * Maps each position to the holder last bound there. The watchNotice callback uses it to find
     * the view for the watched row.
     */
    private HashMap<Integer, ViewHolder> holderHashMap = new HashMap<>();
    /**
     * When true, content is shown in full, WatchEvents are posted, and a successful watch can
     * reveal the rating bar.
     */
    private boolean showAll;
    private String questionId;
    private Context context;

    /**
     * Holder that showRate works on. Each bind sets it to the row just bound, and the watchNotice
     * success callback resets it to the watched row's holder right before showRate.
     */
    ViewHolder finalHolder = null;

    public QAChatListAdapter(final Context context, List<QARecommendBean> data, boolean showAll) {
        super(context, data, R.layout.qa_item_main_list, null);
        this.context = context;
        this.showAll = showAll;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isNew) {
                final QARecommendBean bean = getList().get(position);
                final ViewHolder holder;
                if (isNew) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.contentTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
                // Overwritten on each bind. watchNotice sets it to the watched question just
                // before showRate, which keeps its own copy for rate().
                questionId = bean.getQuestionId();
                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    // A new answer adapter is made on every bind. The list is made non-clickable
                    // and disabled so its rows take no taps.
                    QAListAdapter listAdapter = new QAListAdapter(context, bean.getQaList(), false, bean.getExpertDelStatus(), showAll);
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.listView.setAdapter(listAdapter);
                    holder.listView.setClickable(false);
                    holder.listView.setEnabled(false);
                } else {
                    holder.listView.setVisibility(View.GONE);
                }
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    PicGridAdapter picGridAdapter = new PicGridAdapter(context, bean.getImgList());
                    holder.picGrid.setVisibility(View.VISIBLE);
                    holder.picGrid.setAdapter(picGridAdapter);
                } else {
                    holder.picGrid.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(bean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.GONE);
                } else {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration is followed by a double-quote mark, so 15 shows as 15".
                    holder.voiceDurationTxt.setText(bean.getVoiceDuration() + "\"");
                }
                // The listener is attached even when the layout is hidden. On tap it posts a
                // VideoEvent with code 302 and pauses MyPlayer if the player service exists and
                // reports PLAY_STATUS_ON. It then posts a VoiceEvent with this row's voice URL.
                holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoEvent videoEvent = new VideoEvent();
                        videoEvent.setEvent(302);
                        EventBus.getDefault().post(videoEvent);
                        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                            MyPlayer.getInstance(context).mPause();
                        }
                        VoiceEvent voiceEvent = new VoiceEvent();
                        voiceEvent.setUrl(bean.getVoiceUrl());
                        EventBus.getDefault().post(voiceEvent);
                    }
                });
                if (TextUtils.isEmpty(bean.getContent())) {
                    // With no content, tagTxt gets a top margin of 10 × Screen.density px (30 px
                    // at density 3.0); with content the margin is zero.
                    holder.contentTxt.setVisibility(View.GONE);
                    LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.setMargins(0, (int) (10 * Screen.density), 0, 0);
                    holder.tagTxt.setLayoutParams(linearLayout);

                } else {
                    holder.contentTxt.setShowAll(showAll);
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(bean.getContent());
                    // showAll raises the limits to 999 lines; otherwise replaceText gets 3.
                    if (showAll) {
                        holder.contentTxt.setMaxLines(999);
                        holder.contentTxt.replaceText(999);
                    } else {
                        holder.contentTxt.replaceText(3);
                    }
                    LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.setMargins(0, 0, 0, 0);
                    holder.tagTxt.setLayoutParams(linearLayout);
                }
                holder.questionTimeTxt.setText("价值" + bean.getChargeAmount() + Constants.xnbName);
                holder.questionPriceTxt.setText("");
                holder.watchNumTxt.setText(String.valueOf(bean.getWatchNum()));
                // Default price text; the enableView branch below may overwrite it.
                holder.voicePriceTxt.setText(bean.getMinCharge() + Constants.xnbName + "围观一下");
                holder.expertNameTxt.setText(bean.getExpertName());
                //标签
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Rows are reused, so the spacing decoration is added only when none exists.
                // Without the check, each rebind would stack another 3 × density spacing.
                if (holder.rvTag.getItemDecorationCount() <= 0) {
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                holder.rvTag.setLayoutManager(layoutManager);
                QATagAdapter qaTagAdapter = new QATagAdapter(context, bean.getClassifyList());
                holder.rvTag.setAdapter(qaTagAdapter);
                holder.expertInfoTxt.setText(bean.getIntro());
                // enableView 1 shows the answers, unless isFee is 0 and the row's expert ID
                // differs from the user's expert ID. In that case the watch button returns with
                // "0…围观" when minCharge is 0, else "限时免费围观". Any other enableView always shows the
                // watch button.
                if (bean.getEnableView() == 1) {//是否已查看
                    holder.seeAnswerLayout.setVisibility(View.GONE);
                    holder.listView.setVisibility(View.VISIBLE);
                    if (bean.getIsFee() == 0 && !bean.getExpertId().equals(UserInfo.getExpertId())) {//是否已支付
                        if (bean.getMinCharge() == 0) {
                            holder.voicePriceTxt.setText("0" + Constants.xnbName + "围观");
                        } else {
                            holder.voicePriceTxt.setText("限时免费围观");
                        }
                        holder.seeAnswerLayout.setVisibility(View.VISIBLE);
                        holder.listView.setVisibility(View.GONE);
                    }
                } else {
                    holder.seeAnswerLayout.setVisibility(View.VISIBLE);
                    holder.listView.setVisibility(View.GONE);
                }
                // Hidden on every bind; only showRate makes it visible again.
                holder.llRating.setVisibility(View.GONE);
                finalHolder = holder;
                // Collection.remove drops one entry holding this holder before the put. Each
                // holder therefore stays under at most one position, the one it was last bound to.
                holderHashMap.values().remove(holder);
                holderHashMap.put(position, holder);
                holder.seeAnswerVoiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserInfo.isLogin()) {
                            JumpUtil.jumpLogin(context);
                        } else {
                            // The free path runs only when enableView is 1, isFee is 0 and the
                            // expert differs from the user's. Any other combination, such as
                            // enableView 0, opens the pay dialog.
                            if (bean.getEnableView() != 1 || bean.getIsFee() != 0 || bean.getExpertId().equals(UserInfo.getExpertId())) {
                                showPayDialog(context, position, showAll);
                            } else {
                                // The server notice goes out first. The row is then marked viewed
                                // and paid locally and its watch count rises by one before the
                                // list redraws. The WatchEvent follows.
                                watchNotice(context, position);
                                getList().get(position).setEnableView(1);
                                getList().get(position).setIsFee(1);
                                int watchNum = getList().get(position).getWatchNum();
                                getList().get(position).setWatchNum(++watchNum);
                                notifyDataSetChanged();
                                sendWatchNotice(showAll, bean.getQuestionId());
                            }
                        }
                    }
                });
                // Loads the expert icon as a 40×40 circle, with the default head drawable as
                // placeholder.
                YPic.with(context).into(holder.headImg).resize(40, 40).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.qa_ic_expert_head_default)
                        .load(bean.getExpertIcon());
                holder.headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only expertDelStatus 0 opens the expert page, passing the ID as extra
                        // "expertId". Any other value shows a toast.
                        if (bean.getExpertDelStatus() == 0) {
                            context.startActivity(new Intent(context, QAExpertMainActivity.class).putExtra("expertId", bean.getExpertId()));
                        } else {
                            YToast.shortToast(context, R.string.expert_not_available);
                        }

                    }
                });
                holder.expertInfoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a virtual-coin dialog priced at the row's minCharge. OK goes on to createOrder, and
     * cancel does nothing.
     */
    private void showPayDialog(final Context context, final int pos, final boolean showAll) {
        DialogShow.virtualCoinBuyDialog(context, 2, String.valueOf(getList().get(pos).getMinCharge()),
                "问答围观", "", "1", "", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        createOrder(context, pos, showAll);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends the order with minCharge as the amount, the expert and question IDs, type "4" and the
     * user ID. pos is re-read in the callbacks, so it must still index the same row when the reply
     * arrives.
     */
    private void createOrder(final Context context, final int pos, final boolean showAll) {
        final QARecommendBean bean = getList().get(pos);
        QAApi qaApi = new QAApi();
        qaApi.sendQuestionAnswer(context, String.valueOf(bean.getMinCharge()), "", bean.getExpertId(), "", bean.getQuestionId(),
                "4",
                UserInfo.getBase().getAppUserId(), "", "", "", new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean replyResultBean) {
                        super.onResultOk(replyResultBean);
                        getList().get(pos).setEnableView(1);
                        getList().get(pos).setIsFee(1);
                        // Pre-increment stores old + 1, for example 7 becomes 8.
                        int watchNum = getList().get(pos).getWatchNum();
                        getList().get(pos).setWatchNum(++watchNum);
                        notifyDataSetChanged();
                        YToast.shortToast(context, R.string.pay_success);
                        sendWatchNotice(showAll,getList().get(pos).getQuestionId());
                        // Runs after isFee is set to 1, so the notice sends "1".
                        watchNotice(context, pos);
                        // The returned balance replaces the stored money on success.
                        UserInfo.setMoney(replyResultBean.getBalance());
                    }

                    @Override
                    public void onResultError(ReplyResultBean replyResultBean) {
                        super.onResultError(replyResultBean);
                        YToast.shortToast(context, replyResultBean.getDes());
                        // The balance is stored from the error reply as well.
                        UserInfo.setMoney(replyResultBean.getBalance());
                    }
                });
    }

    /**
     * Sends "0" when the row has enableView 1 and isFee 0, and "1" otherwise. The free path calls
     * it before marking the row, and the paid path after setting isFee to 1. The rating bar
     * appears only on server success, only when showAll is set, and on the watched row.
     */
    private void watchNotice(final Context context, final int pos) {
        // The bean is read now; the callback uses pos again to find the holder, so the position
        // must not shift before the reply.
        final QARecommendBean bean = getList().get(pos);
        boolean isFree;
        if (bean.getEnableView() == 1 && bean.getIsFee() == 0) {
            isFree = true;
        } else {
            isFree = false;
        }
        QAApi qaApi = new QAApi();
        qaApi.watchNotice(context, UserInfo.getBase().getAppUserId(), bean.getQuestionId(), isFree ? String.valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // No rating appears outside showAll, or when no holder is keyed under pos.
                if (showAll && holderHashMap.get(pos) != null) {
                    finalHolder = holderHashMap.get(pos);
                    questionId = bean.getQuestionId();
                    showRate();
                }
            }
        });
    }

    /**
     * Posts only when showAll is set; otherwise it does nothing.
     */
    private void sendWatchNotice(boolean showAll, String questionId) {
        if (showAll) {
            WatchEvent watchEvent = new WatchEvent();
            watchEvent.setQuestionId(questionId);
            EventBus.getDefault().post(watchEvent);
        }

    }

    private void showRate() {
        // Both fields change on later binds or notices, so the confirm handler uses these
        // snapshots of the target holder and question.
        final ViewHolder ratedHolder = finalHolder;
        final String ratedId = questionId;
        // The bar is reset to five editable whole stars at zero, with the unrated label.
        finalHolder.llRating.setVisibility(View.VISIBLE);
        finalHolder.ratingBar.setMax(5);
        finalHolder.ratingTagTxt.setText("未评分：");
        finalHolder.ratingBar.setIsIndicator(false);
        finalHolder.ratingBar.setStepSize(1);
        finalHolder.ratingBar.setRating(0);
        finalHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(final RatingBar ratingBar, final float rating, boolean fromUser) {
                // setRating calls from code, such as the cancel reset or a successful rate, also
                // reach this listener. The fromUser check keeps them from reopening the dialog.
                if (fromUser) {
                    DialogShow.dialogShow(context, "提示", "是否确认评分?", "确认", "取消", new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            ratingBar.setStepSize(0.01f);
                            rate(context, ratedId, ratedHolder.ratingTagTxt, ratingBar, rating);
                        }

                        @Override
                        public void onCancel() {
                            // Declining the confirmation clears the chosen stars.
                            ratingBar.setRating(0);
                        }
                    });

                }
            }
        });

    }

    /**
     * Sends the rating as a string, so 4.0f becomes "4.0", with type "2". Success fixes the value
     * and makes the bar indicator-only, so it can no longer be changed. onNull resets it to zero.
     */
    private void rate(final Context context, String questionId, final TextView ratingTagTxt, final RatingBar ratingBar, final float rating) {
        QAApi qaApi = new QAApi();
        qaApi.rating(context, UserInfo.getBase().getAppUserId(), questionId, "2", String.valueOf(rating), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                ratingBar.setRating(rating);
                ratingBar.setIsIndicator(true);
                ratingTagTxt.setText("评分：");
            }

            @Override
            public void onNull() {
                super.onNull();
                ratingBar.setRating(0);
            }
        });
    }

    /**
     * Looks up each row view once per inflated layout. The holder is kept as the view's tag and
     * reused on later binds.
     */
    static class ViewHolder {
        TextView tagTxt;
        EllipseTextView contentTxt;
        LinearLayout voiceLayout;
        ImageView voiceImg;
        TextView voiceDurationTxt;
        GridView picGrid;
        TextView questionTimeTxt;
        TextView questionPriceTxt;
        TextView watchNumTxt;
        LinearLayout seeAnswerLayout;
        RelativeLayout expertInfoLayout;
        ImageView headImg;
        TextView expertNameTxt;
        RecyclerView rvTag;
        TextView expertInfoTxt;
        CheckBox checkbox;
        LinearLayout seeAnswerVoiceLayout;
        TextView voicePriceTxt;
        AtMostListView listView;
        LinearLayout llRating;
        TextView ratingTagTxt;
        RatingBar ratingBar;

        ViewHolder(View rootView) {
            tagTxt = rootView.findViewById(R.id.tag_txt);
            contentTxt = rootView.findViewById(R.id.expand_text_view);
            voiceLayout = rootView.findViewById(R.id.voice_layout);
            voiceImg = rootView.findViewById(R.id.voice_img);
            voiceDurationTxt = rootView.findViewById(R.id.voice_duration_txt);
            picGrid = rootView.findViewById(R.id.pic_grid);
            questionTimeTxt = rootView.findViewById(R.id.question_time_txt);
            questionPriceTxt = rootView.findViewById(R.id.question_price_txt);
            watchNumTxt = rootView.findViewById(R.id.watch_num_txt);
            seeAnswerLayout = rootView.findViewById(R.id.see_answer_layout);
            expertInfoLayout = rootView.findViewById(R.id.expert_info_layout);
            headImg = rootView.findViewById(R.id.head_img);
            expertNameTxt = rootView.findViewById(R.id.expert_name_txt);
            rvTag = rootView.findViewById(R.id.rv_tag);
            expertInfoTxt = rootView.findViewById(R.id.expert_info_txt);
            checkbox = rootView.findViewById(R.id.checkbox);
            listView = rootView.findViewById(R.id.listView);
            seeAnswerVoiceLayout = rootView.findViewById(R.id.see_answer_voice_layout);
            voicePriceTxt = rootView.findViewById(R.id.voice_price_txt);
            llRating = rootView.findViewById(R.id.ll_rating);
            ratingTagTxt = rootView.findViewById(R.id.rating_tag_txt);
            ratingBar = rootView.findViewById(R.id.ratingBar);
        }
    }
}
