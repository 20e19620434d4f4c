/*
 * Shows one album, identified by the "zjId" and "providerCode" intent extras, as a song list tab
 * and a detail tab, with favouriting, sharing, an ad slot and a bottom player bar. LoadFram finds
 * the views, wires the pull handler and starts the first request; InitView uses songListView and
 * scrollView from LoadFram, so it must run after it. Each request in getSongListXQ replaces
 * albumInfo with one page of results, and setXiangQingData redraws the header, the list and the
 * detail from it. The is_onRefresh flag is set while a request is in flight and blocks pull
 * gestures. Player service callbacks arrive through IChange and are passed on to the bottom bar.
 */
package com.dravovel.xlyt.module.single;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.AdvertiseBean;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.PlayUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnSrollViewListener;
import com.dravovel.xlyt.view.PlayButtomView;
import com.taobao.munion.view.banner.MunionBannerView;
import com.taobao.munion.view.webview.windvane.mraid.MraidWebView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

/**
 * Two tab bars are kept in step: one inside header2 and a sticky copy, tab, which is shown once
 * header2 scrolls under the title bar.
 */
public class SingleActivity extends CActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, XlPlayerService.IChange {
	private AtMostListView songListView;
	private SingleAdapter singleAdapter;
	private View header1, header2;
	private PlayButtomView buttomView;
	/**
	 * Album id taken from the intent and sent as the columnId of every album request and of the
	 * share URL.
	 */
	private String zjId;
	private String providerCode;
	/**
	 * Latest page returned by the album request; it stays null until the first success, and item
	 * clicks, paging and sharing check it.
	 */
	private AlbumInfoBean albumInfo;
	private LinearLayout singleFavoriteLly;
	private ImageView singleFavoriteImg, single_pic_iv, lh_image;
	private TextView singleFavoriteText;
	private boolean first = true;
	private MunionBannerView bannerView;// 横幅
	/**
	 * Ad slot config: a null slot hides both ad views, type "0" fetches an image ad into lh_image,
	 * and any other type hands the slot id to bannerView.
	 */
	private Advertise slotId = Constants.ALBUM_BANNER;

	/**
	 * Set only when a fetched ad has a non-empty picture URL; the lh_image click reads its ids,
	 * bids and target URL.
	 */
	private AdvertiseBean advertiseBean;
	
	/**
	 * Receives a blurred copy of the album logo, made in setXiangQingData.
	 */
	private ImageView single_pic_background;

	@Override
	protected void InitView() {
		singleAdapter = new SingleAdapter(this);
		songListView.setAdapter(singleAdapter);
		songListView.setOnItemClickListener(this);

		// Fades the title bar in while the page scrolls and switches between the sticky tab and
		// the one inside header2 when header2 reaches the title bar.
		scrollView.setOnScrollViewListener(new OnSrollViewListener() {
			
			@Override
			public void onScrollChanged(ObservableScrollView scrollView, int l,
					int t, int oldl, int oldt) {
				int alpha;
				// The fade applies only while the sticky tab is hidden, so once it is shown the
				// bar stays opaque.
				if (t>0&&tab.getVisibility()==View.GONE) {
					// Alpha grows linearly up to the threshold header2.getTop() minus the header
					// height; with a top of 600 and a header of 120 the threshold is 480, so t =
					// 240 gives 240*255/480 = 127 by integer division.
					alpha = t*255/(header2.getTop()-headerLayout.getHeight());
					headerLayout.setBackgroundColor(getResources().getColor(
							R.color.bg_lightwhite));
					headerLayout.getBackground().setAlpha(alpha);
					titleTxt.setTextColor(getResources().getColor(R.color.white));
					backImg.setImageResource(R.drawable.icon_back_white);
					rightImg.setImageResource(R.drawable.icon_share_white);
				}else if(t<0){
					t=0;
					headerLayout.setBackgroundColor(getResources().getColor(
							R.color.transparent));
					titleTxt.setTextColor(getResources().getColor(
							R.color.white));
					backImg.setImageResource(R.drawable.icon_back_white);
					rightImg.setImageResource(R.drawable.icon_share_white);
				}
				// Scrolling down uses a strict greater-than and scrolling up a strict less-than,
				// so at exactly the threshold the sticky tab is hidden when moving down and shown
				// when moving up.
				if(t>oldt){
					if(t>header2.getTop()-headerLayout.getHeight()){
						tab.setVisibility(View.VISIBLE);
						headerLayout.setBackgroundColor(getResources().getColor(
								R.color.bg_lightwhite));
						titleTxt.setTextColor(getResources().getColor(
								R.color.black));
						backImg.setImageResource(R.drawable.icon_back_black);
						rightImg.setImageResource(R.drawable.icon_share_black);
					}else{
						tab.setVisibility(View.GONE);
					}
				}else{
					if(t<header2.getTop()-headerLayout.getHeight()){
						tab.setVisibility(View.GONE);
					}else{
						tab.setVisibility(View.VISIBLE);
						headerLayout.setBackgroundColor(getResources().getColor(
								R.color.bg_lightwhite));
						titleTxt.setTextColor(getResources().getColor(
								R.color.black));
						backImg.setImageResource(R.drawable.icon_back_black);
						rightImg.setImageResource(R.drawable.icon_share_black);
					}
				}
			}
		});
		// Found here, after LoadFram; the player callbacks below check it for null.
		buttomView = (PlayButtomView) findViewById(R.id.bottom_play);

	}

