/*
 * Lists the live stations of one type, named by the "zb_type" extra, in a pull-to-refresh list,
 * and plays a tapped station through the shared player. LoadFram reads the extras, wires up the
 * list and the pull handlers, clears the list and asks for page 1. Every request goes through
 * sendZhiBoConReq, and a successful response passes the parsed page to setZhiBoContentData.
 * pageIndex is the shared cursor: onRefresh resets it to 1, onLoadMore advances it, and a failed
 * request steps it back. The player service reports song, state and position changes through the
 * IChange callbacks, and these drive the bottom play bar.
 */
package com.dravovel.xlyt.module.homepage.zhibo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.ZhiBo;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.view.PlayButtomView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

public class ZhiBoContentActivity extends CActivity implements AdapterView.OnItemClickListener, DialogUtils.LoadingTimeOut, XlPlayerService.IChange {

	private ListView listview;

	private ZhiBoContentAdapter contentAdapter;

	/**
	 * The page being requested. When it is 1, the next response replaces the list instead of
	 * extending it.
	 */
	private int pageIndex;

	private JsonResult<ZhiBo> zhiboData;

	private String typeId;

	/**
	 * Handed by reference to the adapter, so changes appear only after notifyDataSetChanged.
	 */
	private List<ZhiBo> contents = new ArrayList<>();

	private String title;

	private int position;

	private String providerCode;

	private PtrClassicFrameLayout ptrFrameLayout;

	/**
	 * Message 1002 shows or hides the list depending on whether any entries are loaded. Message
	 * 1003 copies subscription state into one entry.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message message) {
			switch (message.what) {
				case 1002:
					if (contents == null || contents.size() <= 0) {
						listview.setVisibility(View.GONE);
					} else {
						listview.setVisibility(View.VISIBLE);
					}
					break;
				case 1003:
					Bundle bundle = message.getData();
					// The bundle must carry the updated entry under "zhibo" and its list index
					// under "pos". Only the subscription flag and id are copied; the rest of the
					// stored entry stays unchanged.
					ZhiBo newContent = (ZhiBo) bundle.getSerializable("zhibo");
					int pos = bundle.getInt("pos");
					contents.get(pos).setIsSubscribe(newContent.getIsSubscribe());
					contents.get(pos).setSubscribeId(newContent.getSubscribeId());
					contentAdapter.notifyDataSetChanged();
					break;
			}
		}
	};

	private PlayButtomView buttomView;

	@Override
	protected void InitView() {
	}

	@Override
	protected void LoadFram() {
		setContentView(R.layout.zhibo_content_layout);
		pageIndex = 1;

		typeId = getIntent().getStringExtra("zb_type");
		title = getIntent().getStringExtra("zb_title");
		providerCode = getIntent().getStringExtra("providerCode");

		listview = (ListView) findViewById(R.id.zhibo_content_list);

		contentAdapter = new ZhiBoContentAdapter(this, contents);
		listview.setAdapter(contentAdapter);
		listview.setOnItemClickListener(this);

		ptrFrameLayout = (PtrClassicFrameLayout) this.findViewById(R.id.ptr_frame_layout);
		// Both pull checks test the ListView rather than the content view passed in, so a pull
		// starts only when the list is scrolled to its top or its bottom.
		ptrFrameLayout.setPtrHandler(new PtrHandler2() {
			@Override
			public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
				return PtrDefaultHandler2.checkContentCanBePulledUp(frame, listview, footer);
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				onLoadMore();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				onRefresh();
			}
		});
		initHeader(title);

		if (contents != null) {
			contents.clear();
		}
		sendZhiBoConReq();
		buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
	}

	public void sendZhiBoConReq() {
		// The first argument is passed empty; typeId and pageIndex choose the type and the page.
		String path = HttpClentLinkNet.getInstants().getZhiBoListPath("", typeId,pageIndex);
		
		
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(path, new AjaxCallBack<Object>() {
			@Override
			public void onSuccess(Object t) {
				setZhiBoContentData(ZhiBoType_ParseUtil.getZhiBoList(String.valueOf(t)));
				// refreshComplete runs on success and on failure, so the pull header or footer
				// always closes.
				ptrFrameLayout.refreshComplete();
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// Rolls back the page that onLoadMore just advanced, so the next pull-up asks for
				// the same page again; page 1 is never decremented. Example: a failed request for
				// page 3 sets pageIndex to 2, and the next pull-up asks for page 3 again.
				if (pageIndex > 1) {
					pageIndex--;
				}
				ptrFrameLayout.refreshComplete();
				loadFail();
				super.onFailure(t, errorNo, strMsg);
			}
		});
	}

	/**
	 * Page 1 replaces the list and later pages are appended. Example: pages 1 and 2 with 10
	 * entries each give 20 rows; a pull-down then sets pageIndex to 1, and the next response
	 * leaves only its own 10 rows.
	 */
	public void setZhiBoContentData(JsonResult<ZhiBo> obj) {
		zhiboData = obj;
		if (pageIndex == 1) {
			contents.clear();

		}
		contents.addAll(zhiboData.getList());
		contentAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		// Registering this activity with the service routes the IChange callbacks here. The bar is
		// shown and synced only when the player is not off.
		if (XlPlayerService.instance != null) {
			XlPlayerService.instance.setChange(this);
			if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
				buttomView.setVisibility(View.VISIBLE);
				buttomView.onSongChange();
				buttomView.onStateChange(XlPlayerService.instance.getState());
			}
		}
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The tapped entry becomes Constants.curSong, with its fm text used as both artist and
		// provider name. curColumnId is set before MyPlayer starts playback.
		this.position = pos;
		Constants.curColumnId = "-3";
		AlbumInfoBean.AlbumSongInfo song = new AlbumInfoBean.AlbumSongInfo();
		song.setArtist(contents.get(position).getFm());
		song.setProviderName(contents.get(position).getFm());
		song.setLogoUrl(contents.get(position).getLogoUrl());
		song.setPlayUrl(contents.get(position).getPlayUrl());
		song.setName(contents.get(position).getName());
		Constants.curSong = song;
		MyPlayer.getInstance(this).mPlay(this, 0);
		
