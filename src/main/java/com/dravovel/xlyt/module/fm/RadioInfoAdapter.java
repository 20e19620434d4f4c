/*
 * Pages a background image for each station on the play screen and turns a tap on it into playback
 * of the live program. Callers pass the station list at construction and later hand in the
 * schedule through setProgramList, which copies the first schedule's entries and forces every page
 * to be rebuilt. Each page first loads the now-playing program's logo, then may switch to the
 * broadcast's live image depending on whether the schedule has a live entry. A tap either plays
 * live through MyPlayer directly or, via gotoLivePlay, fills the shared Constants.curEntity, opens
 * a chat room and drives the player.
 */
package com.dravovel.xlyt.module.fm;

import static com.dravovel.xlyt.constant.Constants.curColumnId;
import static com.dravovel.xlyt.constant.Constants.curEntity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页面适配
 */
public class RadioInfoAdapter extends PagerAdapter {
    Context context;
    List<RadioModel.Con> radioList;
    private ProgramListModel programListModel;
    /**
     * False until the first setProgramList call; instantiateItem treats a schedule not yet
     * received differently from a received empty one.
     */
    private boolean receivedProgramList = false;
    private List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();

    public RadioInfoAdapter(Context context, List<RadioModel.Con> radioList) {
        this.context = context;
        this.radioList = radioList;
    }

    public void setProgramList(ProgramListModel programListModel) {
        this.programListModel = programListModel;
        programList.clear();
        // A missing model, con list, first item or program list at any level leaves programList
        // empty, but receivedProgramList still becomes true.
        if (this.programListModel != null && this.programListModel.getCon() != null && this.programListModel.getCon().size() > 0 && this.programListModel.getCon().get(0) != null && this.programListModel.getCon().get(0).getProgamlist() != null) {
            programList.addAll(programListModel.getCon().get(0).getProgamlist());
        }
        receivedProgramList = true;
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-create
        // every page, so the background choice is redone with the new schedule.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  radioList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_radio_fm_bg, null);
        ImageView imageView = view.findViewById(R.id.img);
        RadioModel.Con con = radioList.get(position);
        // True keeps the program logo loaded above; false lets the broadcast live image be loaded
        // below.
        boolean isNeed = false;//为false时改用电台直播背景图
        if (con.getCon() != null && con.getCon().getLogoList() != null && con.getCon().getLogoList().size() > 0) {
            YPic.with(context).into(imageView).resize(YPic.screenWidth, 280).placeHolder(R.drawable.default_play).load(con.getCon().getLogoList().get(0).getUrl());
        }
        // Before any schedule arrives, isNeed is true; with a received non-empty schedule it is
        // true only if some entry has type "1"; with a received empty schedule it stays false.
        // E.g. a schedule whose entries are types "2" and "3" gives false, so the live image is
        // used when the model has one.
        if (!receivedProgramList || (programList != null && programList.size() != 0)) {
            //已收到节目单时，查找是否有正在直播的节目
            if (receivedProgramList && programList != null) {
                boolean flag = false;
                for (int i = 0; i < programList.size(); i++) {
                    if ("1".equals(programList.get(i).getType())) {
                        flag = true;
                    }
                }
                isNeed = flag;
            } else {
                isNeed = true;
            }
        }

        // Loads into the same ImageView as the program logo above, so the live image is requested
        // after the logo.
        if (!isNeed && programListModel != null && !TextUtils.isEmpty(programListModel.getBroadcastLiveImg())) {
            YPic.with(context).into(imageView).resize(YPic.screenWidth, 280).placeHolder(R.drawable.default_play).load(programListModel.getBroadcastLiveImg());
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop does not break, so each entry of type "1" triggers its own play or
                // jump; a schedule without one does nothing on tap.
                if (programList != null && programList.size() > 0) {
                    for (int i = 0; i < programList.size(); i++) {

                        ProgramListModel.ProgramItem.ProgamlistEntity entity = programList.get(i);

                        if ("1".equals(entity.getType())) {
                            // The interactive type is stored globally first. Type "1" plays the
                            // entry in place through MyPlayer; any other value goes to
                            // gotoLivePlay with status "2", which the method's doc marks as live.
                            Constants.currentInteractiveType = programListModel.getInteractiveModelType();
                            entity.setBroadcastName(programListModel.getBroadcastName());
                            if ("1".equals(programListModel.getInteractiveModelType())) {
                                MyPlayer.getInstance(context).mPlayZhibo(context, true, entity);
                            } else {
                                gotoLivePlay(entity, programListModel.getBroadcastPlayUrl(), "2", "1", programListModel.getBroadcastName(), programListModel.getInteractiveModelType());
                            }


                        }

                    }
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every notifyDataSetChanged re-create all pages, which setProgramList relies on.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    /**
     * 跳转播放
     * status：当前播放状态 1暂停 2直播 3回顾
     */
    private void gotoLivePlay(ProgramListModel.ProgramItem.ProgamlistEntity entity, String playUrl, String status, String source, String broadcastName, String interactiveType) {

        // curEntity is a shared static, created lazily and then overwritten field by field, so
        // readers such as the station list see the new channel id.
        if (curEntity == null) {
            curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
        }
        curEntity.setProgramDate(entity.getProgramDate());
        curEntity.setStartTime(entity.getStartTime());
        curEntity.setEndTime(entity.getEndTime());
        curEntity.setChannelId(entity.getChannelId());
        curEntity.setPlayUrl(playUrl);
        curEntity.setId(entity.getId());
        curEntity.setLogoList(entity.getLogoList());
        curEntity.setAnchorpersonList(entity.getAnchorpersonList());
        curEntity.setBroadcastName(broadcastName);
        curEntity.setName(entity.getName());
        curEntity.setColumnRoomId(entity.getColumnRoomId());
        curEntity.setColumnId(entity.getColumnId());
        curColumnId = "-1";

        Intent intent = null;
        // Interactive types "2", "3" and "4" choose one of three chat room activities; any other
        // value opens nothing, but the player step below still runs.
        if ("2".equals(interactiveType)) {
            intent = new Intent(context, XlChatRoomActivity.class);
        } else if ("3".equals(interactiveType)) {
            intent = new Intent(context, NewChatRoomActivity.class);

        } else if ("4".equals(interactiveType)) {
            intent = new Intent(context, VerticalChatRoomActivity.class);
        }

        if (intent != null) {
            intent.putExtra("roomId", entity.getColumnRoomId());
            intent.putExtra("columnId", entity.getColumnId());
            intent.putExtra("programId", entity.getId());
            intent.putExtra("status", status);
            intent.putExtra("broadcastId", entity.getChannelId());
            context.startActivity(intent);
        }

        // Following the method's doc, status "1" pauses and sets type "3", "2" sets type "1" and
        // plays the URL, and "3" sets type "2" and plays, or, when the URL is empty, shows a wait
        // message and pauses. The tap handler always passes "2".
        if ("1".equals(status)) {
            MyPlayer.getInstance(context).mPause();
            curEntity.setType("3");
        } else if ("2".equals(status)) {
            curEntity.setType("1");
            MyPlayer.getInstance(context).play(playUrl);
        } else if ("3".equals(status)) {
            if (!TextUtils.isEmpty(playUrl)) {
                curEntity.setType("2");
                MyPlayer.getInstance(context).play(playUrl);
            } else {
                YToast.shortToast(context, "精彩内容正在生成，请稍后");
                MyPlayer.getInstance(context).mPause();
                curEntity.setType("2");
            }
        }
    }
}
