/*
 * Binds each stored listening record to a list row showing its name, description, formatted date,
 * cover and played percentage. The percentage is not part of the record; it is read from SPUtils
 * shared storage under the record's recordId, as a "played/total" pair, each time a row is bound.
 * Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.dravovel.xlyt.module.mine.record;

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
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

public class RecordAdapter extends YAdapter<RecordBean> {

    public RecordAdapter(final Context context, List<RecordBean> list) {
        super(context, list, R.layout.item_record_local, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean createConvertView) {
                ViewHolder holder;
                // A freshly inflated row gets a new holder stored in its tag, and a recycled row
                // reads that holder back, so every row must first pass through this branch.
                if (createConvertView){
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                RecordBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getName());
                holder.contentTxt.setText(bean.getDescribe());
                holder.dateTxt.setText(TimerUtils.ms2Time(bean.getDate()));
                try {
                    // The stored value holds two numbers split by "/". For example "30/120" gives
                    // 30 / 120 * 100 = 25, and "1/3" gives 33.33, which Math.ceil rounds up to 34
                    // before formatting.
                    String playProgress = SPUtils.getInstance(context).getString(bean.getRecordId());
                    double progress;
                    if(TextUtils.isEmpty(playProgress))
                        holder.progressTxt.setText("");
                    String[] arr = playProgress.split("/");
                    progress = Math.ceil(Double.parseDouble(arr[0]) / Double.parseDouble(arr[1]) * 100);
                    holder.progressTxt.setText("已播"+ FormatUtil.getFormatMoneyWithNoZero(progress)+"%");
                } catch (Exception e) {
                    // A missing or unparsable progress value ends here, so the cover below is
                    // still loaded.
                    e.printStackTrace();
                }

                String picUrl = bean.getPicUrl();
                // The cover loads at 80 by 80, with default_play shown until picUrl has loaded.
                YPic.with(context)
                        .into(holder.logoImg)
                        .resize(80, 80)
                        .placeHolder(R.drawable.default_play)
                        .load(picUrl);
            }
        });
    }

    static class ViewHolder {
        ImageView logoImg;
        TextView nameTxt;
        TextView contentTxt;
        TextView dateTxt;
        TextView progressTxt;

        ViewHolder(View v){
            logoImg = (ImageView) v.findViewById(R.id.logo_img);
            nameTxt = (TextView) v.findViewById(R.id.name_txt);
            contentTxt = (TextView) v.findViewById(R.id.content_txt);
            dateTxt = (TextView) v.findViewById(R.id.date_txt);
            progressTxt = (TextView) v.findViewById(R.id.progress_txt);
        }
    }

}
