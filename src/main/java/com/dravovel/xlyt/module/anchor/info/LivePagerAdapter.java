/*
 * Shows a list of column entries as swipeable play bars. Each page's look depends on the entry's
 * interval. Zero gives a play/pause toggle that drives the shared player, and a positive value
 * gives a countdown. Tapping a page background either jumps to UGC content or fetches today's
 * program list for the broadcast. The matching program is then handled as live, not started or
 * ended by comparing times, and gotoLivePlay copies it into the shared Constants.curEntity, opens
 * a chat room and sets the player. Arrow taps go to the IPositionClickListener, so setListener is
 * expected to be called before any arrow is tapped.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.bean.AnchorColumnInfo;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.play.SongActivity;
import com.dravovel.xlyt.module.play.SongNewActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.Date;
import java.util.List;

public class LivePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept by reference and read by position inside every click callback, so a click acts on
     * whatever entry sits at that index when it fires.
     */
    private List<AnchorColumnInfo.ConBean> list;
    /**
     * Receives arrow taps as the page position plus true for the right arrow and false for the
     * left one.
     */
    IPositionClickListener listener;

    LivePagerAdapter(Context context, List<AnchorColumnInfo.ConBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object o) {
        // instantiateItem returns the inflated root view itself, so the page key and the page view
        // are the same object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        // object is the root view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
        // Inflated without a parent and attached to the container only at the end of this method.
        View view = View.inflate(context, R.layout.radio_play_bar, null);
        view.setTag(position);
        ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) view.findViewById(R.id.iv_right);
        TextView tvRadio24Name = (TextView) view.findViewById(R.id.tv_radio24_name);
        TextView tvLiveName = (TextView) view.findViewById(R.id.tv_live_name);
        ImageView ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        // The pause icon and tag "1" are set only when the service exists, its state is 1 and its
        // current URL equals this entry's broadcast URL. Otherwise the tag is "-1", so the first
        // tap starts fresh playback instead of resuming.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON && XlPlayerService.instance.getCurPlayUrl().equals(list.get(position).getBroadcastPlayUrl())) {
            ivPlay.setTag("1");
            ivPlay.setImageResource(R.drawable.img_pause);
        } else {
            ivPlay.setTag("-1");
            ivPlay.setImageResource(R.drawable.img_play);
        }
        ImageView ivPlayBg = (ImageView) view.findViewById(R.id.iv_play_bg);
        ivLeft.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        tvRadio24Name.setText(list.get(position).getColumnName());
        // With two or more logos the second logo's URL is loaded, and with exactly one the first
        // is used. A null list gives the default background, and an empty list leaves the
        // background as inflated.
        if (list.get(position).getLogoList() != null) {
            if (list.get(position).getLogoList().size() > 1) {
                YPic.with(context)
                        .into(ivPlayBg)
                        .load(list.get(position).getLogoList().get(1).getUrl());
            } else if (list.get(position).getLogoList().size() == 1) {
                YPic.with(context)
                        .into(ivPlayBg)
                        .load(list.get(position).getLogoList().get(0).getUrl());
            }
        } else {
            ivPlayBg.setImageResource(R.drawable.icon_radio_24_live_bg);
        }
        // Negative intervals match neither branch, so the play button keeps its inflated
        // visibility and no click listener, and the label keeps its layout text.
        if (list.get(position).getInterval() == 0) {//直播中
            ivPlay.setVisibility(View.VISIBLE);
            // The tag is read and rewritten on every tap, and it is the only place the toggle
            // keeps its state.
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag: -1 not started, 1 playing, 0 paused
                    if (ivPlay.getTag().equals("-1")) {
                        // Song screens are popped before playback starts or resumes, so this bar's
                        // audio is not paired with a stale song page.
                        ActivityStackManager.getInstance().popSingleActivity(SongActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(SongNewActivity.class);
                        PlayerUtil.fastZhiboPlay(context, list.get(position).getBroadcastId(), "", list.get(position).getBroadcastPlayUrl(), list.get(position).getProgramId(), list.get(position).getColumnName(), false);
                        ivPlay.setImageResource(R.drawable.img_pause);
                        ivPlay.setTag("1");
                    } else if (ivPlay.getTag().equals("1")) {
                        // Tag "0" makes the next tap resume through play() instead of restarting
                        // the stream through fastZhiboPlay.
                        MyPlayer.getInstance(context).mPause();
                        ivPlay.setImageResource(R.drawable.img_play);
                        ivPlay.setTag("0");
                    } else if (ivPlay.getTag().equals("0")) {
                        ActivityStackManager.getInstance().popSingleActivity(SongActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(SongNewActivity.class);
                        MyPlayer.getInstance(context).play();
                        ivPlay.setImageResource(R.drawable.img_pause);
                        ivPlay.setTag("1");
                    }
                }
            });
            tvLiveName.setText("正在直播");
        } else if (list.get(position).getInterval() > 0) {//即将直播
            ivPlay.setVisibility(View.GONE);
            // The countdown text is computed once when the page is built, and it is only refreshed
            // when the page is re-instantiated.
            tvLiveName.setText("距离直播还有：" + TimerUtils.douToTime(list.get(position).getInterval()));
        }
        // These UGC checks run after the interval branches, so they override them. UGC entries
        // always lose the play button, and the label is hidden only when ugcStatus is "0".
        if (list.get(position).getIsUgc() == 1 && "0".equals(list.get(position).getUgcStatus())) {
            tvLiveName.setVisibility(View.GONE);
        }

        if (list.get(position).getIsUgc() == 1) {
            ivPlay.setVisibility(View.GONE);
        }

        ivPlayBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are dropped here, which keeps a double tap from starting two
                // program-list requests or two jumps.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                if (list.get(position).getIsUgc() == 1) {
                    JumpUtil.jumpUGC(context, list.get(position).getBroadcastId(), list.get(position).getResourceId());
                } else {
                    getProgramList(list.get(position).getBroadcastId(), list.get(position).getProgramId(), list.get(position).getColumnId(), ivPlay);
                }
            }
        });

        // The arrows are hidden at the ends of the list, so a single-entry list shows neither.
        if (position == 0) {
            ivLeft.setVisibility(View.GONE);
        }
        if (position == list.size() - 1) {
            ivRight.setVisibility(View.GONE);
        }
        // Each lambda captures this page's position and reads the listener field at tap time, not
        // at build time.
        ivLeft.setOnClickListener(view1 -> listener.onClick(position, false));
        ivRight.setOnClickListener(view1 -> listener.onClick(position, true));

        container.addView(view);
        return view;
    }


    public IPositionClickListener getListener() {
        return listener;
    }

    public void setListener(IPositionClickListener listener) {
        this.listener = listener;
    }

    interface IPositionClickListener {
        void onClick(int position, boolean right);
    }

    @Override
    public int getItemPosition(@androidx.annotation.NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
        // icons, tags and countdowns are recomputed from the list and the player service.
        return POSITION_NONE;
    }

    /**
     * Requests the broadcast's programs from today's date to today's date. When the response and
     * its broadcast URL are present, it scans the first day's list for the entry matching both
     * columnId and programId.
     */
    private void getProgramList(String broadcastId, String programId, String columnId, ImageView ivPlay) {
        String startTime = DateUtil.getYMD(new Date());
        String endTime = DateUtil.getYMD(new Date());
        // The user id is the logged-in account's id, and for guests it falls back to the same
        // UNIQUE_ID that is sent as the device argument.
        String appUserId = "";
        if (UserInfo.isLogin()) {
            appUserId = UserInfo.getBase().getAppUserId();
        } else {
            appUserId = Constants.UNIQUE_ID;
        }
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, startTime, endTime, appUserId, new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel programListModel) {
                super.onResultOk(programListModel);
                // A null model or a null broadcast URL ends with a toast and no navigation.
                if (programListModel != null && programListModel.getBroadcastPlayUrl() != null) {
                    String type = programListModel.getInteractiveModelType();
                    String broadcastPlayUrl = programListModel.getBroadcastPlayUrl();
                    String broadcastLiveImg = programListModel.getBroadcastLiveImg();
                    String broadcastName = programListModel.getBroadcastName();
                    // If the first day's program list is missing or empty, the broadcast-level
                    // name, URL, image and id go to NoJumpUntil.LiveNoJump instead.
                    if (programListModel != null && programListModel.getCon() != null && programListModel.getCon().size() > 0 && programListModel.getCon().get(0) != null && programListModel.getCon().get(0).getProgamlist() != null && programListModel.getCon().get(0).getProgamlist().size() > 0) {
                        for (int i = 0; i < programListModel.getCon().get(0).getProgamlist().size(); i++) {
                            // The loop does not stop at a match, so duplicate entries with the
                            // same column and program id are each handled in list order.
                            if (columnId.equals(programListModel.getCon().get(0).getProgamlist().get(i).getColumnId()) && programId.equals(programListModel.getCon().get(0).getProgamlist().get(i).getId())) {
                                ProgramListModel.ProgramItem.ProgamlistEntity programItem = programListModel.getCon().get(0).getProgamlist().get(i);
                                programItem.setBroadcastName(programListModel.getBroadcastName());
                                String currentDate = DateUtil.getTime(new Date());
                                String startTime = programItem.getStartTime();
                                String endTime = programItem.getEndTime();
                                // Each branch (live, not started, ended) compares the current time
                                // with the program's start or end using the "HH:mm:ss" pattern.
                                // Only the first true branch runs, and if none is true nothing
                                // happens.
                                if (DateUtil.compareTime(currentDate, startTime, "HH:mm:ss") && DateUtil.compareTime(endTime, currentDate, "HH:mm:ss")) {
                                    //直播中
                                    Constants.currentInteractiveType = type;
                                    // Model type "1" plays in place through mPlayZhibo. Any other
                                    // type goes to gotoLivePlay with status "2", which plays the
                                    // broadcast URL.
                                    if ("1".equals(type)) {
                                        MyPlayer.getInstance(context).mPlayZhibo(context, true, programItem);
                                    } else {
                                        gotoLivePlay(programItem, broadcastPlayUrl, "2", "1", type);

                                    }
                                } else if (DateUtil.compareTime(startTime, currentDate, "HH:mm:ss")) {
                                    //未开始
                                    Constants.currentInteractiveType = type;
                                    // Playback is paused before opening the not-started program,
                                    // but only when the service exists and reports state 1.
                                    if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                                        MyPlayer.getInstance(context).mPause();
                                    }
                                    if ("1".equals(type)) {
                                        // Here the shared entity becomes the list item itself
                                        // rather than a copy, so clearing the room id also changes
                                        // programItem.
                                        Constants.curEntity = programItem;
                                        Constants.curEntity.setColumnRoomId("");
                                        Intent intent = new Intent(context, PlayActivity.class);
                                        context.startActivity(intent);

                                    } else {
                                        gotoLivePlay(programItem, broadcastPlayUrl, "1", "3", type);
                                    }
                                } else if (DateUtil.compareTime(currentDate, endTime, "HH:mm:ss")) {
                                    // 直播结束
                                    Constants.currentInteractiveType = type;
                                    if ("1".equals(type)) {
                                        // An ended program with an empty playUrl gets a toast and
                                        // a pause and opens PlayActivity. A non-empty one is
                                        // played through mPlayZhibo.
                                        if (TextUtils.isEmpty(programItem.getPlayUrl())) {
                                            YToast.shortToast(context, "精彩内容正在生成，请稍后");
                                            MyPlayer.getInstance(context).mPause();
                                            Constants.curEntity = programItem;
                                            Intent intent = new Intent(context, PlayActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            MyPlayer.getInstance(context).mPlayZhibo(context, true, programItem);
                                        }
                                    } else {
                                        // The ended case passes the program's own playUrl instead
                                        // of the broadcast URL, so status "3" plays the recording.
                                        gotoLivePlay(programItem, programItem.getPlayUrl(), "3", "2", type);
                                    }
                                }
                            }
                        }
                    } else {
                        NoJumpUntil.LiveNoJump(context, broadcastName, broadcastPlayUrl, broadcastLiveImg, broadcastId);
                    }
                } else {
                    //播放地址为空
                    YToast.shortToast(context, "频道播放地址为空");
                }
            }
        });
    }

    /**
     * Fields are copied into the existing Constants.curEntity, or into a new one if it is null, so
     * any fields not copied here keep their earlier values. curColumnId is reset to "-1" every
     * time.
     */
    private void gotoLivePlay(ProgramListModel.ProgramItem.ProgamlistEntity programItem, String broadcastPlayUrl, String status, String type, String modelType) {
        if (Constants.curEntity == null) {
            Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
        }
        Constants.curEntity.setProgramDate(programItem.getProgramDate());
        Constants.curEntity.setStartTime(programItem.getStartTime());
        Constants.curEntity.setEndTime(programItem.getEndTime());
        Constants.curEntity.setChannelId(programItem.getChannelId());
        Constants.curEntity.setPlayUrl(broadcastPlayUrl);
        Constants.curEntity.setId(programItem.getId());
        Constants.curEntity.setLogoList(programItem.getLogoList());
        Constants.curEntity.setAnchorpersonList(programItem.getAnchorpersonList());
        Constants.curEntity.setBroadcastName(programItem.getBroadcastName());
        Constants.curEntity.setName(programItem.getName());
        Constants.curEntity.setColumnRoomId(programItem.getColumnRoomId());
        Constants.curEntity.setColumnId(programItem.getColumnId());
        Constants.curColumnId = "-1";
        Intent intent = null;
        // Only model types "2", "3" and "4" open a chat room. Any other type opens nothing, but
        // the player and entity type below are still updated.
        if ("2".equals(modelType)) {
            intent = new Intent(context, XlChatRoomActivity.class);
        } else if ("3".equals(modelType)) {
            intent = new Intent(context, NewChatRoomActivity.class);
        } else if ("4".equals(modelType)) {
            intent = new Intent(context, VerticalChatRoomActivity.class);
        }
        if (intent != null) {
            intent.putExtra("roomId", programItem.getColumnRoomId());
            intent.putExtra("columnId", programItem.getColumnId());
            intent.putExtra("programId", programItem.getId());
            intent.putExtra("status", status);
            intent.putExtra("broadcastId", programItem.getChannelId());
            context.startActivity(intent);
        }
        // Status "1" pauses and sets entity type "3", and "2" sets type "1" and plays the given
        // URL. Status "3" sets type "2", then plays when the URL is non-empty and otherwise shows
        // a toast and pauses.
        if ("1".equals(status)) {
            MyPlayer.getInstance(context).mPause();
            Constants.curEntity.setType("3");
        } else if ("2".equals(status)) {
            Constants.curEntity.setType("1");
            MyPlayer.getInstance(context).play(broadcastPlayUrl);
        } else if ("3".equals(status)) {
            // 播放回放
            if (!TextUtils.isEmpty(broadcastPlayUrl)) {
                Constants.curEntity.setType("2");
                MyPlayer.getInstance(context).play(broadcastPlayUrl);
            } else {
                YToast.shortToast(context, "精彩内容正在生成，请稍后");
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("2");
            }
        }
    }


}
