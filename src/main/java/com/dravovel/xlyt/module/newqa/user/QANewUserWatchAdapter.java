/*
 * Renders one row per watched question in a list: a first-image thumbnail with a "+N" count of
 * extra images, the expert's avatar and name, a horizontal strip of classification tags, a watch
 * count, the question text and a bubble whose text and click action depend on the bean. A single
 * binder set in the constructor does all the work, using a ViewHolder stored in the row's tag to
 * avoid repeated view lookups. Since rows are reused, each bind sets every visibility, line limit,
 * listener and drawable again so nothing carries over from the bean shown before.
 */
package com.dravovel.xlyt.module.newqa.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.view.RichText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QANewUserWatchAdapter extends YAdapter<QARecommendBean> {

    public QANewUserWatchAdapter(final Context context, List<QARecommendBean> list, final boolean isShowChase) {
        super(context, list, R.layout.qa_item_new_main_list, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isCache) {
                final QARecommendBean bean = getList().get(position);
                ViewHolder holder;
                // When isCache is true the row has no holder yet, so one is built and stored as
                // the tag; otherwise the holder stored by an earlier bind is read back, and the
                // cast fails if the tag was never set.
                if (isCache) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                //图片列表
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    holder.rlImg.setVisibility(View.VISIBLE);
                    // Only the first image is shown; the badge counts the rest.
                    if (bean.getImgList().size() > 1) {
                        holder.tvImgNum.setVisibility(View.VISIBLE);
                        // For example, three images give the text "+2", and a single image hides
                        // the badge.
                        holder.tvImgNum.setText("+" + String.valueOf(bean.getImgList().size() - 1));
                    } else {
                        holder.tvImgNum.setVisibility(View.GONE);
                    }

                    // The thumbnail is requested at 90 by 90 with a placeholder shown until the
                    // first image's URL loads.
                    YPic.with(context)
                            .into(holder.ivImg)
                            .resize(90, 90)
                            .placeHolder(R.drawable.default_play)
                            .load(bean.getImgList().get(0).getUrl());
                    // The text gets four lines beside a thumbnail and three without one, so both
                    // cases are set on every bind.
                    holder.rtContent.setMaxLines(4);
                } else {
                    holder.rlImg.setVisibility(View.GONE);
                    holder.rtContent.setMaxLines(3);
                }

                // An empty icon skips the network load and shows the default head resource
                // directly as a circle.
                if (!TextUtils.isEmpty(bean.getExpertIcon())) {
                    YPic.with(context)
                            .into(holder.ivHead)
                            .resize(40, 40)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.qa_ic_expert_head_default)
                            .load(bean.getExpertIcon());
                } else {
                    YPic.with(context)
                            .into(holder.ivHead)
                            .resize(40, 40)
                            .shape(YPic.Shape.CIRCLE)
                            .loadRes(R.drawable.qa_ic_expert_head_default);
                }

                // The listener captures this row's bean, so it is replaced on every bind to keep
                // it matched to the current item.
                holder.rlUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only a status of 0 opens the expert's page with expertId as an extra;
                        // any other value just shows a toast.
                        if (bean.getExpertDelStatus() == 0) {
                            context.startActivity(new Intent(context, QANewExpertMainActivity.class).putExtra("expertId", bean.getExpertId()));
                        } else {
                            YToast.shortToast(context, R.string.expert_not_available);
                        }
                    }
                });

                holder.tvName.setText(bean.getExpertName());
                // A new horizontal layout manager and tag adapter are created for each bind, so
                // the tag strip always reflects this bean's classify list.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                //设置为横向排列
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                //设置间隔
                if (holder.rvTag.getItemDecorationCount() <= 0) {
                    // Decorations accumulate on a reused RecyclerView, so spacing is added only
                    // when none exists; the gap is 3 dp in pixels, e.g. 6 px at density 2.
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                holder.rvTag.setLayoutManager(manager);
                QATagAdapter adapter = new QATagAdapter(context, bean.getClassifyList());
                holder.rvTag.setAdapter(adapter);
                // The formatted watch count gets a "people watched" suffix.
                holder.tvContent.setText(FormatUtil.getTenThousandNum(bean.getWatchNum())+"人围观");

                // The chase marker is hidden on every bind in this list.
                holder.ivChase.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getContent()))
                    holder.rtContent.setText(bean.getContent());
                else
                    holder.rtContent.setText("");

                //气泡文本处理 (1:有取经过的 0：没有)
                holder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The drawable, listener and clickability are cleared first so that a play action
                // set for an earlier voice row cannot fire on this row.
                holder.tvBubble.setOnClickListener(null);
                // Setting a listener, even null, can leave the view clickable, so clickability is
                // switched off after it.
                holder.tvBubble.setClickable(false);
                // A value of 0 shows the minimum charge with the currency name and a watch label.
                if (bean.getEnableView() == 0) {
                    holder.tvBubble.setText(bean.getMinCharge() + Constants.xnbName + " 围观");
                } else if (1 == bean.getEnableView()) {
                    //判断是否是语音回答
                    if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                        // A voice answer is recognized only when the first answer has a voice URL,
                        // empty text and a null image list; any other case falls back to the plain
                        // watch label.
                        if (!TextUtils.isEmpty(bean.getQaList().get(0).getVoiceUrl()) && TextUtils.isEmpty(bean.getQaList().get(0).getContent())
                                && bean.getQaList().get(0).getImgList() == null) {
                            // The duration is shown followed by a quote mark (seconds) and a
                            // tap-to-play prompt, with a listening icon on the left.
                            holder.tvBubble.setText(bean.getQaList().get(0).getVoiceDuration()+"\" 点击播放");
                            holder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_listener, 0, 0, 0);
                            holder.tvBubble.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Playback is not handled here; tapping posts a VoiceEvent
                                    // carrying the first answer's URL to the default EventBus for
                                    // a subscriber to act on.
                                    VoiceEvent voiceEvent = new VoiceEvent();
                                    voiceEvent.setUrl(bean.getQaList().get(0).getVoiceUrl());
                                    EventBus.getDefault().post(voiceEvent);
                                }
                            });
                        } else {
                            holder.tvBubble.setText("围观");
                        }
                    } else {
                        holder.tvBubble.setText("围观");
                    }
                }
            }
        });
    }

    /**
     * Holds the row's child views, looked up once when the holder is created and reused on later
     * binds of the same row.
     */
    static class ViewHolder {
        /**
         * 用户信息
         * 头像，昵称，标签,气泡
         */
        private RelativeLayout rlUserInfo;
        private ImageView ivHead;
        private TextView tvName;
        private RecyclerView rvTag;
        private RelativeLayout rlBubble;
        private TextView tvBubble;
        private TextView tvFillet;
        private TextView tvExpired;
        /**
         * 围观人数
         */
        private TextView tvContent;
        private RelativeLayout itemQaA;
        /**
         * 是否已追问
         */
        private ImageView ivChase;
        /**
         * 图片
         */
        private RelativeLayout rlImg;
        private ImageView ivImg;
        private TextView tvImgNum;
        /**
         * 问题内容
         */
        private RichText rtContent;

        ViewHolder(View view) {
            rlUserInfo = (RelativeLayout) view.findViewById(R.id.rl_user_info);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            rvTag = (RecyclerView) view.findViewById(R.id.rv_tag);
            rlBubble = (RelativeLayout) view.findViewById(R.id.rl_bubble);
            tvBubble = (TextView) view.findViewById(R.id.tv_bubble);
            tvFillet = (TextView) view.findViewById(R.id.tv_fillet);
            tvExpired = (TextView) view.findViewById(R.id.tv_expired);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            itemQaA = (RelativeLayout) view.findViewById(R.id.item_qa_a);
            ivChase = (ImageView) view.findViewById(R.id.iv_chase);
            rlImg = (RelativeLayout) view.findViewById(R.id.rl_img);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvImgNum = (TextView) view.findViewById(R.id.tv_img_num);
            rtContent = (RichText) view.findViewById(R.id.rt_content);
        }
    }
}