	@Override
	protected void LoadFram() {
		// The title bar starts transparent with white icons over the album art; the scroll
		// listener in InitView later makes it opaque with black icons.
		setContentView(R.layout.single_song_lly);
		initHeader("");
		rightImg.setVisibility(View.VISIBLE);
		titleLine.setVisibility(View.GONE);
		headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
		titleTxt.setTextColor(getResources().getColor(R.color.white));
		backImg.setImageResource(R.drawable.icon_back_white);
		rightImg.setImageResource(R.drawable.icon_share_white);
		rightImg.setOnClickListener(this);
		lh_image = (ImageView) findViewById(R.id.lh_image);

		bannerView = (MunionBannerView) findViewById(R.id.bannerView);
		if (slotId == null || slotId.getType().equals("0")) {
			if (slotId == null) {
				bannerView.setVisibility(View.GONE);
				lh_image.setVisibility(View.GONE);
			} else {
				bannerView.setVisibility(View.GONE);
				lh_image.setVisibility(View.GONE);
				GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
				getAdvertiseHttp
						.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {

							@Override
							public void setBean(AdvertiseBean listAdvertiseBean) {
								// A missing or empty picture URL leaves lh_image hidden and
								// advertiseBean unset.
								if (null == listAdvertiseBean
										|| null == listAdvertiseBean
												.getAd_pic_url()
										|| listAdvertiseBean.getAd_pic_url()
												.equals("")) {

								} else {
									advertiseBean = listAdvertiseBean;
									lh_image.setVisibility(View.VISIBLE);
									// A "show" event with the CPM bid is reported once the ad is
									// accepted, before its image loads.
									GetAdvertiseHttp.SendAD_SLOT_REST(
											advertiseBean.getSlot_id(),
											advertiseBean.getAd_plan_ID(),
											"show",
											advertiseBean.getCpm_Bid());
									YPic.with(SingleActivity.this)
											.into(lh_image)
											.load(advertiseBean.getAd_pic_url());
								}
							}
						});
				getAdvertiseHttp.SendGetAdvertise(slotId.getSlotId());
				lh_image.setOnClickListener(this);
			}
		} else {
			bannerView.setMunionId(slotId.getSlotId());
			bannerView
					.setClickCallBackListener(new MraidWebView.ClickCallBackListener() {

						@Override
						public void onClick() {
							// A banner click is reported with the slot id and the album id.
							UploadUserAction.SendAdvertiseAdd(slotId
									.getSlotId(), zjId);
							if (bannerView.isShown()) {
								bannerView.setVisibility(View.GONE);
							} else {
								bannerView.setVisibility(View.GONE);
							}
						}
					});
		}

