/*
 * Builds each row of the recommended home-page list from a list of ConBean sections. Each row
 * shows either an ad slot or a content section, and a content section's body is a grid, a list, a
 * video list or a single event banner. getView chooses using the row position, the section's type
 * string and its layout number, then fills the recycled ViewHolder. It also attaches click
 * listeners that log the click and start an activity picked by the clicked item's type. Album-play
 * requests from nested adapters go out through the MZhuanJiPaly callback set by the owner.
 * On-demand audio goes through startPlayOndemandActivity, which falls back to playSingleSong, and
 * that writes the current song into shared Constants state.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.pic.YPic.Scale;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.album.AlbumInfoBean.AlbumSongInfo;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.AdvertiseBean;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.dj.RadioAnchorGradAdapter;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;
import com.dravovel.xlyt.module.homepage.classifycontent.ClassifyContentActivity;
import com.dravovel.xlyt.components.eventlist.EventListActivity;
import com.dravovel.xlyt.module.homepage.recommend.choiceness.ChoicenessGridViewAdapter.IZhuanJiPaly;
import com.dravovel.xlyt.module.homepage.recommend.choiceness.ChoicenessListViewAdapter.IZhuanJiPalys;
import com.dravovel.xlyt.module.homepage.recommend.photonews.PhotoNewsActivity;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.radio.anchor.AnchorDetailActivity;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.zhuanji.ZhuanJiActivity;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.taobao.munion.view.banner.MunionBannerView;
import com.taobao.munion.view.webview.windvane.mraid.MraidWebView.ClickCallBackListener;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.view.feed.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are whole sections, not single items. Each row reads tyList.get(position) for
 * its title, type and layout, and nests its own grid or list adapter built from that section's
 * detail list.
 */
public class ChoicenessTypeAdapter extends BaseAdapter{
	
	/**
	 * Held as an Activity so click handlers can call startActivity on it directly; it is also the
	 * image loader and inflater context.
	 */
	private Activity context;
	private LayoutInflater layoutInflater;
	private List<ConBean> tyList;                               //精选的数据集合
	/**
	 * Overwritten by every grid or list item click, so it only holds the last clicked item.
	 */
	private RecommendBean.ConBean.DetailListBean selectedBean;  //选中的栏目实体
	
	/**
	 * One field shared by all list-layout rows: each layout-1 bind replaces it, and the listener
	 * and setZhuanJiPlays call made in that same bind use the adapter just created.
	 */
	private ChoicenessListViewAdapter listViewAdapter;
	private ChoicenessVideoAdapter videoAdapter;                //推荐视频
	
	/**
	 * advertise1 feeds the ad entry appended to row 0's list; advertise2 feeds the image ad shown
	 * at row 2.
	 */
	private AdvertiseBean advertise1,advertise2;                //自己服务器的广告
	/**
	 * When non-null and row 0 is a list section, a type "11" entry is appended to that row's items
	 * and the list adapter receives this feed.
	 */
	private Feed feed;
	/**
	 * Both ad branches at row 2 require this to be non-null, including the "-11" branch that reads
	 * only advertise2.
	 */
	private Advertise slotId;
	/**
	 * Set by the owner through setZhuanJiPlay. The grid callbacks check it for null, but the list
	 * paths call it directly, so it must be set before list rows are bound and clicked.
	 */
	private MZhuanJiPaly zhuanJiPlay;//专辑栏目，播放专辑里的歌曲
	
	/**
	 * Keeps the caller's list reference as tyList, so items appended to a section's detail list in
	 * getView land in the caller's data. Any of slotId, feed and the two ads may be null, and each
	 * null just disables its branch.
	 */
	public ChoicenessTypeAdapter(Activity con, Advertise slotId, Feed feed, List<RecommendBean.ConBean> list,AdvertiseBean advertise1,AdvertiseBean advertise2){
		this.context=con;
		this.slotId=slotId;
		this.feed=feed;
		this.advertise1=advertise1;
		this.advertise2=advertise2;
		layoutInflater=LayoutInflater.from(con);
		this.tyList=list;	
	}
	
	@Override
	public int getCount() {
		// One row per section; tyList must be non-null.
		return tyList.size();
	}

