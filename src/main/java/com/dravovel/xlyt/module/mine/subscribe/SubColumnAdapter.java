/*
 * Binds subscribed columns to list rows and, on tap, starts their program. A row shows the anchor
 * names, the column name, the first logo as cover, and a status marker for resource status 2. A
 * tap fills the shared Constants.curEntity, opens the player or a chat room screen according to
 * the interactive model type, and then pauses or starts playback according to the resource status.
 * Other screens read the shared fields it sets.
 */
package com.dravovel.xlyt.module.mine.subscribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.subscribe.SubColumnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;

import java.util.List;

/**
 * SubColumnAdapter
 */

public class SubColumnAdapter extends YBaseAdapter<SubColumnBean.ConBean> {

    public SubColumnAdapter(Context context, List<SubColumnBean.ConBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sub_column, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        SubColumnBean.ConBean conBean = dataList.get(position);

        // The anchor text is built from the row's anchor list by UserInfo.getAnchorpersonName.
        holder.tvAnchorName.setText("主播：" + UserInfo.getAnchorpersonName(conBean.getAnchorpersonList()));
        holder.tvColumnName.setText(conBean.getColumnName());
        // Only the first logo is loaded, and only when the list is not empty; otherwise the image
        // view shows the default picture.
        if (conBean != null && conBean.getColumnLogo().size() > 0) {
            YPic.with(context).into(holder.imgCover)
                    .resize(61, 61)
                    .placeHolder(R.drawable.default_play)
                    .load(conBean.getColumnLogo().get(0).getUrl());
        } else {
            holder.imgCover.setImageResource(R.drawable.default_play);
        }
        // Comparing through String.valueOf gives the same result whether the status is held as a
        // number or as text; only status 2 shows the marker.
        if ("2".equals(String.valueOf(dataList.get(position).getResourceStatus()))) {
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes sure the shared entity exists, because gotoLivePlay writes its fields
                // without checking.
                if (Constants.curEntity == null) {
                    Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                }
                // Rows without a start time ignore the tap, since gotoLivePlay cuts the date and
                // time out of that string.
                if (!TextUtils.isEmpty(dataList.get(position).getStartTime())) {
                    gotoLivePlay(position);
                }
            }
        });

        return convertView;
    }


    /**
     * Copies the tapped row into the shared entity, opens a screen for it, and then sets the
     * entity type and playback by status.
     */
    private void gotoLivePlay(int position) {
        SubColumnBean.ConBean entity = dataList.get(position);

        // Read once as text so the status checks at the end compare strings.
        String status = String.valueOf(entity.getResourceStatus());
        // Needs startTime and endTime at least 16 characters long: characters 0–10 become the
        // program date, and 11–15 become the start or end time. A shorter string makes substring
        // throw.
        Constants.curEntity.setProgramDate(entity.getStartTime().substring(0, 11));//播出日期
        Constants.curEntity.setStartTime(entity.getStartTime().substring(11, 16));
        Constants.curEntity.setEndTime(entity.getEndTime().substring(11, 16));
        Constants.curEntity.setId(entity.getProgramId());//节目id
        Constants.curEntity.setAnchorpersonList(entity.getAnchorpersonList()); // 主播列表
        Constants.curEntity.setLogoList(entity.getColumnLogo()); //电台封面
        Constants.curEntity.setBroadcastName(entity.getColumnName()); //电台名称
        Constants.curEntity.setColumnRoomId(entity.getColumnRoomId()); //直播房间号
        Constants.curEntity.setColumnId(entity.getColumnId());
        // The shared column id is reset on every tap, apart from the column id stored in the
        // entity.
        Constants.curColumnId = "-1";//默认给的默认栏目
        Constants.curEntity.setChannelId(entity.getBroadcastId());
        Constants.curEntity.setPlayUrl(entity.getPlayUrl());

        // Stored as text in a shared field, for screens that read the current interactive type.
        Constants.currentInteractiveType = String.valueOf(entity.getInteractiveModelType());

        if (entity.getInteractiveModelType() == 1) { // 非互动
            Intent intent = new Intent(context, PlayActivity.class);
            context.startActivity(intent);
        } else {  //不同互动类型下，跳转的聊天室
            // A type outside 1 to 4 leaves intent null, so nothing is opened, although the
            // playback steps below still run.
            Intent intent = null;
            if (entity.getInteractiveModelType() == 2) {//左右
                intent = new Intent(context, XlChatRoomActivity.class);
            } else if (entity.getInteractiveModelType() == 3) {//上下
                intent = new Intent(context, NewChatRoomActivity.class);
            } else if (entity.getInteractiveModelType() == 4) {//竖版
                intent = new Intent(context, VerticalChatRoomActivity.class);
            }
            if (intent != null) {
                // Every chat room variant gets the same extras, with the status passed as text.
                intent.putExtra("roomId", entity.getColumnRoomId());
                intent.putExtra("columnId", entity.getColumnId());
                intent.putExtra("programId", entity.getProgramId());
                intent.putExtra("status", String.valueOf(entity.getResourceStatus()));
                intent.putExtra("broadcastId", entity.getBroadcastId());
                context.startActivity(intent);
            }
        }

        // These steps run after startActivity is called and change both the entity type and the
        // player. Status 1 pauses the player and sets type 3, status 2 sets type 1, and status 3
        // sets type 2. Any other status changes neither.
        if ("1".equals(status)) { //如果是直播
            MyPlayer.getInstance(context).mPause();
            Constants.curEntity.setType("3");
        } else if ("2".equals(status)) {// 如果是回播

            Constants.curEntity.setType("1");
            //如果没有播放，或者不是点击的同一条音频。则播放当前点击音频
            if (XlPlayerService.instance != null) {
                if ((entity.getPlayUrl() != null && !entity.getPlayUrl().equals(XlPlayerService.instance.getCurPlayUrl()))
                        || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {

                    MyPlayer.getInstance(context).play(entity.getPlayUrl());
                }
            }
        } else if ("3".equals(status)) { //如果是精彩
            // Highlights without a URL or program id show a toast and pause, but still set type 2.
            if (TextUtils.isEmpty(entity.getPlayUrl())
                    || TextUtils.isEmpty(entity.getProgramId())) {
                YToast.shortToast(context, "精彩内容正在生成，请稍后");
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("2");
            } else {
                Constants.curEntity.setType("2");
                // Uses the same restart rule as the replay branch.
                if (XlPlayerService.instance != null) {
                    if ((entity.getPlayUrl() != null && !entity.getPlayUrl().equals(XlPlayerService.instance.getCurPlayUrl()))
                            || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {

                        MyPlayer.getInstance(context).play(entity.getPlayUrl());
                    }
                }
            }
        }
    }

    /**
     * Caches the row's child views so getView avoids repeated findViewById calls.
     */
    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvColumnName, tvAnchorName, tvStatus;

        public ViewHolder(View convertView) {
            imgCover = (ImageView) convertView.findViewById(R.id.img_cover);
            tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            tvColumnName = (TextView) convertView.findViewById(R.id.tv_column_name);
            tvAnchorName = (TextView) convertView.findViewById(R.id.tv_anchor_name);
        }
    }
}
