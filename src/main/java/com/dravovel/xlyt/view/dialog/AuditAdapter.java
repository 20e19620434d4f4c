/*
 * Shows review-process entries as a list in which one row is highlighted. Each row shows the
 * entry's review-process name. The row at selectPos gets the primary color and a visible marker
 * image, and every other row gets brown text with the marker hidden. Calling setSelect moves the
 * highlight and redraws every row.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 审核人员adapter
 */
public class AuditAdapter extends YBaseAdapter<AuditGroupListBean.ReviewProcess> {
    /**
     * Index of the highlighted row. It starts at 0, so the first entry is highlighted until
     * setSelect is called, and an index outside the list highlights no row.
     */
    private int selectPos = 0;

    public AuditAdapter(Context context, List<AuditGroupListBean.ReviewProcess> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_audit, null);
            holder.tvAudit = convertView.findViewById(R.id.tv_audit);
            holder.iv = convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvAudit.setText(dataList.get(position).getReviewProcessName());
        // Both branches set the color and the marker visibility, because a recycled view keeps
        // whatever state it had for the row it last showed.
        if (selectPos == position) {
            holder.tvAudit.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.tvAudit.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
            holder.iv.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView tvAudit;
        private ImageView iv;
    }

    public void setSelect(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }
}
