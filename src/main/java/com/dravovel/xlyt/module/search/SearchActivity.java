/*
 * Runs the search screen: it loads the layout, keeps the bottom player bar and puts a
 * SearchHotFragment into the content area. On each resume it registers itself with the running
 * XlPlayerService instance, and it forwards the IChange callbacks it receives to the bar.
 */
package com.dravovel.xlyt.module.search;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.module.homepage.searchhot.SearchHotFragment;
import com.dravovel.xlyt.view.PlayButtomView;

/**
 * 搜索
 */
public class SearchActivity extends CActivity implements XlPlayerService.IChange {

	private PlayButtomView buttomView;

	@Override
	protected void LoadFram() {
		setContentView(R.layout.layout_search);
		buttomView = (PlayButtomView) this.findViewById(R.id.bottom_play);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// replace swaps out whatever fragment the content container already holds.
		transaction.replace(R.id.content, new SearchHotFragment(this)).commit();
	}

	@Override
	protected void InitView() {
	}

	@Override
	protected void onResume() {
		// With no service instance, no callback is registered and the bar keeps its layout
		// visibility.
		if (XlPlayerService.instance != null) {
			XlPlayerService.instance.setChange(this);

			// Brings the bar up to date at resume time instead of waiting for the next callback.
			// While the player is off, the bar is left as it was.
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
		// Guards against a callback arriving while the bar field is still unset.
		if (buttomView != null) {
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		if (buttomView != null) {
			// Any state change shows the bar, even a change to off. onResume, by contrast, shows
			// it only for states other than off.
			buttomView.setVisibility(View.VISIBLE);
			buttomView.onStateChange(state);
		}
	}

	@Override
	public void onPosChange(int pos, int all) {
		if (buttomView != null) {
			buttomView.onPosChange(pos, all);
		}
	}

}
