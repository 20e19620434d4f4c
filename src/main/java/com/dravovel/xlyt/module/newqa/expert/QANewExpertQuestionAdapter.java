/*
 * Fills the expert question list rows from the adapter's list of question beans. Each row's child
 * views are looked up once into a ViewHolder, kept as the view's tag and reused when the view is
 * recycled. The binder set in the constructor shows an optional first-image thumbnail with a count
 * of further images, the question text, and the answer and status labels. notifyDataSetChanged
 * shrinks the same list that the binder reads by position, so that pruning finishes before any row
 * is bound again.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.RichText;

import java.util.HashMap;
import java.util.List;

/**
 * Binds QARecommendBean items into the expert question rows. Before each redraw, it drops items
 * whose expire date is no longer in the future.
 */
public class QANewExpertQuestionAdapter extends YAdapter<QARecommendBean> {
    private HashMap<TextView, CountDownTimer> timerMap;


    /**
     * 在这里设置listView的条目的布局文件
     *
     * @param context
     * @param list
     */
    public QANewExpertQuestionAdapter(final Context context, List<QARecommendBean> list, boolean isPlay) {
        // A null binder goes to the superclass and the real one is attached just after. The
        // anonymous binder calls the instance method getList(), which cannot be referenced in the
        // arguments of super(...).
        super(context, list, R.layout.qa_expert_new_item_question, null);
        timerMap = new HashMap<>();
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean isNewView) {
                // The position indexes the current list, which notifyDataSetChanged may already
                // have shortened.
                final QARecommendBean item = getList().get(position);
                final ViewHolder holder;
                // Only a freshly inflated view gets a new holder. A recycled view reuses the
                // holder stored in its tag.
                if (isNewView) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                // Every visibility and text below is set on both branches because a recycled row
                // still carries the previous item's state.
                holder.tvStatus.setVisibility(View.VISIBLE);
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    holder.rlImg.setVisibility(View.VISIBLE);
                    // For example, three images give a "+2" badge beside the first image, and a
                    // single image hides the badge.
                    if (item.getImgList().size() > 1) {
                        holder.tvImgNum.setVisibility(View.VISIBLE);
                        holder.tvImgNum.setText("+" + String.valueOf(item.getImgList().size() - 1));
                    } else {
                        holder.tvImgNum.setVisibility(View.GONE);
                    }
                    // Only the first image is loaded, resized to 90 by 90, with a placeholder
                    // shown until it arrives.
                    YPic.with(context).into(holder.ivImg)
                        .resize(90, 90)
                        .placeHolder(R.drawable.default_play)
                        .load(item.getImgList().get(0).getUrl());
                    // With a thumbnail the text may take four lines; without one it is limited to
                    // three.
                    holder.rtContent.setMaxLines(4);
                } else {
                    holder.rlImg.setVisibility(View.GONE);
                    holder.rtContent.setMaxLines(3);
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    holder.rtContent.setText(item.getContent());
                } else {
                    // Null or empty content clears the text so a recycled row does not keep the
                    // old question.
                    holder.rtContent.setText("");
                }
                //回答状态
                holder.txtQAAnswer.setVisibility(View.VISIBLE);
                // The bubble is always hidden here.
                holder.tvBubble.setVisibility(View.GONE);
                // Only applies when nobody has answered. questionType 1 uses the "回答" labels and
                // any other type uses "抢答". A permanent question hides the expiry countdown. With
                // answers both texts are blank, as on a newly inflated row.
                if (item.getQaList() == null || item.getQaList().size() == 0) {  //无人回答
                    //是否是指定问题
                    holder.tvAging.setVisibility(View.VISIBLE);
                    if (item.getQuestionType() == 1) {
                        holder.txtQAAnswer.setText("回答");
                        if (item.getIsPermanent() == 1) {
                            holder.tvStatus.setVisibility(View.GONE);
                        } else {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            // The remaining time is formatted from expireDate once per bind. It
                            // changes only when the row is bound again.
                            holder.tvStatus.setText("待回答  提问失效还有" + TimerUtils.douToTime(item.getExpireDate()));

                        }
                    } else {
                        if (item.getIsPermanent() == 1) {
                            holder.tvStatus.setVisibility(View.GONE);
                        } else {
                            holder.tvStatus.setVisibility(View.VISIBLE);
                            holder.tvStatus.setText("抢答  提问失效还有" + TimerUtils.douToTime(item.getExpireDate()));
                        }
                        holder.txtQAAnswer.setText("抢答");
                    }
                } else {
                    holder.tvStatus.setText("");
                    holder.txtQAAnswer.setText("");
                }
                //浏览人数
                holder.tvLookNum.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Walking from the last index down keeps removals from shifting indexes not yet visited. With
     * three items where only index 1 has expired, i=2 is kept, i=1 is removed, and i=0 is
     * unaffected. A forward loop would skip the item after each removal.
     */
    @Override
    public void notifyDataSetChanged() {
        //是否过期
        for (int i = getList().size() - 1; i >= 0; i--) {
            // Removes the expired item from the backing list before the list redraws, so no
            // row is bound to it.
            if (!TimerUtils.isFuture(getList().get(i).getExpireDate())) {
                getList().remove(i);
            }
        }
        // The superclass is notified only after pruning, so the redraw sees the shortened list.
        super.notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so the view lookups run once per inflated view, not once per
     * bind.
     */
    static class ViewHolder {
        ImageView ivChase;
        ImageView ivImg;
        TextView tvImgNum;
        RelativeLayout rlImg;
        RichText rtContent;
        TextView tvBubble;
        TextView tvStatus;
        TextView tvAging;
        TextView tvLookNum;
        TextView txtQAAnswer;
        ViewHolder(View view) {
            ivChase = view.findViewById(R.id.iv_chase);
            ivImg = view.findViewById(R.id.iv_img);
            tvImgNum = view.findViewById(R.id.tv_img_num);
            rlImg = view.findViewById(R.id.rl_img);
            rtContent = view.findViewById(R.id.rt_content);
            tvBubble = view.findViewById(R.id.tv_bubble);
            tvStatus = view.findViewById(R.id.tv_status);
            tvAging = view.findViewById(R.id.tv_aging);
            tvLookNum = view.findViewById(R.id.tv_look_num);
            txtQAAnswer = view.findViewById(R.id.txt_qa_answer);

        }
    }
}
