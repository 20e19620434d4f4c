/*
 * Binds one question per row: its image grid, the follow-up answer list, the voice clip, content
 * text, question time, price, watch count, the answer button and the time left before expiry.
 * Voice and answer clicks do not act here. They post a VoiceEvent or an AnswerEvent on the default
 * EventBus for a subscriber to handle. A question that is not permanent and whose expiry date is
 * no longer in the future is removed from the adapter's own list before each redraw. The
 * showAll flag passes down to the content text and the follow-up list adapter.
 */
package com.dravovel.xlyt.module.qa.expert;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.qa.QAListAdapter;
import com.dravovel.xlyt.module.qa.event.AnswerEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QAExpertQuestionAdapter extends YAdapter<QARecommendBean> {

    private HashMap<TextView, CountDownTimer> timerMap = new HashMap<>();
    /**
     * Caches the row's child views. It is stored as the convertView tag and read back when a row
     * is recycled.
     */
    static class ViewHolder {


        TextView    tagTxt;
        EllipseTextView contentTxt;
        LinearLayout voiceLayout;
        GridView    picGrid;
        TextView    questionTimeTxt;
        AtMostListView listView;
        TextView    questionPriceTxt;

        TextView    answerButton;

        TextView    timelefTxt;
        LinearLayout    buttonLayout;
        TextView    watchNumTxt;

        TextView voiceDurationTxt;

        private CountDownTimer timer;

        ViewHolder(final View view) {

            tagTxt = (TextView) view.findViewById(R.id.tag_txt);
            contentTxt = (EllipseTextView) view.findViewById(R.id.expand_text_view);
            voiceLayout = (LinearLayout) view.findViewById(R.id.voice_layout);
            picGrid = (GridView) view.findViewById(R.id.pic_grid);
            questionTimeTxt = (TextView) view.findViewById(R.id.question_time_txt);
            listView = (AtMostListView) view.findViewById(R.id.listView);
            questionPriceTxt = (TextView) view.findViewById(R.id.question_price_txt);
            answerButton = (TextView) view.findViewById(R.id.answer_button);
            timelefTxt = (TextView) view.findViewById(R.id.timelef_txt);
            buttonLayout = (LinearLayout) view.findViewById(R.id.button_layout);
            watchNumTxt = (TextView) view.findViewById(R.id.watch_num_txt);
            voiceDurationTxt = (TextView) view.findViewById(R.id.voice_duration_txt);
        }}

    public QAExpertQuestionAdapter(Context context, List<QARecommendBean> list,final boolean showAll) {
        super(context, list, R.layout.qa_expert_item_question, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNewView) {
                final  QARecommendBean bean = getList().get(position);
                ViewHolder holder;
                // Only a newly inflated row gets a new holder. A recycled row reuses the holder in
                // its tag.
                if (isNewView) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // 图片九宫格
                if(bean.getImgList()!=null && bean.getImgList().size()>0){
                    PicGridAdapter adapter = new PicGridAdapter(context,bean.getImgList());
                    holder.picGrid.setVisibility(View.VISIBLE);
                    holder.picGrid.setAdapter(adapter);
                }else{
                    holder.picGrid.setVisibility(View.GONE);
                }

                // 追问列表
                if(bean.getQaList()!=null && bean.getQaList().size()>0 ){
                    // The nested list adapter receives the inverse of UserInfo.isExpert(), the
                    // bean's expertDelStatus and showAll. The nested list is then made unclickable
                    // and disabled.
                    QAListAdapter adapter = new QAListAdapter(context,bean.getQaList(),!UserInfo.isExpert(),bean.getExpertDelStatus(),showAll);
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.listView.setAdapter(adapter);
                    holder.listView.setClickable(false);
                    holder.listView.setEnabled(false);
                }else{
                    holder.listView.setVisibility(View.GONE);
                }

                //音频显示
                if (TextUtils.isEmpty(bean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.GONE);
                } else {

                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration gets a trailing quote mark, so 45 shows as 45".
                    holder.voiceDurationTxt.setText(bean.getVoiceDuration() + "\"");

                }
                //播放
                holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VoiceEvent event = new VoiceEvent();
                        event.setUrl(bean.getVoiceUrl());
                        EventBus.getDefault().post(event);
                    }
                });

                // With no content, the tag text gets a top margin of 10 times Screen.density
                // pixels, which is 30 px at density 3. With content, the margin is reset to 0 so a
                // recycled row loses the earlier margin.
                if (TextUtils.isEmpty(bean.getContent())){
                    holder.contentTxt.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params_tag = new LinearLayout.LayoutParams((ViewGroup.LayoutParams.WRAP_CONTENT),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params_tag.setMargins(0, (int) (10 * Screen.density), 0, 0);
                    holder.tagTxt.setLayoutParams(params_tag);
                }else {

                    holder.contentTxt.setShowAll(showAll);
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(bean.getContent());
                    // With showAll, the line limit and the replaceText argument are both 999.
                    // Otherwise replaceText receives 3.
                    if(showAll){
                        holder.contentTxt.setMaxLines(999);
                        holder.contentTxt.replaceText(999);
                    }else{
                        holder.contentTxt.replaceText(3);
                    }

                    LinearLayout.LayoutParams params_tag = new LinearLayout.LayoutParams((ViewGroup.LayoutParams.WRAP_CONTENT),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params_tag.setMargins(0, 0, 0, 0);
                    holder.tagTxt.setLayoutParams(params_tag);

                }
                holder.questionTimeTxt.setText(TimerUtils.getFormatTime(bean.getCreateTime())+" 提问");
                // The price text is "价值", then the charge amount, then Constants.xnbName.
                holder.questionPriceTxt.setText("价值"+bean.getChargeAmount()+Constants.xnbName);
                holder.watchNumTxt.setText(String.valueOf(bean.getWatchNum()));

                // 回复按钮样式
                if(bean.getQaList()==null || bean.getQaList().size()==0 ){
                    holder.timelefTxt.setVisibility(View.VISIBLE);
                    if(bean.getQuestionType()==1){
                        holder.answerButton.setText("回答");
                    }else {
                        holder.answerButton.setText("抢答");
                    }
                }else{
                    holder.timelefTxt.setVisibility(View.GONE);
                    holder.answerButton.setText("追答");
                }

                // 回答
                holder.answerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnswerEvent answerEvent = new AnswerEvent();
                        // The type is worked out again at click time from the bean's follow-up
                        // list: 1 when there are none, 3 otherwise.
                        if(bean.getQaList()==null || bean.getQaList().size()==0 ){
                            answerEvent.setType(1);
                        }else{
                            answerEvent.setType(3);
                        }
                        answerEvent.setBean(bean);
                        EventBus.getDefault().post(answerEvent);
                    }
                });

                // A permanent question (isPermanent 1) never shows the time left. For others, the
                // text is worked out once per bind from expireDate and does not count down between
                // binds.
                if (bean.getIsPermanent() == 1) {
                    holder.timelefTxt.setVisibility(View.GONE);
                } else {
                    holder.timelefTxt.setVisibility(View.VISIBLE);
                    //设置倒计时时间
                    String strange = bean.getExpireDate();
                    holder.timelefTxt.setText("问题失效还有 " + TimerUtils.douToTime(strange));

                }



            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // When a question that is not permanent has an expiry date not in the future, every
        // list entry with its questionId is removed before the list redraws, so no row is bound
        // to it.
        List<String> expired = new ArrayList<>();
        for (QARecommendBean bean : getList()) {
            if (bean.getIsPermanent() != 1 && !TimerUtils.isFuture(bean.getExpireDate())) {
                expired.add(bean.getQuestionId());
            }
        }
        //过期不显示
        Iterator<QARecommendBean> iterator = getList().iterator();
        while (iterator.hasNext()) {
            if (expired.contains(iterator.next().getQuestionId())) {
                iterator.remove();
            }
        }
        super.notifyDataSetChanged();
    }
}
