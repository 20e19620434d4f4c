/*
 * Renders one schedule row per programme with a status worked out from its start and end times,
 * and starts playback when a row is tapped. programList is the activity's own list held by
 * reference, so each getView reads whatever the activity last copied in. mIsToday, set on every
 * tab change, forces every row to review status for days other than today. Row highlighting and
 * clicks both read and write the global Constants.curSong and Constants.curColumnId, the same
 * state the activity updates.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.listen.TVProgramBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class TVLiveAdapter extends BaseAdapter {

    Context context;
    List<TVProgramBean.programItem> programList;
    String resourceId;
    String resourceUrl;
    String broadCastName;
    /**
     * Starts true to match the activity opening on the today tab.
     */
    private boolean mIsToday = true;

    public void setIsToday(boolean mIsToday) {
        this.mIsToday = mIsToday;
    }

    public TVLiveAdapter(Context context, List<TVProgramBean.programItem> programList,
                         String resourceId, String resourceUrl, String broadCastName) {
        this.context = context;
        this.programList = programList;
        this.resourceId = resourceId;
        this.resourceUrl = resourceUrl;
        this.broadCastName = broadCastName;
    }

    @Override
    public int getCount() {
        return programList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the programme; code needing the item reads programList
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Stays empty unless the column id is "-5", so a replay row can be highlighted only while
        // that column is current.
        String playUrl = "";
        if (Constants.curSong != null && Constants.curColumnId.equals("-5")) {
            playUrl = Constants.curSong.getPlayUrl();
        }
        // Rows are recycled, so every text, colour and background below is set on each call to
        // clear what a previous row left behind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tv_live_item, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_time.setText(programList.get(position).getStartTime());
        holder.tv_name.setText(programList.get(position).getProgramName());
        // 1 is review, 2 live, 3 not started. With the end still ahead and the start passed the
        // row gets 2; with both ahead it gets 3; with both passed it stays 1.
        int replyIndex = 1;
        if (TimerUtils.getTodayTimeLeft(programList.get(position).getEndTime()) > 0 ||
                TimerUtils.getTodayTimeLeft(programList.get(position).getStartTime()) > 0) {
            if (TimerUtils.getTodayTimeLeft(programList.get(position).getEndTime()) > 0 &&
                    TimerUtils.getTodayTimeLeft(programList.get(position).getStartTime()) < 0) {
                replyIndex = 2;
                //表示是直播
            } else if (TimerUtils.getTodayTimeLeft(programList.get(position).getStartTime()) >= 0) {
                replyIndex = 3;
            }else {
                replyIndex = 1;
            }
        }
        if (!mIsToday) {
            replyIndex = 1;
        }
        if (replyIndex == 1) {//回顾
            holder.tv_status.setText("回顾");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_status.setBackgroundResource(R.drawable.shape_corner_round_black);
        } else if (replyIndex == 2) {//直播
            holder.tv_status.setText("正在直播");
            ViewUtil.setTextViewSize(holder.tv_status,15);
            holder.tv_status.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tv_status.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else if (replyIndex == 3) {//未开始
            holder.tv_status.setText("待播");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_status.setBackgroundResource(R.drawable.shape_corner_round_primary);
        }
        // Highlights the row whose replay URL equals the playing URL when a replay (type 1) is
        // current, or the on-air row when live (type 2) is current.
        if (Constants.curSong != null && ((Constants.curSong.getTvLiveType() == 1 && programList.get(position).getReplayUrl().equals(playUrl))
                || (Constants.curSong.getTvLiveType() == 2 && replyIndex == 2))) {
            holder.tv_time.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
            holder.tv_name.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            holder.tv_time.setTextColor(SkinCompatResources.getColor(context, R.color.font_brown));
            holder.tv_name.setTextColor(SkinCompatResources.getColor(context, R.color.font_brown));
        }
        holder.tv_status.setPadding(30, 6, 30, 6);
        ViewUtil.setTextViewSize(holder.tv_status, replyIndex == 2 ? 15 : 12);
        // Captured at bind time; the per-second rebinds refresh it, so a tap acts on the status
        // shown at most a second earlier.
        final int finalReplyIndex = replyIndex;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows not yet started only show a toast and leave the player and shared song
                // untouched.
                if (finalReplyIndex == 3) {
                    YToast.shortToast(context, "节目还未开始");
                    return;
                }

                if (Constants.curSong == null) {
                    Constants.curSong = new SongInfo();
                }
                Constants.curSong.setId(programList.get(position).getProgramId());
                Constants.curSong.setName(programList.get(position).getProgramName());
                Constants.curSong.setLogoUrl(Constants.curSong.getLogoUrl());
                Constants.curSong.setStationId(programList.get(position).getStationId());
                // An on-air row plays the station stream; a review row plays that programme's
                // replay URL.
                if (finalReplyIndex == 2) {
                    Constants.curSong.setPlayUrl(resourceUrl);
                } else {
                    Constants.curSong.setPlayUrl(programList.get(position).getReplayUrl());
                }
                // The row status becomes the song's live type, which is what the highlight test
                // above and the activity's schedule callback read back.
                Constants.curSong.setTvLiveType(finalReplyIndex);
                Constants.curSong.setProviderName(resourceId);
                Constants.curSong.setColumnName(broadCastName);
                Constants.curColumnId = "-5";

                MyPlayer.getInstance(context).mPlay(context, Constants.curSong, false);
                // Rebinds the rows so the highlight moves to the tapped programme.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private final class ViewHolder {
        public TextView tv_time;
        public TextView tv_name;
        public TextView tv_status;

    }
}
