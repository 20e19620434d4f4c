/*
 * Binds each QARecommendBean in the user's question list to a qa_item_new_main_list row, reusing
 * child views through a ViewHolder kept in the row's tag. For every row it sets the optional image
 * preview, the expert avatar and name, a horizontal tag list and the question text. It then
 * derives a status line from answer status, expiry, permanence and review status. When a question
 * has expired unanswered, the bind step writes answerStatus 2 back into the list item, and later
 * binds of that row read the changed value.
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
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.newqa.main.QANewQuestionActivity;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.RichText;

import java.util.List;

public class QANewUserQuestionAdapter extends YAdapter<QARecommendBean> {

    public QANewUserQuestionAdapter(Context context, List<QARecommendBean> datas, boolean focus) {
        super(context, datas, R.layout.qa_item_new_main_list, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean isInflate) {
                final ViewHolder holder;
                // When isInflate is set the row is new, so its holder is built and stored in the
                // tag; otherwise the holder saved earlier is read back.
                if (isInflate) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                final QARecommendBean bean = getList().get(position);
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    holder.rlImg.setVisibility(View.VISIBLE);
                    // Only the first image is loaded and the rest are counted on the badge, so
                    // three images show "+2".
                    if (bean.getImgList().size() > 1) {
                        holder.tvImgNum.setVisibility(View.VISIBLE);
                        holder.tvImgNum.setText("+" + String.valueOf((bean.getImgList().size() - 1)));
                    } else {
                        holder.tvImgNum.setVisibility(View.GONE);
                    }
                    YPic.with(context).into(holder.ivImg).resize(90, 90).placeHolder(R.drawable.default_play)
                            .load(bean.getImgList().get(0).getUrl());
                    // With an image beside it the text gets four lines; without one it gets three.
                    holder.rtContent.setMaxLines(4);
                } else {
                    holder.rlImg.setVisibility(View.GONE);
                    holder.rtContent.setMaxLines(3);
                }
                if (!TextUtils.isEmpty(bean.getExpertIcon())) {
                    YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.qa_ic_expert_head_default).load(bean.getExpertIcon());
                } else {
                    YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE)
                            .loadRes(R.drawable.qa_ic_expert_head_default);
                }
                // The expert block is hidden when there is no expert id, so the click handler
                // below fires only for rows that have one.
                if (TextUtils.isEmpty(bean.getExpertId())) {
                    holder.rlUserInfo.setVisibility(View.GONE);
                } else {
                    holder.rlUserInfo.setVisibility(View.VISIBLE);
                }
                holder.rlUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A deletion status of 0 opens the expert's page with the id passed as
                        // "expertId"; any other value shows a toast instead.
                        if (bean.getExpertDelStatus() == 0) {
                            context.startActivity(new Intent(context, QANewExpertMainActivity.class)
                                    .putExtra("expertId", bean.getExpertId()));
                        } else {
                            YToast.shortToast(context, R.string.expert_not_available);
                        }
                    }
                });
                holder.tvName.setText(bean.getExpertName());
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Rows are reused, so the spacing decoration is added only once per RecyclerView;
                // adding it on each bind would stack the gaps. With Screen.density 2 the spacing
                // is 6 pixels.
                if (holder.rvTag.getItemDecorationCount() <= 0) {
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 3)));
                }
                holder.rvTag.setLayoutManager(manager);
                // A fresh layout manager and tag adapter are set on every bind, so the tags always
                // match the current bean.
                QATagAdapter qaTagAdapter = new QATagAdapter(context, bean.getClassifyList());
                holder.rvTag.setAdapter(qaTagAdapter);
                if (!TextUtils.isEmpty(bean.getContent())) {
                    holder.rtContent.setText(bean.getContent());
                } else {
                    holder.rtContent.setText("");
                }
                // These views go back to their default visibility because a reused row may still
                // show the previous bean's state.
                holder.tvBubble.setVisibility(View.GONE);
                holder.ivChase.setVisibility(View.GONE);
                holder.tvFillet.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                // 已过期且无回答的问题标记为过期状态
                if (TimerUtils.isFuture(bean.getExpireDate()) || (bean.getQaList() != null && bean.getQaList().size() > 0)) {

                } else {
                    // The change is made on the list item itself, so the status 2 branch below
                    // applies now and on every later bind of this row.
                    getList().get(position).setAnswerStatus(2);
                }
                // Status 0 means waiting for an answer: permanent questions show no countdown,
                // others show the time left until expireDate, which the fragment's one-second
                // timer keeps re-binding.
                if (bean.getAnswerStatus() == 0) {
                    if (bean.getIsPermanent() == 1) {
                        holder.tvExpired.setVisibility(View.GONE);
                        holder.tvContent.setText("待回答");
                    } else {
                        holder.tvExpired.setVisibility(View.VISIBLE);
                        holder.tvExpired.setText("提问失效还有" + TimerUtils.douToTime(bean.getExpireDate()));
                        holder.tvContent.setText("待回答");
                    }
                } else if (bean.getAnswerStatus() == 1) {
                    // Status 1 shows the watcher count formatted by FormatUtil and clears the
                    // status text.
                    holder.tvExpired.setVisibility(View.VISIBLE);
                    holder.tvExpired.setText(FormatUtil.getTenThousandNum(bean.getWatchNum()) + "人围观");
                    holder.tvContent.setText("");
                } else if (bean.getAnswerStatus() == 2) {

                }

                // A review status of 2 takes priority: it replaces whatever tvExpired text was set
                // above with the rejection notice and hides the status text.
                if (bean.getQuestionStatus() == 2) {
                    holder.tvExpired.setVisibility(View.VISIBLE);
                    holder.tvExpired.setText("问题审核不通过，打赏金额系统将自动退回");
                    holder.tvContent.setVisibility(View.GONE);
                } else if (bean.getAnswerStatus() == 2) {
                    // For an expired question, the extra button opens the screen for asking a new
                    // question.
                    holder.tvFillet.setVisibility(View.VISIBLE);
                    holder.tvFillet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, QANewQuestionActivity.class));
                        }
                    });
                    holder.tvExpired.setVisibility(View.GONE);
                    holder.tvContent.setText("已过期");
                }
            }
        });
    }

    /**
     * Caches the row's child views so they are found once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {

        ImageView ivChase;

        RelativeLayout rlImg;
        ImageView ivImg;
        TextView tvImgNum;
        RichText rtContent;
        ImageView ivHead;
        TextView tvName;
        RecyclerView rvTag;
        RelativeLayout rlUserInfo;
        TextView tvBubble;
        TextView tvFillet;
        RelativeLayout rlBubble;
        TextView tvContent;
        TextView tvExpired;

        ViewHolder(View view) {

            ivChase = view.findViewById(R.id.iv_chase);

            rlImg = view.findViewById(R.id.rl_img);
            ivImg = view.findViewById(R.id.iv_img);
            tvImgNum = view.findViewById(R.id.tv_img_num);
            rtContent = view.findViewById(R.id.rt_content);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            rvTag = view.findViewById(R.id.rv_tag);
            rlUserInfo = view.findViewById(R.id.rl_user_info);
            tvBubble = view.findViewById(R.id.tv_bubble);
            tvFillet = view.findViewById(R.id.tv_fillet);
            rlBubble = view.findViewById(R.id.rl_bubble);
            tvContent = view.findViewById(R.id.tv_content);
            tvExpired = view.findViewById(R.id.tv_expired);
        }
    }
}
