/*
 * Shows a channel's program schedule as a bottom-anchored sheet with one swipeable tab per day,
 * from five days ago through tomorrow. onCreate sizes the window, then runs initView and initData.
 * initData builds the seven day titles and, only when Constants.curEntity is set, requests that
 * channel's schedule. The callback adds the broadcast name and live URL to each returned program,
 * builds one ProgramListFragment per returned day, connects the pager and tab strip, and opens on
 * index 5, which is today. Tapping the close label or the outside area finishes with no activity
 * transition, and a skin change re-applies the custom tab views.
 */
package com.dravovel.xlyt.module.play.programorder;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：节目单
 */
public class ProgramListActivity extends AppFragmentActivity implements
		View.OnClickListener {

	private TabLayout tabLayout;
	private ViewPager viewPager;
	private List<String> titleList = new ArrayList<String>();
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private TabsPagerAdapter pagerAdapter;

	/**
	 * Days returned by the last successful request, in server order. It is cleared and refilled on
	 * each result, and index i supplies the program list for fragment i.
	 */
	public ArrayList<ProgramListModel.ProgramItem> programItems = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_program_list);
		// Full width and bottom gravity make the activity sit like a bottom sheet, and the window
		// animation style supplies its enter and exit animation.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		params.windowAnimations = R.style.BottomDialogAnimation;
		getWindow().setAttributes(params);
		// initView must run first so that the pager and tab views exist when the request callback
		// fills them.
		initView();
		initData();
	}

	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.setTabMode(0);
		findViewById(R.id.view_other_area).setOnClickListener(this);
		findViewById(R.id.tv_close).setOnClickListener(this);
	}

	private void initData() {
		if (Constants.curEntity != null) {
			titleList.clear();
			// Each title uses the offset i-5, so i = 0..6 gives -5..1: four MM-dd labels, then
			// yesterday, today and tomorrow. Today lands at index 5, which matches
			// setCurrentItem(5) below.
			for (int i = 0; i < 7; i++) {
				titleList.add(getDateShow(i-5));
			}
			getProgramList(Constants.curEntity.getChannelId());
		}
	}

	/**
	 * Returns today shifted by i days as yyyy-MM-dd; for example, i = -5 gives the date five days
	 * back. Calendar arithmetic carries across month and year ends.
	 */
	public String getDate(int i){
		Date date =new Date();
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.add(Calendar.DATE, i);

		Date newDate = cal.getTime();
		SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
		return dateformat1.format(newDate);
	}
	/**
	 * Offsets -1, 0 and 1 get the words for yesterday, today and tomorrow. Any other offset falls
	 * through to an MM-dd label for that day.
	 */
	public String getDateShow(int i){
		if (i==-1){
			return "昨天";
		}else if (i==0){
			return "今天";
		}else if (i ==1){
			return "明天";
		}else{
			Date date =new Date();
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			cal.add(Calendar.DATE, i);

			Date newDate = cal.getTime();
			SimpleDateFormat dateformat1 = new SimpleDateFormat("MM-dd");
			return dateformat1.format(newDate);
		}

	}
	/**
	 * 获取节目单
	 *
	 */
	private void getProgramList(String channelId) {
		// The request window matches the tab titles: five days back through tomorrow, both in
		// yyyy-MM-dd.
		String inDate = getDate(-5);
		String outDate = getDate(1);
		String terminalCode = Constants.UNIQUE_ID;
		String appUserId;

		// Logged-in users are identified by their app user id. Guests fall back to the device's
		// unique id, which is also sent as the terminal code.
		if (UserInfo.isLogin()) {
			appUserId = UserInfo.getBase().getAppUserId();
		} else {
			appUserId = terminalCode;
		}
		RadioApi radioApi = new RadioApi();
		radioApi.getProgramList(this, Constants.UNIQUE_ID, channelId, inDate, outDate, appUserId,
		                        new AppCallBack<ProgramListModel>(this) {
			                        @Override
			                        public void onResultOk(ProgramListModel o) {
				                        super.onResultOk(o);
				                        // The list is cleared before the null checks, so a
				                        // response without a broadcast URL leaves it empty and
				                        // leaves the pager untouched.
				                        programItems.clear();
										if (o != null && o.getBroadcastPlayUrl() != null) {
											String playUrl = o.getBroadcastPlayUrl();
											String broadcastLiveImg = o.getBroadcastLiveImg();
											if (o.getCon() != null && o.getCon().size() > 0) {
												for (int i = 0; i < o.getCon().size(); i++) {
													if (o.getCon().get(i).getProgamlist() != null){
														for (int j = 0; j < o.getCon().get(i)
																.getProgamlist().size(); j++){
															o.getCon().get(i)
																	.getProgamlist().get(j).setBroadcastName(o.getBroadcastName());
															// Type "2" programs keep their own URL. Every other
															// type is pointed at the broadcast's live URL, so
															// the adapter's playing-row match compares those
															// rows against the live stream.
															if (!o.getCon().get(i)
																	.getProgamlist().get(j).getType().equals("2")){
																o.getCon().get(i)
																.getProgamlist().get(j).setPlayUrl(playUrl);
															}
														}
													}

												}
												programItems.addAll(o.getCon());
												fragments.clear();
												// One fragment is built per returned day, and each
												// is paired by index with titleList, which always
												// holds seven entries.
												for (int i = 0; i < o.getCon().size(); i++) {
													fragments.add(
															ProgramListFragment.getInstance(programItems.get(i).getProgamlist()));
												}
												pagerAdapter = new TabsPagerAdapter(
														getSupportFragmentManager(), titleList, fragments);
												viewPager.setAdapter(pagerAdapter);
												tabLayout.setupWithViewPager(viewPager); // 将ViewPager和TabLayout建立联系
												setTabCustomView(tabLayout, viewPager, titleList,5);
												// A limit of 7 keeps every day's page alive, so
												// swiping between days does not recreate fragments.
												viewPager.setOffscreenPageLimit(7);
												// Index 5 is today's tab.
												viewPager.setCurrentItem(5);
											}
										}
			                        }
		                        });
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_close:
				finish();
				break;
			case R.id.view_other_area:
				finish();
				break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Passing zero for both resources suppresses the activity transition, leaving only the
		// window's own animation.
		overridePendingTransition(0, 0);
	}

	@Subscribe
	public void onEvent(SkinSuccessEvent event) {
		// Re-applies the tab views after a skin change and keeps the currently selected page
		// instead of jumping back to today.
		setTabCustomView(tabLayout,viewPager,titleList,viewPager.getCurrentItem());
	}
}
