/*
 * Binds a list of QARecommendBean questions to rows that show images, text, voice, price, watch
 * count and nested replies, and decides for each row whether the replies are shown or hidden
 * behind a watch button. Voice and answer taps do not act on the screen themselves; they post
 * VoiceEvent and AnswerEvent on the default EventBus for a listener to handle. The watch button
 * either marks a free item as watched on the spot or opens a payment dialog that leads to
 * createOrder and a server call. Both paths change the bean inside the shared list, refresh the
 * whole adapter, call watchNotice and may post a WatchEvent through sendWatchNotice.
 */
package com.dravovel.xlyt.module.qa.expert;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.YAdapter;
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
import com.dravovel.xlyt.module.qa.event.AnswerEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QAExpertAnswerAdapter extends YAdapter<QARecommendBean> {
    /**
     * isExpert forces replies visible and shows the operation layout on every row. showAll lifts
     * the text line limit, is passed on to QAListAdapter, and decides whether WatchEvent is
     * posted.
     */
    public QAExpertAnswerAdapter(final Context context, List<QARecommendBean> list, final boolean isExpert, final boolean showAll) {
        super(context, list, R.layout.qa_expert_item_answer, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int i, View view, ViewGroup viewGroup, boolean isRefresh) {
                ViewHolder holder;
                // isRefresh marks a freshly inflated row, so the holder is built once and cached
                // in the view tag; recycled rows take it back from the tag.
                if (isRefresh) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                QARecommendBean bean = getList().get(i);
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    // A new PicGridAdapter is built on every bind, so the grid always shows this
                    // row's images and never a recycled row's.
                    PicGridAdapter picGridAdapter = new PicGridAdapter(context, bean.getImgList());
                    holder.picGrid.setVisibility(View.VISIBLE);
                    holder.picGrid.setAdapter(picGridAdapter);
                } else {
                    holder.picGrid.setVisibility(View.GONE);
                }
                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    QAListAdapter adapter = new QAListAdapter(context, bean.getQaList(), false, bean.getExpertDelStatus(), showAll);
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.listView.setAdapter(adapter);
                    // The nested list is made non-clickable and disabled so its items do not react
                    // to taps.
                    holder.listView.setClickable(false);
                    holder.listView.setEnabled(false);
                } else {
                    holder.listView.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(bean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.GONE);
                } else {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration is shown as the number followed by a double quote, e.g. 45 is
                    // shown as 45".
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
                // With no text, the tag gets a top margin of 10 times Screen.density pixels to
                // keep space above it. With text the margin is reset to zero, which matters
                // because a recycled row keeps the params of its last bind.
                if (TextUtils.isEmpty(bean.getContent())) {
                    holder.contentTxt.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, (int) (10 * Screen.density), 0, 0);
                    holder.tagTxt.setLayoutParams(params2);
                } else {
                    holder.contentTxt.setShowAll(showAll);
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(bean.getContent());
                    // showAll uses a cap of 999 lines for both the ellipsis and maxLines, which in
                    // effect means no limit; otherwise the text is cut to 3 lines.
                    if (showAll) {
                        holder.contentTxt.replaceText(999);
                        holder.contentTxt.setMaxLines(999);
                    } else {
                        holder.contentTxt.replaceText(3);
                    }
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, 0, 0, 0);
                    holder.tagTxt.setLayoutParams(params2);
                }
                holder.questionTimeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime()) + " 提问");
                holder.questionPriceTxt.setText("价值" + bean.getChargeAmount() + Constants.xnbName);
                holder.watchNumTxt.setText(String.valueOf(bean.getWatchNum()));
                if (!UserInfo.isExpert()) {
                    holder.addAnswerTxt.setVisibility(View.GONE);
                }
                holder.addAnswerTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 3 is sent when the question already has replies and 1 when it has
                        // none; the listener receives the whole bean.
                        AnswerEvent event = new AnswerEvent();
                        if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                            event.setType(3);
                        } else {
                            event.setType(1);
                        }
                        event.setBean(bean);
                        EventBus.getDefault().post(event);
                    }
                });

                if (isExpert) {
                    holder.optLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.optLayout.setVisibility(View.GONE);
                }
                // Replies are shown when the item is viewable or the adapter is in expert mode;
                // otherwise the watch button takes their place. The block near the end of this
                // method can override this for viewable but unpaid items.
                if (bean.getEnableView() == 1 || isExpert) {
                    holder.seeAnswerLayout.setVisibility(View.GONE);
                    holder.listView.setVisibility(bean.getQaList() != null && bean.getQaList().size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    holder.seeAnswerLayout.setVisibility(View.VISIBLE);
                    holder.listView.setVisibility(View.GONE);
                }
                holder.seeAnswerVoiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user is sent to login first, and nothing is charged or
                        // marked.
                        if (!UserInfo.isLogin()) {
                            JumpUtil.jumpLogin(context);
                        } else {
                            // Free path: the item is viewable, not yet paid for, and its expert is
                            // not the current user. The server is told while the bean is still
                            // unpaid, then it is marked paid, its watch count goes up by one and
                            // the adapter is redrawn. Every other case, including when the expert
                            // is the current user, goes through the payment dialog.
                            if (bean.getEnableView() == 1 && bean.getIsFee() == 0 && !bean.getExpertId().equals(UserInfo.getExpertId())) {
                                //免费围观
                                watchNotice(context, i);
                                getList().get(i).setEnableView(1);
                                getList().get(i).setIsFee(1);
                                int watchNum = getList().get(i).getWatchNum();
                                getList().get(i).setWatchNum(watchNum + 1);
                                QAExpertAnswerAdapter.this.notifyDataSetChanged();
                                sendWatchNotice(showAll, bean.getQuestionId());
                            } else {
                                //费用
                                showPayDialog(context, i, showAll);
                            }
                        }
                    }
                });

                // For non-experts, a viewable but unpaid item still hides its replies and shows
                // the watch button, which overrides the choice made above. The label reads 0
                // followed by Constants.xnbName when minCharge is 0 and a limited-time free label
                // otherwise. All other items show minCharge followed by Constants.xnbName.
                if (bean.getEnableView() == 1 && bean.getIsFee() == 0 && !isExpert) {
                    holder.listView.setVisibility(View.GONE);
                    holder.seeAnswerLayout.setVisibility(View.VISIBLE);
                    if (bean.getMinCharge() == 0) {
                        holder.voicePriceTxt.setText(0 + Constants.xnbName + "围观");
                    } else {
                        holder.voicePriceTxt.setText("限时免费围观");
                    }
                } else {
                    holder.voicePriceTxt.setText(bean.getMinCharge() + Constants.xnbName + "围观一下");
                }
                // The expert info block is always hidden in this list.
                holder.expertInfoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the virtual-coin purchase dialog priced at the item's minCharge. Only OK leads to
     * createOrder, and cancel does nothing. The third parameter is passed straight through; from
     * the click handler it carries showAll.
     */
    private void showPayDialog(final Context context, final int position, final boolean isExpert) {
        DialogShow.virtualCoinBuyDialog(context, 2,
                String.valueOf(getList().get(position).getMinCharge()), "问答围观", "",
                "1", "", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        createOrder(context, position, isExpert);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Sends the paid watch request for the item at position, using minCharge as the amount and the
     * current user's id. The callback looks the item up again by position, so the position must
     * still point at the same item when the response arrives.
     */
    private void createOrder(final Context context, final int position, final boolean isExpert) {
        QARecommendBean bean = getList().get(position);
        new QAApi().sendQuestionAnswer(context, String.valueOf(bean.getMinCharge()), "",
                bean.getExpertId(), "", bean.getQuestionId(), "4",
                UserInfo.getBase().getAppUserId(), "", "", "",
                new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean response) {
                        super.onResultOk(response);
                        //围观更新界面
                        getList().get(position).setEnableView(1);
                        getList().get(position).setIsFee(1);
                        int watchNum = getList().get(position).getWatchNum();
                        getList().get(position).setWatchNum(watchNum + 1);
                        QAExpertAnswerAdapter.this.notifyDataSetChanged();
                        sendWatchNotice(isExpert, bean.getQuestionId());
                        UserInfo.setMoney(response.getBalance());
                        watchNotice(context, position);
                    }

                    @Override
                    public void onResultError(ReplyResultBean response) {
                        super.onResultError(response);
                        //提示对应的文案
                        YToast.shortToast(context, response.getDes());
                        UserInfo.setMoney(response.getBalance());
                    }
                });
    }

    /**
     * 通知服务端已围观，免费时传0，否则传1
     */
    private void watchNotice(Context context, int position) {
        // Sends 0 when the bean is viewable and unpaid and 1 otherwise, reading the bean as it
        // stands when this is called. The success callback adds nothing beyond the default
        // handling.
        QARecommendBean bean = getList().get(position);
        boolean isFree;
        if (bean.getEnableView() == 1 && bean.getIsFee() == 0) {
            isFree = true;
        } else {
            isFree = false;
        }
        new QAApi().watchNotice(context, UserInfo.getBase().getAppUserId(), bean.getQuestionId(), isFree ? String.valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
            }
        });
    }


    //全部展示时发送围观事件
    private void sendWatchNotice(boolean isExpert, String questionId) {
        // Posts a WatchEvent with the question id only when the flag is true. Every caller passes
        // showAll here, either directly or through showPayDialog and createOrder.
        if (isExpert) {
            WatchEvent event = new WatchEvent();
            event.setQuestionId(questionId);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView tagTxt;
        EllipseTextView contentTxt;
        LinearLayout voiceLayout;
        GridView picGrid;
        TextView questionTimeTxt;
        AtMostListView listView;
        TextView questionPriceTxt, addAnswerTxt;
        TextView watchNumTxt, voiceDurationTxt;
        ImageView shareImg;
        LinearLayout optLayout;
        TextView voicePriceTxt;
        LinearLayout seeAnswerVoiceLayout, seeAnswerLayout;
        RelativeLayout expertInfoLayout;

        ViewHolder(View view) {
            tagTxt = (TextView) view.findViewById(R.id.tag_txt);
            contentTxt = (EllipseTextView) view.findViewById(R.id.expand_text_view);
            voiceLayout = (LinearLayout) view.findViewById(R.id.voice_layout);
            picGrid = view.findViewById(R.id.pic_grid);
            questionTimeTxt = view.findViewById(R.id.question_time_txt);
            listView = view.findViewById(R.id.listView);
            questionPriceTxt = view.findViewById(R.id.question_price_txt);
            addAnswerTxt = view.findViewById(R.id.add_answer_txt);
            watchNumTxt = view.findViewById(R.id.watch_num_txt);
            voiceDurationTxt = view.findViewById(R.id.voice_duration_txt);
            shareImg = view.findViewById(R.id.share_img);
            optLayout=view.findViewById(R.id.opt_layout);
            voicePriceTxt = view.findViewById(R.id.voice_price_txt);
            seeAnswerVoiceLayout = view.findViewById(R.id.see_answer_voice_layout);
            seeAnswerLayout = view.findViewById(R.id.see_answer_layout);
            expertInfoLayout =  view.findViewById(R.id.expert_info_layout);
        }
    }
}
