/*
 * Feeds a ViewPager with one drive-mode page per song: each page is inflated from the layout,
 * filled with the song name, anchor names and favourite controls, and given tap handlers. Each
 * page is wrapped in a ViewHolder, and that holder is the key object the pager hands back to
 * isViewFromObject, getItemPosition and destroyItem. A tap on the play overlay reports 0 to
 * DriveModeClickListener and shows the pause overlay, while a tap on the pause overlay reports 1
 * and hides it. The favourite button calls FavouriteApi and flips the item's isCollect flag.
 * setPrimaryItem records the visible page, which setPlayOrPause later updates.
 */
package com.dravovel.xlyt.module.drive;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.drive.DriveSongBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DriveAdapter extends PagerAdapter
{
	/**
	 * Holds the caller's list reference rather than a copy, so changes made to it before
	 * notifyDataSetChanged are what getCount and getItemPosition see.
	 */
	private List<DriveSongBean.ConBean> songList = new ArrayList<>();

	/**
	 * Holders of the pages currently instantiated: each is added in instantiateItem and removed in
	 * destroyItem.
	 */
	private List<ViewHolder> mViewItemHolders = new ArrayList<>();

	private Context mContext;

	LayoutInflater inflater;

	/**
	 * Set by setPrimaryItem and null until the pager first calls it.
	 */
	private ViewHolder currentView;

	private int currentPos;

	/**
	 * Result of the last tap test, returned by the touch callback; on ACTION_DOWN the listener
	 * therefore returns the previous gesture's result.
	 */
	private boolean playClick;

	private boolean pauseClick;

	private DriveModeClickListener listener;

	/**
	 * Touch coordinates shared by both overlays on every page; each ACTION_DOWN overwrites them
	 * before the matching ACTION_UP compares against them.
	 */
	private float startX;

	private float startY;

	private float endX;

	private float endY;

	public void setListener(DriveModeClickListener listener)
	{
		this.listener = listener;
	}


	public DriveAdapter(Context context, List<DriveSongBean.ConBean> songList)
	{
		mContext = context;
		this.songList = songList;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount()
	{
		return songList.size();
	}

	@Override
	public int getItemPosition(@NonNull Object object)
	{
		// Finds the page's item in the current list with indexOf, so the match follows ConBean's
		// equals.
		ViewHolder holder = (ViewHolder) object;
		DriveSongBean.ConBean mItem = (DriveSongBean.ConBean) holder.mItem;
		int newPosition = songList.indexOf(mItem);
		//已不在列表中
		if(newPosition == -1)
		{
			// POSITION_NONE makes the pager destroy this page and call instantiateItem again if
			// the slot is still needed.
			return POSITION_NONE;
		}
		int oldPosition = holder.mPosition;
		//位置发生变化的情况
		if(newPosition >= 0)
		{
			if(oldPosition != newPosition)
			{
				//交换ViewPager = position与真实position
				holder.mPosition = newPosition;
			}
			//更新数据
			bindData(mItem, holder.mItemView);
		}
		// Returning the new index lets the pager keep this page and move it. For example, an item
		// moved from index 3 to 1 keeps its view, and its mPosition becomes 1.
		return newPosition;
	}
	
	

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position)
	{
		//初始化View
		DriveSongBean.ConBean mItem = songList.get(position);
		// The view is inflated without attaching and then added explicitly, because the pager
		// expects instantiateItem itself to add the page to the container.
		View view = inflater.inflate(R.layout.fragment_drive_mode, container, false);
		bindData(mItem, view);
		container.addView(view);
		// The holder, not the view, is the key object, which is why isViewFromObject compares
		// holder.mItemView.
		ViewHolder viewHolder = new ViewHolder(view, mItem, position);
		mViewItemHolders.add(viewHolder);
		return viewHolder;
	}

	private void bindData(DriveSongBean.ConBean mItem, View view)
	{
		TextView tvSongName = view.findViewById(R.id.tv_song_name);
		TextView tvAnchorName = view.findViewById(R.id.tv_anchor_name);
		ImageView ivClose = view.findViewById(R.id.iv_close);
		ImageView ivCollect = view.findViewById(R.id.iv_collect);
		LottieAnimationView lottieAnimCollect = view.findViewById(R.id.lottie_anim_collect);
		RelativeLayout rlPauseBg = view.findViewById(R.id.rl_pause_bg);
		RelativeLayout rlPlayBg = view.findViewById(R.id.rl_play_bg);
		// Each bind starts with the pause overlay hidden; only a play tap or setPlayOrPause shows
		// it.
		rlPauseBg.setVisibility(View.GONE);

		tvSongName.setText(mItem.getName());
		// Names are joined with single spaces, so "A", "B" and "C" give "A B C". A null or empty
		// list leaves "".
		String anchorName = "";
		if (mItem.getAnchorpersonList() != null && mItem.getAnchorpersonList().size() > 0)
		{
			for (int i = 0; i < mItem.getAnchorpersonList().size(); i++)
			{
				if (i == 0)
				{
					anchorName = mItem.getAnchorpersonList().get(i).getAnchorpersonName();

				} else
				{
					anchorName = anchorName + " " + mItem.getAnchorpersonList().get(i).getAnchorpersonName();
				}
			}
		}
		tvAnchorName.setText(anchorName);
		// Here "-1" hides the favourite controls entirely. A logged-in user with "0" sees the
		// filled icon, while every other case, including logged-out users, gets the empty icon and
		// the looping animation.
		if ("-1".equals(mItem.getIsCollect()))
		{
			ivCollect.setVisibility(View.GONE);
			lottieAnimCollect.setVisibility(View.GONE);
			lottieAnimCollect.cancelAnimation();
		} else
		{
			ivCollect.setVisibility(View.VISIBLE);
			if (UserInfo.isLogin() && "0".equals(mItem.getIsCollect()))
			{
				ivCollect.setImageResource(R.drawable.icon_drive_collection_yes);
				lottieAnimCollect.setVisibility(View.GONE);
				lottieAnimCollect.cancelAnimation();
			} else
			{
				showLottieAnimCollect(lottieAnimCollect);
				ivCollect.setImageResource(R.drawable.icon_drive_collection_no);
			}
		}

		// A gesture counts as a tap only if the finger moved at most 10 pixels on each axis. For
		// example, a down at (100,200) and an up at (105,208) is a tap, but an up at (100,215) is
		// not.
		rlPauseBg.setOnTouchListener(new View.OnTouchListener() {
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
							rlPauseBg.setVisibility(View.GONE);
							if (listener != null)
							{
								listener.driveOnClick(1);
							}
						}

						break;
					default:
						break;
				}
				// On a tap the UP event is consumed, so the layout's own onTouchEvent does not see
				// it.
				return pauseClick;
			}
		});

		rlPlayBg.setOnTouchListener(new View.OnTouchListener() {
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
							rlPauseBg.setVisibility(View.VISIBLE);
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

		// Registering a click listener, even an empty one, makes the layout clickable. Its
		// onTouchEvent then accepts ACTION_DOWN when the touch listener returns false, so the
		// later ACTION_UP still arrives.
		rlPauseBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});


		rlPlayBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});


		// "1" is the not-yet-favourited state and sends a favourite request, and any other value
		// sends a cancel; the "-1" case never gets here because the button is hidden.
		ivCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (UserInfo.isLogin())
				{
					if ("1".equals(mItem.getIsCollect()))
					{
						collectSong(mItem,ivCollect,lottieAnimCollect);
					} else
					{
						cancelCollectSong(mItem,ivCollect,lottieAnimCollect);
					}
				} else
				{
					JumpUtil.jumpLogin(mContext);
				}
			}
		});

		// Closing is left to the listener; nothing happens when none is set.
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
				{
					listener.finishActivity();
				}
			}
		});
	}


	/**
	 * Records the page the pager treats as current; setPlayOrPause depends on this having run at
	 * least once.
	 */
	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object)
	{
		super.setPrimaryItem(container, position, object);
		currentView = (ViewHolder) object;
		currentPos = position;
	}

	/**
	 * Only the recorded current page is touched. With currentPos 2 and currentSongPos 3, nothing
	 * changes unless onlyClose is true, and onlyClose hides the overlay regardless of position.
	 */
	public void setPlayOrPause(boolean onlyClose, boolean isPlay, int currentSongPos)
	{
		if (onlyClose)
		{
			currentView.mItemView.findViewById(R.id.rl_pause_bg).setVisibility(View.GONE);
		} else
		{
			if (currentSongPos == currentPos)
			{

				if (isPlay)
				{
					currentView.mItemView.findViewById(R.id.rl_pause_bg).setVisibility(View.GONE);
				} else
				{
					currentView.mItemView.findViewById(R.id.rl_pause_bg).setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
	{
		// Removing the holder here keeps mViewItemHolders limited to pages still in the container.
		ViewHolder viewHolder = (ViewHolder) object;
		container.removeView(viewHolder.mItemView);
		mViewItemHolders.remove(viewHolder);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
	{
		// Pairs the pager's child view with the holder returned from instantiateItem.
		return ((ViewHolder) object).mItemView == view;
	}

	/**
	 * Used with ConBean items; mPosition is updated in getItemPosition when the item moves.
	 */
	class ViewHolder<Item>
	{
		private View mItemView;
		private Item mItem;
		private int mPosition;

		ViewHolder(View itemView, Item item, int position)
		{
			mItemView = itemView;
			mItem = item;
			mPosition = position;
		}
	}

	/**
	 * 点击收藏
	 */
	private void collectSong(DriveSongBean.ConBean item, ImageView ivCollect,LottieAnimationView lottieAnimCollect) {

		// On success the item becomes "0", the icon turns filled and the animation stops; on
		// failure the state is left unchanged and the server's description is toasted.
		new FavouriteApi().favouriteSong(mContext, item.getProviderCode(),
				item.getProviderName(), "", "", item.getId(), item.getName(),
				item.getPlayUrl(), item.getLogoUrl(), new AppCallBack<AppBaseBean>(mContext) {
					@Override
					public void onResultOk(AppBaseBean res) {
						super.onResultOk(res);
						if (ivCollect != null) {
							ivCollect.setImageResource(R.drawable.icon_drive_collection_yes);
						}
						// Setting "0" routes the next tap on this button to cancelCollectSong.
						item.setIsCollect("0");
						YToast.shortToast(mContext, "收藏成功");
						// A FavouriteEvent with favSong set is posted on the default EventBus, so
						// any subscribers learn of the change.
						UserInfo.setCollectNums(true, 0);
						FavouriteEvent favouriteEvent = new FavouriteEvent();
						favouriteEvent.setFavSong(true);
						EventBus.getDefault().post(favouriteEvent);
						if (lottieAnimCollect != null) {
							lottieAnimCollect.setVisibility(View.GONE);
							lottieAnimCollect.cancelAnimation();
						}
					}

					@Override
					public void onResultError(AppBaseBean ex) {
						super.onResultError(ex);
						YToast.shortToast(mContext, ex.getDes());
					}
				});
	}

	/**
	 * 取消收藏
	 */
	private void cancelCollectSong(DriveSongBean.ConBean item, ImageView ivCollect, LottieAnimationView lottieAnimCollect) {

		// This is the mirror of collectSong: success sets the item to "1", shows the empty icon
		// and resumes the animation.
		new FavouriteApi().cancelFavouriteSong(mContext, item.getProviderCode(), item.getId(), new AppCallBack<AppBaseBean>(mContext) {
			@Override
			public void onResultOk(AppBaseBean res) {
				super.onResultOk(res);
				if (ivCollect != null) {
					ivCollect.setImageResource(R.drawable.icon_drive_collection_no);
				}
				// "1" routes the next tap back to collectSong.
				item.setIsCollect("1");
				YToast.shortToast(mContext, "已取消收藏");
				UserInfo.setCollectNums(false, 0);
				FavouriteEvent favouriteEvent = new FavouriteEvent();
				favouriteEvent.setCancelFavSong(true);
				EventBus.getDefault().post(favouriteEvent);
				if (lottieAnimCollect != null) {
					lottieAnimCollect.setVisibility(View.VISIBLE);
					lottieAnimCollect.playAnimation();
				}
			}

			@Override
			public void onResultError(AppBaseBean ex) {
				super.onResultError(ex);
				YToast.shortToast(mContext, ex.getDes());
			}
		});
	}

	/**
	 * 显示收藏动画
	 */
	private void showLottieAnimCollect(LottieAnimationView lottieAnimCollect) {
		// Loads the collect animation into the given view and plays it.
		lottieAnimCollect.setVisibility(View.VISIBLE);
		lottieAnimCollect.setAnimation("collectBg.json");
		// Loops until cancelAnimation runs, either in bindData for "-1" or "0" or after a successful
		// favourite. Each call adds one more animator listener to the view.
		lottieAnimCollect.setRepeatCount(LottieDrawable.INFINITE);
		lottieAnimCollect.playAnimation();
		lottieAnimCollect.addAnimatorListener(new Animator.AnimatorListener() {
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
}
