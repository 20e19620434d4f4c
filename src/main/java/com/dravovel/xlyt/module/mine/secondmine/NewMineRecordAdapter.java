/*
 * Lists recently played records, each with its name, a rounded cover image and a played-percentage
 * label. The binder reuses a ViewHolder cached in the row's tag. It reads the stored progress for
 * the record from SPUtils, keyed by the record id, as two numbers separated by a slash.
 */
package com.dravovel.xlyt.module.mine.secondmine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

/**
 * 我的界面 最近播放
 */
public class NewMineRecordAdapter extends YAdapter<RecordBean> {
    public NewMineRecordAdapter(Context context, List<RecordBean> list) {
        super(context, list, R.layout.item_new_mine_record_list, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View convertView, ViewGroup viewGroup, boolean b) {
                ViewHolder holder;
                // A freshly created row gets its holder built and tagged, while a reused row reads
                // the holder back from its tag.
                if (b) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                RecordBean recordBean = getList().get(i);
                holder.tvName.setText(recordBean.getName());
                try {
                    // The stored value is expected as "played/total". Any parse failure inside
                    // this block is caught and printed, and the cover is still loaded afterwards.
                    String str = SPUtils.getInstance(context).getString(recordBean.getRecordId());
                    if (TextUtils.isEmpty(str)) {
                        holder.tvPlayProgress.setText("");
                    }
                    String[] progress = str.split("/");
                    // The ratio is rounded up to a whole percent. For example, "1/3" gives 33.33,
                    // which becomes 34.0, and "45/100" gives exactly 45.0.
                    double percent = Math.ceil(Double.parseDouble(progress[0]) / Double.parseDouble(progress[1]) * 100);
                    String percentStr = FormatUtil.getFormatMoneyWithNoZero(percent);
                    holder.tvPlayProgress.setText("已播：" + percentStr + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String pic = recordBean.getPicUrl();
                // The cover URL is loaded at 43 by 43 with rounded corners, with default_play
                // shown as a placeholder.
                YPic.with(context).into(holder.ivCover).resize(43, 43).shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play).load(pic);
            }
        });
    }


    /**
     * It is static, so it holds no reference to the adapter, only the three child views of one
     * row.
     */
    static class ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView tvPlayProgress;

        ViewHolder(View view) {
            ivCover = view.findViewById(R.id.ivCover);
            tvName = view.findViewById(R.id.tvName);
            tvPlayProgress = view.findViewById(R.id.tvPlayProgress);
        }
    }
}
