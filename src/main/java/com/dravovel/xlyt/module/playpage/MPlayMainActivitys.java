/*
 * Shows the playlist panel for whatever is playing, picking one of three layouts from shared state
 * in Constants. When curColumnId is "-1" and a current entity exists, it fetches a three-day
 * program schedule for that channel and pages it through a ViewPager of PlayBillFragment1 pages,
 * which read programList and getTabIndex back from this activity. When an album's column id
 * matches curColumnId, it lists Constants.curAlbum's episodes through PlayBoxAdapter1, and
 * pull-to-refresh or load-more replaces Constants.curAlbum with the fetched page. On resume it
 * registers with the player service so that song changes redraw the episode list.
 */
package com.dravovel.xlyt.module.playpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.fragment.CategoryTabStrip;
import com.dravovel.xlyt.module.myplayer.MyPlayer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 播放单集列表
 */
public class MPlayMainActivitys extends CActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XlPlayerService.IChange {
	/**
	 * The episode list and its adapter are created only in the album branch of LoadFram and stay
	 * null otherwise, which is why onSongChange checks boxAdapter1 before using it.
	 */
	private ListView curMusicList1;
	PlayBoxAdapter1 boxAdapter1;
	PtrClassicFrameLayout ptrFrameLayout;

	@Override
	protected void LoadFram() {
		setContentView(R.layout.play_list);
		findViewById(R.id.close_list).setOnClickListener(this);
		TextView list_title = (TextView) findViewById(R.id.list_title);
		View my_playbill_list = findViewById(R.id.my_playbill_list);
		View no_my_playbill_list = findViewById(R.id.no_my_playbill_list);
		ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
	 	// Sentinel column ids pick the layout. "-1" with a current entity shows the schedule, "-2"
	 	// or "-3" shows the empty notice, and an album whose column id equals curColumnId shows
	 	// its episodes. If none match, the three views keep the visibility set in the layout.
	 	if (Constants.curColumnId.equals("-1") && Constants.curEntity != null) {
			my_playbill_list.setVisibility(View.VISIBLE);
			ptrFrameLayout.setVisibility(View.GONE);
			no_my_playbill_list.setVisibility(View.GONE);

			pager = (ViewPager) findViewById(R.id.view_pager);
			// Builds tab titles for day offsets -1, 0 and 1: i=0 gives getDateShow(-1), the label
			// for yesterday, and i=2 gives the label for tomorrow. This matches the pager's fixed
			// count of 3 and the yesterday-to-tomorrow range requested in getProgramList.
			for (int i = 0; i < 3; i++) {
				nameList.add(getDateShow(i - 1));
			}
			getProgramList(Constants.curEntity.getChannelId());
			list_title.setText(Constants.curEntity.getBroadcastName());
		} else if (Constants.curColumnId.equals("-2") || Constants.curColumnId.equals("-3")) {
			my_playbill_list.setVisibility(View.GONE);
			ptrFrameLayout.setVisibility(View.GONE);
			no_my_playbill_list.setVisibility(View.VISIBLE);
		} else if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
			my_playbill_list.setVisibility(View.GONE);
			ptrFrameLayout.setVisibility(View.VISIBLE);
			no_my_playbill_list.setVisibility(View.GONE);
			list_title.setText(Constants.curAlbum.getColumnName());

			ptrFrameLayout.setPtrHandler(new PtrHandler2() {
				@Override
				public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
					// Load-more needs the list scrolled to its end, a later page to exist and no
					// request in flight. Pages count from zero here: with totalPage 5, currentPage
					// 3 passes (3 < 4) and fetches page 4, and currentPage 4 stops further
					// loading.
					return PtrDefaultHandler2.checkContentCanBePulledUp(frame, curMusicList1, footer) && Constants.curAlbum.getCurrentPage() < Constants.curAlbum.getTotalPage() - 1
							&& !is_onRefresh;
				}

				@Override
				public void onLoadMoreBegin(PtrFrameLayout frame) {
					onLoadMore();
				}

				@Override
				public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
					// Pull-down refresh needs the list at its top and no request in flight.
					return PtrDefaultHandler.checkContentCanBePulledDown(frame, curMusicList1, header) && !is_onRefresh;
				}

				@Override
				public void onRefreshBegin(PtrFrameLayout frame) {
					onRefresh();
				}
			});

			curMusicList1 = (ListView) findViewById(R.id.cur_music_list);
			boxAdapter1 = new PlayBoxAdapter1(this);
			curMusicList1.setAdapter(boxAdapter1);
			curMusicList1.setOnItemClickListener(this);
		}
	}

	@Override
	protected void InitView() {

	}

	@Override
	protected void onResume() {
		// The service may not exist yet. Registering here lets onSongChange repaint the
		// highlighted episode while this screen is shown.
		if (XlPlayerService.instance != null) {
			XlPlayerService.instance.setChange(this);
		}
		super.onResume();
	}

	// -----------------------------------------播放单集--------------------------------------//
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
		// pos is the row index within the current album page, because PlayBoxAdapter1 lists
		// Constants.curAlbum.getCon() in order.
		MyPlayer.getInstance(this).mPlayAlbum(this, false, Constants.curAlbum, pos);
	}

	// 关闭列表
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_list:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * 下拉刷新
	 */
	public void onRefresh() {
		if (Constants.curAlbum != null) {

			// Pull-down loads the page before the current one, or page 0 when already on the
			// first: currentPage 2 fetches page 1. It uses the album's own column id, which
			// equalled curColumnId when the album branch was chosen.
			int pageIndex = 0;
			if (Constants.curAlbum.getCurrentPage() > 0) {
				pageIndex = Constants.curAlbum.getCurrentPage() - 1;
			} 
			getSongListXQ(Constants.curAlbum.getColumnId(), "3010", pageIndex);
		}

	}

	/**
	 * 上拉加载
	 */
	public void onLoadMore() {
		if (Constants.curAlbum != null) {
			// Requests the page after the current one. The callback assigns the response to
			// Constants.curAlbum, so the list then shows what that response holds.
			getSongListXQ(Constants.curColumnId, "3010", Constants.curAlbum.getCurrentPage() + 1);
		}
	}

	// -----------------------------------------播放列表--------------------------------------//

	private CategoryTabStrip tabs;
	private ViewPager pager;
	private MyPagerAdapters adapter;

	private List<String> nameList = new ArrayList<String>();
	public List<ProgramListModel.ProgramItem> programList = new ArrayList<ProgramListModel.ProgramItem>();
	/**
	 * Index of the selected schedule tab, updated by the tab strip's listener. PlayBillFragment1
	 * reads it through getTabIndex to ignore clicks while the third tab is selected.
	 */
	public int tabindex = 0;
	
	public int getTabIndex(){
		return tabindex;
	}
	/**
	 * 节目单适配器
	 */
	private class MyPagerAdapters extends FragmentPagerAdapter {
		public MyPagerAdapters(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return nameList.get(position);
		}

		@Override
		public int getCount() {
			// The pager always has three pages: yesterday, today and tomorrow. getPageTitle
			// indexes nameList and PlayBillFragment1 indexes programList by the same position, so
			// both lists are expected to hold an entry per day.
			return 3;
		}

		@Override
		public Fragment getItem(int position) {
			return PlayBillFragment1.newInstance(position);
		}
	}

	private void getSongListXQ(String columnId, String providerCode, int pageIndex) {
		// Set before the request and cleared in both callbacks, so the pull handlers refuse new
		// gestures until this request ends. refreshComplete then releases the pull header or
		// footer.
		is_onRefresh = true;
		 
		new AlbumApi().getAlbumInfo(this, pageIndex, columnId, providerCode, new CallBack<AlbumInfoBean>(this) {

			@Override
			public void onResultOk(AlbumInfoBean result) {
				// Replaces the shared album before notifying, because PlayBoxAdapter1 reads
				// Constants.curAlbum directly on every call.
				Constants.curAlbum = result;
				boxAdapter1.notifyDataSetChanged(); 
				is_onRefresh = false;
				ptrFrameLayout.refreshComplete();

				super.onResultOk(result);
			}

			@Override
			public void onResultError(AlbumInfoBean result) {
				is_onRefresh = false;
				ptrFrameLayout.refreshComplete();
				super.onResultError(result);
			}

		});
	}

	private boolean is_onRefresh = false;

	private void getProgramList(String radioId) {
		// The request covers one day before through one day after today, each in yyyy-MM-dd form.
		String startdate = getDate(-1);
		String enddate = getDate(1);
		// A logged-in user is identified by account id. Otherwise the device's Constants.MAC value
		// is also sent as the user id.
		String userId = "";
		if (Constants.userMode != null && Constants.isLogin) {
			userId = Constants.userMode.getId();
		} else {
			userId = Constants.MAC;
		}
		new RadioApi().getProgramList(this, Constants.MAC, radioId, startdate, enddate, userId, new CallBack<ProgramListModel>(this) {

			@Override
			public void onResultOk(ProgramListModel result) {
				super.onResultOk(result);
				programList.clear();
				if (result != null && result.getCon() != null && result.getCon().size() > 0) {
					for (int i = 0; i < result.getCon().size(); i++) {
						if (result.getCon().get(i).getProgamlist() != null) {
							for (int j = 0; j < result.getCon().get(i).getProgamlist().size(); j++) {
								// Each program takes the channel's broadcast name, and type "1"
								// programs take the channel's live stream URL as their play URL.
								// This lets PlayBillAdapter1 match them against the player's
								// current URL.
								result.getCon().get(i).getProgamlist().get(j).setBroadcastName(result.getBroadcastName());
								if (result.getCon().get(i).getProgamlist().get(j).getType().equals("1")) {
									result.getCon().get(i).getProgamlist().get(j).setPlayUrl(result.getBroadcastPlayUrl());
								}
							}
						}
					}
					programList.addAll(result.getCon());

					// The pager and tabs are wired only after data arrives, because each fragment
					// reads programList in onCreateView; an empty or failed response leaves no
					// pages. An offscreen limit of 3 keeps all three pages alive, and item 1 opens
					// on today.
					tabs = (CategoryTabStrip) findViewById(R.id.category_strip);
					adapter = new MyPagerAdapters(getSupportFragmentManager());
					pager.setAdapter(adapter);
					pager.setOffscreenPageLimit(3);
					pager.setCurrentItem(1);
					tabs.setViewPager(pager, R.color.category_tab_text);
					tabs.setOnExtraPageChangeListener(new CategoryTabStrip.OnExtraPageChangeListener() {

						@Override
						public void onExtraPageSelected(int i) {
							tabindex = i;
						}
					});
					tabs.setIsFrist(true);
				}
			}

			@Override
			public void onResultError(ProgramListModel result) {
				super.onResultError(result);
			}
		});
	}

	/**
	 * Returns today shifted by type days, formatted as yyyy-MM-dd for the schedule request. For
	 * example, -1 gives yesterday's date.
	 */
	public String getDate(int type) {
		Date myDate = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(myDate);
		calendar.add(calendar.DATE, type);
		myDate = calendar.getTime();

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(myDate);
	}

	/**
	 * Offsets -1, 0 and 1 get fixed labels for yesterday, today and tomorrow. Any other offset
	 * falls back to the shifted date as MM-dd, although this screen only asks for -1 to 1.
	 */
	public String getDateShow(int type) {
		String dateString = "";
		if (type == -1) {
			dateString = "昨天";
		} else if (type == 0) {
			dateString = "今天";
		} else if (type == 1) {
			dateString = "明天";
		} else {
			Date myDate = new Date();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(myDate);
			calendar.add(calendar.DATE, type);
			myDate = calendar.getTime();

			SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
			dateString = formatter.format(myDate);
		}

		return dateString;

	}

	@Override
	public void finish() {
		super.finish();
		// Applying the transition inside finish gives every exit, including the close button, the
		// same closing animation.
		overridePendingTransition(R.anim.activity_closes, 0);
	}

	@Override
	public void onSongChange() {
		if (boxAdapter1 != null) {
			boxAdapter1.notifyDataSetChanged();
		}
	}

	@Override
	public void onStateChange(int state) {

	}

	@Override
	public void onPosChange(int pos, int duration) {

	}

}
