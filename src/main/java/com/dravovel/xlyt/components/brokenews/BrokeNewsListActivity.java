/*
 * Lists posts in a BrokeListFragment placed in broke_list, with the title taken from the "title"
 * intent extra. Two entry points need login: the publish icon opens CreateBrokeNewsActivity, and
 * the right-hand "我" text opens MyBrokeNewsListActivity. Users who are not logged in are sent to
 * login instead. All setup happens in loadFram, so initAppView has nothing left to do.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * 爆料列表
 */

public class BrokeNewsListActivity extends AppActivity implements View.OnClickListener{

	View iv_broke;
	@Override
	protected void loadFram() {
		setContentView(R.layout.activity_broke_news_list);
		String title = getIntent().getStringExtra("title");
		initHeader(title);
		rightTxt.setText("我");
		rightTxt.setVisibility(View.VISIBLE);
		rightTxt.setOnClickListener(this);
		iv_broke = findViewById(R.id.iv_publish);
		iv_broke.setOnClickListener(this);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Arguments are passed as given.
		BrokeListFragment brokeListFragment = BrokeListFragment.getInstance(0,"",true);
		transaction.replace(R.id.broke_list, brokeListFragment).commitAllowingStateLoss();
	}

	@Override
	protected void initAppView() {

	}


	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.iv_publish) {
			if(UserInfo.isLogin()){
				Intent published = new Intent(BrokeNewsListActivity.this, CreateBrokeNewsActivity.class);
				startActivity(published);
			}else{
				JumpUtil.jumpLogin(BrokeNewsListActivity.this);
			}
		} else if (i == R.id.right_txt) {
			if (UserInfo.isLogin()) {
				startActivity(new Intent(BrokeNewsListActivity.this, MyBrokeNewsListActivity.class));
			} else {
				JumpUtil.jumpLogin(BrokeNewsListActivity.this);
			}
		}
	}
}
