/*
 * Shows one level of the internet-radio category tree and lets the user go deeper. LoadFram reads
 * the level's id, title and provider code from the Intent, shows a wait dialog and requests the
 * level's entries, which are appended to types and shown through ZhiBoTypeAdapter. Tapping a
 * "Channel" entry opens ZhiBoContentActivity, and tapping a "Category" entry opens another
 * instance of this screen. Before either, addToCache pushes a snapshot of the current list, title
 * and id onto three shared lists in Constants, which Back pops. The screen also keeps the bottom
 * play bar in step with XlPlayerService through the IChange callbacks.
 */
package com.dravovel.xlyt.module.homepage.zhibo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.ZhiBoType;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.view.PlayButtomView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 网络电台-->分类界面
 */
public class ZhiBoTypeActivity extends CActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener,
		DialogUtils.LoadingTimeOut, XlPlayerService.IChange {

	private PlayButtomView buttomView;
	/**
	 * 电台分类ListView
	 */
	private ListView listview;

	/**
	 * Backs typeAdapter; each successful load appends to it rather than replacing it, and Back
	 * swaps in a list popped from Constants.cacheZB.
	 */
	private ArrayList<ZhiBoType> types = new ArrayList<ZhiBoType>();

	/**
	 * 电台分类列表适配器
	 */
	private ZhiBoTypeAdapter typeAdapter;

	/**
	 * Taken from the "zb_type" extra; it picks the URL in sendZhiBoTypeReq and is pushed onto
	 * Constants.cacheTypeIdZB by addToCache.
	 */
	private String typeId;

	private String title;

	private String providerCode;

	private LinearLayout loadFailLly;

	/**
	 * Runs on the main thread; message 1002 comes from loadFail after the wait dialog times out.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1002:

				// A timeout with entries already loaded keeps the list; with none, the list is
				// hidden and the tappable failure layout is shown.
				if (types != null && types.size() > 0) {
					listview.setVisibility(View.VISIBLE);
				} else {
					listview.setVisibility(View.GONE);
					loadFailLly.setVisibility(View.VISIBLE);
				}
				break;

			}
		}
	};

	@Override
	protected void InitView() {

	}

	@Override
	protected void LoadFram() {
		setContentView(R.layout.zhibo_types_layout);

		// All three extras may be absent; a null typeId then goes straight into the request URL.
		providerCode = getIntent().getStringExtra("providerCode");
		typeId = getIntent().getStringExtra("zb_type");
		title = getIntent().getStringExtra("zb_title");
		
		listview = (ListView) findViewById(R.id.zhibo_type_list);

		initHeader(title);

		loadFailLly = (LinearLayout) findViewById(R.id.zhibo_type_load_fail_lly);
		loadFailLly.setOnClickListener(this);
		typeAdapter = new ZhiBoTypeAdapter(this, types);
		listview.setAdapter(typeAdapter);
		listview.setOnItemClickListener(this);

		// The dialog times out after 10000 ms; storing this screen in DialogUtils.ltt lets that
		// timeout reach loadTimeout and then loadFail. The dialog is only shown when none is up
		// already, so a second one is not stacked.
		if (!DialogUtils.isShowWaitDialog()) {
			DialogUtils.showWaitDialog(this, "加载中...", 10000L);
			DialogUtils.ltt = this;
		}
		sendZhiBoTypeReq();

		buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
	}

	@SuppressWarnings("unchecked")
	public void sendZhiBoTypeReq() {
		// The request is asynchronous; results arrive in onSuccess or onFailure below, not before
		// LoadFram returns.
		String url = HttpClentLinkNet.getInstants().getNewZhiBoPath(typeId);
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(url,
				new AjaxCallBack() {

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(Object t) {
						// The raw response is turned into a string and parsed into a list of
						// ZhiBoType, which is appended to what is already shown.
						setNewZhiBoListData(ZhiBoType_ParseUtil
								.getZhiBoTypesList(String.valueOf(t)));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						// A failure only closes the dialog; the failure layout appears only
						// through the timeout path.
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onFailure(t, errorNo, strMsg);
					}

				});
	}

	/**
	 * 电台类别
	 * 
	 * @param zb_types
	 */
	public void setNewZhiBoListData(ArrayList<ZhiBoType> zb_types) {
		// Appends without clearing, so a retry from the failure layout adds to entries already
		// present.
		types.addAll(zb_types);
		typeAdapter.notifyDataSetChanged();
		if (DialogUtils.isShowWaitDialog()) {
			DialogUtils.dismissDialog();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		addToCache();
		Intent intent = null;
		// The entry's type string picks the target; a type that is neither "Channel" nor
		// "Category" opens nothing, though addToCache has already run.
		if ("Channel".equals(types.get(position).getType())) {
			// 加载的是频道
			intent = new Intent(this, ZhiBoContentActivity.class);
			intent.putExtra("zb_type", types.get(position).getId());
			intent.putExtra("zb_title", types.get(position).getName());
			intent.putExtra("zb_super_title", title);
			intent.putExtra("providerCode", providerCode);
		} else if ("Category".equals(types.get(position).getType())) {
			// 加载的是分类
			intent = new Intent(this, ZhiBoTypeActivity.class);
			intent.putExtra("zb_type", types.get(position).getId());
			intent.putExtra("zb_title", types.get(position).getName());
			intent.putExtra("providerCode", providerCode);
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * Pushes this level onto three parallel lists in Constants, the entries, the title and the
	 * type id, so a later Back can restore it. An entry equal to one already in a list is removed
	 * and re-added, which moves it to the end instead of adding a duplicate.
	 */
	public void addToCache() {
		// A shallow clone is stored, so later clear or addAll calls on types do not change the
		// cached list. The ZhiBoType objects themselves are shared.
		ArrayList<ZhiBoType> copyTypes = (ArrayList<ZhiBoType>) types.clone();
		if(Constants.cacheZB.contains(copyTypes)) {
			Constants.cacheZB.remove(copyTypes);
			Constants.cacheZB.add(copyTypes);
		} else {
			Constants.cacheZB.add(copyTypes);
		}
		
		if (Constants.titleListZB.contains(title)){
			Constants.titleListZB.remove(title);
			Constants.titleListZB.add(title);
		} else {
			Constants.titleListZB.add(title);
		}
		
		if (Constants.cacheTypeIdZB.contains(typeId)) {
			Constants.cacheTypeIdZB.remove(typeId);
			Constants.cacheTypeIdZB.add(typeId);
		} else {
			Constants.cacheTypeIdZB.add(typeId);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back pops the last entry of each of the three lists and replaces types with the
			// popped list; the screen still finishes, as each level opened is its own screen.
			if (Constants.cacheZB.size() > 0) {

				List<ZhiBoType> zb_type = Constants.cacheZB.remove(Constants.cacheZB.size() - 1);
				
				String tit = Constants.titleListZB.remove(Constants.titleListZB.size() - 1);
				
				String type_id = Constants.cacheTypeIdZB.remove(Constants.cacheTypeIdZB.size() - 1);
				
				types.clear();
				types.addAll(zb_type);
				
				title = tit;
				
				typeId = type_id;
				
				typeAdapter.notifyDataSetChanged();
				
			} else {
				// With nothing cached, the three lists are emptied so the next visit starts fresh,
				// and the screen closes.
				Constants.cacheZB.clear();
				Constants.titleListZB.clear();
				Constants.cacheTypeIdZB.clear();
				finish();
			}
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key is consumed and does nothing here.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Retry: the list is shown again and the same request is resent behind a fresh wait
		// dialog.
		case R.id.zhibo_type_load_fail_lly:
			loadFailLly.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
			if (!DialogUtils.isShowWaitDialog()) {
				DialogUtils.showWaitDialog(this, "加载中...", 10000L);
				DialogUtils.ltt = this;
			}
			sendZhiBoTypeReq();
			break;
		default:
			break;
		}
	}

	@Override
	public void loadTimeout() {
		// Called through DialogUtils.ltt when the 10000 ms wait ends; it only posts message 1002
		// to the handler.
		loadFail();
	}

	public void loadFail() {
		Message msg = new Message();
		msg.what = 1002;
		handler.sendMessage(msg);
	}

	@Override
	protected void onResume() {
		// Registers this screen for player callbacks while it is in front. The bar is refreshed
		// only when the player is not off.
		if (XlPlayerService.instance != null) {
			XlPlayerService.instance.setChange(this);
			
			if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
				buttomView.setVisibility(View.VISIBLE);
				buttomView.onSongChange();

				buttomView
						.onStateChange(XlPlayerService.instance.getState());
			}
		}
		super.onResume();
	}

	@Override
	public void onSongChange() {
		if (buttomView != null) {
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		if (buttomView != null) {
			buttomView.onStateChange(state);
			// The bar is hidden when playback turns off and shown for any other state.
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
