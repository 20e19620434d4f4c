/*
 * Shows a game list under a sliding ad banner and opens each game's description or play page in a
 * web activity. LoadFram builds the screen: it starts the LargeImageManager ad controller when the
 * GAME_HEADLINE slot has type "1", inflates a header holding the ViewFlow banner, fills the
 * banner, then wires the list adapter and requests the games. The banner is fed from bannerList,
 * which both getTaobaoImage and the type "0" advertise callback append to. Game rows live in
 * gameListBeans, which the adapter reads and the list callback replaces in place before notifying
 * the adapter.
 */
package com.dravovel.xlyt.module.discovery.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.AdvertiseBean;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.classifycontent.BannerMode;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.flow.CircleFlowIndicator;
import com.dravovel.xlyt.view.flow.ViewFlow;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.common.AlimmContext;
import com.taobao.newxp.view.largeimage.LargeImage;
import com.taobao.newxp.view.largeimage.LargeImageManager;

import java.util.ArrayList;
import java.util.List;

public class GameListActivity extends CActivity{
	private View view;
	private GameListAdapter gameListAdapter;
	private List<GameListBean> gameListBeans = new ArrayList<GameListBean>();
	private GetGameListHttp getGameListHttp = new GetGameListHttp();
	private ListView list_view_a;
	/**
	 * Ad slot settings for the banner. Type "1" uses the LargeImageManager path and type "0" uses
	 * the GetAdvertiseHttp path. Any other type, or a null slot, leaves the banner hidden.
	 */
	private Advertise slotId_1 = Constants.GAME_HEADLINE;
	 private List<BannerMode> bannerList = new ArrayList<BannerMode>();
	private RelativeLayout scyt_relativelayout_image_slide;
	private ViewFlow vflow;
	/**
	 * Stays null unless setupAlimama ran, which loadBanner checks before reading a product.
	 */
	private LargeImageManager mController;


	@Override
	protected void LoadFram() {
		setContentView(R.layout.gamelist_activity);
		// This must run before loadBanner, because loadBanner reads mController only once, during
		// this same call.
		if(slotId_1!=null){
			if(slotId_1.getType().equals("1")){
				setupAlimama(slotId_1.getSlotId());
			}
		}
		initHeader("游戏中心");
		// The header is inflated without a parent and added to the ListView before setAdapter. On
		// older Android versions, adding a header after setAdapter throws.
		view = LayoutInflater.from(this).inflate(R.layout.game_activity_head, null);
		vflow=(ViewFlow) view.findViewById(R.id.gamelist_viewflow);
		scyt_relativelayout_image_slide = (RelativeLayout) view.findViewById(R.id.scyt_relativelayout_image_slide);
		loadBanner();
		list_view_a=(ListView) findViewById(R.id.list_view_a);
		list_view_a.addHeaderView(view);
		gameListAdapter = new GameListAdapter(gameListBeans, GameListActivity.this);
		gameListAdapter.setGameListAdapterListener(new GameListAdapter.GameListAdapterListener() {
			@Override
			public void setClick(int position, int btnPosition) {
				if(btnPosition==0){
					if(Constants.isLogin && Constants.userMode!=null){
						String url = gameListBeans.get(position).getGameDesUrl()+"?type="+Constants.APP_type+"&mobileId="+Constants.userMode.getId()+"&gameId="+gameListBeans.get(position).getGameId();
						MyLog.i("server_port", "url>>0000>>" + gameListBeans.get(position).getGameDesUrl());
						MyLog.i("server_port", "url>>1111>>" + url);
						OpenUrl(gameListBeans.get(position).getGameName(),url,null);
					}else{
						String url = gameListBeans.get(position).getGameDesUrl()+"?type="+Constants.APP_type+"&mobileId="+"linker2583781229caodan001"+"&gameId="+gameListBeans.get(position).getGameId();
						MyLog.i("server_port", "url>>0000ss>>" + gameListBeans.get(position).getGameDesUrl());
						MyLog.i("server_port", "url>>1111ss>>" + url);
						OpenUrl(gameListBeans.get(position).getGameName(), url, "1");
					}
				}else if(btnPosition==1){
					if(Constants.isLogin && Constants.userMode!=null){
						String url = gameListBeans.get(position).getGamePlayUrl()+"?type="+Constants.APP_type+"&mobileId="+Constants.userMode.getId()+"&gameId="+gameListBeans.get(position).getGameId();
						// Each play tap also reports the game to the server, with the user id when
						// logged in and "-1" when not.
						getGameListHttp.sendAddGame(gameListBeans.get(position).getGameId(), Constants.userMode.getId());
						OpenUrl(gameListBeans.get(position).getGameName(),url,null);
					}else{
						String url = gameListBeans.get(position).getGamePlayUrl()+"?type="+Constants.APP_type+"&mobileId="+"linker2583781229caodan001"+"&gameId="+gameListBeans.get(position).getGameId();
						getGameListHttp.sendAddGame(gameListBeans.get(position).getGameId(), "-1");
						OpenUrl(gameListBeans.get(position).getGameName(), url, "1");
					}
				}
			}
		});
		list_view_a.setAdapter(gameListAdapter);
		GetGameList();
	}



