/*
 * Shows the audit nodes of a list as rows of a RecyclerView, one row per bean. onCreateViewHolder
 * inflates audit_node_item, and the ViewHolder looks up its views once. onBindViewHolder maps the
 * audit type and status codes to label text, colour, background and icon, and shows or hides the
 * person, time and opinion lines. It also turns the opinion's "^%*_" markers into line breaks. The
 * constructor keeps the caller's list itself rather than a copy, so the owner can append to it and
 * call notifyDataSetChanged, as AuditNodeFragment does.
 */
package com.dravovel.xlyt.module.audit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.audit.AuditNodeListBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class AuditNodeAdapter extends RecyclerView.Adapter<AuditNodeAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with its argument, and getItemCount calls size()
     * on it, so the argument must not be null.
     */
    private List<AuditNodeListBean.AuditNodeBean> dataList = new ArrayList<>();
    private final Context context;

    public AuditNodeAdapter(Context context, List<AuditNodeListBean.AuditNodeBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public AuditNodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.audit_node_item, parent, false);
        return new AuditNodeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuditNodeAdapter.ViewHolder holder, int position) {
        AuditNodeListBean.AuditNodeBean bean = dataList.get(position);

        holder.tvNodeName.setText(bean.getNodeName());

        // Only type 1 gets the red "会签" label. Every other value, including 0 and unknown codes,
        // gets the gray "或签" label.
        if(bean.getAuditType() == 1){
            holder.tvAuditType.setText("会签");
            holder.tvAuditType.setTextColor(context.getResources().getColor(R.color.font_red));
            holder.tvAuditType.setBackgroundResource(R.drawable.shape_corner_round_red_fb5250);
        }else {
            holder.tvAuditType.setText("或签");
            holder.tvAuditType.setTextColor(context.getResources().getColor(R.color.font_content));
            holder.tvAuditType.setBackgroundResource(R.drawable.shape_corner_round_gray);
        }

        // A null status is shown the same as status 3. Both branches set the label VISIBLE first,
        // because rows are recycled and an earlier bind with status -1 may have hidden it.
        if(bean.getAuditStatus() == null){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("审核中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_gray);
            holder.ivStatus.setImageResource(R.drawable.icon_audit_gray);
        }else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // These gray colour and background defaults are kept by statuses 3 and 4 and
            // overridden by 0, 1 and 2. A value outside -1 to 4 sets no text or icon.
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_gray);

            // The status is boxed, since it is null-checked above. Here it is non-null, so each
            // comparison with an int literal unboxes it.
            if (bean.getAuditStatus() == 0) {
                holder.tvStatus.setText("已驳回");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_red));
                holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_red_fb5250);
                holder.ivStatus.setImageResource(R.drawable.icon_audit_red);
            } else if (bean.getAuditStatus() == 1) {
                holder.tvStatus.setText("已同意");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_green_answer));
                holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_green);
                holder.ivStatus.setImageResource(R.drawable.icon_audit_green);
            } else if (bean.getAuditStatus() == 2) {
                holder.tvStatus.setText("已签发");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_green_answer));
                holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_green);
                holder.ivStatus.setImageResource(R.drawable.icon_audit_green);
            } else if (bean.getAuditStatus() == 3) {
                holder.tvStatus.setText("审核中");
                holder.ivStatus.setImageResource(R.drawable.icon_audit_gray);
            } else if (bean.getAuditStatus() == 4) {
                holder.tvStatus.setText("未开始");
                holder.ivStatus.setImageResource(R.drawable.icon_audit_gray);
            } else if (bean.getAuditStatus() == -1) {
                // Status -1 hides the label and sets no icon.
                holder.tvStatus.setVisibility(View.GONE);
            }
        }

        // The group is appended without an empty check, so a null group prints as "null" after the
        // prefix.
        holder.tvAuditGroup.setText("审核组：" + bean.getAuditGroup());

        // An empty or null person hides the line. The else branch sets VISIBLE again because a
        // recycled row may have been hidden before.
        if(TextUtils.isEmpty(bean.getAuditPerson())){
            holder.tvOptionPerson.setVisibility(View.GONE);
        }else {
            holder.tvOptionPerson.setText("审核人：" + bean.getAuditPerson());
            holder.tvOptionPerson.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(bean.getUpdateTime())){
            holder.tvTime.setVisibility(View.GONE);
        }else {
            holder.tvTime.setText("审核时间：" + bean.getUpdateTime());
            holder.tvTime.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(bean.getAuditOpinion())) {
            holder.tvOpinion.setVisibility(View.GONE);
        }else {
            // The lookahead splits just before each marker without removing it, so every piece
            // after the first starts with the marker. For example, "A^%*_B^%*_C" gives ["A",
            // "^%*_B", "^%*_C"].
            String[] countArray = bean.getAuditOpinion().split("(?=\\^%\\*_)");
            int lastIndex=countArray.length - 1;

            StringBuilder text = new StringBuilder();
            // The marker in the last piece becomes one newline and every earlier marker a blank
            // line. Tracing the example gives "A", then "\n\nB", then "\nC", which is "A\n\nB\nC".
            for(int i=0;i<countArray.length;i++){
                if(i==lastIndex){
                    text.append(countArray[i].replace("^%*_","\n"));
                }else {
                    text.append(countArray[i].replace("^%*_","\n\n"));
                }
            }

            holder.tvOpinion.setText(text.toString());
            holder.tvOpinion.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each id must exist in audit_node_item. findViewById returns null for a missing one, and bind
     * would then fail on that field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivStatus;
        private TextView tvNodeName,tvAuditType,tvStatus,tvAuditGroup,tvOptionPerson,tvTime,tvOpinion;

        public ViewHolder(View view) {
            super(view);

            ivStatus = view.findViewById(R.id.iv_status);
            tvNodeName = view.findViewById(R.id.tv_node_name);
            tvAuditType = view.findViewById(R.id.tv_audit_type);
            tvStatus = view.findViewById(R.id.tv_status);
            tvAuditGroup = view.findViewById(R.id.tv_audit_group);
            tvOptionPerson = view.findViewById(R.id.tv_option_person);
            tvTime = view.findViewById(R.id.tv_time);
            tvOpinion = view.findViewById(R.id.tv_opinion);

        }
    }
}
