/*
 * Binds each program of a column to a row that shows its time span, day, name, anchors and a
 * status label. The row whose id equals programId is marked as playing in the skin's primary
 * color. The list shown is the caller's own instance, so the caller changes its contents and then
 * calls notifyDataSetChanged. Row state is fully reset on every bind, because recycled views keep
 * whatever the previous program set.
 */
package com.dravovel.xlyt.module.live.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

class ColumnHistoryAdapter extends BaseAdapter {
    /**
     * The constructor always overwrites this empty list; a null argument makes the field null,
     * which getCount treats as zero rows.
     */
    private List<ColumnHistoryBean.ColumnBean> columnList = new ArrayList<>();
    private Context context;
    /**
     * Id of the program treated as playing. Every row's programId is compared against it with
     * equals, so it must not be null.
     */
    private String programId;

    public ColumnHistoryAdapter(Context context, String programId, List<ColumnHistoryBean.ColumnBean> columnList) {
        this.columnList = columnList;
        this.context = context;
        this.programId = programId;
    }

    @Override
    public int getCount() {
        return columnList == null ? 0 : columnList.size();
    }

    @Override
    public Object getItem(int position) {
        return columnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across reloads.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered, and its ViewHolder is
        // stored as the tag for reuse.
        if (view == null) {
            view = View.inflate(context, R.layout.item_column_history, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        int videoStatus = columnList.get(i).getVideoLiveStatus();
        String playBackUrl = columnList.get(i).getHisVideoUrl();

        // The video tag starts hidden on each bind and is shown again only by the live or replay
        // checks below.
        holder.ivVideoSign.setVisibility(View.GONE);

        holder.tvTime.setText(columnList.get(i).getStartTime() + " - " + columnList.get(i).getEndTime());
        holder.tvDay.setText(TimerUtils.formatDay(columnList.get(i).getProgramDate()));
        holder.tvColumnName.setText(columnList.get(i).getProgramName());
        holder.tvAnchor.setText(UserInfo.getAnchorpersonName(columnList.get(i).getAnchorpersonList()));

        // Default colors are set first, and the branches below override them.
        holder.tvTime.setTextColor(context.getResources().getColor(R.color.font_brown));
        holder.tvDay.setTextColor(context.getResources().getColor(R.color.font_brown));
        holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.font_brown));
        holder.tvAnchor.setTextColor(context.getResources().getColor(R.color.font_gray));

        // Current program: the play indicator is visible, and every text, the status frame and the
        // video tag icon use the skin's primary color.
        if (programId.equals(columnList.get(i).getProgramId())){
            holder.imgOnPlay.setVisibility(View.VISIBLE);
            holder.tvTime.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tvDay.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tvColumnName.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tvAnchor.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tvStatus.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_square_primary_empty));

            holder.ivVideoSign.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_video_tag_primary));
        }else {
            // Other programs: INVISIBLE still takes layout space, unlike GONE. Live and replay
            // rows keep a brown day and time and the gray video icon, while other types use gray
            // throughout.
            holder.imgOnPlay.setVisibility(View.INVISIBLE);
            if(columnList.get(i).getProgramType()==1||columnList.get(i).getProgramType()==2){
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.font_brown));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.font_brown));

                holder.ivVideoSign.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_video_tag_gray));
            }else {
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.font_gray));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.font_gray));
            }
            holder.tvColumnName.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvAnchor.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_square_gray_empty));
        }

        if (columnList.get(i).getProgramType() == 1){//直播
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("直播");

            //是否是精彩视频
            if(videoStatus==1){
                holder.ivVideoSign.setVisibility(View.VISIBLE);
            }
        }else if (columnList.get(i).getProgramType() == 2){//回顾
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("回顾");

            //是否是精彩视频
            if(StringUtils.isNotEmpty(playBackUrl)){
                holder.ivVideoSign.setVisibility(View.VISIBLE);
            }
        }else if (columnList.get(i).getProgramType() == 3){//待播

            holder.tvStatus.setText("待播");
            holder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            holder.imgOnPlay.setVisibility(View.INVISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Caches the row's child views so that rebinding avoids repeated findViewById calls.
     */
    class ViewHolder {
        private ImageView ivVideoSign,imgOnPlay;
        private TextView tvAnchor,tvTime,tvDay,tvColumnName,tvStatus;

        public ViewHolder(View view) {
            imgOnPlay = (ImageView)view.findViewById(R.id.img_on_play);
            tvTime = (TextView)view.findViewById(R.id.tv_time);
            tvDay = (TextView)view.findViewById(R.id.tv_day);
            tvColumnName = (TextView)view.findViewById(R.id.tv_column_name);
            tvStatus = (TextView)view.findViewById(R.id.tv_status);
            tvAnchor = (TextView)view.findViewById(R.id.tv_anchor);
            ivVideoSign = (ImageView)view.findViewById(R.id.iv_video_sign);
        }
    }
}
