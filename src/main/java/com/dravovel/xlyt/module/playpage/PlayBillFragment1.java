/*
 * Shows one page of the schedule pager: a single day's programs from the host activity's
 * programList at the position passed to newInstance. Item clicks either do nothing, or open
 * PlayActivity for a type "3" program after pausing the player, or hand the program to
 * MyPlayer.mPlayZhibo. The fragment expects its host to be MPlayMainActivitys and programList to
 * be filled before the page is created.
 */
package com.dravovel.xlyt.module.playpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;

// 单个页面
public class PlayBillFragment1 extends CFragment{
 	private static final String KEY_POSITION = "position";

	private ListView list_view_1;
	private PlayBillAdapter1 playBillAdapter_1;
	private MPlayMainActivitys activity;

	/**
	 * The position travels in the arguments Bundle, so it survives the fragment being recreated by
	 * the FragmentManager.
	 */
	static PlayBillFragment1 newInstance(int position) {
		PlayBillFragment1 frag = new PlayBillFragment1();
		Bundle args = new Bundle();
		args.putInt(KEY_POSITION, position);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onAttach(Context context) {
		// The cast throws ClassCastException if the fragment is attached to any other host.
		activity=(MPlayMainActivitys)context;
		super.onAttach(context);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.play_bill_fragment, null);
		// Reads the page position. The -1 default applies only when the arguments lack the key,
		// and programList.get would then fail.
		final int pos = Integer.valueOf(getArguments().getInt(KEY_POSITION, -1));
		list_view_1 = (ListView) view.findViewById(R.id.list_view_1);
 		playBillAdapter_1=new PlayBillAdapter1(activity, activity.programList.get(pos).getProgamlist());
		list_view_1.setAdapter(playBillAdapter_1);
		list_view_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks are ignored for a type "2" program without a play URL and for any row
				// while the third tab is selected. The tab check reads the activity's selected
				// tab, not this page's own position.
				if((activity.programList.get(pos).getProgamlist().get(position).getType().equals("2")&&StringUtils.isEmpty(activity.programList.get(pos).getProgamlist().get(position).getPlayUrl()))||  activity.getTabIndex()==2){
					// 暂无播放地址的回播
				} else if(activity.programList.get(pos).getProgamlist().get(position).getType().equals("3")){
					// Sets the "-1" column id and the current entity before PlayActivity starts,
					// matching what MPlayMainActivitys checks to show the schedule layout.
					Constants.curColumnId="-1";
					Constants.curEntity= activity.programList.get(pos).getProgamlist().get(position);
					 
					Intent intent = new Intent(activity, PlayActivity.class);
					activity.startActivity(intent);
					MyPlayer.getInstance(activity).mPause();
				} else {
					MyPlayer.getInstance(activity).mPlayZhibo(activity, true, activity.programList.get(pos).getProgamlist().get(position));
				}
			}

		});
		list_view_1.setSelected(true);
		return view;
	}

}
