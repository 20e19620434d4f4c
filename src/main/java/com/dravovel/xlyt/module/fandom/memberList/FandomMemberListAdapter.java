/*
 * Binds the sorted member list to ListView rows and acts as a SectionIndexer over the rows' sort
 * letters. getView shows a letter header on a row when that row's position equals
 * getPositionForSection of its own letter, which makes it the first row with that letter. It also
 * sets a click that, outside community mode, opens FandomOptionActivity for users whose role is
 * not Normal. The section methods use the character code of the sort letter as the section number
 * and scan the list from the start.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.fandom.FandomOptionActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class FandomMemberListAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    /**
     * Held by reference, not copied; the activity refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<TeamMemberListBean> data;
    private String teamId;
    private Team team;

    public FandomMemberListAdapter(Context context, List<TeamMemberListBean> data, Team team) {
        this.context = context;
        this.data = data;
        this.team = team;
    }

    /**
     * Replaces the held list, after which the adapter no longer follows the caller's earlier list.
     */
    public void updateListView(List<TeamMemberListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void remove(TeamMemberListBean message) {
        data.remove(message);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when the ListView has none to recycle; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fandom_member_list_item_layout, null);
            viewHolder.letterTv = (TextView) convertView.findViewById(R.id.tv_letter);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.headIv = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.divideView = convertView.findViewById(R.id.view_divide);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TeamMemberListBean teamMemberBean = data.get(position);
        String name = teamMemberBean.getName();
        viewHolder.nameTv.setText(name);
        // Loads the icon as a 42 by 42 circle, with the default head image as placeholder.
        YPic.with(context).into(viewHolder.headIv).shape(YPic.Shape.CIRCLE).resize(42, 42).placeHolder(R.drawable.icon_default_head_circle).load(teamMemberBean.getIcon());

        //根据position获取分类首字母的char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母对应得positon 说明是首字母出现的位置 ，则需要显示头部信息栏
        if (position == getPositionForSection(section)) {
            // Reached only on the first row of a letter. Example: with sorted letters A, A, B, the
            // section for B is 66 and its first position is 2, so rows 0 and 2 show a header and
            // row 1 hides it.
            viewHolder.letterTv.setVisibility(View.VISIBLE);
            viewHolder.divideView.setVisibility(View.VISIBLE);
            if (teamMemberBean.getSortLetters() != null) {
                viewHolder.letterTv.setText(teamMemberBean.getSortLetters());
            }
        } else {
            viewHolder.letterTv.setVisibility(View.GONE);
            viewHolder.divideView.setVisibility(View.GONE);
        }
        // The listener is set on every bind, so a recycled row opens the member now bound to it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.hasCommunity()){//共建的版本不能设置群成员
                    return;
                }
                // The current account's role is looked up at tap time; a Normal role stops here,
                // and any other role opens the options screen with the team id and this member's
                // id and name.
                RoleType auth = IMHelper.getTeamRole(team, DemoCache.getAccount());
                if(auth == RoleType.Normal){
                    return;
                }
                Intent intent = new Intent(context, FandomOptionActivity.class);
                intent.putExtra("teamId", team.getId());
                intent.putExtra("fansId", teamMemberBean.getId());
                intent.putExtra("fansName", teamMemberBean.getName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The section number is the character code of the first sort letter, for example 35 for # and
     * 65 for A; a null sort letter gives 0.
     */
    public int getSectionForPosition(int position) {
        if (data.get(position).getSortLetters() != null) {
            return data.get(position).getSortLetters().charAt(0);
        } else {
            return 0;
        }
    }

    /**
     * Returns the first index whose uppercased first sort letter equals section, or -1 if there is
     * none; it returns 0 as soon as it meets a row with a null sort letter.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (data.get(i).getSortLetters() == null) {
                return 0;
            }
            String sortString = data.get(i).getSortLetters();
            char firstChar = sortString.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView letterTv;
        TextView nameTv;
        ImageView headIv;
        View divideView;
    }
}