	@Override
	public Object getItem(int position) {
		return tyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, since sections carry no id used here.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A fresh row inflates the layout once and caches all view lookups in the tag; recycled
		// rows reuse them.
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView=layoutInflater.inflate(R.layout.choiceness_type_item, null);
			viewHolder.no_advertisement=(LinearLayout)convertView.findViewById(R.id.no_advertisement);//无开屏
			viewHolder.choiceName=(TextView)convertView.findViewById(R.id.choice_title_txt);//名字
			viewHolder.choiceMore=(TextView)convertView.findViewById(R.id.choice_con_more);//查看更多
			viewHolder.classifyTitleLayout=(RelativeLayout)convertView.findViewById(R.id.classify_title);//选择titile
			viewHolder.choice_more=(RelativeLayout)convertView.findViewById(R.id.choice_more);//查看更多
			viewHolder.choiceGridView=(AtMostGridView)convertView.findViewById(R.id.choiceness_content_gridview);//条目
			viewHolder.listView=(AtMostListView)convertView.findViewById(R.id.choiceness_content_listview);//条目
			viewHolder.bannerParent=(MunionBannerView)convertView.findViewById(R.id.bannerParent);
			viewHolder.lhAdver=(ImageView)convertView.findViewById(R.id.lhAdver);
			viewHolder.videoLayout=(LinearLayout)convertView.findViewById(R.id.video_layout);//视频布局
			viewHolder.eventLayout=(LinearLayout)convertView.findViewById(R.id.event_layout);//活动快讯布局
			viewHolder.eventImg=(ImageView)convertView.findViewById(R.id.event_img);
			viewHolder.eventTxt=(TextView)convertView.findViewById(R.id.event_txt);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
			viewHolder.videoLayout.setVisibility(View.GONE);
			viewHolder.eventLayout.setVisibility(View.GONE);
			viewHolder.choiceGridView.setVisibility(View.GONE);
			viewHolder.listView.setVisibility(View.GONE);
			viewHolder.choice_more.setVisibility(View.VISIBLE);
			viewHolder.classifyTitleLayout.setVisibility(View.VISIBLE);
		}

		// Repeated for both fresh and recycled rows, so only the event branch can make the event
		// layout visible again.
		viewHolder.videoLayout.setVisibility(View.GONE);
		viewHolder.eventLayout.setVisibility(View.GONE);
		
