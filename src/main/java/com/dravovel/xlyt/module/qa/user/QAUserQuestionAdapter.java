/*
 * Fills one list row for each question the user has asked: images, a nested answer list, voice,
 * text, price and time. Each row's visible state is chosen from its answer status, question
 * status, expiry and score. Row actions go out over EventBus: the voice area posts a VoiceEvent,
 * and the follow-up button posts a QuestionEvent that QAUserActivity turns into a ReplyFragment.
 * Ratings pass through a confirm dialog and then rate(), which sends the score with QAApi and
 * writes it back into the list item, so the next bind shows it read-only.
 */
package com.dravovel.xlyt.module.qa.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QAListAdapter;
import com.dravovel.xlyt.module.qa.QAQuestionActivity;
import com.dravovel.xlyt.module.qa.event.QuestionEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QAUserQuestionAdapter extends YAdapter<QARecommendBean> {

    /**
     * showAll is passed to both the nested QAListAdapter and the content text view;
     * QAUserQuestionFragment passes false.
     */
    public QAUserQuestionAdapter(Context context, List<QARecommendBean> alls, boolean showAll) {
        super(context, alls, R.layout.qa_user_item_question, null);
        setBinder(new YAdapter.ViewBind() {

            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isInv) {
                ViewHolder holder;
                // When isInv is true, a holder is built and stored in the view's tag. Otherwise
                // the stored holder is reused. A reused row keeps the previous item's visibility
                // and layout params, which is why every branch below sets both states explicitly.
                if (isInv) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                QARecommendBean bean = getList().get(position);

                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    // A new grid adapter is built on every bind for this item's image list.
                    PicGridAdapter picGridAdapter = new PicGridAdapter(context, bean.getImgList());
                    holder.picGrid.setVisibility(View.VISIBLE);
                    holder.picGrid.setAdapter(picGridAdapter);
                } else {
                    holder.picGrid.setVisibility(View.GONE);
                }

                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    // The nested answer list is for display only. It is made non-clickable and
                    // disabled so it does not react to item clicks itself.
                    QAListAdapter adapter = new QAListAdapter(context, bean.getQaList(), true, bean.getExpertDelStatus(), showAll);
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.listView.setAdapter(adapter);
                    holder.listView.setClickable(false);
                    holder.listView.setEnabled(false);
                } else {
                    holder.listView.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(bean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.GONE);
                } else {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration is followed by a double-quote mark, so 12 shows as 12".
                    holder.voiceDurationTxt.setText(bean.getVoiceDuration() + "\"");
                }
                holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VoiceEvent event = new VoiceEvent();
                        event.setUrl(bean.getVoiceUrl());
                        EventBus.getDefault().post(event);
                    }
                });
                // Both branches install new params for the tag view. An empty content gets a 10 dp
                // top margin: for example, at density 3.0 this is 10 * 3.0 = 30 px. A non-empty
                // content gets 0. Setting both cases stops a recycled row from keeping the other
                // row's margin.
                if (TextUtils.isEmpty(bean.getContent())) {
                    holder.contentTxt.setVisibility(View.GONE);
                    //全部隐藏后，标签的距离和向下的距离需要调整
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = (int) (10 * Screen.density);
                    params.setMargins(0, margin, 0, 0);//4个参数按顺序分别是左上右下
                    holder.tagTxt.setLayoutParams(params);
                } else {
                    holder.contentTxt.setShowAll(showAll);
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(bean.getContent());
                    if (showAll) {
                        holder.contentTxt.setMaxLines(999);
                        holder.contentTxt.replaceText(999);
                    } else {
                        holder.contentTxt.replaceText(3);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = 0;
                    params.setMargins(0, margin, 0, 0);//4个参数按顺序分别是左上右下
                    holder.tagTxt.setLayoutParams(params);
                }
                // getCreateTime is formatted by TimerUtils and followed by a fixed suffix.
                holder.questionTimeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()) + " 提问");
                holder.questionPriceTxt.setText("价值" + bean.getChargeAmount() + Constants.xnbName);
                holder.watchNumTxt.setText(String.valueOf(bean.getWatchNum()));

                //以下是全部隐藏
                holder.resendTxt.setVisibility(View.GONE);
                holder.stateInfoTxt.setVisibility(View.GONE);
                holder.timeLeftLayout.setVisibility(View.GONE);
                holder.rateLayout.setVisibility(View.GONE);
                holder.questionPlusTxt.setVisibility(View.GONE);
                // The watch count starts visible and is hidden again by answer status 0 or 2, or
                // by question status 2.
                holder.watchNumTxt.setVisibility(View.VISIBLE);
                // When getIsPermanent() is 1 the countdown text is hidden. Any other value shows
                // the time left until getExpireDate.
                if (bean.getIsPermanent() == 1) {
                    holder.timeleftTxt.setVisibility(View.GONE);
                } else {
                    holder.timeleftTxt.setVisibility(View.VISIBLE);
                    //倒计时
                    String date = bean.getExpireDate();
                    holder.timeleftTxt.setText("问题失效还有 " + TimerUtils.douToTime(date));
                    // bean is the same object as getList().get(position), so this write changes
                    // the stored item and the status checks below already see 2. For example, an
                    // expired question with status 0 and an empty answer list becomes 2: it shows
                    // the refund notice, hides the watch count and shows the resend button.
                    if (!TimerUtils.isFuture(date) && (bean.getQaList() == null || bean.getQaList().size() == 0)) {
                        getList().get(position).setAnswerStatus(2);
                    }
                }
                // The status values 0, 1 and 2 are exclusive. A value outside them leaves every
                // status view hidden, as reset above.
                if (bean.getAnswerStatus() == 0) {
                    //有效剩余时间
                    holder.timeLeftLayout.setVisibility(View.VISIBLE);
                    holder.watchNumTxt.setVisibility(View.GONE);
                } else if (bean.getAnswerStatus() == 1) {
                    //评价状态
                    holder.rateLayout.setVisibility(View.VISIBLE);
                } else if (bean.getAnswerStatus() == 2) {
                    //未回答状态，不再有追问不再有倒计时
                    holder.stateInfoTxt.setVisibility(View.VISIBLE);
                    holder.stateInfoTxt.setText("专家未回答，打赏金额系统将自动退回");
                    holder.watchNumTxt.setVisibility(View.GONE);
                }
                // Question status 2 is checked after the answer status and overrides its text and
                // countdown. The resend button appears only when the question status is not 2 and
                // the answer status is 2.
                if (bean.getQuestionStatus() == 2) {
                    //审核不通过，不再有倒计时和追问
                    holder.stateInfoTxt.setVisibility(View.VISIBLE);
                    holder.timeLeftLayout.setVisibility(View.GONE);
                    holder.stateInfoTxt.setText("问题审核不通过，打赏金额系统将自动退回");
                    holder.watchNumTxt.setVisibility(View.GONE);
                } else if (bean.getAnswerStatus() == 2) {
                    holder.resendTxt.setVisibility(View.VISIBLE);
                }
                //追问
                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    // hasPlus becomes true if any answer item has type 2. The follow-up button is
                    // offered only for status 1 rows with no type 2 item yet, and it stays hidden
                    // from the reset above in every other case.
                    boolean hasPlus = false;
                    for (int i = 0; i < bean.getQaList().size(); i++) {
                        if (bean.getQaList().get(i).getType() == 2) {
                            hasPlus = true;
                        }
                    }
                    if (bean.getAnswerStatus() == 1 && !hasPlus) {
                        holder.questionPlusTxt.setVisibility(View.VISIBLE);
                        holder.questionPlusTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 2 and the bean reach QAUserActivity.onEvent, which builds a
                                // ReplyFragment from this bean's question id and the string "2".
                                QuestionEvent event = new QuestionEvent();
                                event.setType(2);
                                event.setBean(bean);
                                EventBus.getDefault().post(event);
                            }
                        });
                    }
                }
                //追问时间
                if (bean.getQaList() != null && bean.getQaList().size() > 0 && bean.getQaList().get(bean.getQaList().size() - 1).getType() == 2) {
                    holder.qaPlusLayout.setVisibility(View.VISIBLE);
                    holder.qaPlusTimeTxt.setText(TimerUtils.getFormatTime(bean.getQaList().get(bean.getQaList().size() - 1).getCreateTime()) + " 提问");
                } else {
                    holder.qaPlusLayout.setVisibility(View.GONE);
                }

                holder.resendTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the ask screen with no extras attached.
                        context.startActivity(new Intent(context, QAQuestionActivity.class));
                    }
                });

                //评分
                holder.ratingBar.setMax(5);
                // A scored row becomes a read-only indicator with a fine 0.01 step, so it can show
                // the exact score. An unscored row stays editable with whole steps, so a user pick
                // is 1 to 5.
                if (bean.getScore() > 0) {
                    holder.ratingTagTxt.setText("评分：");
                    holder.ratingBar.setIsIndicator(true);
                    holder.ratingBar.setStepSize(0.01f);
                } else {
                    holder.ratingTagTxt.setText("未评分：");
                    holder.ratingBar.setIsIndicator(false);
                    holder.ratingBar.setStepSize(1.0f);
                }
                // This runs before the new listener is attached. Any callback it triggers has
                // fromUser false, which the listener ignores.
                holder.ratingBar.setTag(bean.getQuestionId());
                holder.ratingBar.setRating(bean.getScore());
                holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Programmatic changes, such as the resets to 0 on cancel or on an empty
                        // result, return here so they never reopen the dialog.
                        if (!fromUser) {
                            return;
                        }
                        DialogShow.dialogShow(context, "提示", "是否确认评分?", "确认", "取消", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                rate(context, bean.getQuestionId(), holder.ratingTagTxt, ratingBar, rating);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling clears the user's pick so the row still reads as
                                // unscored.
                                ratingBar.setRating(0.0f);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Holds the row's view references once, so binds avoid repeated findViewById calls.
     */
    static class ViewHolder {
        TextView tagTxt;
        EllipseTextView contentTxt;
        LinearLayout voiceLayout;
        GridView picGrid;
        TextView questionTimeTxt;
        AtMostListView listView;
        TextView questionPriceTxt;
        TextView questionPlusTxt;
        TextView stateTxt;
        TextView timeleftTxt;
        ImageView shareImg;
        LinearLayout timeLeftLayout;
        TextView stateInfoTxt;
        TextView resendTxt;
        TextView ratingTagTxt;
        RatingBar ratingBar;
        ImageView rateShareImg;
        LinearLayout rateLayout;
        TextView watchNumTxt;
        TextView voiceDurationTxt;
        TextView qaPlusTimeTxt;
        LinearLayout qaPlusLayout;

        ViewHolder(View view) {
            tagTxt = view.findViewById(R.id.tag_txt);
            contentTxt = view.findViewById(R.id.expand_text_view);
            voiceLayout = view.findViewById(R.id.voice_layout);
            picGrid = view.findViewById(R.id.pic_grid);
            questionTimeTxt = view.findViewById(R.id.question_time_txt);
            listView = view.findViewById(R.id.listView);
            questionPriceTxt = view.findViewById(R.id.question_price_txt);
            questionPlusTxt = view.findViewById(R.id.question_plus_txt);
            stateTxt = view.findViewById(R.id.state_txt);
            timeleftTxt = view.findViewById(R.id.timeleft_txt);
            shareImg = view.findViewById(R.id.share_img);
            timeLeftLayout = view.findViewById(R.id.timeLeft_layout);
            stateInfoTxt = view.findViewById(R.id.state_info_txt);
            resendTxt = view.findViewById(R.id.resend_txt);
            ratingTagTxt = view.findViewById(R.id.rating_tag_txt);
            ratingBar = view.findViewById(R.id.ratingBar);
            rateShareImg = view.findViewById(R.id.rate_share_img);
            rateLayout = view.findViewById(R.id.rate_layout);
            watchNumTxt = view.findViewById(R.id.watch_num_txt);
            voiceDurationTxt = view.findViewById(R.id.voice_duration_txt);
            qaPlusTimeTxt = view.findViewById(R.id.qa_plus_time_txt);
            qaPlusLayout = view.findViewById(R.id.qa_plus_layout);
        }
    }

    /**
     * The rating is sent as a whole number: a pick of 4.0 is sent as "4", along with the user id,
     * the question id and "1".
     */
    private void rate(final Context context, final String questionId, final TextView ratingTagTxt, final RatingBar ratingBar, final float rating) {
        new QAApi().rating(context, UserInfo.getBase().getAppUserId(), questionId, "1",
                String.valueOf((int) rating), new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        // On an empty result the bar goes back to 0 and stays editable.
                        if (TextUtils.equals(questionId, (CharSequence) ratingBar.getTag())) {
                            ratingBar.setRating(0.0f);
                        }
                    }

                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        // Writing the score into the list item makes later binds take the score >
                        // 0 branch and show it read-only.
                        for (int i = 0; i < getList().size(); i++) {
                            QARecommendBean item = getList().get(i);
                            if (TextUtils.equals(questionId, item.getQuestionId())) {
                                item.setScore((int) rating);
                            }
                        }
                        if (TextUtils.equals(questionId, (CharSequence) ratingBar.getTag())) {
                            // The step becomes 0.01 once accepted, matching how a scored row is
                            // displayed.
                            ratingBar.setStepSize(0.01f);
                            ratingBar.setRating(rating);
                            ratingBar.setIsIndicator(true);
                            ratingTagTxt.setText("评分：");
                        }
                    }
                });
    }
}
