/*
 * Fills each episode-picker cell with its range label and highlights the cell whose range holds
 * the current episode index. On tap it posts an AlbumChildEvent carrying the range's first episode
 * in display order and the cell position, and AlbumChildActivity closes itself on that event.
 */
package com.dravovel.xlyt.module.single;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumChildAdapter extends YBaseAdapter<AlbumChildBean> {
    private int index;
    private int sort;

    public AlbumChildAdapter(Context context, List<AlbumChildBean> dataList,int sort,int index) {
        super(context, dataList);
        this.index = index;
        this.sort = sort;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses the recycled cell and its cached holder when GridView offers one.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_album_child, null);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(dataList.get(position).getRange());
          final int start;
          final int end;
          // Descending cells store the larger number as start, so the two are swapped to keep
          // start <= end: cell 45—26 becomes start 26, end 45.
          if(sort == 1){
              start = dataList.get(position).getStart();
              end = dataList.get(position).getEnd();
          }else{
              start = dataList.get(position).getEnd();
              end = dataList.get(position).getStart();
          }

          // With index 30, only the cell covering 26..45, or 21..40 when ascending, gets the
          // highlighted background and white text; every other cell is reset to gray.
          if(index >= start && index <= end){
              holder.tvName.setBackgroundResource(R.drawable.shape_corner4_primary);
              holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
          }else{
              holder.tvName.setBackgroundResource(R.drawable.shape_corner_gray_album_child);
              holder.tvName.setTextColor(context.getResources().getColor(R.color.dark_black));
          }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumChildEvent event = new AlbumChildEvent();
                // Posts the number shown first in the label: 21 for 21—40, and 45 for 45—26.
                if(sort == 1){
                    event.setPosition(start);
                }else{
                    event.setPosition(end);
                }
                event.setPage(position);
                EventBus.getDefault().post(event);
            }
        });
        return convertView;
    }



    private class ViewHolder {
        private TextView tvName;
    }
}
