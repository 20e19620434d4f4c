/*
 * Binds one day's programs to list rows: the time range, the program name, the joined anchor
 * names, a status label chosen by program type, and a highlight for the row now playing. Rows are
 * recycled through a ViewHolder stored in the view tag. For live or review types, the highlight
 * compares each row's URL with XlPlayerService.instance.getCurPlayUrl and shows the row animation.
 * The animation runs only while the player state is 1.
 */
package com.dravovel.xlyt.module.play.programorder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;

import java.util.List;

/**
 * 全部节目列表适配器
 */
public class ProgramListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ProgramListModel.ProgramItem.ProgamlistEntity> programList;
    private Context context;
    /**
     * Holds the drawable of the most recently bound playing row, and each matching bind overwrites
     * it.
     */
    private AnimationDrawable animationDrawable;
    public ProgramListAdapter(Context context,
                              List<ProgramListModel.ProgramItem.ProgamlistEntity> programList) {
        this.context = context ;
        this.inflater = LayoutInflater.from(context);
        this.programList = programList;
    }
    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows.
        if (programList != null) {
            return programList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return programList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private final class ViewHolder {
        public RelativeLayout programBg;
        public ImageView imgPlayAnim;
        public TextView tvPlayTime,tvAnchorName,tvColumnName,tvPlayStatus;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are cached once. Recycled rows reuse the
        // cached holder, so every view below must be set on each call to clear the previous row's
        // state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.program_item, null);
            holder.programBg = convertView.findViewById(R.id.program_bg);
            holder.imgPlayAnim = convertView.findViewById(R.id.img_play_anim);
            holder.tvPlayTime = convertView.findViewById(R.id.tv_play_time);
            holder.tvAnchorName = convertView.findViewById(R.id.tv_anchor_name);
            holder.tvColumnName = convertView.findViewById(R.id.tv_column_name);
            holder.tvPlayStatus = convertView.findViewById(R.id.tv_play_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPlayTime.setText(programList.get(position).getStartTime()+
                "--"+programList.get(position).getEndTime());
        holder.tvColumnName.setText(programList.get(position).getName());
        if (programList.get(position).getAnchorpersonList() != null && programList.get(position).getAnchorpersonList().size() >0){
            String anchorName = "";
            // Each name is appended with a trailing comma, and the last comma is then trimmed; for
            // example, anchors A and B build "A,B," and then "A,B".
            for (int i = 0; i < programList.get(position).getAnchorpersonList().size(); i++) {
                anchorName = anchorName+ programList.get(position).getAnchorpersonList().get(i).getAnchorpersonName()+",";
            }
            if(anchorName.endsWith(",")){
                anchorName = anchorName.substring(0, anchorName.length()-1);
            }
            holder.tvAnchorName.setText("主持人："+anchorName);
        }else {
            // A null or empty anchor list shows the placeholder meaning none.
            holder.tvAnchorName.setText("主持人："+"暂无");
        }
        // Type 1 (live) always shows its label, and type 2 (review) shows it only when a replay
        // URL exists. Types 3 and 4 set reservation text but keep it hidden, and any other type
        // hides the label.
        if(programList.get(position).getType().equals("1")){
            holder.tvPlayStatus.setText("正在直播");
            holder.tvPlayStatus.setVisibility(View.VISIBLE);
        }else if(programList.get(position).getType().equals("2")){
            holder.tvPlayStatus.setText("回顾");
            if (StringUtils.isNotEmpty(programList.get(position).getPlayUrl())){
                holder.tvPlayStatus.setVisibility(View.VISIBLE);
            }else {
                holder.tvPlayStatus.setVisibility(View.GONE);
            }
        }else if(programList.get(position).getType().equals("3")){
            holder.tvPlayStatus.setText("预约");
            holder.tvPlayStatus.setVisibility(View.GONE);
        }else if(programList.get(position).getType().equals("4")){
            holder.tvPlayStatus.setText("已预约");
            holder.tvPlayStatus.setVisibility(View.GONE);
        }else {
            holder.tvPlayStatus.setVisibility(View.GONE);
        }
        // A highlight needs a non-empty URL that equals the player's current URL and a live or
        // review type, so reservation rows never highlight even when their URL matches.
        if (StringUtils.isNotEmpty(programList.get(position).getPlayUrl()) &&
                XlPlayerService.instance != null &&
                XlPlayerService.instance.getCurPlayUrl().equals(programList.get(position).getPlayUrl()) &&
                (programList.get(position).getType().equals("1")||programList.get(position).getType().equals("2")) ){
            holder.imgPlayAnim.setVisibility(View.VISIBLE);
            holder.programBg.setBackgroundResource(R.color.c_eee);
            // The animation comes from the image's background drawable. When there is none,
            // nothing is started or stopped.
            animationDrawable = (AnimationDrawable) holder.imgPlayAnim.getBackground();
            // state 1: playing
            if (XlPlayerService.instance!=null &&  XlPlayerService.instance.getState()==PlayerConstant.PLAY_STATUS_ON){
                if (animationDrawable != null){
                    animationDrawable.start();
                }
            }else {
                if (animationDrawable != null){
                    animationDrawable.stop();
                }
            }
        }else {
            // Non-matching rows reset visibility and background, because a recycled view may still
            // carry a previous highlight.
            holder.imgPlayAnim.setVisibility(View.GONE);
            holder.programBg.setBackgroundResource(R.drawable.play_list_item_style_bg);
        }
        return convertView;
    }
    }
