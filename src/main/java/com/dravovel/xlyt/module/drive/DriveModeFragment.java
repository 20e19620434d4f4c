/*
 * Shows a single drive-mode song page, filling the song name, anchor names and favourite button
 * from the bean passed to setData, then wiring the play, pause, favourite and close controls. Play
 * and pause taps are detected with the same small-movement touch test as the pager adapter and
 * reported to DriveModeClickListener as 0 and 1. The close button finishes the host activity
 * directly. Playback state arrives as DriveModeEvent on the main thread and shows or hides the
 * pause overlay only when this page's song id matches the shared current song. The EventBus
 * subscription is made in initAppView and dropped in onDestroyView.
 */
package com.dravovel.xlyt.module.drive;

import android.animation.Animator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.drive.DriveSongBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentDriveModeBinding;
import com.dravovel.xlyt.events.DriveModeEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.util.JumpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriveModeFragment extends AppBaseFragment<FragmentDriveModeBinding> implements View.OnClickListener
{
	/**
	 * Starts as an empty bean so initView has an object to read if setData was never called.
	 */
	private DriveSongBean.ConBean songBean = new DriveSongBean.ConBean();
	private boolean isShowCollect = true;
	/**
	 * Captured in onAttach and used for API calls, toasts and the login jump.
	 */
	private Context context;
	private DriveModeClickListener listener;

	public void setListener(DriveModeClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void initAppView()
	{
		super.initAppView();
		// The registration is guarded because registering an already registered subscriber with
		// EventBus throws.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
		initView();
	}

	/**
	 * Must run before initAppView, since initView reads songBean and isShowCollect only once.
	 */
	public void setData(DriveSongBean.ConBean mDriveSongBean, boolean showCollect) {
		songBean = mDriveSongBean;
		isShowCollect = showCollect;
	}

	private void initView()
	{
		vb.tvSongName.setText(songBean.getName());
		String anchorName = "";
		// The anchor names are joined exactly as in the adapter: "A" and "B" give "A B", and a
		// null or empty list gives "".
		if (songBean.getAnchorpersonList() != null && songBean.getAnchorpersonList().size() > 0)
		{
			for (int i = 0; i < songBean.getAnchorpersonList().size(); i++)
			{
				if (i == 0)
				{
					anchorName = songBean.getAnchorpersonList().get(i).getAnchorpersonName();

				} else
				{
					anchorName = anchorName + " " + songBean.getAnchorpersonList().get(i).getAnchorpersonName();
				}
			}
		}
		vb.tvAnchorName.setText(anchorName);
		// isShowCollect takes the place of the adapter's "-1" check. A logged-in user with "0"
		// sees the filled icon; everyone else gets the empty icon and the looping animation.
		if (isShowCollect) {
			vb.ivCollect.setVisibility(View.VISIBLE);
			if (UserInfo.isLogin() && "0".equals(songBean.getIsCollect())) {
				vb.ivCollect.setImageResource(R.drawable.icon_drive_collection_yes);
			} else {
				showLottieAnimCollect();
				vb.ivCollect.setImageResource(R.drawable.icon_drive_collection_no);
			}
		} else {
			vb.ivCollect.setVisibility(View.GONE);
			vb.lottieAnimCollect.setVisibility(View.GONE);
			vb.lottieAnimCollect.cancelAnimation();
		}
		// onClick handles only close and collect. The play and pause layouts are registered here
		// so they become clickable and keep receiving ACTION_UP in the touch listeners below.
		vb.ivCollect.setOnClickListener(this);
		vb.ivClose.setOnClickListener(this);
		vb.rlPlayBg.setOnClickListener(this);
		vb.rlPauseBg.setOnClickListener(this);

		// A tap is a press whose up point lies within 10 pixels of the down point on both axes.
		// For example, a down at (50,50) and an up at (58,44) is a tap and reports pause (1).
		vb.rlPauseBg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
					//触摸按下事件
					case MotionEvent.ACTION_DOWN:
						//获取触摸点的位置
						startX = event.getX();
						startY = event.getY();
						break;
					//触摸移动事件
					case MotionEvent.ACTION_MOVE:
						break;
					//触摸抬起事件
					case MotionEvent.ACTION_UP:
						endX = event.getX();
						endY = event.getY();
						if (Math.abs(startX - endX) > 10
								|| Math.abs(startY - endY) > 10
						)
						{
							pauseClick = false;
						}else
						{
							pauseClick = true;
							vb.rlPauseBg.setVisibility(View.GONE);
							if (listener != null)
							{
								listener.driveOnClick(1);
							}
						}

						break;
					default:
						break;
				}
				return pauseClick;
			}
		});

		vb.rlPlayBg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
					//触摸按下事件
					case MotionEvent.ACTION_DOWN:
						//获取触摸点的位置
						startX = event.getX();
						startY = event.getY();
						break;
					//触摸移动事件
					case MotionEvent.ACTION_MOVE:
						break;
					//触摸抬起事件
					case MotionEvent.ACTION_UP:
						endX = event.getX();
						endY = event.getY();
						if (Math.abs(startX - endX) > 10
								|| Math.abs(startY - endY) > 10
						)
						{
							playClick = false;
						}else
						{
							playClick = true;
							vb.rlPauseBg.setVisibility(View.VISIBLE);
							if (listener != null)
							{
								listener.driveOnClick(0);
							}
						}

						break;
					default:
						break;
				}
				return playClick;
			}
		});


	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId()) {
			case R.id.iv_close:
				// Unlike the adapter, the host activity is finished directly here without going
				// through the listener.
				getActivity().finish();
				break;
			case R.id.iv_collect:
				if (UserInfo.isLogin()) {
					// "1" means not yet favourited, so this sends a favourite request; any other
					// value cancels, and logged-out users are sent to login.
					if ("1".equals(songBean.getIsCollect())) {
						collectSong();
					} else {
						cancelCollectSong();
					}
				} else {
					toLogin();
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DriveModeEvent event)
	{
		// When viewpagerScroll is 1, the overlay is hidden on every subscribed page before the
		// song-id check.
		if (event.getViewpagerScroll() == 1)
		{
			vb.rlPauseBg.setVisibility(View.GONE);
		}
		if(StringUtils.isNotEmpty(songBean.getId())) {
			if (Constants.driveSongBeanList != null && Constants.driveSongBeanList.size() > 0) {
				// Reads the shared list at driveSongIndex, so that index must lie within the list.
				// If an event has both isPause and isPlay set to 1, the overlay ends up hidden
				// because the play check runs last.
				if (songBean.getId().equals(Constants.driveSongBeanList.get(Constants.driveSongIndex).getId())) {
					if (event.getIsPause() == 1) {
						vb.rlPauseBg.setVisibility(View.VISIBLE);
					}
					if (event.getIsPlay() == 1) {
						vb.rlPauseBg.setVisibility(View.GONE);
					}
				}
			}
		}
	}
	/**
	 * Shared by both overlay touch listeners; each ACTION_DOWN overwrites the start point.
	 */
	protected float startX, startY, endX, endY;

	private boolean playClick;
	private boolean pauseClick;


	/**
	 * 点击收藏
	 */
	private void collectSong() {

		// On success the bean becomes "0" so the next tap cancels; the icon fills, the animation
		// stops and a FavouriteEvent with favSong is posted.
		new FavouriteApi().favouriteSong(context, songBean.getProviderCode(),
				songBean.getProviderName(), "", "", songBean.getId(), songBean.getName(),
				songBean.getPlayUrl(), songBean.getLogoUrl(), new AppCallBack<AppBaseBean>(context) {
					@Override
					public void onResultOk(AppBaseBean res) {
						super.onResultOk(res);
						if (vb.ivCollect != null) {
							vb.ivCollect.setImageResource(R.drawable.icon_drive_collection_yes);
						}
						songBean.setIsCollect("0");
						YToast.shortToast(context, "收藏成功");
						UserInfo.setCollectNums(true, 0);
						FavouriteEvent favouriteEvent = new FavouriteEvent();
						favouriteEvent.setFavSong(true);
						EventBus.getDefault().post(favouriteEvent);
						if (vb.lottieAnimCollect != null) {
							vb.lottieAnimCollect.setVisibility(View.GONE);
							vb.lottieAnimCollect.cancelAnimation();
						}
					}

					@Override
					public void onResultError(AppBaseBean ex) {
						super.onResultError(ex);
						YToast.shortToast(context, ex.getDes());
					}
				});
	}

	/**
	 * 取消收藏
	 */
	private void cancelCollectSong() {

		// On success the bean becomes "1" so the next tap favourites again; the icon empties, the
		// animation resumes and a FavouriteEvent with cancelFavSong is posted.
		new FavouriteApi().cancelFavouriteSong(context, songBean.getProviderCode(), songBean.getId(), new AppCallBack<AppBaseBean>(context) {
			@Override
			public void onResultOk(AppBaseBean res) {
				super.onResultOk(res);
				if (vb.ivCollect != null) {
					vb.ivCollect.setImageResource(R.drawable.icon_drive_collection_no);
				}
				songBean.setIsCollect("1");
				YToast.shortToast(context, "已取消收藏");
				UserInfo.setCollectNums(false, 0);
				FavouriteEvent favouriteEvent = new FavouriteEvent();
				favouriteEvent.setCancelFavSong(true);
				EventBus.getDefault().post(favouriteEvent);
				if (vb.lottieAnimCollect != null) {
					vb.lottieAnimCollect.setVisibility(View.VISIBLE);
					vb.lottieAnimCollect.playAnimation();
				}
			}

			@Override
			public void onResultError(AppBaseBean ex) {
				super.onResultError(ex);
				YToast.shortToast(context, ex.getDes());
			}
		});
	}

	/**
	 * 显示收藏动画
	 */
	private void showLottieAnimCollect() {
		// The animation loops until cancelAnimation runs, either when initView hides the collect
		// controls or after a successful favourite.
		vb.lottieAnimCollect.setVisibility(View.VISIBLE);
		vb.lottieAnimCollect.setAnimation("collectBg.json");
		vb.lottieAnimCollect.setRepeatCount(LottieDrawable.INFINITE);
		vb.lottieAnimCollect.playAnimation();
		vb.lottieAnimCollect.addAnimatorListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	private void toLogin() {
		JumpUtil.jumpLogin(context);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// This is paired with the registration in initAppView, so events stop reaching the
		// bindings once the view is gone.
		EventBus.getDefault().unregister(this);
	}
}
