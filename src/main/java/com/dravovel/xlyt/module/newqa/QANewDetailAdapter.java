/*
 * Binds each row of a question-and-answer detail list and shows its text, photos, voice clip and a
 * kind marker. Rows of kind 1 also get an expert header whose status text comes from the
 * question-wide QARecommendBean given to the constructor, so every such row shows the same status.
 * Each bind resets shared visibility first, then applies the content checks and a switch on the
 * row kind. All voice rows share one animation field: a tap stops whichever animation is running
 * and starts the tapped row's. That keeps at most one voice icon animating at a time.
 */
package com.dravovel.xlyt.module.newqa;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.newqa.main.QANewQuestionActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.RichText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QANewDetailAdapter extends YAdapter<QASubListItemBean> {
    /**
     * Captured so that stopPlayVoiceAnim and the click handlers can reach the adapter's context.
     */
    private Context context;
    /**
     * Holds the animation of the last voice row tapped, across all rows, so the next tap or an
     * outside call to stopPlayVoiceAnim can stop it.
     */
    private AnimationDrawable animPlayVoice;//播放语音动画

    public QANewDetailAdapter(final Context context, final QARecommendBean qaBean, List<QASubListItemBean> dataList, final boolean showAnswer) {
        super(context, dataList, R.layout.qa_item_new_detail, null);
        this.context = context;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View arg1, ViewGroup arg2, boolean isFirstInflate) {
                // A holder is created and stored as the view's tag only when the view is first
                // inflated. Reused views get it back from the tag, so the findViewById lookups run
                // once per view.
                ViewHolder holder;
                if (isFirstInflate) {
                    holder = new ViewHolder(arg1);
                    arg1.setTag(holder);
                } else {
                    holder = (ViewHolder) arg1.getTag();
                }
                final QASubListItemBean bean = getList().get(position);
                // Views are reused across rows, so these visibilities are reset on every bind
                // before the row's own data turns parts back on. Without this, a reused view would
                // keep an expert header or a hidden answer block from an earlier row.
                holder.rlImg.setVisibility(View.GONE);
                holder.ivChase.setVisibility(View.VISIBLE);//问题和追问全展示
                holder.expertLayout.setVisibility(View.GONE);
                holder.infoLayout.setVisibility(View.GONE);
                holder.tvBubble.setVisibility(View.GONE);
                holder.itemA.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind. A null or empty image list hides the
                // grid.
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {//图片信息列表
                    QANewPicGridAdapter adapter = new QANewPicGridAdapter(context, bean.getImgList());
                    holder.gridviewPhoto.setVisibility(View.VISIBLE);
                    holder.gridviewPhoto.setAdapter(adapter);
                } else {
                    holder.gridviewPhoto.setVisibility(View.GONE);
                }
                holder.rtContent.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
                if (!TextUtils.isEmpty(bean.getVoiceUrl())) {//语音信息
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration is shown followed by a double-quote mark, so a duration of 15
                    // displays as 15".
                    holder.voiceTxt.setText(bean.getVoiceDuration() + "\"");
                    holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Playback is not started here. The clip URL is posted on the default
                            // EventBus for a subscriber to handle.
                            VoiceEvent voiceEvent = new VoiceEvent();
                            voiceEvent.setUrl(bean.getVoiceUrl());
                            EventBus.getDefault().post(voiceEvent);
                            // If the player service exists and reports it is playing, the main
                            // player is paused so the two sounds don't overlap.
                            if (null != XlPlayerService.instance && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {//音频播放
                                MyPlayer.getInstance(context).mPause();
                            }
                            // The previous row's animation is stopped before the field is
                            // replaced, or it would keep running with no reference left to stop
                            // it.
                            stopPlayVoiceAnim();
                            // The cast requires the voice_img drawable in the row layout to be an
                            // AnimationDrawable. Any other drawable type throws ClassCastException
                            // on tap.
                            animPlayVoice = (AnimationDrawable) holder.voiceImg.getDrawable();
                            animPlayVoice.start();
                        }
                    });
                } else {
                    holder.voiceLayout.setVisibility(View.GONE);
                }
                // Kind 1 builds the expert header. Kinds 2 and 3 only change the marker icon. Any
                // other value keeps the defaults set above.
                switch (bean.getType()) {
                    case 1://专家信息
                        holder.expertLayout.setVisibility(View.VISIBLE);
                        holder.ivChase.setVisibility(View.GONE);
                        // With an icon URL, the placeholder covers loading. Without one, the
                        // default head resource is loaded directly as a 40×40 circle.
                        if (!TextUtils.isEmpty(bean.getExpertIcon())) {
                            YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.qa_ic_expert_head_default).load(bean.getExpertIcon());
                        } else {
                            YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE).loadRes(R.drawable.qa_ic_expert_head_default);
                        }
                        // Visibility depends on the question-wide expert id, but the click below
                        // opens the page with this row's own expert id.
                        if (TextUtils.isEmpty(qaBean.getExpertId())) {
                            holder.rlUserInfo.setVisibility(View.GONE);
                        } else {
                            holder.rlUserInfo.setVisibility(View.VISIBLE);
                        }
                        holder.rlUserInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An expertDelStatus of 0 opens the expert page. Any other value
                                // only shows a toast.
                                if (qaBean.getExpertDelStatus() == 0) {
                                    context.startActivity(new Intent(context, QANewExpertMainActivity.class)
                                            .putExtra("expertId", bean.getExpertId()));
                                }else {
                                    YToast.shortToast(context, R.string.expert_not_available);
                                }
                            }
                        });
                        // Status 0 means awaiting an answer. A permanent question hides the expiry
                        // line. Otherwise the line shows the time left before the question
                        // expires, formatted from the expire date, and the content label reads
                        // "awaiting answer".
                        if(qaBean.getAnswerStatus()==0){
                            if (qaBean.getIsPermanent() == 1) {
                                holder.tvExpired.setVisibility(View.GONE);
                            } else {
                                holder.tvExpired.setVisibility(View.VISIBLE);
                                holder.tvExpired.setText("提问失效还有" + TimerUtils.douToTime(qaBean.getExpireDate()));
                                holder.tvContent.setText("待回答");
                            }
                        }else if(qaBean.getAnswerStatus()==1){
                            // Status 1 labels the row "answered".
                            holder.tvExpired.setText("已回答");
                            holder.tvExpired.setVisibility(View.VISIBLE);
                            // Only an exactly empty string hides the answer block. Null content
                            // leaves it shown.
                            if (bean.getContent()!=null&&bean.getContent().equals("")){
                                holder.itemA.setVisibility(View.GONE);
                            }
                        }else if (qaBean.getAnswerStatus()==2){

                        }
                        // This runs after the answer-status checks, so a question status of 2
                        // overrides their expiry text with the notice that the question failed
                        // review and the reward will be refunded automatically.
                        if (qaBean.getQuestionStatus() == 2) {
                            holder.tvExpired.setVisibility(View.VISIBLE);
                            holder.tvExpired.setText("问题审核不通过，打赏金额系统将自动退回");
                        } else if (qaBean.getAnswerStatus() == 2) {
                            holder.tvFillet.setVisibility(View.VISIBLE);
                            holder.tvContent.setText("已过期");
                            holder.tvFillet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(new Intent(context,QANewQuestionActivity.class));
                                }
                            });
                        }
                        holder.tvName.setText(bean.getExpertName());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        // The decoration is added only when none exists, because each bind of a
                        // reused view would otherwise stack another spacing. The 3 dp gap is
                        // converted with Screen.density, so a density of 3.0 gives 9 px.
                        if (holder.rvTag.getItemDecorationCount() <= 0) {
                            holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                        }
                        // A new horizontal layout manager and tag adapter are set on every bind,
                        // so the tags always come from this row's classify list.
                        holder.rvTag.setLayoutManager(layoutManager);
                        QATagAdapter qaTagAdapter;
                        qaTagAdapter = new QATagAdapter(context, bean.getClassifyList());
                        holder.rvTag.setAdapter(qaTagAdapter);
                        break;
                    case 2://追问
                        // Kind 2 shows the follow-up question icon, and kind 3 below shows the
                        // follow-up answer icon. Both keep the marker visible.
                        holder.ivChase.setImageResource(R.drawable.icon_qa_zhuiwen);
                        break;
                    case 3://追答
                        holder.ivChase.setImageResource(R.drawable.icon_qa_zhuida);
                        break;
                }
            }
        });
    }

    /**
     * 停止播放语音动画
     */
    public void stopPlayVoiceAnim() {
        // Stopping alone can leave a middle frame showing, so frame 0 is selected to put the icon
        // back to its first frame. With no animation started yet, nothing happens.
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

    /**
     * Caches the row's child views so a rebind does not repeat the findViewById lookups. Each cast
     * must match the view type declared in the row layout.
     */
    static
    class ViewHolder {
        ImageView ivChase;
        ImageView ivImg;
        TextView tvImgNum;
        RelativeLayout rlImg;
        RichText rtContent;
        ImageView ivHead;
        TextView tvName;
        RecyclerView rvTag;
        RelativeLayout rlUserInfo;
        TextView tvBubble;
        TextView tvFillet;
        RelativeLayout rlBubble;
        TextView tvContent;
        AtMostGridView gridviewPhoto;
        TextView tvDate;
        TextView tvValue;
        TextView tvLookNum;
        private RelativeLayout voiceLayout;
        private TextView voiceTxt;
        private ImageView voiceImg;
        FrameLayout expertLayout;
        RelativeLayout infoLayout;
        LinearLayout llContent;
        TextView tvExpired;
        LinearLayout itemC;
        RelativeLayout itemA;

        ViewHolder(View view) {
            ivChase = (ImageView) view.findViewById(R.id.iv_chase);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvImgNum = (TextView) view.findViewById(R.id.tv_img_num);
            rlImg = (RelativeLayout) view.findViewById(R.id.rl_img);
            rtContent = (RichText) view.findViewById(R.id.rt_content);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            rvTag = (RecyclerView) view.findViewById(R.id.rv_tag);
            rlUserInfo = (RelativeLayout) view.findViewById(R.id.rl_user_info);
            tvBubble = (TextView) view.findViewById(R.id.tv_bubble);
            tvFillet = (TextView) view.findViewById(R.id.tv_fillet);
            rlBubble = (RelativeLayout) view.findViewById(R.id.rl_bubble);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            gridviewPhoto = (AtMostGridView) view.findViewById(R.id.gridview_photo);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvValue = (TextView) view.findViewById(R.id.tv_value);
            tvLookNum = (TextView) view.findViewById(R.id.tv_look_num);
            voiceLayout = (RelativeLayout) view.findViewById(R.id.voice_layout);
            voiceTxt = (TextView) view.findViewById(R.id.voice_txt);
            voiceImg = (ImageView) view.findViewById(R.id.voice_img);
            expertLayout = (FrameLayout) view.findViewById(R.id.layout_expert_info);
            infoLayout = (RelativeLayout) view.findViewById(R.id.rl_info);
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            tvExpired = (TextView) view.findViewById(R.id.tv_expired);
            itemC = (LinearLayout) view.findViewById(R.id.item_qa_c);
            itemA = (RelativeLayout) view.findViewById(R.id.item_qa_a);
        }
    }
}
