/*
 * Binds question cards for a Q&A list: question text, images, voice clip, category tags and
 * expert, followed by either the expert's answers or a "see answer" button. Tapping that button
 * sends a guest to login, offers a paid watch through a virtual-coin dialog and an order request,
 * or grants a free watch. Both watch paths mark the bean watched in the adapter's own list, redraw
 * with notifyDataSetChanged and report the watch to the server. When showAll is set, they also
 * post a WatchEvent and, once the report succeeds, open a star rating on the watched row.
 */
package com.dravovel.xlyt.module.qa.main;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QAListAdapter;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.module.qa.expert.QAExpertMainActivity;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are bound by the lambda passed to setBinder, which receives isNewView so fresh rows can be
 * told apart from recycled ones.
 */
public class QAMainListAdapter extends QABaseAdapter<QARecommendBean> {

    /**
     * Set on the first bind and whenever the row of the last watched question is bound, so it
     * points at that row's holder; showRate draws the rating controls there.
     */
    ViewHolder finalHolder = null;
    /**
     * When true, content is fully expanded, watches post a WatchEvent, and a successful watch
     * report opens the rating bar; when false, none of these happen.
     */
    private boolean showAll;
    /**
     * Set to the id of the question being watched, so rate() submits against the watched
     * question.
     */
    private String questionId;
    private Context context;

