/*
 * A looping horizontal pager of a live room's resource entries. The real list is mapped onto a
 * much larger virtual page count so the user can keep swiping in either direction. Each page shows
 * a resource title and an arrow, and a tap opens a screen chosen by the resource type. For most
 * types the tap also sends a behaviour record, but only while status is "2". Callers should start
 * the pager at getStartPageIndex() and turn pager positions back into list indexes with
 * getItemIndexForPosition().
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravovel.xlyt.Api.live.mode.ColumnResourceListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.live.chatroom.content.ColumnContentActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import java.util.ArrayList;
import java.util.List;

public class NewChatRoomResInfoAdapter extends PagerAdapter {
    /**
     * The constructor replaces this with the caller's list, so this adapter and the caller share
     * one list object.
     */
    private List<ColumnResourceListBean.ConBean> resInfoList = new ArrayList();
    private Context context;
    private String columnId;
    private String programId;
    /**
     * Gates the UserBehaviourHttp.liveRecord calls in the click handler, which fire only when this
     * is "2". It is also passed on to ColumnContentActivity.
     */
    private String status = "2";

    NewChatRoomResInfoAdapter(Context context, List<ColumnResourceListBean.ConBean> list, String programId,String id,String status) {
        resInfoList = list;
        this.context = context;
        this.columnId = id;
        this.programId = programId;
        this.status = status;
    }

    @Override
    public int getCount() {
        // With two or more items, 500 extra virtual pages are added to make the loop. For 3 items
        // the count is 503. With zero or one item there is no looping.
        return resInfoList.size() <= 1 ? resInfoList.size() : resInfoList.size() + 500;
    }

    public int getItemIndexForPosition(int position) {
        // Wraps a virtual pager position back into the list. With 3 items, position 250 gives
        // index 1. The list must not be empty, or this divides by zero.
        return position % resInfoList.size();
    }

    public int getStartPageIndex() {
        // Starts near the middle of the virtual range so there is room to swipe both ways. The
        // remainder is then subtracted so the start lands on item 0. With 3 items the count is
        // 503, startPos is 251, and the result is 251 - 2 = 249, which maps to index 0.
        int startPos = getCount() / 2;
        return startPos - startPos % resInfoList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and attached to the container further down, at the
        // end of this method.
        View inflate = View.inflate(context, R.layout.new_chat_room_res_info_adapter, null);
        // Many virtual positions share one list entry. Each gets its own view built from the
        // wrapped index.
        position = position % resInfoList.size();
        final int pos = position;
        TextView textView = inflate.findViewById(R.id.tv_new_res_title);
        ImageView arrow = inflate.findViewById(R.id.img_arrow);
        textView.setText(resInfoList.get(position).getResourceTitle());

        // Resource type 32 keeps the layout space of the arrow but hides it.
        if (resInfoList.get(position).getResourceType() == 32) {
            arrow.setVisibility(View.INVISIBLE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read from the list at click time, not at bind time. A page
                // therefore reflects any edit made to the shared list after the page was built.
                int type = resInfoList.get(pos).getResourceType();
                String resourceId = resInfoList.get(pos).getResourceId();
                String anchorId = resInfoList.get(pos).getAnchorpersonId();
                int campaignType = resInfoList.get(pos).getCampaignType();
                String url = resInfoList.get(pos).getResourceUrl();
                String title = resInfoList.get(pos).getResourceTitle();
                String logo = resInfoList.get(pos).getResourceLogo();

                if (type == AppType.TYPE_TOPIC) {
                    Intent intent = new Intent(context, CommonCommentActivity.class);
                    intent.putExtra("correlateId", resourceId);
                    intent.putExtra("type", AppType.TYPE_TOPIC);
                    // The comment screen is opened in anchor mode only when the resource's anchor
                    // id equals the logged-in user's anchor id. A null anchor id always gives
                    // false.
                    intent.putExtra("isAnchor", anchorId != null && anchorId.equals(UserInfo.getAnchorId()));
                    context.startActivity(intent);
                    if ("2".equals(status)){
                        UserBehaviourHttp.liveRecord(columnId,programId,resourceId,210);
                    }
                } else if (type == AppType.TYPE_NOTICE) {
                    Intent intent = new Intent(context, CommonCommentActivity.class);
                    intent.putExtra("correlateId", resourceId);
                    intent.putExtra("type", AppType.TYPE_NOTICE);
                    intent.putExtra("isAnchor", anchorId != null && anchorId.equals(UserInfo.getAnchorId()));
                    context.startActivity(intent);
                    if ("2".equals(status)){
                        UserBehaviourHttp.liveRecord(columnId,programId,resourceId,220);
                    }
                } else if (type == AppType.TYPE_VOTE) {
                    Intent intent = new Intent(context, CommonCommentActivity.class);
                    intent.putExtra("correlateId", resourceId);
                    intent.putExtra("type", AppType.TYPE_VOTE);
                    intent.putExtra("isAnchor", anchorId != null && anchorId.equals(UserInfo.getAnchorId()));
                    context.startActivity(intent);
                } else if (type == AppType.TYPE_EVENT) {
                    if (campaignType == 1) {
                        // With campaignType 1 the URL is first passed through
                        // WechatMatrixUtil.getWeChatMatrix. The final flag is then true. Other
                        // campaign types pass the raw URL with false.
                        JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(url), title, resourceId, logo, "1", url, "", true);
                    } else {
                        JumpUtil.jumpEvent(context, url, title, resourceId, logo, "1", url, "", false);
                    }
                    if ("2".equals(status)){
                        UserBehaviourHttp.liveRecord(columnId,programId,resourceId,212);
                    }
                } else if (type == AppType.TYPE_CONTENT) {
                    // Type 29 forwards the room's own columnId, programId and status, not the ids
                    // of the resource. It sends no behaviour record.
                    Intent intent = new Intent(context, ColumnContentActivity.class);
                    intent.putExtra("columnId", columnId);
                    intent.putExtra("programId", programId);
                    intent.putExtra("status", status);
                    context.startActivity(intent);
                } else if (type == AppType.TYPE_SHOP) {
                    Intent intent = new Intent(context, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", url);
                    intent.putExtra("htmltitle", "购物");
                    intent.putExtra("type", String.valueOf(AppType.TYPE_SHOP));
                    context.startActivity(intent);
                    if ("2".equals(status)){
                        UserBehaviourHttp.liveRecord(columnId,programId,resourceId,213);
                    }
                }
            }
        });

        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page on
        // notifyDataSetChanged, so changes to the list show up at once.
        return PagerAdapter.POSITION_NONE;
    }
}
