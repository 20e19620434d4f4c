/*
 * Binds recommended questions into ranked rows. Each row shows its 1-based position, the question
 * text clipped to two lines, a thumbnail of the first image with a count of the remaining images,
 * the asking price and the watch count. Each row view keeps its view holder in its tag, so
 * recycled rows skip the view lookups.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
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
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.view.RichText;

import java.util.List;

public class QANewChatListAdapter extends YAdapter<QARecommendBean> {

    private Context context;


    public QANewChatListAdapter(Context context, List<QARecommendBean> list, boolean b) {
        super(context, list, R.layout.item_qa_chat, null);
        this.context = context;
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isNew) {
                final QARecommendBean bean = getList().get(position);
                ViewHolder holder;
                // isNew marks a freshly inflated row; only then are the child views looked up, and
                // otherwise the holder stored in the tag is reused.
                if (isNew) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                // Both branches set visibility because a recycled row may still show the previous
                // question's image.
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    holder.rlImg.setVisibility(View.VISIBLE);
                    //多张图片时显示剩余数量角标
                    if (bean.getImgList().size() > 1) {
                        holder.tvImgNum.setVisibility(View.VISIBLE);
                        holder.tvImgNum.setText("+" + String.valueOf(bean.getImgList().size() - 1));
                    } else {
                        holder.tvImgNum.setVisibility(View.GONE);
                    }
                    YPic.with(context)
                            .into(holder.ivImg)
                            .resize(90, 90)
                            .placeHolder(R.drawable.default_play)
                            .load(bean.getImgList().get(0).getUrl());

                    holder.rtContent.setMaxLines(2);
                } else {
                    holder.rlImg.setVisibility(View.GONE);
                    holder.rtContent.setMaxLines(2);
                }

                // The rank is the list position plus one, so the first row shows 1.
                holder.tvOrderNum.setText(String.valueOf(position + 1));

                // Empty or null content is set to "" so a recycled row does not keep older text.
                if (!TextUtils.isEmpty(bean.getContent())) {
                    holder.rtContent.setText(bean.getContent());
                } else {
                    holder.rtContent.setText("");
                }
                // 提问价格、围观数量
                holder.tvCharge.setText(bean.getMinCharge() + Constants.xnbName + "围观");
                holder.tvWatchNum.setText(String.valueOf(bean.getWatchNum()));

            }
        });
    }

    /**
     * Holds a row's child views, found once when the row is inflated.
     */
    static class ViewHolder {
        TextView tvOrderNum;//热度排名。
        ImageView ivImg;//问题主图
        TextView tvImgNum;//图片多余数
        RelativeLayout rlImg;//问题图片布局
        RichText rtContent;
        TextView tvCharge;//提问价格
        TextView tvWatchNum;//围观数量
        RelativeLayout itemQaChat; //整条item。

        ViewHolder(View view) {
            tvOrderNum = view.findViewById(R.id.tv_order_num);
            ivImg = view.findViewById(R.id.iv_img);
            tvImgNum = view.findViewById(R.id.tv_img_num);
            rlImg = view.findViewById(R.id.rl_img);
            rtContent = view.findViewById(R.id.rt_content);
            tvCharge = view.findViewById(R.id.tv_charge);
            tvWatchNum = view.findViewById(R.id.tv_watch_num);
            itemQaChat = view.findViewById(R.id.item_qa_chat);
        }
    }
}
