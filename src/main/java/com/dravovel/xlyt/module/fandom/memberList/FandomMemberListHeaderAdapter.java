/*
 * Binds the managers shown in the list header, labels each one by the role IMHelper reports, and
 * decides on tap whether the current user may open FandomOptionActivity for that manager. YAdapter
 * handles rows and recycling and calls the binder with a newView flag that says whether to create
 * or reuse the row's ViewHolder.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.fandom.FandomOptionActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class FandomMemberListHeaderAdapter extends YAdapter<TeamMemberListBean> {


    /**
     * managerList arrives ordered by FandomMemberListHeaderManager, with the owner first and the
     * leader second.
     */
    public FandomMemberListHeaderAdapter(final Context context, List<TeamMemberListBean> managerList, Team team) {
        super(context, managerList, R.layout.fandom_member_list_header_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean newView) {
                ViewHolder viewHolder = null;
                // A new row looks up its views once and stores them in the tag; a reused row reads
                // them back from the tag.
                if (newView) {//未加载过
                    viewHolder = new ViewHolder();
                    viewHolder.headIv = convertView.findViewById(R.id.iv_header);
                    viewHolder.nameTv = convertView.findViewById(R.id.tv_name);
                    viewHolder.roleTv = convertView.findViewById(R.id.tv_role);
                    convertView.setTag(viewHolder);
                } else {//已经加载过
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                final TeamMemberListBean manager = getList().get(position);
                viewHolder.nameTv.setText(manager.getName());

                // Only the Owner, Leader and Manager roles set a label and background; any other
                // role leaves the label view as it was.
                final RoleType auth = IMHelper.getTeamRole(team, manager.getId());
                //设置群成员的权限标示
                if (RoleType.Owner == auth) {
                    viewHolder.roleTv.setText("主播");
                    viewHolder.roleTv.setBackgroundResource(R.drawable.shape_corner_round_fandom_anchor);
                } else if (RoleType.Leader == auth) {
                    viewHolder.roleTv.setText("圈主");
                    viewHolder.roleTv.setBackgroundResource(R.drawable.shape_corner_round_fandom_leader);
                } else if (RoleType.Manager == auth) {
                    viewHolder.roleTv.setText("管理员");
                    viewHolder.roleTv.setBackgroundResource(R.drawable.shape_corner_round_fandom_manager);
                }
                YPic.with(context).into(viewHolder.headIv).shape(YPic.Shape.CIRCLE).resize(42, 42)
                        .placeHolder(R.drawable.icon_default_head_circle).load(manager.getIcon());

                // Permission is checked at tap time with fresh role lookups for both the current
                // account and the tapped manager, not with the role read at bind time.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(manager.getId().equals(DemoCache.getAccount())){//自己
                            return;
                        }
                        RoleType myAuth = IMHelper.getTeamRole(team, DemoCache.getAccount());
                        RoleType managerAuth = IMHelper.getTeamRole(team, manager.getId());
                        // The rules apply in order: a Normal user can open nobody, a Manager can
                        // open only Normal members, a Leader can open anyone but an Owner, and any
                        // other role passes. Example: a Manager tapping another Manager stops
                        // here, while a Leader tapping a Manager opens the options screen.
                        if(myAuth == RoleType.Normal){//普通成员不能设置管理员
                            return;
                        }
                        if(myAuth == RoleType.Manager){//管理员不能设置其他管理员主持人
                            if(managerAuth != RoleType.Normal){//管理员只能设置其他普通成员
                                return;
                            }
                        }
                        if(myAuth == RoleType.Leader){//圈主不能设置其他主持人
                            if(managerAuth == RoleType.Owner){//圈主只能设置普通成员和管理员
                                return;
                            }
                        }
                        Intent intent = new Intent(context, FandomOptionActivity.class);
                        intent.putExtra("teamId", team.getId());
                        intent.putExtra("fansId", manager.getId());
                        intent.putExtra("fansName", manager.getName());
                        context.startActivity(intent);
                    }
                });
            }
        });
    }

    class ViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView roleTv;
    }
}