		header1 = findViewById(R.id.include_head1);
		header2 = findViewById(R.id.include_head2);
		// The header2 bar uses the same child ids as the sticky bar, so the rl_tab_left and
		// rl_tab_right cases in onClick serve both bars.
		headerRlTabLeft = (RelativeLayout) header2
				.findViewById(R.id.rl_tab_left);
		headerRlTabLeft.setOnClickListener(this);
		headerRlTabRight = (RelativeLayout) header2
				.findViewById(R.id.rl_tab_right);
		headerRlTabRight.setOnClickListener(this);
		headerTvTabLeft = (TextView) header2.findViewById(R.id.tv_tab_left);
		headerTvTabRight = (TextView) header2.findViewById(R.id.tv_tab_right);
		headerIvLineLeft = (ImageView) header2.findViewById(R.id.iv_line_left);
		headerIvLineRight = (ImageView) header2
				.findViewById(R.id.iv_line_right);
		songListView = (AtMostListView) findViewById(R.id.single_song_lv);
		sing_detail = findViewById(R.id.sing_detail);
		// The detail panel starts hidden because the list tab is the default (isLeft starts true).
		sing_detail.setVisibility(View.GONE);
		scrollView=(ObservableScrollView)findViewById(R.id.scrollView);
		tab = findViewById(R.id.tab);
		rlTabLeft = (RelativeLayout) tab.findViewById(R.id.rl_tab_left);
		rlTabLeft.setOnClickListener(this);
		rlTabRight = (RelativeLayout) tab.findViewById(R.id.rl_tab_right);
		rlTabRight.setOnClickListener(this);
		tvTabLeft = (TextView) tab.findViewById(R.id.tv_tab_left);
		tvTabRight = (TextView) tab.findViewById(R.id.tv_tab_right);
		ivLineLeft = (ImageView) tab.findViewById(R.id.iv_line_left);
		ivLineRight = (ImageView) tab.findViewById(R.id.iv_line_right);
		ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
		// Pulling up loads the next page and pulling down reloads, and both are refused while a
		// request is in flight.
		ptrFrameLayout.setPtrHandler(new PtrHandler2() {

			@Override
			public boolean checkCanDoLoadMore(PtrFrameLayout frame,
					View content, View footer) {
				if (albumInfo != null) {
					// Pages are counted from zero: with currentPage 1 and totalPage 3, 1 < 2
					// allows one more page; at currentPage 2 the pull is refused.
					return PtrDefaultHandler2.checkContentCanBePulledUp(frame,
							scrollView, footer)
							&& (albumInfo.getCurrentPage() < albumInfo
									.getTotalPage() - 1) && !is_onRefresh;
				} else {
					// Before the first load only the position and in-flight checks apply, and
					// onLoadMore then does nothing.
					return PtrDefaultHandler2.checkContentCanBePulledUp(frame,
							scrollView, footer) && !is_onRefresh;
				}
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				onLoadMore();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						scrollView, header) && !is_onRefresh;
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				onRefresh();
			}
		});
		singleFavoriteLly = (LinearLayout) header1
				.findViewById(R.id.single_favorite_lly);
		singleFavoriteImg = (ImageView) header1
				.findViewById(R.id.single_favorite_img);
		singleFavoriteText = (TextView) header1
				.findViewById(R.id.single_favorite_text);
		singleFavoriteLly.setOnClickListener(this);
		// The favourite controls stay disabled until setXiangQingData enables them, because their
		// click handler reads albumInfo.
		singleFavoriteLly.setEnabled(false);
		singleFavoriteImg.setEnabled(false);
		singleFavoriteText.setEnabled(false);
		single_pic_iv = (ImageView) header1.findViewById(R.id.single_pic_iv);
		single_pic_background=(ImageView)header1.findViewById(R.id.single_pic_background);

		loadFailLly = (LinearLayout) findViewById(R.id.load_fail_lly);
		loadFailLly.setOnClickListener(this);
		Intent intent = getIntent();
		zjId = intent.getStringExtra("zjId");
		providerCode = intent.getStringExtra("providerCode");

		// The first request always asks for page 0.
		getSongListXQ(zjId, providerCode, 0);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.load_fail_lly:
			// The failure panel retries from page 0.
			getSongListXQ(zjId, providerCode, 0);
			break;
		case R.id.right_img:
			onClickWXShare();
			break;
		case R.id.lh_image:
			// A click is reported with the CPC bid, then the ad's URL, title and picture open in
			// the web page activity.
			GetAdvertiseHttp.SendAD_SLOT_REST(advertiseBean.getSlot_id(),
					advertiseBean.getAd_plan_ID(), "click",
					advertiseBean.getCpc_Bid());
			Intent intents = new Intent(this, MusicHtmlActivity.class);
			intents.putExtra("htmlurl", advertiseBean.getAd_url());
			intents.putExtra("htmltitle", advertiseBean.getAd_plan_name());
			intents.putExtra("providerLogo", "-2");
			intents.putExtra("imgurl", advertiseBean.getAd_pic_url());
			intents.putExtra("type", "4");
			this.startActivity(intents);
			break;
		case R.id.single_favorite_lly:
			// Favouriting needs both the login flag and a user object; otherwise the login screen
			// opens.
			if (Constants.isLogin && Constants.userMode != null) {
				// the tag is unset when the user logged in after the album was loaded
				if (!"1".equals(singleFavoriteImg.getTag())) {
					FavouriteApi favorite = new FavouriteApi();
					favorite.favouriteAlbum(this,
							String.valueOf(albumInfo.getProviderCode()),
							albumInfo.getColumnId(),
							albumInfo.getColumnName(),
							albumInfo.getLogoUrl(), new CallBack<BaseBean>(
									this) {
								@Override
								public void onResultOk(BaseBean result) {
									// The icon, text and tag change only after the server accepts
									// the request.
									singleFavoriteImg
											.setImageResource(R.drawable.play_collect_select_white);
									singleFavoriteText.setText("已收藏");
									singleFavoriteImg.setTag("1");
									super.onResultOk(result);
								}
							});
					// Behaviour event "3" is sent as soon as the add is requested, whatever the
					// server's answer.
					UserBehaviourHttp.User_Album(
							"3",
							albumInfo.getColumnId(),
							albumInfo.getColumnName());
				} else {
					FavouriteApi favorite = new FavouriteApi();
					favorite.cancelFavoriteAlbum(this,
							String.valueOf(albumInfo.getProviderCode()),
							albumInfo.getColumnId(),
							new CallBack<BaseBean>(this) {
								@Override
								public void onResultOk(BaseBean result) {
									singleFavoriteImg
											.setImageResource(R.drawable.play_collect_normal);
									singleFavoriteImg.setTag("0");
									singleFavoriteText.setText("收藏");
									super.onResultOk(result);
								}
							});
					// Event "4" is sent for a cancel, in the same way.
					UserBehaviourHttp.User_Album(
							"4",
							albumInfo.getColumnId(),
							albumInfo.getColumnName());
				}
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.rl_tab_left:
			// The list tab restyles both bars, shows the list and allows both pull directions, so
			// paging works again.
			isLeft = true;
			initTabs(0, tvTabLeft, tvTabRight, ivLineLeft, ivLineRight,
					rlTabLeft, rlTabRight);
			initTabs(0, headerTvTabLeft, headerTvTabRight, headerIvLineLeft,
					headerIvLineRight, headerRlTabLeft, headerRlTabRight);
			songListView.setVisibility(View.VISIBLE);
			sing_detail.setVisibility(View.GONE);
			ptrFrameLayout.setMode(PtrFrameLayout.Mode.BOTH);
			break;
		case R.id.rl_tab_right:
			// The detail tab allows refresh only, so load-more is off while the detail is shown.
			ptrFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
			isLeft = false;
			initTabs(1, tvTabLeft, tvTabRight, ivLineLeft, ivLineRight,
					rlTabLeft, rlTabRight);
			initTabs(1, headerTvTabLeft, headerTvTabRight, headerIvLineLeft,
					headerIvLineRight, headerRlTabLeft, headerRlTabRight);
			songListView.setVisibility(View.GONE);
			// The detail stays hidden while the failure panel is visible, so it never shows over a
			// failed load.
			if(loadFailLly.getVisibility()==View.VISIBLE){
				sing_detail.setVisibility(View.GONE);
			}else{
				sing_detail.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * A pos of 0 selects the left tab, and any other value selects the right tab.
	 */
	private void initTabs(int pos, TextView tvLeft, TextView tvRight,
			ImageView ivLeft, ImageView ivRight, View rlLeft, View rlRight) {
		if (pos == 0) {
			tvLeft.setTextColor(getResources().getColor(R.color.tab_selected_font));
			tvRight.setTextColor(getResources().getColor(R.color.tab_normal_font));
			rlLeft.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));
			rlRight.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));
			ivLeft.setVisibility(View.VISIBLE);
			ivRight.setVisibility(View.GONE);
		} else {
			tvLeft.setTextColor(getResources().getColor(R.color.tab_normal_font));
			tvRight.setTextColor(getResources().getColor(R.color.tab_selected_font));
			rlLeft.setBackgroundColor(getResources().getColor(R.color.tab_normal_bg));
			rlRight.setBackgroundColor(getResources().getColor(R.color.tab_selected_bg));
			ivLeft.setVisibility(View.GONE);
			ivRight.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
		if (albumInfo != null) {
			// The whole current page and the clicked row position are passed to the player; clicks
			// before the first load are ignored.
			MyPlayer.getInstance(this).mPlayAlbum(this, true, albumInfo, pos);
		}

	}

	private void getSongListXQ(final String columnId, String providerCode,
			int pageIndex) {
		// Set before the request so that both pull checks refuse new gestures until a callback
		// clears it.
		is_onRefresh = true;
		AlbumApi albumApi = new AlbumApi();
		albumApi.getAlbumInfo(this, pageIndex, columnId, providerCode,
				new CallBack<AlbumInfoBean>(this) {
					@Override
					public void onResultOk(AlbumInfoBean result) {
						// Each result replaces albumInfo, so only one page of songs is held at a
						// time.
						albumInfo = result;
						is_onRefresh = false;
						ptrFrameLayout.refreshComplete();
						singleAdapter.setAlbumInfoBean(result);
						setXiangQingData();
						super.onResultOk(result);
					}

					@Override
					public void onResultError(AlbumInfoBean result) {
						// On error albumInfo and the views keep their previous state; only the
						// flag and the pull indicator are reset.
						is_onRefresh = false;
						ptrFrameLayout.refreshComplete();
						super.onResultError(result);
					}

				});
	}

	private void setXiangQingData() {
		// A null result shows the failure panel in place of both tabs.
		if (albumInfo == null) {
			songListView.setVisibility(View.GONE);
			sing_detail.setVisibility(View.GONE);
			loadFailLly.setVisibility(View.VISIBLE);
		} else {
			singleFavoriteLly.setEnabled(true);
			singleFavoriteImg.setEnabled(true);
			singleFavoriteText.setEnabled(true);
			loadFailLly.setVisibility(View.GONE);
			// Shows the content of whichever tab was active when the request started.
			if(isLeft){
				songListView.setVisibility(View.VISIBLE);
			}else{
				sing_detail.setVisibility(View.VISIBLE);
			}
			setSingdetail();
			checkSelecet();
			// Placeholder shown until the logo finishes loading.
			single_pic_iv.setImageResource(R.drawable.default_play);
			if (StringUtils.isNotEmpty(albumInfo.getLogoUrl())) {
				// The logo is loaded into a throwaway ImageView, resized to screen width by 250,
				// only to get a bitmap that is then blurred into the background; on error the
				// background stays as it was.
				YPic.with(this).into(new ImageView(this)).resize(YPic.screenWidth, 250).listener(new YPic.listener() {
					
					@Override
					public void onSuccess(Bitmap bitmap) {
						PlayUtil.blur(SingleActivity.this, bitmap,single_pic_background);
					}
					
					@Override
					public void onError() {}
				}).load(albumInfo.getLogoUrl());
				YPic.with(this).into(single_pic_iv).load(albumInfo.getLogoUrl());
			} else {
				// With no logo URL the bundled logo image is blurred in its place.
				YPic.with(this).into(new ImageView(this)).resize(YPic.screenWidth, 250).listener(new YPic.listener() {
					
					@Override
					public void onSuccess(Bitmap bitmap) {
						PlayUtil.blur(SingleActivity.this, bitmap,single_pic_background);
					}
					
					@Override
					public void onError() {}
				}).loadRes(R.drawable.logopic);
			}
			titleTxt.setText(albumInfo.getColumnName());
			singleAdapter.notifyDataSetChanged();
			if (first) {
				first = false;
			}
			// Re-notifies the adapter, reapplies the list padding and refreshes the bottom bar for
			// the new data.
			onSongChange();
		}
	}

	/**
	 * Fills the detail panel from albumInfo; it must be non-null, which setXiangQingData checks
	 * before calling.
	 */
	private void setSingdetail() {
		TextView tvName, tvDes, tvPrvidername, tvNumer;
		tvName = (TextView) sing_detail.findViewById(R.id.tv_name);
		tvDes = (TextView) sing_detail.findViewById(R.id.tv_des);
		tvPrvidername = (TextView) sing_detail.findViewById(R.id.tv_prvidername);
		tvNumer = (TextView) sing_detail.findViewById(R.id.tv_numer);
		tvName.setText(albumInfo.getColumnName());
		if (StringUtils.isNotEmpty(albumInfo.getDescriptions())) {
			tvDes.setText(albumInfo.getDescriptions());
		} else {
			// An empty or missing description shows fixed placeholder text.
			tvDes.setText("暂无专辑简介");
		}
		tvPrvidername.setText(albumInfo.getProviderName());
		tvNumer.setText(String.valueOf(albumInfo.getListenNum()));
	}

	@Override
	public void onSongChange() {
		singleAdapter.notifyDataSetChanged();
		// Bottom padding of 50 dp converted with the screen density: 150 px at density 3.0.
		songListView.setPadding(0, 0, 0, (int) (Screen.density * 50F));
		if (buttomView != null) {
			buttomView.onSongChange();
		}
	}

	@Override
	public void onStateChange(int state) {
		if (buttomView != null) {
			// Any state change makes the bottom bar visible, even if onResume had left it hidden.
			buttomView.setVisibility(View.VISIBLE);
			buttomView.onStateChange(state);
		}
	}

	@Override
	public void onPosChange(int position, int total) {
		if (buttomView != null) {
			buttomView.onPosChange(position, total);
		}
	}

	/**
	 * Pulling down steps back one page, never below 0: currentPage 2 requests page 1, and
	 * currentPage 0 requests page 0.
	 */
	public void onRefresh() {
		if (albumInfo != null) {
			int pageIndex = 0;
			if (albumInfo.getCurrentPage() > 0) {
				pageIndex = albumInfo.getCurrentPage() - 1;
			}
			getSongListXQ(zjId, providerCode, pageIndex);
		}

	}

	public void onLoadMore() {
		if (albumInfo != null) {
			// Requests the page after the current one, e.g. currentPage 1 requests page 2;
			// checkCanDoLoadMore has already checked the upper bound.
			getSongListXQ(zjId, providerCode, albumInfo.getCurrentPage() + 1);
		}
	}

	@Override
	protected void onResume() {
		// On each resume this activity registers for player callbacks; the bar is shown only if a
		// service instance exists and its state is not off.
		singleAdapter.notifyDataSetChanged();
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

	/**
	 * 是否已经收藏
	 */
	public void checkSelecet() {
		// Runs only for a logged-in user; getCollect() == 1 means favourited, and the tag mirrors
		// it for the toggle in onClick.
		if (Constants.userMode != null && Constants.isLogin) {
			if (albumInfo.getCollect() == 1) {
				singleFavoriteImg
						.setImageResource(R.drawable.play_collect_select_white);
				singleFavoriteImg.setTag("1");
				singleFavoriteText.setText("已收藏");
			} else {
				singleFavoriteImg.setImageResource(R.drawable.play_collect_normal);
				singleFavoriteImg.setTag("0");
				singleFavoriteText.setText("收藏");
			}
		}
	}

	/**
	 * 微信分享
	 */
	private synchronized void onClickWXShare() {
		// The share URL is built from the intent ids; nothing is shared until album info has
		// loaded.
		String curUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/audiolist?columnId="
				+ zjId + "&providerCode=" + providerCode;
		if (albumInfo != null) {
			PlayWxShareUtil.getInstance(this).share(curUrl,
					albumInfo.getLogoUrl(), albumInfo.getColumnName(),
					albumInfo.getDescriptions());
		}
	}

	private LinearLayout loadFailLly;
	/**
	 * sing_detail is the detail tab's panel; tab is the sticky copy of the tab bar.
	 */
	private View sing_detail, tab;
	private RelativeLayout headerRlTabLeft, headerRlTabRight;
	private TextView headerTvTabLeft, headerTvTabRight;
	private ImageView headerIvLineLeft, headerIvLineRight;
	private RelativeLayout rlTabLeft, rlTabRight;
	private TextView tvTabLeft, tvTabRight;
	private ImageView ivLineLeft, ivLineRight;
	private ObservableScrollView scrollView;
	/**
	 * True while the list tab is active; setXiangQingData reads it to choose which panel to show.
	 */
	private boolean isLeft = true;
	private PtrClassicFrameLayout ptrFrameLayout;
	/**
	 * True from the start of an album request until its success or error callback.
	 */
	private boolean is_onRefresh = false;
}