		viewHolder.choiceName.setText(tyList.get(position).getName());
		// Every later type check is a string compare, so a numeric type 11 is matched as "11".
		final String conType = String.valueOf(tyList.get(position).getType());
		// Only the third row can be an ad, and only when its type marks it so. Type "11" shows the
		// banner view bound to the slot's id, and its click is reported to the server.
		if(position==2&&conType.equals("11")&&slotId!=null){
			viewHolder.no_advertisement.setVisibility(View.GONE);//无开屏
			viewHolder.bannerParent.setVisibility(View.VISIBLE);
			viewHolder.lhAdver.setVisibility(View.GONE);
			viewHolder.bannerParent.setMunionId(slotId.getSlotId());
			viewHolder.bannerParent.setClickCallBackListener(new ClickCallBackListener() {                                       
				@Override
				public void onClick() {
					UploadUserAction.SendAdvertiseAdd(slotId.getSlotId(),"");//告诉服务器点击了广告
					MyLog.i("server_port", "bannerView状态>>>显示");
				}
			});
		}else if(position==2&&conType.equals("-11")&&slotId!=null){//自己的广告
			if (advertise2!=null) {
				//广告显示
				GetAdvertiseHttp.SendAD_SLOT_REST(advertise2.getSlot_id(), advertise2.getAd_plan_ID(),"show",advertise2.getCpm_Bid());
				viewHolder.bannerParent.setVisibility(View.GONE);
				viewHolder.lhAdver.setVisibility(View.VISIBLE);
				viewHolder.no_advertisement.setVisibility(View.GONE);
				//广告点击
				viewHolder.lhAdver.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GetAdvertiseHttp.SendAD_SLOT_REST(advertise2.getSlot_id(), advertise2.getAd_plan_ID(),"click",advertise2.getCpc_Bid());
						Intent intent = new Intent(context, MusicHtmlActivity.class);
						intent.putExtra("htmlurl",advertise2.getAd_url());
						intent.putExtra("htmltitle",advertise2.getAd_plan_name());
						intent.putExtra("providerLogo", "-2");
						intent.putExtra("imgurl", advertise2.getAd_pic_url());
						intent.putExtra("type","4");
						context.startActivity(intent);
					}
				});
				if (advertise2!=null&&advertise2.getAd_pic_url()!=null) {
					// The ad image is loaded at full screen width and a height of 50.
					YPic.with(context)
						.into(viewHolder.lhAdver)
						.resize(YPic.screenWidth, 50)
						.load(advertise2.getAd_pic_url());
				}
			}else{
				// Without advertise2 the ad views and the content area are all hidden, leaving
				// only the title.
				viewHolder.bannerParent.setVisibility(View.GONE);
				viewHolder.lhAdver.setVisibility(View.GONE);
				viewHolder.no_advertisement.setVisibility(View.GONE);
			}
		}else{
			// Normal section row: ad views are hidden and the content area is shown.
			viewHolder.bannerParent.setVisibility(View.GONE);
			viewHolder.lhAdver.setVisibility(View.GONE);
			viewHolder.no_advertisement.setVisibility(View.VISIBLE);
			// The "more" handler routes by the section type, "1" to "6"; any other type only logs
			// the click.
			viewHolder.choice_more.setOnClickListener(new OnClickListener() {//查看更多
				
				@Override
				public void onClick(View view) {

					// Name and category id are read from tyList at click time, not at bind time.
					final String conName=tyList.get(position).getName();						//分类名称
					final String conID=tyList.get(position).getCategoryId();					//分类ID
					UploadUserAction.MobileAppTracker(tyList.get(position).getName(),"板块","首页_推荐",context);
					UploadUserAction.UploadAction("",tyList.get(position).getId(),"","13","ChoicenessTypeAdapter_1");
					UserBehaviourHttp.User_Modules("2",tyList.get(position).getId(),tyList.get(position).getName());
					
					if ("1".equals(conType)) {//1分类更多
						Intent intent=new Intent(context,ClassifyContentActivity.class);
						intent.putExtra("classifyTitle", conName); //跳转带参数
						intent.putExtra("channelId", conID);
						context.startActivity(intent);
					}else if ("2".equals(conType)) {//2专辑更多
						Intent intent=new Intent(context,ZhuanJiActivity.class);
						intent.putExtra("atypeId",conID);
						intent.putExtra("firstin", true);
						intent.putExtra("titleName", conName);
						intent.putExtra("providerType", "");//	提供商类型
						intent.putExtra("providerCode", "-2");		//提供商代码
						intent.putExtra("providerLogo", "");
						intent.putExtra("noshare", true);
						
						intent.putExtra("ids", tyList.get(position).getId());
						intent.putExtra("layout", tyList.get(position).getLayout());
						context.startActivity(intent);
					}else if ("3".equals(conType)) {//3活动更多
						Intent intent=new Intent(context,EventListActivity.class);
						intent.putExtra("categoryId",conID );
						intent.putExtra("titleName", conName);
						intent.putExtra("ids", tyList.get(position).getId());
						context.startActivity(intent);
					}else if ("4".equals(conType)) {//图片新闻更多
						Intent intent=new Intent(context,PhotoNewsActivity.class);
						intent.putExtra("categoryId",conID );
						intent.putExtra("titleName", conName);
						context.startActivity(intent);
					}else if ("5".equals(conType)) {//直播
						// The live section opens only when its first detail item exists, and it
						// passes that item's provider code.
						if(null!=tyList.get(position).getDetailList()&&!tyList.get(position).getDetailList().isEmpty()&&null!=tyList.get(position).getDetailList().get(0)){
							Intent intent=new Intent(context,ZhiBoGridViewActivity.class);
							intent.putExtra("providerCode", tyList.get(position).getDetailList().get(0).getProviderCode());//直播列表
							intent.putExtra("titleName", conName);
							context.startActivity(intent);
						}
					}else if ("6".equals(conType)) {//热门本地栏目更多 跳转专辑
						// Same target and extras as type "2", plus the local column flag.
						Intent intent=new Intent(context,ZhuanJiActivity.class);
						intent.putExtra("atypeId",conID);
						intent.putExtra("firstin", true);
						intent.putExtra("titleName", conName);
						intent.putExtra("providerType", "");//	提供商类型
						intent.putExtra("providerCode", "-2");		//提供商代码
						intent.putExtra("providerLogo", "");
						intent.putExtra("noshare", true);
						
						intent.putExtra("localCloumn", true);//本地栏目
						
						intent.putExtra("ids", tyList.get(position).getId());
						intent.putExtra("layout", tyList.get(position).getLayout());
						context.startActivity(intent);
					}
				}
			});
			
			// This is the section's own list object, so the ad entries appended further down
			// persist in tyList.
			final List<ConBean.DetailListBean> itemlist=tyList.get(position).getDetailList();
			int layout=tyList.get(position).getLayout();//0格子，1LISTVIEW，2自定义类型，3双格子
			// Only type "8" or "3" with a non-empty list renders here; any other type with layout
			// 2 sets no body.
			if (layout==2) {//2自定义类型
				// Video sections reuse the list view with the video adapter and have no "more"
				// link.
				if (conType.equals("8")&&itemlist!=null&&itemlist.size()>0) {//视频
					viewHolder.choiceGridView.setVisibility(View.GONE);
					viewHolder.listView.setVisibility(View.VISIBLE);
					viewHolder.choice_more.setVisibility(View.GONE);
					videoAdapter=new ChoicenessVideoAdapter(context, itemlist);
					viewHolder.listView.setAdapter(videoAdapter);
				}else if (conType.equals("3")&&itemlist!=null&&itemlist.size()>0) {
					// Event sections show only the first item, as one banner with its name, and
					// hide the section title bar.
					final DetailListBean bean= itemlist.get(0);
					viewHolder.eventLayout.setVisibility(View.VISIBLE);
					viewHolder.classifyTitleLayout.setVisibility(View.GONE);
					viewHolder.eventTxt.setText(bean.getName());
					// Decoded at screen width by 150 and center-cropped to fill the banner.
					YPic.with(context)
						.into(viewHolder.eventImg)
						.resize(YPic.screenWidth, 150)//压缩
						.scaleType(Scale.CENTER_CROP)
						.load(bean.getLogo());
					viewHolder.eventLayout.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							startEventActivity(bean);
						}
					});
				}
			}else if (layout==0||layout==3) {//0格子
				// Grid sections start at three columns; layout 3 switches to two further down.
				viewHolder.choiceGridView.setVisibility(View.VISIBLE);
				viewHolder.listView.setVisibility(View.GONE);
				//如果是自定义分类需要用到layout字段(0格子,3双格子)
				viewHolder.choiceGridView.setNumColumns(3);
				// Types "10" and "12" have no "more" link, whatever the layout.
				if (conType.equals("10")||conType.equals("12")) {
					viewHolder.choice_more.setVisibility(View.GONE);
				}else{
					viewHolder.choice_more.setVisibility(View.VISIBLE);
				}
				if (layout==0) {
					// The grid adapter gets the type and section id. Its album-play requests are
					// forwarded only when zhuanJiPlay is set, otherwise they are dropped.
					final ChoicenessGridViewAdapter	itemAdapter=new ChoicenessGridViewAdapter(context, itemlist,conType,tyList.get(position).getId());
					viewHolder.choiceGridView.setAdapter(itemAdapter);
					itemAdapter.setZhuanJiPlay(new IZhuanJiPaly() {
						
						@Override
						public void play(DetailListBean album) {
							if (zhuanJiPlay != null) {
								zhuanJiPlay.play(album);
							}
						}
					});
				}else if (layout==3) {//自定义分类3
					final ChoicenessDoubleGridAdapter itemAdapter=new ChoicenessDoubleGridAdapter(context, itemlist,tyList.get(position).getId());
					viewHolder.choiceGridView.setNumColumns(2);
					viewHolder.choiceGridView.setAdapter(itemAdapter);
					itemAdapter.setZhuanJiPlay(new IZhuanJiPaly() {
						
						@Override
						public void play(DetailListBean album) {
							if (zhuanJiPlay != null) {
								zhuanJiPlay.play(album);
							}
						}
					});
				}
				// For anchor sections the adapter set above is replaced by one built from each
				// item's cover and name, so these sections ignore the layout 0 or 3 adapter.
				if (conType.equals("10")&&itemlist!=null) {//主播
					List<SectionDetails> list=new ArrayList<SectionDetails>();
					SectionDetails sd;
					for(int i=0;i<tyList.get(position).getDetailList().size();i++){
						sd=new SectionDetails();
						sd.setCover(tyList.get(position).getDetailList().get(i).getLogo());
						sd.setName(tyList.get(position).getDetailList().get(i).getName());
						list.add(sd);
					}
					
					RadioAnchorGradAdapter anchorGradAdapter=new RadioAnchorGradAdapter(context, list);
					viewHolder.choiceGridView.setAdapter(anchorGradAdapter);
				}
				// Each grid click resolves the item from tyList by row and pos, logs it, then
				// opens a page chosen by the item's own type.
				viewHolder.choiceGridView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int pos, long id) {
						selectedBean=tyList.get(position).getDetailList().get(pos);
						UserBehaviourHttp.User_Modules("2",tyList.get(position).getId(),tyList.get(position).getName());
						UploadUserAction.MobileAppTracker(selectedBean.getName(),tyList.get(position).getName(),"首页_推荐",context);
						String type=String.valueOf(tyList.get(position).getDetailList().get(pos).getType());
						// Album-like types log the album id and the others log the item id. For
						// example, a type "1" item sends getAlbumId() and a type "12" item sends
						// getId().
						if ("1".equals(type) || "6".equals(type) ||"2".equals(type) || "5".equals(type)) {
							UploadUserAction.UploadAction(tyList.get(position).getId(),selectedBean.getAlbumId(),selectedBean.getProviderCode(),"13","ChoicenessTypeAdapter_1");
						}else{
							UploadUserAction.UploadAction(tyList.get(position).getId(),selectedBean.getId(),selectedBean.getProviderCode(),"13","ChoicenessTypeAdapter_1");
						}
						// Album types open SingleActivity with the album id and provider code,
						// after a second upload with action "3".
						if ("1".equals(type)||"6".equals(type)||"5".equals(type)) {//专辑跳转
							selectedBean=(DetailListBean) parent.getAdapter().getItem(pos);
							Intent intent = new Intent(context, SingleActivity.class);
							intent.putExtra("zjId",selectedBean.getAlbumId());
							intent.putExtra("providerCode",selectedBean.getProviderCode());
							UploadUserAction.UploadAction("0",selectedBean.getAlbumId(),selectedBean.getProviderCode(),"3","ChoicenessTypeAdapter_1","5");
							context.startActivity(intent);
						}else if ("2".equals(type)) {//2活动详情
							selectedBean=(DetailListBean) parent.getAdapter().getItem(pos);
							// For example, with linkUrl "42" and a logged-in user id "7", the URL
							// becomes BaseAddr + "/radio/coampaign_detail/42/7". Logged out, it
							// ends at "/42".
							String url = HttpClentLinkNet.BaseAddr+"/radio/coampaign_detail/"+selectedBean.getLinkUrl();
							if (Constants.isLogin&&Constants.userMode!=null) {
								url = HttpClentLinkNet.BaseAddr+"/radio/coampaign_detail/"+selectedBean.getLinkUrl()+"/"+Constants.userMode.getId();
							}
							Intent intent = new Intent(context, MusicHtmlActivity.class);
							intent.putExtra("htmlurl", url);
							intent.putExtra("htmltitle", selectedBean.getName());
							intent.putExtra("providerLogo", "-2");
							intent.putExtra("eventid", selectedBean.getId());
							intent.putExtra("imgurl", selectedBean.getLogo());
							intent.putExtra("time", selectedBean.getCreateTime());
							intent.putExtra("type", "2");
							context.startActivity(intent);
						}else if("3".equals(type) || "-3".equals(type)){//html
							selectedBean=(DetailListBean) parent.getAdapter().getItem(pos);
							String url = "";
							// Type "3" links are relative to the base address, while "-3" links
							// are used as given.
							if (selectedBean.getType().equals("3")) {
								url = HttpClentLinkNet.BaseAddr+selectedBean.getLinkUrl();
							} else if(selectedBean.getType().equals("-3")){
								url = selectedBean.getLinkUrl();
							}
							Intent intent = new Intent(context, MusicHtmlActivity.class);
							intent.putExtra("htmlurl", url);
							intent.putExtra("htmltitle", selectedBean.getName());
							intent.putExtra("providerLogo", "-2");
							intent.putExtra("eventid", selectedBean.getId());
							intent.putExtra("imgurl", selectedBean.getLogo());
							intent.putExtra("time", selectedBean.getCreateTime());
							intent.putExtra("type", "1");
							context.startActivity(intent);
						}else if ("12".equals(type)) {//点播音频
							// On-demand audio is played with the player shown.
							startPlayOndemandActivity(selectedBean,true);
						}else if ("10".equals(type)) {//主播
							Intent intent=new Intent(context,AnchorDetailActivity.class);
							// The anchor id comes from the clicked detail item's id.
							intent.putExtra("anchorId", tyList.get(position).getDetailList().get(pos).getId());
							context.startActivity(intent);
						}
					}
				});
						
			}else if (layout==1) {//1列表
				// List sections hide the grid; only type "12" drops the "more" link.
				viewHolder.choiceGridView.setVisibility(View.GONE);
				viewHolder.listView.setVisibility(View.VISIBLE);
				if (conType.equals("12")) {
					viewHolder.choice_more.setVisibility(View.GONE);
				}else{
					viewHolder.choice_more.setVisibility(View.VISIBLE);
				}
				// Row 0 with a feed gets one "11" entry at the end of its items. Because itemlist
				// is the section's own list, checking the last entry stops rebinds from appending
				// again. For example, 4 items become 5 on the first bind and stay 5 after that.
				if (position==0&&feed!=null) {
					if (!itemlist.isEmpty()&&itemlist.get(itemlist.size()-1).getType().equals("11")) {//解决多次加载广告
						listViewAdapter=new ChoicenessListViewAdapter(context, itemlist, conType,feed,tyList.get(position).getId());
					}else{
						DetailListBean mode=new DetailListBean();
						mode.setType("11");
						itemlist.add(mode);
						listViewAdapter=new ChoicenessListViewAdapter(context, itemlist, conType, feed,tyList.get(position).getId());
					}
					
				}else if (position==0&&advertise1!=null) {
					if (!itemlist.isEmpty()&&itemlist.get(itemlist.size()-1).getType().equals("-11")) {//解决多次加载广告
						listViewAdapter=new ChoicenessListViewAdapter(context, itemlist, conType, feed,tyList.get(position).getId());
					}else{
						DetailListBean mode=new DetailListBean();
						mode.setType("-11");
						mode.setLinkUrl(advertise1.getAd_url());
						mode.setLogo(advertise1.getAd_pic_url());
						mode.setName(advertise1.getAd_plan_name());
						itemlist.add(mode);
						listViewAdapter=new ChoicenessListViewAdapter(context, itemlist, conType, feed,tyList.get(position).getId());
					}
					//广告显示
					GetAdvertiseHttp.SendAD_SLOT_REST(advertise1.getSlot_id(), advertise1.getAd_plan_ID(),"show",advertise1.getCpm_Bid());
				}else{
					// Other rows get no ad source.
					listViewAdapter=new ChoicenessListViewAdapter(context, itemlist, conType,null,tyList.get(position).getId());//listview
				}
				//链接表listview适配器
				viewHolder.listView.setAdapter(listViewAdapter);
				// Each list click reads the clicked entry's type from itemlist, so the appended ad
				// entries are handled first.
				viewHolder.listView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int index, long id) {
						final String type=String.valueOf(itemlist.get(index).getType());
						UserBehaviourHttp.User_Modules("2",tyList.get(position).getId(),tyList.get(position).getName());
						UploadUserAction.MobileAppTracker(itemlist.get(index).getName(),tyList.get(position).getName(),"首页_推荐",context);
						if (type.equals("11")) {//信息流广告
							// An "11" entry is only appended when feed is non-null; the click
							// reports the slot and hands off to the feed's first promoter.
							UploadUserAction.SendAdvertiseAdd(feed.getSlotId(),"");//告诉服务器点击了广告
							feed.clickOnPromoter(context, (Promoter) feed.getPromoters().get(0));
						}else if (type.equals("-11")&&advertise1!=null) {//自己的广告
							//广告点击
							GetAdvertiseHttp.SendAD_SLOT_REST(advertise1.getSlot_id(), advertise1.getAd_plan_ID(),"click",advertise1.getCpc_Bid());
							Intent intent = new Intent(context, MusicHtmlActivity.class);
							intent.putExtra("htmlurl",advertise1.getAd_url());
							intent.putExtra("htmltitle",advertise1.getAd_plan_name());
							intent.putExtra("providerLogo", "-2");
							intent.putExtra("imgurl", advertise1.getAd_pic_url());
							intent.putExtra("type","4");
							context.startActivity(intent);
						}else{
							// Content items log the album id or the item id by type, the same way
							// as grid clicks.
							selectedBean=(DetailListBean) parent.getAdapter().getItem(index);
							if ("1".equals(type) || "6".equals(type) || "2".equals(type) ||"5".equals(type)) {
								UploadUserAction.UploadAction(tyList.get(position).getId(),selectedBean.getAlbumId(),selectedBean.getProviderCode(),"13","ChoicenessTypeAdapter_1");
							}else{
								UploadUserAction.UploadAction(tyList.get(position).getId(),selectedBean.getId(),selectedBean.getProviderCode(),"13","ChoicenessTypeAdapter_1");
							}
							if ("1".equals(type)||"6".equals(type)||"2".equals(type)||"5".equals(type)) {//专辑跳转
								selectedBean=(DetailListBean) parent.getAdapter().getItem(index);
								Intent intent = new Intent(context, SingleActivity.class);
								intent.putExtra("zjId",selectedBean.getAlbumId());
								intent.putExtra("providerCode",selectedBean.getProviderCode());
								UploadUserAction.UploadAction("0",selectedBean.getAlbumId(),selectedBean.getProviderCode(),"3","ChoicenessTypeAdapter_2","5");
								context.startActivity(intent);
							}else if ("2".equals(type)) {
								selectedBean=(DetailListBean) parent.getAdapter().getItem(index);
								// This URL form appends linkUrl straight to the base address, plus
								// "/userId" when logged in.
								String url = HttpClentLinkNet.BaseAddr+selectedBean.getLinkUrl();
								if (Constants.isLogin&&Constants.userMode!=null) {
									url = HttpClentLinkNet.BaseAddr+selectedBean.getLinkUrl()+"/"+Constants.userMode.getId();
								}
								Intent intent = new Intent(context, MusicHtmlActivity.class);
								intent.putExtra("htmlurl", url);
								intent.putExtra("htmltitle", selectedBean.getName());
								intent.putExtra("providerLogo", "-2");
								intent.putExtra("eventid", selectedBean.getId());
								intent.putExtra("imgurl", selectedBean.getLogo());
								intent.putExtra("time", selectedBean.getCreateTime());
								intent.putExtra("type", "2");
								context.startActivity(intent);
							}else if ("3".equals(type) || "-3".equals(type)) {//-3外链图片新闻
								selectedBean=(DetailListBean) parent.getAdapter().getItem(index);
								String url = "";
								// Type "3" is relative to the base address, while "-3" is an
								// absolute link.
								if (selectedBean.getType().equals("3")) {
									url = HttpClentLinkNet.BaseAddr+selectedBean.getLinkUrl();
								} else if(selectedBean.getType().equals("-3")){
									url = selectedBean.getLinkUrl();
								}
								Intent intent = new Intent(context, MusicHtmlActivity.class);
								intent.putExtra("htmlurl", url);
								intent.putExtra("htmltitle", selectedBean.getName());
								intent.putExtra("providerLogo", "-2");
								intent.putExtra("eventid", selectedBean.getId());
								intent.putExtra("imgurl", selectedBean.getLogo());
								intent.putExtra("time", selectedBean.getCreateTime());
								intent.putExtra("type", "1");
								context.startActivity(intent);
							}else if ("5".equals(type)) {//5音频专辑
								zhuanJiPlay.play(itemlist.get(index));
							}else if ("12".equals(type)) {//12点播
								// On-demand audio is played with the player shown.
								startPlayOndemandActivity(selectedBean,true);
							}
						}
					}
				});
				// Album-play requests from the list adapter go to zhuanJiPlay without a null
				// check, so the owner must set it first.
				listViewAdapter.setZhuanJiPlays(new IZhuanJiPalys() {
					@Override
					public void play(DetailListBean album) {
						zhuanJiPlay.play(album);
					}
				});
			
			}
		}
		return convertView;
	}
	
	/**
	 * Holds one inflated row's views so recycled rows skip the findViewById lookups.
	 */
	private class ViewHolder{
		private LinearLayout videoLayout,no_advertisement,eventLayout;
		private ImageView lhAdver;
		private TextView choiceName,choiceMore,eventTxt;
		private RelativeLayout classifyTitleLayout,choice_more;
		private AtMostGridView choiceGridView;     
		private AtMostListView listView;
		private MunionBannerView bannerParent;
		private ImageView eventImg;
		
	}
	
	public MZhuanJiPaly getZhuanJiPlay() {
		return zhuanJiPlay;
	}

	/**
	 * Must be called before list rows are clicked or their album entries are played.
	 */
	public void setZhuanJiPlay(MZhuanJiPaly zhuanJiPlay) {
		this.zhuanJiPlay = zhuanJiPlay;
	}

	/**
	 * Implemented by the owner to play an album item that a nested grid or list adapter asks for.
	 */
	public static interface MZhuanJiPaly{
		void play(DetailListBean album);
	}
	
	/**
	 * 跳转活动快讯详情页
	 */
	public void startEventActivity(DetailListBean bean){
		UserBehaviourHttp.User_Modules("2",bean.getId(),bean.getName());
		String url = "";
		if (bean.getType().equals("-2")||bean.getType().equals("-3")) {
			url = bean.getLinkUrl();
		}else {
			url = HttpClentLinkNet.BaseAddr+"/radio/coampaign_detail/"+bean.getId();
			if (Constants.isLogin&&Constants.userMode!=null) {
				url = HttpClentLinkNet.BaseAddr+"/radio/coampaign_detail/"+bean.getId()+"/"+Constants.userMode.getId();
			}
		}
		Intent intent = new Intent(context, MusicHtmlActivity.class);
		intent.putExtra("htmlurl", url);
		intent.putExtra("htmltitle", bean.getName());
		intent.putExtra("providerLogo", "-2");
		intent.putExtra("eventid", bean.getId());
		intent.putExtra("imgurl", bean.getLogo());
		intent.putExtra("time", bean.getCreateTime());
		intent.putExtra("type", "2");
		context.startActivity(intent);
	}
	
	//点播播放音频
	public void startPlayOndemandActivity(final RecommendBean.ConBean.DetailListBean selectedBean,final boolean isShow){
		if (StringUtils.isEmpty(selectedBean.getAlbumId())) {
			playSingleSong(selectedBean,isShow);
		}else{
			String providerCode;
			// An empty provider code falls back to the current column id from Constants.
			if (TextUtils.isEmpty(selectedBean.getProviderCode())) {
				providerCode=Constants.curColumnId;
			}else{
				providerCode=selectedBean.getProviderCode();
			}
			AlbumApi api=new AlbumApi();
			api.getAlbumInfoBySongId(context, selectedBean.getId(), selectedBean.getAlbumId(), providerCode,  new CallBack<AlbumInfoBean>(context) {

				@Override
				public void onResultOk(AlbumInfoBean result) {
					// Linear search by play URL. For example, with 3 songs and a match at index 1
					// the album plays from 1; with no match i ends at 3, which fails the bound
					// check and plays the single song.
					int i=0;
					for(;i<result.getCon().size();i++){
						if (result.getCon().get(i).getPlayUrl().equals(selectedBean.getPlayUrl())) {
							break;
						}
					}
					if (i<result.getCon().size()) {
						MyPlayer.getInstance(context).mPlayAlbum(context,isShow,result,i);
					}else{
						playSingleSong(selectedBean,isShow);
					}
					// The base callback runs after the playback decision.
					super.onResultOk(result);
				}

				@Override
				public void onNull() {
					playSingleSong(selectedBean,isShow);
					super.onNull();
				}
			});
		}
	}
	
	/**
	 * Builds an AlbumSongInfo from the item, makes it the current song, and starts the player,
	 * shown when isShow is true. The provider name is copied from curColumnId before that field is
	 * overwritten with "-2", so this order must be kept.
	 */
	public void playSingleSong(final RecommendBean.ConBean.DetailListBean selectedBean,final boolean isShow){
		AlbumSongInfo nowSong =new AlbumSongInfo();
		nowSong.setPlayUrl(selectedBean.getPlayUrl());
		nowSong.setName(selectedBean.getName());
		nowSong.setLogoUrl(selectedBean.getLogo());
		nowSong.setId(selectedBean.getId());
		nowSong.setProviderName(Constants.curColumnId);
		Constants.curSong=nowSong;
		Constants.curColumnId="-2";
		if (isShow) {
			// Mode 1 is used when isShow is true and mode 0 otherwise.
			MyPlayer.getInstance(context).mPlay(context,1);
		}else{
			MyPlayer.getInstance(context).mPlay(context,0);
		}
	}
	
}
