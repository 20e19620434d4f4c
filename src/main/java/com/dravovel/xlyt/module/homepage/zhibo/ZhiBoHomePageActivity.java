/*
 * Shows the top level of the live-radio directory and opens the next screen for a tapped entry.
 * sendZhiBoListReq1 shows a wait dialog and fetches a JSON body that may hold an ip value. getData
 * then requests the directory for columnId, with the ip appended when one was read, and
 * setNewZhiBoListData fills the list. A timeout, an empty result or a visible failure panel leads
 * to message 1002, which shows either the list or the failure panel; tapping the panel repeats the
 * whole chain. The bottom play bar follows the player service through the IChange callbacks.
 */
package com.dravovel.xlyt.module.homepage.zhibo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.ZhiBo;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.PlayButtomView;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

/**
 * 直播电台/更多
 */
public class ZhiBoHomePageActivity extends CActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XlPlayerService.IChange {

	private LinearLayout loadFailLly;

	private ListView listview;

	/**
	 * The last parsed result. The 1002 handler makes its decision from this, not from zbs.
	 */
	private JsonResult<ZhiBo> jrz;

	private ZhiBoHomePageAdapter homepageAdapter;

	private String columnId = "100002";

	private String title;

	/**
	 * Refilled in place rather than replaced, because the adapter holds this same list.
	 */
	private ArrayList<ZhiBo> zbs = new ArrayList<ZhiBo>();
	
	private String providerCode = "4";

	private Handler mHandler = new Handler() {
		public void handleMessage(Message message) {
			switch (message.what) {
				case 1002:
					// jrz is null until the first response arrives, so a timeout before any data
					// shows the failure panel.
					if (jrz == null || jrz.getList().size() <= 0) {
						listview.setVisibility(View.GONE);
						loadFailLly.setVisibility(View.VISIBLE);

					} else {
						listview.setVisibility(View.VISIBLE);
						loadFailLly.setVisibility(View.GONE);
					}
					break;
			}
		};
	};

	private PlayButtomView buttomView;

	@Override
	protected void InitView() {
	}

	@Override
	protected void LoadFram() {
		setContentView(R.layout.zhibo_homepage_layout);
		title = getIntent().getStringExtra("title");

		loadFailLly = (LinearLayout) findViewById(R.id.zhibo_homepage_load_fail_lly);
		loadFailLly.setOnClickListener(this);

		listview = (ListView) findViewById(R.id.zhibo_homepage_list);
		homepageAdapter = new ZhiBoHomePageAdapter(this, zbs);
		listview.setAdapter(homepageAdapter);

		listview.setOnItemClickListener(this);
		buttomView = (PlayButtomView) findViewById(R.id.bottom_play);

		initHeader(title);
		sendZhiBoListReq1();
	}