    public QAMainListAdapter(Context context, List<QARecommendBean> dataList, boolean showAll) {
        super(context, dataList, R.layout.qa_item_main_list, null);
        this.context = context;
        this.showAll = showAll;
        // A fresh view gets a new ViewHolder stored in its tag, and a recycled view reuses the
        // tagged one, so findViewById runs only once per inflated row.
        setBinder((position, view, parent, isNewView) -> {
            QARecommendBean bean = getList().get(position);
            ViewHolder holder;
            if (isNewView) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                // A new answer adapter is built on every bind; the nested list is made
                // non-clickable and disabled, so it does not take taps itself.
                QAListAdapter adapter = new QAListAdapter(context, bean.getQaList(), true, bean.getExpertDelStatus(), showAll);
                holder.listView.setVisibility(View.VISIBLE);
                holder.listView.setAdapter(adapter);
                holder.listView.setClickable(false);
                holder.listView.setEnabled(false);
            } else
                holder.listView.setVisibility(View.GONE);


            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                PicGridAdapter adapter = new PicGridAdapter(context, bean.getImgList());
                holder.picGrid.setVisibility(View.VISIBLE);
                holder.picGrid.setAdapter(adapter);
            } else {
                holder.picGrid.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(bean.getVoiceUrl())) {
                holder.voiceLayout.setVisibility(View.GONE);
            } else {
                holder.voiceLayout.setVisibility(View.VISIBLE);
                // The duration is shown with a trailing double quote, so a duration of 15 reads
                // 15".
                holder.voiceDurationTxt.setText(bean.getVoiceDuration() + "\"");

            }
            // Set on every bind, even while the voice layout is hidden; playback and the icon
            // animation are handled by onVoiceClick, which this class does not define.
            holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVoiceClick(bean.getVoiceUrl(), holder.voiceImg);
                }
            });


            // Without question text, the tag line gets a 10 dp top margin (10 times Screen.density
            // pixels). With text, the margin is set back to zero because a recycled row may still
            // carry the earlier margin.
            if (TextUtils.isEmpty(bean.getContent())) {
                holder.contentTxt.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int)(10 * Screen.density), 0, 0);
                holder.tagTxt.setLayoutParams(params);
            } else {
                holder.contentTxt.setShowAll(showAll);
                holder.contentTxt.setVisibility(View.VISIBLE);
                holder.contentTxt.setText(bean.getContent());
                // In the full view 999 serves as the line limit; collapsed rows pass 3 to
                // replaceText.
                if (showAll) {
                    holder.contentTxt.setMaxLines(999);
                    holder.contentTxt.replaceText(999);
                } else {
                    holder.contentTxt.replaceText(3);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                holder.tagTxt.setLayoutParams(params);
            }

            holder.questionTimeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()) + " 提问");

            holder.questionPriceTxt.setText("价值" + bean.getChargeAmount() + Constants.xnbName);

            holder.watchNumTxt.setText(String.valueOf(bean.getWatchNum()));
            // Default price label; the enableView branch below may overwrite it for free watches.
            holder.voicePriceTxt.setText(bean.getMinCharge() + Constants.xnbName + "围观一下");

            holder.expertNameTxt.setText(bean.getExpertName());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A recycled row keeps its RecyclerView and that view's decorations, so the 3 dp
            // spacing is added only the first time; adding it on every bind would stack another
            // spacing on each reuse.
            if (holder.rvTag.getItemDecorationCount() <= 0) {
                holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 3)));
            }
            holder.rvTag.setLayoutManager(linearLayoutManager);
            QATagAdapter tagAdapter = new QATagAdapter(context, bean.getClassifyList());
            holder.rvTag.setAdapter(tagAdapter);


            holder.expertInfoTxt.setText(bean.getIntro());


            // enableView 1 normally reveals the answers. The exception is isFee 0 for an expert
            // other than the current user: then the button stays, reading the zero-coin label when
            // minCharge is 0 and the limited-time-free label otherwise. Any other enableView hides
            // the answers behind the button.
            if (bean.getEnableView() == 1) {
                holder.seeAnswerLayout.setVisibility(View.GONE);
                holder.listView.setVisibility(bean.getQaList() != null && bean.getQaList().size() > 0 ? View.VISIBLE : View.GONE);
                if (bean.getIsFee() == 0 && !bean.getExpertId().equals(UserInfo.getExpertId())) {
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
            // Hidden on every bind; only showRate makes the rating row visible again.
            holder.ratingLL.setVisibility(View.GONE);
            if (finalHolder == null || TextUtils.equals(bean.getQuestionId(), questionId)) {
                finalHolder = holder;
            }
            // Three outcomes: a guest goes to login. A bean that is not enabled, already
            // fee-marked or owned by the current expert goes through the paid dialog. The
            // remaining case (enableView 1, isFee 0, another expert) is watched without payment.
            holder.seeAnswerVoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfo.isLogin()) {
                        JumpUtil.jumpLogin(context);
                    } else if (bean.getEnableView() != 1 || bean.getIsFee() != 0 || bean.getExpertId().equals(UserInfo.getExpertId())) {
                        showPayDialog(context, position, showAll);
                    } else {

                        // The watch is reported while isFee is still 0, so it goes out as free.
                        // The bean is then marked watched and its counter bumped locally, so the
                        // redraw shows the answers at once; a watchNum of 7 becomes 8.
                        watchNotice(context, position);
                        questionId = bean.getQuestionId();
                        getList().get(position).setEnableView(1);
                        getList().get(position).setIsFee(1);
                        int watchNum = getList().get(position).getWatchNum();
                        getList().get(position).setWatchNum(watchNum + 1);
                        notifyDataSetChanged();

                        sendWatchNotice(showAll, bean.getQuestionId());
                    }
                }
            });

            // Loads the expert avatar as a 40 by 40 circle, showing the default head drawable
            // until the icon arrives.
            YPic.with(context)
                    .into(holder.headImg)
                    .resize(40, 40)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.qa_ic_expert_head_default)
                    .load(bean.getExpertIcon());


            holder.headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // expertDelStatus 0 opens the expert's page with expertId as an extra; any
                    // other value only shows a toast.
                    if (bean.getExpertDelStatus() == 0) {
                        context.startActivity(
                                new Intent(context, QAExpertMainActivity.class)
                                        .putExtra("expertId", bean.getExpertId()));
                    } else {
                        YToast.shortToast(context, R.string.expert_not_available);
                    }

                }
            });
        });
    }

    /**
     * Shows the coin purchase dialog priced at the bean's minCharge; cancelling does nothing, and
     * confirming places the order through createOrder.
     */
    private void showPayDialog(Context context, int position, boolean showAll) {
        DialogShow.virtualCoinBuyDialog(context, 2,
                String.valueOf(getList().get(position).getMinCharge()),
                "问答围观",
                "", "1", "",
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        createOrder(context, position, showAll);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Position is fixed when the dialog opens and read again inside the callbacks, so the list is
     * expected to keep the same order and length until the response arrives.
     */
    private void createOrder(Context context, int position, boolean showAll) {
        QARecommendBean bean = getList().get(position);
        new QAApi().sendQuestionAnswer(context,
                String.valueOf(bean.getMinCharge()),
                "", bean.getExpertId(), "",
                bean.getQuestionId(), "4",
                UserInfo.getBase().getAppUserId(),
                "", "", "",
                new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);
                        // On success the bean is updated just as on the free path, and then the
                        // toast, the event, the server report and the new balance follow.
                        getList().get(position).setEnableView(1);
                        getList().get(position).setIsFee(1);
                        int watchNum = getList().get(position).getWatchNum();
                        getList().get(position).setWatchNum(watchNum + 1);
                        questionId = getList().get(position).getQuestionId();
                        notifyDataSetChanged();
                        YToast.shortToast(context, R.string.pay_success);
                        sendWatchNotice(showAll, getList().get(position).getQuestionId());
                        watchNotice(context, position);
                        UserInfo.setMoney(bean.getBalance());
                    }

                    @Override
                    public void onResultError(ReplyResultBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                        // Even on failure, the balance in the response replaces the stored money.
                        UserInfo.setMoney(bean.getBalance());
                    }
                });
    }

    /**
     * Reports the watch. freeFlag sends 0 for a free watch (enableView 1, isFee 0) and 1
     * otherwise; the free path reports before setting isFee to 1, the paid path after it.
     */
    private void watchNotice(Context context, int position) {
        QARecommendBean bean = getList().get(position);
        boolean freeFlag = (bean.getEnableView() == 1 && bean.getIsFee() == 0);
        new QAApi().watchNotice(context, UserInfo.getBase().getAppUserId(), bean.getQuestionId(), freeFlag ? String.valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean obj) {
                super.onResultOk(obj);
                // Rating is offered only in the full view, and only after the server accepts the
                // watch.
                if (showAll) {
                    showRate();
                }
            }
        });
    }

    /**
     * Listeners such as the list fragment use WatchEvent to mark the same question watched in
     * their own lists; nothing is posted from the collapsed list.
     */
    private void sendWatchNotice(boolean showAll, String questionId) {
        if (showAll) {
            WatchEvent event = new WatchEvent();
            event.setQuestionId(questionId);
            EventBus.getDefault().post(event);
        }

    }


    /**
     * Holds each row's child views once they are found; it lives in the row's tag.
     */
    static class ViewHolder {
        TextView tagTxt;
        LinearLayout voiceLayout;
        ImageView voiceImg;
        TextView questionTimeTxt;
        TextView questionPriceTxt;
        GridView picGrid;
        AtMostListView listView;
        EllipseTextView contentTxt;
        TextView watchNumTxt;
        TextView voiceDurationTxt;
        TextView voicePriceTxt;
        LinearLayout seeAnswerVoiceLayout;
        LinearLayout seeAnswerLayout;
        RecyclerView rvTag;
        ImageView headImg;
        TextView expertNameTxt;
        TextView expertInfoTxt;
        TextView ratingTagTxt;
        RatingBar ratingBar;
        LinearLayout ratingLL;

        ViewHolder(View view) {
            tagTxt = (TextView) view.findViewById(R.id.tag_txt);
            voiceLayout = (LinearLayout) view.findViewById(R.id.voice_layout);
            voiceImg = (ImageView) view.findViewById(R.id.voice_img);
            questionTimeTxt = (TextView) view.findViewById(R.id.question_time_txt);
            questionPriceTxt = (TextView) view.findViewById(R.id.question_price_txt);
            picGrid = (GridView) view.findViewById(R.id.pic_grid);
            listView = (AtMostListView) view.findViewById(R.id.listView);
            contentTxt = (EllipseTextView) view.findViewById(R.id.expand_text_view);
            watchNumTxt = (TextView) view.findViewById(R.id.watch_num_txt);
            voiceDurationTxt = (TextView) view.findViewById(R.id.voice_duration_txt);
            voicePriceTxt = (TextView) view.findViewById(R.id.voice_price_txt);

            seeAnswerVoiceLayout = (LinearLayout) view.findViewById(R.id.see_answer_voice_layout);
            seeAnswerLayout = (LinearLayout) view.findViewById(R.id.see_answer_layout);

            expertNameTxt = (TextView) view.findViewById(R.id.expert_name_txt);
            rvTag = (RecyclerView) view.findViewById(R.id.rv_tag);

            expertInfoTxt = (TextView) view.findViewById(R.id.expert_info_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);

            ratingTagTxt = (TextView) view.findViewById(R.id.rating_tag_txt);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            ratingLL = (LinearLayout) view.findViewById(R.id.ll_rating);
        }
    }

    /**
     * Resets the rating bar on the watched row to an editable 0 of 5 in whole-star steps, with
     * the unrated label.
     */
    private void showRate() {
        finalHolder.ratingLL.setVisibility(View.VISIBLE);
        finalHolder.ratingBar.setMax(5);
        finalHolder.ratingTagTxt.setText("未评分：");
        finalHolder.ratingBar.setIsIndicator(false);
        finalHolder.ratingBar.setStepSize(1);
        finalHolder.ratingBar.setRating(0);
        finalHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(final RatingBar ratingBar, final float rating, boolean fromUser) {
                // Ignores changes made in code, such as the reset to 0 on cancel or the value set
                // after a successful submit, so those do not reopen the confirm dialog.
                if (!fromUser) {
                    return;
                }
                DialogShow.dialogShow(context, "提示", "是否确认评分?", "确认", "取消", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // rate() sends the chosen value as text, so 4 stars goes out as "4.0";
                        // the step size drops to 0.01 only once the score is accepted.
                        rate(context, questionId,
                                finalHolder.ratingTagTxt, ratingBar, rating);
                    }

                    @Override
                    public void onCancel() {
                        ratingBar.setRating(0);
                    }
                });
            }
        });
    }

    /**
     * Submits the score for questionId. An empty response resets the bar to 0; success fixes the
     * bar at the chosen rating, makes it read-only and switches the label to the rated text.
     */
    private void rate(Context context, String questionId, TextView ratingTagTxt, RatingBar ratingBar, float rating) {
        new QAApi().rating(context, UserInfo.getBase().getAppUserId(), questionId, "2", String.valueOf(rating),
                new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        ratingBar.setRating(0);
                    }

                    @Override
                    public void onResultOk(AppBaseBean obj) {
                        super.onResultOk(obj);
                        ratingBar.setStepSize(0.01f);
                        ratingBar.setRating(rating);
                        ratingBar.setIsIndicator(true);
                        ratingTagTxt.setText("评分：");
                    }
                });
    }
}
