/*
 * Binds reader entries to recycled list or grid rows. Each row shows a name, a description and a
 * rounded cover image. A tap opens the reader detail screen with the reader's name and id as
 * extras, then logs a look action. One ViewHolder is built per inflated row and kept in the view's
 * tag, so recycled rows skip the id lookups.
 */
package com.dravovel.xlyt.module.collection.reader;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.collection.ReaderBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.AppUserRecord;

import java.util.List;

public class ReaderAdapter extends YBaseAdapter<ReaderBean> {

    public ReaderAdapter(Context context, List<ReaderBean> dataList) {
        super(context, dataList);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A null convertView means a fresh row must be inflated. Otherwise the recycled row
        // already carries its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_reader_list, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final ReaderBean bean = dataList.get(position);
        mHolder.tvName.setText(bean.getReaderName());
        mHolder.tvDes.setText(bean.getDescribe());
        // The cover is resized to 106 by 106 with rounded corners, and the placeholder shows until
        // the icon at the bean's address loads.
        YPic.with(context).shape(YPic.Shape.ROUND_CORNER).resize(106, 106).
                placeHolder(R.drawable.default_play).into(mHolder.imgCover).
                load(bean.getReaderIcon());
        // The listener is set again on every bind, so a recycled row opens the bean now at this
        // position and not the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ReaderInfoActivity.class);
                // These extra keys must match the ones ReaderInfoActivity reads in onCreate.
                intent.putExtra("readerName",bean.getReaderName());
                intent.putExtra("readerId",bean.getReaderId());
                context.startActivity(intent);

                //设置记录
                AppUserRecord.record(context,"", AppUserRecord.ActionType.LOOK,bean.getReaderId(),"","", AppUserRecord.ObjType.READER);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvName, tvDes;

        public ViewHolder(View view) {
            imgCover = view.findViewById(R.id.img_cover);
            tvName = view.findViewById(R.id.tv_name);
            tvDes = view.findViewById(R.id.tv_des);
        }
    }
}