	@Override
	protected void onResume() {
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
	public void onClick(View v) {
		switch (v.getId()) {
			// 加载失败，点击重新加载
			case R.id.zhibo_homepage_load_fail_lly:
				sendZhiBoListReq1();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Only "Channel" and "Category" entries open a screen, and a tap on any other type does
		// nothing. A channel opens its station list. A category opens ZhiBoTypeActivity and passes
		// this screen's title as the parent title.
		if ("Channel".equals(zbs.get(pos).getType())) {
			Intent intent = new Intent(this, ZhiBoContentActivity.class);
			intent.putExtra("zb_type", zbs.get(pos).getId());
			intent.putExtra("zb_title", zbs.get(pos).getName());
			intent.putExtra("providerCode", providerCode);
			startActivity(intent);
		
		} else if ("Category".equals(zbs.get(pos).getType())) {
			Intent intent = new Intent(this, ZhiBoTypeActivity.class);
			intent.putExtra("zb_type", zbs.get(pos).getId());
			intent.putExtra("zb_title", zbs.get(pos).getName());
			intent.putExtra("providerCode", providerCode);
			intent.putExtra("zb_super_title", title);//上级目录title
			startActivity(intent);
		}
	}

	private void sendZhiBoListReq1() {
		// If the dialog is still showing, a retry reuses it and keeps the existing timeout
		// handler.
		if (!DialogUtils.isShowWaitDialog()) {
			DialogUtils.showWaitDialog(this, "加载中...", 10 * 1000);
			DialogUtils.ltt = new LoadingTimeOutImpl();
		}
		// This first request only looks for an ip value to narrow the directory request. Both its
		// success and its failure end in getData.
		String path2 = "http://ipof.in/json";
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(path2, new AjaxCallBack<Object>() {

			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
			}

			@Override
			public void onSuccess(Object t) {
				String jsStr = t.toString();
				MyLog.i("server_port", "本地IP>>>" + jsStr);
				if (jsStr != null) {
					// without a usable IP the list is requested by column only
					String ip = "";
					// If the body is not JSON or has no ip key, ip stays empty.
					try {
						JSONObject cp = new JSONObject(jsStr);
						if (cp.has("ip")) {
							ip = cp.getString("ip");
						}
					} catch (Exception e) {
					}
					getData(ip);
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// The dialog is closed before getData runs, so the directory request that follows
				// has no wait dialog.
				if (DialogUtils.isShowWaitDialog()) {
					DialogUtils.dismissDialog();
				}
				super.onFailure(t, errorNo, strMsg);
				getData("");
			}
		});
	}

	private void getData(String ip) {
		String path;
		// Example: with ip value x the path argument is "100002/x"; with a null or empty ip it is
		// "100002" alone.
		if (ip != null && !ip.isEmpty()) {
			path = HttpClentLinkNet.getInstants().getNewZhiBoPath(columnId + "/" + ip);
		} else {
			path = HttpClentLinkNet.getInstants().getNewZhiBoPath(columnId);
		}
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(path, new AjaxCallBack<Object>() {

			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
			}

			@Override
			public void onSuccess(Object t) {
				setNewZhiBoListData(ZhiBoType_ParseUtil.getNewZhiBo(String.valueOf(t)));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				if (DialogUtils.isShowWaitDialog()) {
					DialogUtils.dismissDialog();
				}
				super.onFailure(t, errorNo, strMsg);
			}
		});
	}

	private void setNewZhiBoListData(JsonResult<ZhiBo> obj) {
		// zbs is cleared and refilled from the parsed list, so a second load replaces the entries
		// instead of appending to them.
		jrz = obj;
		zbs.clear();
		zbs.addAll(jrz.getList());

		// An empty result, or any result while the failure panel shows, goes through message 1002,
		// which shows the failure panel or the list.
		if (zbs.size() <= 0 || loadFailLly.getVisibility() == View.VISIBLE) {
			// Example: the panel is showing after a timeout and a retry returns 5 entries. The
			// 1002 handler then finds 5 entries in jrz, shows the list and hides the panel.
			loadFail();
		}

		if (DialogUtils.isShowWaitDialog()) {
			DialogUtils.dismissDialog();
		}
		homepageAdapter.notifyDataSetChanged();
	}

	/**
	 * Assigned to DialogUtils.ltt when the wait dialog is shown. Its timeout callback takes the
	 * same path as an empty result.
	 */
	public class LoadingTimeOutImpl implements DialogUtils.LoadingTimeOut {
		@Override
		public void loadTimeout() {
			loadFail();
		}
	}

	/**
	 * Posting message 1002 puts the visibility change on the looper of the thread that created
	 * mHandler, whichever thread calls loadFail.
	 */
	private void loadFail() {
		Message msg = new Message();
		msg.what = 1002;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onSongChange() {
		if (buttomView != null) {
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		// buttomView stays null until LoadFram assigns it. The bar hides when the player is off
		// and shows for any other state.
		if (buttomView != null) {
			buttomView.onStateChange(state);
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
