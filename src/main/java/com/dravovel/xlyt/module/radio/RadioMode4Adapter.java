/*
 * Renders one day's program schedule for a channel as list rows and turns a tap on a row into
 * playback or navigation. getView fills each row from a ProgamlistEntity: its type string picks
 * the status label and background, and its times, name, anchors and last logo fill the rest. A tap
 * with broadcast type 2 opens the TV column screen. Otherwise the row's type and the interactive
 * mode string choose one of three paths: start MyPlayer directly, open PlayActivity, or call
 * gotoLivePlay, which copies the item into Constants.curEntity and picks a chat-room activity.
 * Constants.currentInteractiveType, curEntity and curColumnId are global state that this adapter
 * writes.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.radio.ProgramListModel.ProgramItem.ProgamlistEntity;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class RadioMode4Adapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The constructor stores the list itself without copying it. The fragment clears and refills
     * that same list, so getCount and the click handlers read whatever it holds at the moment they
     * run.
     */
    private List<ProgamlistEntity> dataList;
    private String interactiveModelType;// 互动模式类型
    /**
     * Live and upcoming rows and the TV jump use this URL. Replay rows use the item's own URL
     * instead.
     */
    private String playUrl;// 直播地址
    private String broadcastName;// 广播名称

    public RadioMode4Adapter(Context context, List<ProgamlistEntity> dataList, String interactiveModelType, String playUrl, String broadcastName) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.interactiveModelType = interactiveModelType;
        this.playUrl = playUrl;
        this.broadcastName = broadcastName;
    }

    @Override
    public int getCount() {
        // The fragment always passes its non-null programList, so this never sees null from there.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and its child views looked up. A recycled row reuses the
        // ViewHolder kept in its tag, so every field below is set again on each call.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Because the parent is null, the layout_* attributes on the root of the XML are not
            // applied to the row.
            convertView = layoutInflater.inflate(R.layout.radiomode4_item, null);

            viewHolder.radiomode4_item_image = (ImageView) convertView.findViewById(R.id.radiomode4_item_image);
            viewHolder.radiomode4_item_state = (TextView) convertView.findViewById(R.id.radiomode4_item_state);
            viewHolder.radiomode4_item_time = (TextView) convertView.findViewById(R.id.radiomode4_item_time);
            viewHolder.radiomode4_item_acolumname = (TextView) convertView.findViewById(R.id.radiomode4_item_acolumname);
            viewHolder.radiomode4_item_anchorname = (TextView) convertView.findViewById(R.id.radiomode4_item_anchorname);
            viewHolder.radiomode4_item_playstate = (ImageView) convertView.findViewById(R.id.radiomode4_item_playstate);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 播放状态:1-直播，2-回放,3-待播
        if (dataList.get(position).getType().equals("1")) {
            // The checks above call equals on getType(), so a null type throws before any label is
            // set.
            viewHolder.radiomode4_item_state.setText("正在直播");
            viewHolder.radiomode4_item_state.setBackgroundResource(R.drawable.shape_playing_bg);
        } else if (dataList.get(position).getType().equals("2")) {
            viewHolder.radiomode4_item_state.setText("回顾");
            viewHolder.radiomode4_item_state.setBackgroundResource(R.drawable.shape_played_bg);
        } else {
            // Any type other than 1 or 2, including an empty string, is shown as upcoming.
            viewHolder.radiomode4_item_state.setText("待播");
            viewHolder.radiomode4_item_state.setBackgroundResource(R.drawable.shape_unplay_bg);
        }

        // The two values are joined as they are: a start of 08:00 and an end of 09:00 give
        // 08:00-09:00.
        viewHolder.radiomode4_item_time.setText(dataList.get(position).getStartTime() + "-" + dataList.get(position).getEndTime());
        viewHolder.radiomode4_item_acolumname.setText(dataList.get(position).getName());

        // Every anchor name is followed by a space, so anchors A and B give "主播: A B ". A null
        // anchor list leaves only the prefix.
        String anchorers = "主播: ";
        if (dataList.get(position) != null && dataList.get(position).getAnchorpersonList() != null) {
            for (int j = 0; j < dataList.get(position).getAnchorpersonList().size(); j++) {
                anchorers = anchorers + dataList.get(position).getAnchorpersonList().get(j).getAnchorpersonName() + " ";
            }
        }

        viewHolder.radiomode4_item_anchorname.setText(anchorers);

        // The last logo in the list is used. With no logos the image view shows default_play.
        if (dataList.get(position).getLogoList().size() > 0) {
            String imagUrl = dataList.get(position).getLogoList()
                .get(dataList.get(position).getLogoList().size() - 1).getUrl();

            // default_play shows until the image loads at screen width by 86.
            YPic.with(context).into(viewHolder.radiomode4_item_image)
                .resize(YPic.screenWidth, 86)
                .placeHolder(R.drawable.default_play)
                .load(imagUrl);
        } else {
            YPic.with(context).into(viewHolder.radiomode4_item_image).loadRes(R.drawable.default_play);
        }
        //点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcast type 2 takes the TV branch, with the row's click count.
                if (dataList.get(position).getBroadcastType() == 2) {// 电视频道跳转
                    JumpUtil.jumpTVColumn(context, playUrl, dataList.get(position).getClickCount());
                } else {// 广播频道
                    // The mode is stored globally before any branch starts playback or opens a
                    // screen, including the replay branch that may stop at the toast.
                    Constants.currentInteractiveType = interactiveModelType;
                    if (dataList.get(position).getType().equals("1")) {
                        // Mode 1 plays the entity directly. Every other mode goes through
                        // gotoLivePlay with the channel playUrl, status 2 and type 1.
                        if ("1".equals(interactiveModelType)) {
                            MyPlayer.getInstance(context).mPlayZhibo(context, true, dataList.get(position));
                        } else {
                            gotoLivePlay(dataList.get(position), playUrl, "2", "1");
                        }
                    } else if (dataList.get(position).getType().equals("2")) {//回顾状态
                        // Replay needs the item's own URL. An empty or null URL shows a toast and
                        // returns without touching the player.
                        if (TextUtils.isEmpty(dataList.get(position).getPlayUrl())) {
                            YToast.shortToast(context, "回顾地址为空，无法回顾");
                            return;
                        }
                        if ("1".equals(interactiveModelType)) {//播放
                            MyPlayer.getInstance(context).mPlayZhibo(context, true, dataList.get(position));
                        } else {
                            // Replay passes the item's URL, status 3 and type 2.
                            gotoLivePlay(dataList.get(position), dataList.get(position).getPlayUrl(), "3", "2");
                        }
                    } else {
                        // When the service reports state 1, the player is paused before moving to
                        // the upcoming program.
                        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                            MyPlayer.getInstance(context).mPause();
                        }
                        Constants.currentInteractiveType = interactiveModelType;
                        if ("1".equals(interactiveModelType)) {
                            // curEntity becomes this row object itself, not a copy. Blanking its
                            // room id also changes the same entry in dataList.
                            Constants.curEntity = dataList.get(position);
                            Constants.curEntity.setColumnRoomId("");
                            Intent intent = new Intent(context, PlayActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Upcoming rows pass type 3, which makes gotoLivePlay pause rather
                            // than play.
                            gotoLivePlay(dataList.get(position), playUrl, "1", "3");
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Copies the item's date, times, ids, logos and name into the global Constants.curEntity, with
     * videoUrl in place of its playUrl and the given type in place of its own, then sets
     * curColumnId to -1. Type 3 pauses the player and any other type plays videoUrl. Modes 2, 3
     * and 4 then open their chat-room activity, passing room, column, program and channel ids plus
     * status as extras. Any other mode starts no activity.
     */
    private void gotoLivePlay(ProgamlistEntity item, String videoUrl, String status, String type) {
        // An existing curEntity is reused and overwritten field by field, not replaced.
        if (Constants.curEntity == null) {
            Constants.curEntity = new ProgamlistEntity();
        }
        Constants.curEntity.setProgramDate(item.getProgramDate());
        Constants.curEntity.setStartTime(item.getStartTime());
        Constants.curEntity.setEndTime(item.getEndTime());
        Constants.curEntity.setChannelId(item.getChannelId());
        Constants.curEntity.setPlayUrl(videoUrl);
        Constants.curEntity.setType(type);
        Constants.curEntity.setId(item.getId());
        Constants.curEntity.setLogoList(item.getLogoList());
        Constants.curEntity.setBroadcastName(broadcastName);
        Constants.curEntity.setName(item.getName());
        Constants.curEntity.setColumnRoomId(item.getColumnRoomId());
        Constants.curEntity.setColumnId(item.getColumnId());
        // RadioMode4Fragment.songChange reloads its list only when curColumnId holds this -1.
        Constants.curColumnId = "-1";
        // For example, upcoming rows pass type 3 and only pause, while live (type 1) and replay
        // (type 2) start videoUrl before the chat room opens.
        if (!type.equals("3")) {
            MyPlayer.getInstance(context).play(videoUrl);
        } else {
            MyPlayer.getInstance(context).mPause();
        }
        Intent intent = null;
        if ("2".equals(interactiveModelType)) {//互动聊天室
            intent = new Intent(context, XlChatRoomActivity.class);
        } else if ("3".equals(interactiveModelType)) {
            intent = new Intent(context, NewChatRoomActivity.class);
        } else if ("4".equals(interactiveModelType)) {//竖版
            intent = new Intent(context, VerticalChatRoomActivity.class);
        }

        // A null mode or one outside 2 to 4 leaves intent null, and nothing is started. The click
        // handler never calls this method with mode 1.
        if (intent != null) {
            intent.putExtra("roomId", item.getColumnRoomId());
            intent.putExtra("columnId", item.getColumnId());
            intent.putExtra("programId", item.getId());
            intent.putExtra("status", status);
            intent.putExtra("broadcastId", item.getChannelId());
            context.startActivity(intent);
        }
    }

    /**
     * Holds the row's child views in the convertView tag, so findViewById runs once per inflated
     * row.
     */
    private final class ViewHolder {
        ImageView radiomode4_item_image, radiomode4_item_playstate;
        TextView radiomode4_item_state, radiomode4_item_time, radiomode4_item_acolumname, radiomode4_item_anchorname;
    }
}