	/**
	 * Fills the header banner from one of two sources. LargeImage promoters are used when the
	 * controller has a product. Otherwise the banner is hidden, and for a type "0" slot it is
	 * shown later, once the advertise request returns a picture.
	 */
	private void loadBanner() {

		List<Promoter> promotersList = null;
		LargeImage largeImage = null;

		if (mController != null) {
			if (mController.hasProduct()) {
				largeImage = mController.getProduct();
				promotersList = getTaobaoImage(largeImage);
			}
		}

		if (promotersList != null && promotersList.size() > 0) {
			scyt_relativelayout_image_slide.setVisibility(View.VISIBLE);
			// adNum counts the entries getTaobaoImage just appended. It sets the side buffer, and
			// times 1000 it sets the start position, so 3 ads start the flow at 3000, a multiple
			// of the count.
			int adNum = bannerList.size();
			CircleFlowIndicator indic = (CircleFlowIndicator) view.findViewById(R.id.gamelist_viewflowindic);
			vflow.setAdapter(new ClassifyGameAdapter(this, largeImage, promotersList, bannerList, slotId_1));
			vflow.setmSideBuffer(adNum);
			vflow.setFlowIndicator(indic);
			vflow.setTimeSpan(4500L);
			vflow.setSelection(Integer.valueOf(adNum) * 1000);
			vflow.startAutoFlowTimer();

		} else {
			scyt_relativelayout_image_slide.setVisibility(View.GONE);
		}

		// Type "0" hides the banner first, so nothing shows unless the callback below gets a
		// non-empty picture URL.
		if (slotId_1 != null) {
			if (slotId_1.getType().equals("0")) {
				scyt_relativelayout_image_slide
						.setVisibility(View.GONE);
				GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
				getAdvertiseHttp
						.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {
							@Override
							public void setBean(AdvertiseBean bean) {
								if (bean != null) {
									if (bean.getAd_pic_url() != null) {
										if (!bean.getAd_pic_url().equals("")) {
											// Each successful callback appends one entry and
											// rebuilds the adapter with no LargeImage or
											// promoters. Link type "-11" marks these entries,
											// while "11" marks promoter entries.
											BannerMode dm = new BannerMode();
											dm.setLinkType("-11");
											dm.setUrl(bean.getAd_pic_url());
											dm.setLinkUrl(bean.getAd_url());
											dm.setTitle(bean.getAd_plan_name());
											bannerList.add(dm);
											scyt_relativelayout_image_slide
													.setVisibility(View.VISIBLE);
											int adNum = bannerList.size();
											CircleFlowIndicator indic = (CircleFlowIndicator) view
													.findViewById(R.id.gamelist_viewflowindic);
											vflow.setAdapter(new ClassifyGameAdapter(GameListActivity.this,
													null, null, bannerList,
													slotId_1));
											vflow.setmSideBuffer(adNum);
											vflow.setFlowIndicator(indic);
											vflow.setTimeSpan(4500L);
											vflow.setSelection(Integer
													.valueOf(adNum) * 1000);
											vflow.startAutoFlowTimer();
										}
									}
								}
							}
						});
				getAdvertiseHttp.SendGetAdvertise(slotId_1.getSlotId());
			}

		}
	}

	/**
	 * The parameter shadows the field of the same name. For each promoter this reports an
	 * impression and appends a BannerMode with link type "11" and the promoter's image. It returns
	 * the promoter list as given, or null when no LargeImage is passed.
	 */
	private List<Promoter> getTaobaoImage(LargeImage mController) {
		List<Promoter> promotersList = null;
		if (mController != null) {
			promotersList = mController.getPromoters();

			if (promotersList != null && promotersList.size() > 0) {
				for (int i = 0; i < promotersList.size(); i++) {
					MyLog.i("server_port", "广告长度>>>" + promotersList.size());
					Promoter promoter = promotersList.get(i);
					mController.getDataService(this).reportImpression(promoter);

					BannerMode dm = new BannerMode();
					dm.setLinkType("11");
					dm.setUrl(promoter.img);
					bannerList.add(dm);
				}
			}
		}

		return promotersList;
	}


	/**
	 * The manager is always created and stored. init and incubate run only for a non-null,
	 * non-empty slot id, so with an empty id loadBanner still queries an uninitialised manager.
	 */
	private void setupAlimama(String slotId) {

		// 初始化阿里妈妈广告SDK
		AlimmContext.getAliContext().init(this);
		mController = new LargeImageManager(this);

		if (mController != null) {
			if (!(slotId == null)) {
				if (!slotId.equals("")) {
					mController.init(slotId);

					mController.incubate();
				}
			}

		}
	}


	/**
	 * Opens MusicHtmlActivity with type "4". ts_type is added only when tsTag is non-null, which
	 * here means the logged-out case.
	 */
	private void OpenUrl(String title,String url,String tsTag){
			Intent intentUrl = new Intent(GameListActivity.this, MusicHtmlActivity.class);
			intentUrl.putExtra("htmlurl", url);
			intentUrl.putExtra("htmltitle", title);
			intentUrl.putExtra("type", "4");
		if(tsTag!=null){
			intentUrl.putExtra("ts_type", tsTag);
		}
			startActivity(intentUrl);
	}


	@Override
	protected void InitView() {
		
	}
	/**
	 * Shows the wait dialog only if one is not already open, registers the listener, then sends
	 * the request.
	 */
	private void GetGameList(){

		if (!DialogUtils.isShowWaitDialog()) {
			DialogUtils.showWaitDialog(this, "加载中", -1);
		}

		getGameListHttp.setGetGameHttpListener(new GetGameListHttp.GetGameHttpListener() {
			@Override
			public void setGameList(List<GameListBean> gameList) {
				// A null list keeps the previous rows. Either way the dialog is dismissed if still
				// shown.
				if(gameList!=null){
					gameListBeans.clear();
					gameListBeans.addAll(gameList);
					gameListAdapter.notifyDataSetChanged();
					handler.sendEmptyMessage(1000);
				}else{
					handler.sendEmptyMessage(1000);
				}
				if (DialogUtils.isShowWaitDialog()) {
					DialogUtils.dismissDialog();
				}
			}

			@Override
			public void setAddGame(boolean isOk) {
			}
		});
		getGameListHttp.SendGetGameList();
	}

	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			switch(msg.what){
				case 1000:
					break;
			}

		}
	};



}
