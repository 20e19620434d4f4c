/*
 * Fills the listening-history list, one row per RecordBean, with its name, description, formatted
 * date and picture. YAdapter calls the ViewBind set in the constructor for each row. The row's
 * ViewHolder is stored on the view's tag, so a reused row skips looking up its widgets again.
 */
package com.dravovel.xlyt.module.user.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

public class RecordAdapter extends YAdapter<RecordBean> {
    public RecordAdapter(final Context context, List<RecordBean> dataList) {
        super(context, dataList, R.layout.item_record_local, null);
        this.setBinder(new ViewBind() {

            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder mViewHolder;
                // viewIsNull marks a freshly inflated row, which gets its widgets bound once and
                // its holder stored on the tag; a reused row gets its holder back from the tag.
                if (viewIsNull) {
                    mViewHolder = new ViewHolder(view);
                    view.setTag(mViewHolder);
                } else {
                    mViewHolder = (ViewHolder) view.getTag();
                }
                RecordBean recordBean = getList().get(position);
                mViewHolder.nameTxt.setText(recordBean.getName());
                mViewHolder.contentTxt.setText(recordBean.getDescribe());
                mViewHolder.dateTxt.setText(TimerUtils.ms2Time(recordBean.getDate()));
                String url = recordBean.getPicUrl();
                YPic.with(context)
                        .into(mViewHolder.logoImg)
                        .load(url);
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.logo_img)
        ImageView logoImg;
        @Bind(R.id.name_txt)
        TextView nameTxt;
        @Bind(R.id.content_txt)
        TextView contentTxt;
        @Bind(R.id.date_txt)
        TextView dateTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
