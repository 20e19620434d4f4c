/*
 * Shows the user's messages in two tabs, one for messages and one for system messages, loaded a
 * page at a time from the server. msgType and pageIndex set the request. Tab clicks, the failure
 * layout and pull gestures change them and call sendDataReq, whose response fills items through
 * initData. The server's count for each tab is kept in count fields and in shared preferences, and
 * onLoadMore uses it to limit paging. Tapping reply on an item opens MyReplyActivity; the text it
 * returns is posted by commitReply for the item recorded in pressMsgId. The bottom play bar
 * follows XlPlayerService through the IChange callbacks.
 */
package com.dravovel.xlyt.module.mine.mynews;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.PlayButtomView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.HashMap;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNewsActivity extends CActivity  implements View.OnClickListener, XlPlayerService.IChange{
	
	private RelativeLayout tab1_layout;
	private RelativeLayout tab2_layout;
	private ImageView tab1_hint_bar;
	private ImageView tab2_hint_bar;
	private TextView mynews_text1;
	private TextView mynews_text2;
	
	private ListView listView;
	private LinearLayout fault_layout;
	
	
	private MyNewsAdapter newsAdapter;
	private int myNewsCount; //服务端返回的我的消息个数
	//-------------服务请求参数--------------------------
	private JsonResult<MyNewsItem> jsRes;
	private HashMap<String, String> retMap;
	private String userId;
	private int pageIndex;
	/**
	 * 1 selects the first tab and 0 the second; it is sent as the "type" parameter and decides
	 * which count field and preference key initData writes.
	 */
	private int msgType;
	private int totalPage;
	private String correlateId;
	private String type;
	private String content;
	private String discussantId;
	private String replyUserId;
	private String replyCommentId;
	private String songName;
	private String supplierId;
	
	/**
	 * The adapter passes the item's position as a string; toReplyActivity and commitReply parse it
	 * back to an index into items.
	 */
	private String pressMsgId;
	private ArrayList<MyNewsItem> items;
	private int sysNewsCount;
	private int currentPage=0;
	private PtrClassicFrameLayout ptrFrameLayout;
	private PlayButtomView buttomView;
	/**
	 * -1 means a plain load, 0 means load-more advanced the page, and 1 means a step back to an
	 * earlier page.
	 */
	private byte upAction;

	private TextView sys_msg_new;
	private int newsSys=0;
	
	@Override
	protected void InitView() {
		// The adapter is built on the same items list that initData clears and refills, so
		// notifyDataSetChanged is enough to update it.
		newsAdapter = new MyNewsAdapter(this, items);
		newsAdapter.setReply(new MyNewsAdapter.ReplyCallBack() {
			
			@Override
			public void replay(String msgId) {
				pressMsgId = msgId;
				toReplyActivity();
			}
		});
		listView.setAdapter(newsAdapter);
		listView.setClickable(true);
		listView.setFocusable(true);
	}

	@Override
	protected void LoadFram() {
		setContentView(R.layout.mynews_layout);
		
		final Bundle bundle = getIntent().getExtras();
		// The "newsSys" extra is the unread system-message count for the second tab's badge.
		newsSys = bundle.getInt("newsSys");
		
		items = new ArrayList<MyNewsItem>();
		
		sys_msg_new = (TextView) findViewById(R.id.sys_msg_new);
		
		// Above 99 the badge shows no number and uses a different background; from 1 to 99 it
		// shows the number; zero or less hides it. For example, 150 gives the empty badge and 7
		// shows "7".
		if(newsSys > 99){
			sys_msg_new.setVisibility(View.VISIBLE);
			sys_msg_new.setText("");
			sys_msg_new.setBackgroundResource(R.drawable.new_text_bgs);
		}else if(newsSys>0){
			sys_msg_new.setVisibility(View.VISIBLE);
			sys_msg_new.setText(""+newsSys);
			sys_msg_new.setBackgroundResource(R.drawable.new_text_bg);
		}else{
			sys_msg_new.setVisibility(View.GONE);
		}
		
		// The screen starts on the first tab, page 0, as a plain load.
		pageIndex = 0;
		upAction = -1;
		msgType = 1;
		// userId stays null when no one is logged in, and the request is sent with it anyway.
		if(Constants.isLogin && Constants.userMode != null) {
			userId = Constants.userMode.getId();
		}
		
		fault_layout = (LinearLayout) findViewById(R.id.mynews_load_fail_lly);
		fault_layout.setOnClickListener(this);
		
		tab1_layout = (RelativeLayout) findViewById(R.id.mynews_tab1);
		tab2_layout = (RelativeLayout) findViewById(R.id.mynews_tab2);
		
		tab1_layout.setOnClickListener(this);
		tab2_layout.setOnClickListener(this);
		
		tab1_hint_bar = (ImageView) findViewById(R.id.mynews_hintbar1);
		tab2_hint_bar = (ImageView) findViewById(R.id.mynews_hintbar2);
		
		mynews_text1 = (TextView) findViewById(R.id.mynews_text1);
		mynews_text2 = (TextView) findViewById(R.id.mynews_text2);
		
		listView = (ListView) findViewById(R.id.mynews_list);
		
		ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
		// Pull-up and pull-down are allowed only when listView itself can scroll no further,
		// checked by the library's default handlers.
		ptrFrameLayout.setPtrHandler(new PtrHandler2() {
			@Override
			public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
				return PtrDefaultHandler2.checkContentCanBePulledUp(frame, listView, footer);
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				onLoadMore();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				onRefresh();
				
			}
		});
		
		initHeader("我的消息");
		
		buttomView = (PlayButtomView) findViewById(R.id.bottom_play);

		sendDataReq();
	}
	
	/**
	 * Posts type, userId and pageIndex to the message URL. Each response must end the pull
	 * animation, so both callbacks call refreshComplete.
	 */
	public void sendDataReq(){
		String url = HttpClentLinkNet.getInstants().getMyMessageUrl(null);
		
		AjaxParams params = new AjaxParams();
		params.put("type", ""+msgType);
		params.put("userId", userId);
		params.put("pageIndex",""+pageIndex);
		// Captures the tab this request was made for, so a response that arrives after a tab
		// switch can be told apart.
		final int reqType = msgType;
		
		MyLog.i("server_port", "url>> "+url+"\n 参数>> "+params.toString());
		
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onSuccess(Object t) {
				ptrFrameLayout.refreshComplete();
				// A response for a tab that is no longer selected is dropped, so it cannot
				// overwrite the other tab's list.
				if (reqType != msgType) {
					return;
				}
				if (t != null) {
					String js = String.valueOf(t);
					jsRes = MyNewsParseDataUtil.parseNewsData(js);
					try {
						JSONObject jsonObject = new JSONObject(js);
						String rt = jsonObject.getString("rt");
						// Only an "rt" of "1" updates the screen; any other value is logged and
						// the list is left as it was.
						if (rt.equals("1")) {
							MyLog.i("server_port", "MyNewsActivity返回-->" + js);
							initData();
						}else{
							MyLog.i("server_port",
									"MyNewsActivity返回异常-->" + js);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// A null response undoes the page step: upAction 0 (load-more moved forward)
					// moves back one, and upAction 1 (moved back) moves forward one.
					if (upAction == 1) {
						pageIndex++;
					} else if (upAction == 0) {
						pageIndex--;
					} else if(upAction == -1){
						
					}
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// Message 101 makes the handler hide the list and show the failure layout.
				handler.sendEmptyMessage(101);
				ptrFrameLayout.refreshComplete();
				super.onFailure(t, errorNo, strMsg);
			}
		});
	}
	
	public void initData(){
		// Expects jsRes to hold a parsed response with "totalPage", "currentPage" and "count" in
		// its map. Integer.parseInt throws if any of them is missing or not a number.
		retMap=jsRes.getRetMap();
		if(jsRes.getList()!=null && jsRes.getList().size()>0){
				items.clear();
				items.addAll(jsRes.getList());
				// The list is replaced, not appended, so each request shows one page only.
				totalPage=Integer.parseInt(retMap.get("totalPage"));
				currentPage=Integer.parseInt(retMap.get("currentPage"));
				listView.setVisibility(View.VISIBLE);
				newsAdapter.notifyDataSetChanged();
				
				// The count goes into the field that onLoadMore reads for the current tab, and
				// also into shared preferences. Loading the second tab hides its unread badge.
				if (msgType == 1) {
					myNewsCount = Integer.parseInt(retMap.get("count"));
					SharePreferenceDataUtil.setSharedIntData(MyNewsActivity.this, "myNewsCount", myNewsCount);
				} else {
					sys_msg_new.setVisibility(View.GONE);
					sysNewsCount = Integer.parseInt(retMap.get("count"));
					SharePreferenceDataUtil.setSharedIntData(MyNewsActivity.this, "sysNewsCount", sysNewsCount);
				}
				
		}else{
			// An empty page clears and hides the list on either tab.
			if(msgType==1){
				items.clear();
				listView.setVisibility(View.GONE);
				newsAdapter.notifyDataSetChanged();
			}else{
				items.clear();
				listView.setVisibility(View.GONE);
				newsAdapter.notifyDataSetChanged();
			}
		}
	}
	
	public void toReplyActivity() {
		
		// Throws if pressMsgId is not a number or is outside items.
		MyNewsItem item = (MyNewsItem) items.get(Integer.parseInt(pressMsgId));
		Intent intent = new Intent();
		intent.setClass(this, MyReplyActivity.class);
		intent.putExtra("name", item.getReplyUserName());
		startActivityForResult(intent, 102);
	}
	
	public void commitReply() {
		String url = HttpClentLinkNet.getInstants().sendOrReplyCommentURL();
		
		MyNewsItem item = (MyNewsItem) items.get(Integer.parseInt(pressMsgId));
		correlateId = item.getCorrelateId();
		type = item.getCorrelateType();
		songName = item.getSongName();
		supplierId = item.getSupplierId();
		discussantId = userId;
		replyUserId = item.getReplyUserId();
		replyCommentId = item.getReplyCommentId();
		
		AjaxParams params = new AjaxParams();
		params.put("correlateId", correlateId);
		params.put("content", content);
		params.put("type", type);
		params.put("songName", songName);
		params.put("supplierId", supplierId);
		params.put("discussantId", discussantId);
		params.put("replyUserId", replyUserId);
		params.put("replyCommentId", replyCommentId);
		
		MyLog.i("server_port", "提交回复参数>> "+params.toString());
		
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params, new AjaxCallBack<Object>() {
			@Override
			@SuppressWarnings("unchecked")
			public void onLoading(long count, long current) {

				super.onLoading(count, current);
			}

			@Override
			public void onSuccess(Object t) {
				
				String str = "";
				if (t != null){
					str = String.valueOf(t);
				}
				MyLog.i("server_port", "回复返回>> "+str);
				
				if (MyNewsParseDataUtil.commitReply(str)) {
					DialogShow.showMessage(MyNewsActivity.this, "回复成功");
				} else {
					DialogShow.showMessage(MyNewsActivity.this, "回复失败");
				}
				
			}

			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) {

				super.onFailure(t, errorNo, strMsg);
			}

		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode 101 from the reply screen triggers a post, with that screen's "content"
		// extra as the text.
		if(resultCode == 101) {
			content = data.getStringExtra("content");
			commitReply();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.mynews_tab1:
			// Selecting the tab already shown does nothing. Otherwise the colours and hint bar are
			// switched and the tab reloads from page 0.
			if (msgType == 1) {
				break;
			} else {
				listView.setVisibility(View.VISIBLE);
				fault_layout.setVisibility(View.INVISIBLE);
				
				tab1_hint_bar.setVisibility(View.VISIBLE);
				tab2_hint_bar.setVisibility(View.INVISIBLE);
				
				mynews_text2.setTextColor(getResources().getColor(R.color.tab_normal_font));
				mynews_text1.setTextColor(getResources().getColor(R.color.tab_selected_font));
				
				mynews_text2.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));
				mynews_text1.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));
				
				msgType = 1;
				pageIndex = 0;
				upAction = -1;
				sendDataReq();
			}
			break;
		case R.id.mynews_tab2:
			if (msgType == 0) {
				break;
			} else {
				listView.setVisibility(View.VISIBLE);
				fault_layout.setVisibility(View.INVISIBLE);
				
				tab1_hint_bar.setVisibility(View.INVISIBLE);
				tab2_hint_bar.setVisibility(View.VISIBLE);
				
				mynews_text1.setTextColor(getResources().getColor(R.color.tab_normal_font));
				mynews_text2.setTextColor(getResources().getColor(R.color.tab_selected_font));
				
				mynews_text2.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));
				mynews_text1.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));
				
				msgType = 0;
				pageIndex = 0;
				upAction = -1;
				sendDataReq();
			}
			break;
		// Retry keeps the current tab and page.
		case R.id.mynews_load_fail_lly:
			listView.setVisibility(View.VISIBLE);
			fault_layout.setVisibility(View.INVISIBLE);
			sendDataReq();
			break;
		}
	}
	
	/**
	 * Page count is worked out from the current tab's server count with 20 items per page. For
	 * example, 45 gives 45 % 20 = 5, which is over 20, so 45 / 20 + 1 = 3 pages and pageIndex can
	 * reach 2. 40 gives exactly 2, and 15 gives 15 / 20 = 0, so pageIndex never advances.
	 */
	public void onLoadMore() {
		int count = 0;
		if (msgType == 1) {
			count = myNewsCount;
		} else {
			count = sysNewsCount;
		}
		MyLog.i("server_port", "count >>>  "+count);
		
		int pageCount = 0;
		if ((count % 20) == 0) {
			pageCount = count / 20;
		} else if (count > 20) {
			pageCount = count / 20 + 1;
		} else {
			pageCount = count / 20;
		}
		MyLog.i("server_port", "pageIndex >>>  "+pageIndex);
		MyLog.i("server_port", "pageCount >>>  "+pageCount);
		// pageIndex advances only while it is below pageCount - 1. The request is sent anyway, so at
		// the limit the same page is fetched again as a plain load.
		if (pageIndex < pageCount - 1){
			pageIndex++;
			upAction = 0;
		} else {
			upAction = -1;
		}
		sendDataReq();
	}
		  
	public void onRefresh() {
		// Pull-down always resets to page 0, so only the branch that sends a plain load runs.
		pageIndex = 0;
		if (pageIndex > 0) {
			pageIndex--;
			upAction = 1;
			sendDataReq();
		}else if(pageIndex==0){
			upAction = -1;
			sendDataReq();
		}
	}
	
	@Override
	protected void onResume() {
		if (XlPlayerService.instance != null) {
			XlPlayerService.instance.setChange(this);
			if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
				buttomView.setVisibility(View.VISIBLE);
				buttomView.onStateChange(XlPlayerService.instance.getState());
				buttomView.onSongChange();
			}
		}
		super.onResume();
	}

	@Override
	public void onSongChange() {
		if (buttomView != null){
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		if (buttomView != null){
			buttomView.onStateChange(state);
		}
	}

	@Override
	public void onPosChange(int position, int total) {
		if (buttomView != null){
			buttomView.onPosChange(position, total);
		}
	}
	
	/**
	 * Overrides dispatchMessage rather than handleMessage, so message 101 is handled before any
	 * callback dispatch.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {

			switch (msg.what) {
			
			//加载数据失败
			case 101:
				listView.setVisibility(View.INVISIBLE);
				fault_layout.setVisibility(View.VISIBLE);
				break;
			}
		};
	};
}