		// When the intent carries a parent title, the tracking path joins it to this title with an
		// underscore. Example: "A" and "B" give "A_B"; without a parent title only "B" is sent.
		String super_title = getIntent().getStringExtra("zb_super_title");
		if(TextUtils.isEmpty(super_title)){
			UploadUserAction.MobileAppTracker(contents.get(pos).getName(), title, "更多_直播电台", this);
		}else{
			UploadUserAction.MobileAppTracker(contents.get(pos).getName(), super_title+"_"+title, "更多_直播电台", this);
		}
	}

	@Override
	public void loadTimeout() {
		loadFail();
	}

	/**
	 * Goes through the handler, so the visibility change runs on the handler's looper even when
	 * called from a timeout or a network callback.
	 */
	private void loadFail() {
		handler.sendEmptyMessage(1002);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the menu key so nothing else handles it; other keys take the
		// default path.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 下拉刷新
	 */
	public void onRefresh() {
		pageIndex = 1;
		sendZhiBoConReq();
	}

	/**
	 * 加载更多
	 */
	public void onLoadMore() {
		// Advanced before the request is sent; the failure callback undoes it.
		pageIndex++;
		sendZhiBoConReq();
	}

	@Override
	public void onSongChange() {
		// buttomView stays null until LoadFram assigns it, so callbacks that arrive before then
		// are dropped.
		if (buttomView != null) {
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		if (buttomView != null) {
			buttomView.onStateChange(state);
			// The bar disappears when playback is off and reappears for any other state.
			if (state == PlayerConstant.PLAY_STATUS_OFF) {
				buttomView.setVisibility(View.GONE);
			} else {
				buttomView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPosChange(int position, int total) {
		if (buttomView != null) {
			buttomView.onPosChange(position, total);
		}
	}
}
