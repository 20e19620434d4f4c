/*
 * Binds the answer, follow-up question and follow-up answer items of a question thread into list
 * rows. Three constructor flags apply to every row: whether answers show the expert block, whether
 * the avatar opens the expert page, and whether text is shown in full. Rows are recycled, so each
 * bind resets every view it touches. It then fills the tag label, voice chip, text, image grid,
 * classify tags and expert details from the item.
 */
package com.dravovel.xlyt.module.qa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAdapter;
import com.dravovel.xlyt.module.qa.expert.QAExpertMainActivity;
import com.dravovel.xlyt.module.qa.main.QABaseAdapter;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.view.EllipseTextView;

import java.util.List;

public class QAListAdapter extends QABaseAdapter<QASubListItemBean> {
    /**
     * expertStatus 0 lets a tap on the avatar open the expert page; any other value only shows a
     * toast.
     */
    public QAListAdapter(final Context context, List<QASubListItemBean> dataList, final boolean showExpert, final int expertStatus, final boolean showAll) {
        super(context, dataList, R.layout.qa_item_list, null);
        setBinder(new YAdapter.ViewBind() {
            @Override
            public void bindData(int i, View view, ViewGroup viewGroup, boolean b) {
                final ViewHolder holder;
                // b is true for a freshly inflated row, which gets a new holder stored as its tag;
                // recycled rows read that holder back.
                if (b) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // Hidden first so a row recycled from an answer does not keep the expert block on
                // a follow-up item.
                holder.expertInfoLayout.setVisibility(View.GONE);

                final QASubListItemBean qaSubListItemBean = getList().get(i);

                // The item type picks the label and colour: 1 and 3 are green, 2 is blue. Only
                // type 1 may reveal the expert block, and only when showExpert is set.
                switch (qaSubListItemBean.getType()) {
                    case 1://答案
                        holder.tagTxt.setText("答案");
                        holder.tagTxt.setBackgroundResource(R.drawable.shape_corner_green);
                        if (showExpert) {
                            holder.expertInfoLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2://追问
                        holder.tagTxt.setText("追问");
                        holder.tagTxt.setBackgroundResource(R.drawable.shape_corner_blue);
                        break;
                    case 3://追答
                        holder.tagTxt.setText("追答");
                        holder.tagTxt.setBackgroundResource(R.drawable.shape_corner_green);
                        break;
                    default:
                        break;
                }

                if (TextUtils.isEmpty(qaSubListItemBean.getVoiceUrl())) {
                    holder.voiceLayout.setVisibility(View.GONE);
                } else {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    // The duration is shown with a trailing double quote; for example, 15 becomes
                    // 15".
                    holder.voiceDurationTxt.setText(qaSubListItemBean.getVoiceDuration() + "\"");
                }

                // The listener is set on every bind, even when the chip is hidden, and passes this
                // item's URL and image view to onVoiceClick.
                holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVoiceClick(qaSubListItemBean.getVoiceUrl(), holder.voiceImg);
                    }
                });

                LinearLayout.LayoutParams params;
                // Without text, the tag gets a 10dp top margin converted to pixels, for example
                // 30px at density 3. With text, the margin is zero. Fresh LayoutParams are made on
                // each bind, so a recycled row never keeps the other case's margin.
                if (TextUtils.isEmpty(qaSubListItemBean.getContent())) {
                    holder.contentTxt.setVisibility(View.GONE);
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, (int)(10*Screen.density), 0, 0);
                    holder.tagTxt.setLayoutParams(params);
                } else {
                    holder.contentTxt.setShowAll(showAll);
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(qaSubListItemBean.getContent());
                    // showAll raises the line limit to 999 and passes 999 to replaceText;
                    // otherwise replaceText gets 3.
                    if (showAll) {
                        holder.contentTxt.setMaxLines(999);
                        holder.contentTxt.replaceText(999);
                    } else {
                        holder.contentTxt.replaceText(3);
                    }
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    holder.tagTxt.setLayoutParams(params);
                }

                // A new PicGridAdapter is built on every bind; a null or empty image list hides
                // the grid.
                if (qaSubListItemBean.getImgList() != null && qaSubListItemBean.getImgList().size() > 0) {
                    PicGridAdapter picGridAdapter = new PicGridAdapter(context, qaSubListItemBean.getImgList());
                    holder.picGrid.setVisibility(View.VISIBLE);
                    holder.picGrid.setAdapter(picGridAdapter);
                } else {
                    holder.picGrid.setVisibility(View.GONE);
                }
                holder.expertNameTxt.setText(qaSubListItemBean.getExpertName());

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The 3dp spacing decoration is added only when none exists. A recycled
                // RecyclerView keeps its decorations and would otherwise gain extra spacing on
                // every bind.
                if (holder.rvTag.getItemDecorationCount() <= 0) {
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int)(3*Screen.density)));
                }
                // A new horizontal layout manager and a new QATagAdapter over the item's classify
                // list are set on every bind.
                holder.rvTag.setLayoutManager(manager);
                QATagAdapter adapter = new QATagAdapter(context, qaSubListItemBean.getClassifyList());
                holder.rvTag.setAdapter(adapter);

                holder.expertInfoTxt.setText(qaSubListItemBean.getIntro());
                // Loads the expert icon into a 40 by 40 circle, with the default head shown as the
                // placeholder.
                YPic.with(context)
                        .into(holder.headImg)
                        .resize(40, 40)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.qa_ic_expert_head_default)
                        .load(qaSubListItemBean.getExpertIcon());

                holder.headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expertStatus == 0) {
                            context.startActivity(new Intent(context, QAExpertMainActivity.class).putExtra("expertId", qaSubListItemBean.getExpertId()));
                        } else {
                            YToast.shortToast(context, R.string.expert_not_available);
                        }
                    }
                });
            }
        });
    }

    /**
     * Caches the row's child views, so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView expertNameTxt;
        RecyclerView rvTag;
        TextView expertInfoTxt;
        TextView tagTxt;
        LinearLayout voiceLayout;
        ImageView voiceImg;
        GridView picGrid;
        LinearLayout expertInfoLayout;
        EllipseTextView contentTxt;
        ImageView headImg;
        LinearLayout contentLayout;
        TextView voiceDurationTxt;

        ViewHolder(View view) {
            expertNameTxt = view.findViewById(R.id.expert_name_txt);
            rvTag = view.findViewById(R.id.rv_tag);
            expertInfoTxt = view.findViewById(R.id.expert_info_txt);
            tagTxt = view.findViewById(R.id.tag_txt);
            voiceLayout = view.findViewById(R.id.voice_layout);
            voiceImg = view.findViewById(R.id.voice_img);
            picGrid = view.findViewById(R.id.pic_grid);
            expertInfoLayout = view.findViewById(R.id.expert_info_layout);
            contentTxt = view.findViewById(R.id.expand_text_view);
            headImg = view.findViewById(R.id.head_img);
            contentLayout = view.findViewById(R.id.content_layout);
            voiceDurationTxt = view.findViewById(R.id.voice_duration_txt);
        }
    }
}
