/*
 * Shows one page of live stations in a pull-to-refresh grid and plays the chosen one. LoadFram
 * sets up the grid, its adapter and the refresh handler, then fetches page 0. Pulling up moves
 * pageIndex forward, pulling down moves it back, and each fetch replaces the grid's list with that
 * page. Failed or empty fetches undo the page step according to upAction. A tap on a cell or on
 * its play button hands the station to MyPlayer through Constants.curSong.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.ZhiBo;
import com.dravovel.xlyt.module.myplayer.MyPlayer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhiBoGridViewActivity extends CActivity implements AdapterView.OnItemClickListener {

	private String providerCode;
	private String titleName;
	private PtrClassicFrameLayout ptrFrameLayout;
	private GridView mGridView;
	private ZhiboGridAdapter zhiboAdapter;
	/**
	 * ZhiboGridAdapter reads this same list instance, so it is cleared and refilled rather than
	 * reassigned.
	 */
	private List<ZhiBo> zhibolist = new ArrayList<ZhiBo>();
	private int pageIndex;
	/**
	 * Direction of the last page step, 1 after stepping back and 0 after stepping forward; it is
	 * read when a request fails or returns nothing, to undo that step.
	 */
	private byte upAction;

	private LinearLayout loadFailLly;


	@Override
	protected void LoadFram() {
		setContentView(R.layout.zhibo_gridview_activity);
		this.providerCode = getIntent().getStringExtra("providerCode");
		this.titleName = getIntent().getStringExtra("titleName");
		pageIndex = 0;
		mGridView = (GridView) findViewById(R.id.zhibo_pull_refresh_grid);
		mGridView.setOnItemClickListener(this);
		ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
		ptrFrameLayout.setPtrHandler(new PtrHandler2() {

			@Override
			public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
				// Both checks test mGridView rather than the content view passed in, so whether a
				// pull can start depends on the grid's scroll position.
				return PtrDefaultHandler2.checkContentCanBePulledUp(frame, mGridView, footer);
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				onFooterRefresh();

			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, mGridView, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				onHeaderRefresh();

			}
		});

		loadFailLly=(LinearLayout)findViewById(R.id.load_fail_lly);

		initHeader(titleName);
		zhiboAdapter = new ZhiboGridAdapter(this, zhibolist);
		mGridView.setAdapter(zhiboAdapter);
		// The play button inside a cell and a click on the cell itself both end in playZhibo with
		// the same position.
		zhiboAdapter.setZjPlay(new ZhiboGridAdapter.IZhuanJiPaly() {
			@Override
			public void play(int pos, View view) {
				playZhibo(pos);
			}
		});

		getZhiBoList();
	}

	@Override
	protected void InitView() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		playZhibo(pos);
	}

	/**
	 * 下拉刷新
	 */
	public void onHeaderRefresh() {
		// 判断是否还能请求更多数据
		if (pageIndex > 0) {
			// Steps back only from page 1 upwards; at page 0 the pull just ends without a request.
			pageIndex--;
			upAction = 1;
			getZhiBoList();
		} else {
			ptrFrameLayout.refreshComplete();
		}

	}

	/**
	 * 加载更多数据
	 */
	public void onFooterRefresh() {
		// No upper bound is checked here; when the next page comes back empty, parseJsonData steps
		// pageIndex back again.
		pageIndex++;
		upAction = 0;
		getZhiBoList();

	}

	/**
	 * 获取直播列表数据
	 */
	public void getZhiBoList() {
		String url = HttpClentLinkNet.getInstants().getZhiBoListUrl(pageIndex);
		Log.i("devtag", "直播详情地址：" + url);

		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(
				url,
				new AjaxCallBack() {

					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(Object t) {
						if (t != null) {
							parseJsonData(t.toString());
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						// 请求失败时撤回页码变化
						if (upAction == (byte) 1) {
							pageIndex++;
						} else if (upAction == (byte) 0) {
							pageIndex--;
						} else if (upAction == (byte) -1) {
						}
						ptrFrameLayout.refreshComplete();
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	private void parseJsonData(final String js) {
		try {
			JSONObject jsObj = new JSONObject(js);
			String rt = jsObj.getString("rt");
			// Only an rt of "1" counts as success and any other value undoes the page step; a
			// missing rt or malformed JSON lands in the catch block, which does the same.
			if (StringUtils.isNotEmpty(rt) && "1".equals(rt)) {
				JSONArray array = jsObj.getJSONArray("con");
				if (array == null || array.length() == 0) {
					if (upAction == (byte) 1) {
						pageIndex++;
					} else if (upAction == (byte) 0) {
						pageIndex--;
					} else if (upAction == (byte) -1) {
					}
				} else {
					// Every field is read with getString, so one item lacking any of them throws
					// and the whole page is dropped while the old list stays.
					List<ZhiBo> page = new ArrayList<ZhiBo>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.getJSONObject(i);
						ZhiBo zb = new ZhiBo();
						zb.setId(item.getString("id"));
						zb.setName(item.getString("name"));
						zb.setLogoUrl(item.getString("logoUrl"));
						zb.setFm(item.getString("remark"));
						zb.setPlayUrl(item.getString("playUrl"));
						zb.setProviderCode(item.getString("providerCode"));
						page.add(zb);
					}
					zhibolist.clear();
					zhibolist.addAll(page);
					zhiboAdapter.notifyDataSetChanged();
				}
			} else if (upAction == (byte) 1) {
				pageIndex++;
			} else if (upAction == (byte) 0) {
				pageIndex--;
			}
		} catch (JSONException e) {
			if (upAction == (byte) 1) {
				pageIndex++;
			} else if (upAction == (byte) 0) {
				pageIndex--;
			}
			e.printStackTrace();
		}
		// Reached after success, an empty result and parse errors alike, so the pull indicator
		// stops once any response has been parsed.
		ptrFrameLayout.refreshComplete();
	}

	public void playZhibo(int position) {
		// Sets the current column id to -3 and builds the song from the station, with its remark
		// as both artist and provider name, before MyPlayer.mPlay is called.
		Constants.curColumnId="-3";
		AlbumInfoBean.AlbumSongInfo song = new AlbumInfoBean.AlbumSongInfo();
		song.setArtist(zhibolist.get(position).getFm());
		song.setProviderName(zhibolist.get(position).getFm());
		song.setLogoUrl(zhibolist.get(position).getLogoUrl());
		song.setPlayUrl(zhibolist.get(position).getPlayUrl());
		song.setName(zhibolist.get(position).getName());
		Constants.curSong = song;
		MyPlayer.getInstance(this).mPlay(this, 0);
	}
}
