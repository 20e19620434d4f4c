/*
 * Turns a list of program entries into swipeable cards for a ZoomViewPager, each with a logo,
 * name, play count and a live, upcoming or review tag based on the current time against the
 * entry's start and end times. Each card's image gets a click listener for that state, which
 * either opens a TV column, plays the entry through MyPlayer, opens PlayActivity, or goes through
 * gotoLivePlay. gotoLivePlay copies the entry into the shared Constants.curEntity, opens the chat
 * room activity chosen by interactiveModelType and then starts or pauses playback. The adapter
 * writes to global Constants fields that other screens read.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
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

import java.util.Date;
import java.util.List;

public class ZoomAdapter extends PagerAdapter {
	/**
	 * These view fields are reassigned for every inflated page, so after instantiateItem they
	 * point at the views of the most recently built card.
	 */
	private TextView tvTagLive;
	private TextView tvTagReplay;
	private TextView tvRadioName;
	private TextView tvClickNum;
	private ImageView ivRadioImgurl;
	private List<ProgramListModel.ProgramItem.ProgamlistEntity> list;
	private Context context;
	/**
	 * interactiveModelType picks the click path: "1" uses MyPlayer or PlayActivity directly, while
	 * "2", "3" and "4" each select a chat room activity in gotoLivePlay.
	 */
	private String playUrl, interactiveModelType, broadcastName;
	private ZoomViewPager viewPager;
	private boolean movedToLive;

	public ZoomAdapter(Context cxt, ZoomViewPager vp, List<ProgramListModel.ProgramItem.ProgamlistEntity> mpl, String interactiveModelType, String playUrl, String broadcastName) {
		// The caller's list is stored as is, so it must stay non-null and in step with what the
		// pager was last told through getCount.
		list = mpl;
		context = cxt;
		viewPager=vp;
		this.interactiveModelType = interactiveModelType;
		this.playUrl = playUrl;
		this.broadcastName = broadcastName;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		// instantiateItem returns the inflated view itself as the page key, so a plain identity
		// check is enough.
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final ProgramListModel.ProgramItem.ProgamlistEntity info = list.get(position);
		View view = View.inflate(context, R.layout.zoom_viewpager_item, null);
		ivRadioImgurl = (ImageView) view.findViewById(R.id.iv_radio_imgurl);
		tvTagLive = (TextView) view.findViewById(R.id.tvTagLive);
		tvTagReplay = (TextView) view.findViewById(R.id.tvTagReplay);
		tvRadioName = (TextView) view.findViewById(R.id.tv_radio_name);
		tvClickNum = (TextView) view.findViewById(R.id.tv_click_num);
        // Falls back to the default drawable when there is no logo list, it is empty, or its first
        // element is null.
        if (info.getLogoList() != null && !info.getLogoList().isEmpty() && info.getLogoList().get(0) != null) {
			YPic.with(context).into(ivRadioImgurl).placeHolder(R.drawable.default_play).cornerType(RoundCornerTransform.CornerType.TOP).load(info.getLogoList().get(0).getUrl());
		} else {
			ivRadioImgurl.setBackgroundResource(R.drawable.default_play);
		}
		tvRadioName.setText(info.getName());
		// Appending an empty string turns the play count into text, whatever its numeric type.
		tvClickNum.setText(info.getPlayTimes()+"");
		// Current, start and end times are all compared as "HH:mm:ss" strings, so only the time of
		// day counts and the entry's date is ignored.
		String currentTime = DateUtil.getTime(new Date());
		String bgTime = info.getStartTime();
		String endTime = info.getEndTime();
		// Live branch: both comparisons must hold, with current and start in one order and end and
		// current in the other. If none of the three branches match, neither tag is changed and no
		// click listener is attached.
		if (DateUtil.compareTime(currentTime,bgTime,"HH:mm:ss")&&DateUtil.compareTime(endTime, currentTime,"HH:mm:ss")){
			tvTagLive.setVisibility(View.VISIBLE);
			tvTagReplay.setVisibility(View.GONE);
			// Moves the pager to the live card the first time it is built, so it opens on the
			// program that is currently on air.
			if (!movedToLive) {
				movedToLive = true;
				viewPager.setCurrentItem(position);
			}
			ivRadioImgurl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
		        	if (info.getBroadcastType() == 2) {//电视频道回看
		        		JumpUtil.jumpTVColumn(context,playUrl,info.getClickCount());
						return;
					}
					// The global interactive type is recorded before branching so the screen that
					// opens next can read it.
					Constants.currentInteractiveType = interactiveModelType;
					if ("1".equals(interactiveModelType)) {
						MyPlayer.getInstance(context).mPlayZhibo(context, true, info);
					} else {
						gotoLivePlay(info, playUrl, "2", "1");
					}
						
					}
			});
		}else if (DateUtil.compareTime(bgTime, currentTime,"HH:mm:ss")){//待播
			tvTagLive.setVisibility(View.GONE);
			tvTagReplay.setText("待播");
			tvTagReplay.setVisibility(View.VISIBLE);
			ivRadioImgurl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
		        	if (info.getBroadcastType() == 2) {//电视频道回看
		        		JumpUtil.jumpTVColumn(context,playUrl,info.getClickCount());
						return;
					}
					Constants.currentInteractiveType = interactiveModelType;
					// Pauses the player only when the service instance exists and reports state 1.
					if(XlPlayerService.instance != null) {
						int state = XlPlayerService.instance.getState();
						if(state == PlayerConstant.PLAY_STATUS_ON) {
							MyPlayer.getInstance(context).mPause();
						}
					}
					if("1".equals(interactiveModelType) ) {
						// curEntity becomes the same object as info, so clearing its room id also
						// clears it on the item in the list.
						Constants.curEntity = info;
						Constants.curEntity.setColumnRoomId("");
						Intent intent = new Intent(context,PlayActivity.class);
						context.startActivity(intent);
					}else{
						gotoLivePlay(info, playUrl, "1", "3");
					}
				}
			});
		}else if (DateUtil.compareTime(currentTime, endTime,"HH:mm:ss")){//回顾
			tvTagLive.setVisibility(View.GONE);
			tvTagReplay.setText("回顾");
			tvTagReplay.setVisibility(View.VISIBLE);
			ivRadioImgurl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
		        	if (info.getBroadcastType() == 2) {//电视频道回看
		        		JumpUtil.jumpTVColumn(context,playUrl,info.getClickCount());
						return;
					}
					Constants.currentInteractiveType = interactiveModelType;

					if ("1".equals(interactiveModelType)) {
						// With no replay URL yet, a toast is shown, the player is paused and
						// PlayActivity opens on this entry. Otherwise it plays the entry directly.
						if(TextUtils.isEmpty(info.getPlayUrl())){
							YToast.shortToast(context, "精彩内容正在生成，请稍后");
							MyPlayer.getInstance(context).mPause();
							Constants.curEntity = info;
							Intent intent = new Intent(context, PlayActivity.class);
							context.startActivity(intent);
						}else{
							MyPlayer.getInstance(context).mPlayZhibo(context, true, info);
						}
						
					} else {
						// Review uses the entry's own play URL instead of the adapter's playUrl,
						// so an empty URL reaches the empty check in gotoLivePlay.
						gotoLivePlay(info, info.getPlayUrl(), "3", "2");
					}
				}
			});
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view that instantiateItem added and returned as the key.
		container.removeView((View) object);
	}
	/**
	 * Callers pass state "2" for live, "1" for upcoming and "3" for review. The state decides both
	 * the "status" extra and what the player does afterwards.
	 */
	private void gotoLivePlay(ProgramListModel.ProgramItem.ProgamlistEntity info, String playUrl, String state, String type) {
		// An existing curEntity is overwritten field by field rather than replaced, so fields not
		// copied below keep their earlier values.
		if (Constants.curEntity == null) {
			Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
		}
		Constants.curEntity.setProgramDate(info.getProgramDate());
		Constants.curEntity.setStartTime(info.getStartTime());
		Constants.curEntity.setEndTime(info.getEndTime());
		Constants.curEntity.setChannelId(info.getChannelId());
		Constants.curEntity.setPlayUrl(playUrl);
		Constants.curEntity.setId(info.getId());
		Constants.curEntity.setLogoList(info.getLogoList());
		Constants.curEntity.setAnchorpersonList(info.getAnchorpersonList());
		Constants.curEntity.setBroadcastName(broadcastName);
		Constants.curEntity.setName(info.getName());
		Constants.curEntity.setColumnRoomId(info.getColumnRoomId());
		Constants.curEntity.setColumnId(info.getColumnId());
		// Resets the global current column id to "-1" whenever a program is opened this way.
		Constants.curColumnId = "-1";
		Intent intent = null;
		if("2".equals(interactiveModelType)) {
			intent = new Intent(context, XlChatRoomActivity.class);
		}else if("3".equals(interactiveModelType)) {
			intent = new Intent(context, NewChatRoomActivity.class);
		}else if("4".equals(interactiveModelType)) {
			intent = new Intent(context, VerticalChatRoomActivity.class);
		}
		// For any interactiveModelType other than "2", "3" or "4", no activity starts, but the
		// player branch below still runs.
		if(intent != null) {
			intent.putExtra("roomId", info.getColumnRoomId());
			intent.putExtra("columnId",info.getColumnId());
			intent.putExtra("programId", info.getId());
			intent.putExtra("status", state);
			intent.putExtra("broadcastId", info.getChannelId());
			context.startActivity(intent);
		}
		// Sets the entity type from the state. For example, review ("3") with an empty URL toasts,
		// pauses and sets type "2", while live ("2") sets type "1" and plays playUrl.
		if ("1".equals(state)) {
			MyPlayer.getInstance(context).mPause();
			Constants.curEntity.setType("3");
		} else if ("2".equals(state)) {
			Constants.curEntity.setType("1");
			MyPlayer.getInstance(context).play(playUrl);
		} else if ("3".equals(state)) {
			if(TextUtils.isEmpty(playUrl)){
				YToast.shortToast(context, "精彩内容正在生成，请稍后");
				MyPlayer.getInstance(context).mPause();
				Constants.curEntity.setType("2");
			}else{
				Constants.curEntity.setType("2");
				MyPlayer.getInstance(context).play(playUrl);
			}
		}
	}

}
