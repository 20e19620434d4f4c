/*
 * Shows a DJ station's detail page. LoadFram reads userId, names, synopsiss and broadCastId from
 * the intent and calls getDjDetailsData. Its GetDjStudio callback fills the shared lists and
 * dJStudioBean, then posts a message. On that message the handler builds the page (1000), shows a
 * retry panel (1001), reloads quietly after onResume (1002), or redraws one nested item (1003).
 * Adapter taps arrive as a section index and an item index. They are saved in pos_j and
 * position_j, and DealClick opens the matching SectionDetails by type, or DealPlayers plays it.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.dj.bean.DJBean;
import com.dravovel.xlyt.module.dj.bean.DJConsBean;
import com.dravovel.xlyt.module.dj.bean.DJStudioBean;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;
import com.dravovel.xlyt.module.dj.util.GetDjStudio;
import com.dravovel.xlyt.module.homepage.classifycontent.ClassifyAdAdapter;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.topic.TopicsActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.PlayButtomView;
import com.dravovel.xlyt.view.ScrollViewExtend;
import com.dravovel.xlyt.view.flow.CircleFlowIndicator;
import com.dravovel.xlyt.view.flow.ViewFlow;

import java.util.ArrayList;
import java.util.List;

public class DJDetailsActivity extends CActivity implements View.OnClickListener {
    private AtMostListView scyt_choiceness_type_list;
    private ViewFlow scyt_choiceness_viewflow;
    private CircleFlowIndicator scyt_choiceness_viewflowindic;
    private LinearLayout scyt_choiceness_load_fail_lly;
    private ScrollViewExtend scrollViewExtend;
    private RelativeLayout scyt_relativelayout_image_slide;
    private TextView name, synopsis;
    private DisplayMetrics dm;
    /**
     * Filled in place by the load callback, so the same list instance is used by loadAdData for
     * the whole life of the activity.
     */
    private List<RecommendBean.BannerListBean> bannerModes = new ArrayList<RecommendBean.BannerListBean>();
    /**
     * Section list handed to DjDetailsAdapter; it is cleared and refilled on each successful load
     * whose response carries sections.
     */
    private List<DJConsBean> consBeans = new ArrayList<DJConsBean>();
    private DjDetailsAdapter adapter;
    /*电台栏目id*/
    private String userId;
    private String broadCastId;
    private String names, synopsiss;
    /**
     * Last loaded station data; taps and the partial refresh index into its getDjConsBeans()
     * rather than consBeans, and it is replaced only when the response has sections.
     */
    private DJStudioBean dJStudioBean;
    private PlayButtomView buttomView;
    private ImageView musichtml_back_html;
    /**
     * Section index and item index of the last tapped item, read by the 1003 refresh; before any
     * tap both are 0, so that refresh targets the first item of the first section.
     */
    private int pos_j, position_j;

    /**
     * Created with the no-argument Handler constructor, so messages posted from the load callback
     * run on the thread that created the activity; each what code selects one UI step.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /**加载成功**/
                case 1000:
                    scyt_choiceness_load_fail_lly.setVisibility(View.GONE);
                    scrollViewExtend.setVisibility(View.VISIBLE);
                    if (bannerModes != null) {
                        loadAdData();
                    } else {
                        scyt_relativelayout_image_slide.setVisibility(View.GONE);
                    }
                    name.setText(names);
                    synopsis.setText(synopsiss);
                    // Once this adapter exists, onResume starts posting 1002 on every resume.
                    adapter = new DjDetailsAdapter(DJDetailsActivity.this,
                            consBeans, userId, broadCastId);
                    scyt_choiceness_type_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setPlays(new DjDetailsAdapter.Plays() {
                        @Override
                        public void Players(int pos, int position) {
                            pos_j = pos;
                            position_j = position;
                            // Looks the item up in dJStudioBean by both indexes; for example, pos
                            // 2 and position 1 give the second item of the third section.
                            DealPlayers(dJStudioBean.getDjConsBeans().get(pos)
                                    .getSectionDetails().get(position),
                                    dJStudioBean.getDjConsBeans().get(pos).getId());
                        }

                        @Override
                        public void Clicks(int pos, int position) {
                            pos_j = pos;
                            position_j = position;
                            DealClick(dJStudioBean.getDjConsBeans().get(pos)
                                    .getSectionDetails().get(position),
                                    dJStudioBean.getDjConsBeans().get(pos).getId());
                        }
                    });
                    if (scrollViewExtend != null) {
                        scrollViewExtend.smoothScrollTo(0, 0);
                    }
                    break;
                /**加载失败**/
                case 1001:
                    scyt_choiceness_load_fail_lly.setVisibility(View.VISIBLE);
                    scrollViewExtend.setVisibility(View.GONE);
                    break;
                // Quiet reload posted by onResume; passing true skips the wait dialog, and a
                // successful reload ends in 1003 instead of a full rebind.
                case 1002:
                    getDjDetailsData(userId, true);
                    break;
                case 1003:
                    // Redraws only the last tapped item instead of rebuilding the adapter.
                    MyLog.i("server_port", "局部刷新ListView");
                    updateListViewItem(pos_j, position_j);
                    break;
                case 103:
                    if (DialogUtils.isShowWaitDialog()) {
                        DialogUtils.dismissDialog();
                    }
                    break;
                //播放失败
                case 104:
                    if (DialogUtils.isShowWaitDialog()) {
                        DialogUtils.dismissDialog();
                    }
                    Toast.makeText(DJDetailsActivity.this, "播放失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * 局部更新ListView
     */
    private void updateListViewItem(int pos, int position) {
        // Only visible rows have child views, so the child index is pos minus the first visible
        // position; for example, first visible 3 and pos 5 give child 2. Rows outside the visible
        // range are left alone.
        int firstVisiblePosition = scyt_choiceness_type_list.getFirstVisiblePosition();
        int lastVisiblePosition = scyt_choiceness_type_list.getLastVisiblePosition();
        if (pos >= firstVisiblePosition && pos <= lastVisiblePosition) {
            View currentView = scyt_choiceness_type_list.getChildAt(pos - firstVisiblePosition);
            Object tag = currentView.getTag();
            // The row's nested list is reached through the holder that DjDetailsAdapter saved in
            // the row's tag.
            if (tag instanceof DjDetailsAdapter.ViewHolder) {
                DjDetailsAdapter.ViewHolder vh2 = (DjDetailsAdapter.ViewHolder) tag;
                updateListViewItems(pos, position, vh2.listView);
            }
        }
    }

    /*内部局部更新*/
    private void updateListViewItems(int pos, int position, AtMostListView listView) {
        // Same visible-range mapping, applied to the nested list of that section with the item
        // index.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            View currentView = listView.getChildAt(position - firstVisiblePosition);
            Object tag = currentView.getTag();
            if (tag instanceof DjDetailsListAdapter.ViewHolderl) {
                DjDetailsListAdapter.ViewHolderl holderl = (DjDetailsListAdapter.ViewHolderl) tag;
                // Copies look count, collect state and collect count from the reloaded
                // dJStudioBean; a collect flag of "0" shows the not-collected icon, and any other
                // value shows the collected one.
                holderl.compere.setText(dJStudioBean.getDjConsBeans().get(pos).getSectionDetails().get(position).getLookNumber());
                if (dJStudioBean.getDjConsBeans().get(pos).getSectionDetails().get(position).getIsCollect().equals("0")) {
                    holderl.collect.setImageResource(R.drawable.dj_collect_no);
                } else {
                    holderl.collect.setImageResource(R.drawable.dj_collect_yes);
                }
                holderl.collect_number.setText(dJStudioBean.getDjConsBeans().get(pos).getSectionDetails().get(position).getCollectNumber());
            }
        }
    }

    private void loadAdData() {

        // The banner count sets the side buffer and the starting selection, adNum * 1000, so 3
        // banners start the carousel at 3000 and none start it at 0.
        int adNum = bannerModes.size();
        scyt_choiceness_viewflow.setAdapter(new ClassifyAdAdapter(
                DJDetailsActivity.this, null, null, bannerModes, null));
        scyt_choiceness_viewflow.setmSideBuffer(adNum);
        scyt_choiceness_viewflow.setFlowIndicator(scyt_choiceness_viewflowindic);
        scyt_choiceness_viewflow.setTimeSpan(4500L);
        scyt_choiceness_viewflow.setSelection(adNum * 1000);
        scyt_choiceness_viewflow.startAutoFlowTimer();
        // With no banners the whole slide area is hidden.
        if (bannerModes != null && bannerModes.size() > 0) {
            scyt_relativelayout_image_slide.setVisibility(View.VISIBLE);
        } else {
            scyt_relativelayout_image_slide.setVisibility(View.GONE);
        }
    }

    @Override
    protected void LoadFram() {
        setContentView(R.layout.dj_details_activity);
        /*直播栏目id*/
        userId = getIntent().getExtras().getString("userId");
        names = getIntent().getExtras().getString("names");
        synopsiss = getIntent().getExtras().getString("synopsiss");
        broadCastId = getIntent().getExtras().getString("broadCastId");

        scyt_choiceness_viewflow = (ViewFlow) findViewById(R.id.scyt_choiceness_viewflow);
        scyt_choiceness_viewflowindic = (CircleFlowIndicator) findViewById(R.id.scyt_choiceness_viewflowindic);
        scyt_relativelayout_image_slide = (RelativeLayout) findViewById(R.id.scyt_relativelayout_image_slide);
        name = (TextView) findViewById(R.id.name);
        synopsis = (TextView) findViewById(R.id.synopsis);
        scyt_choiceness_type_list = (AtMostListView) findViewById(R.id.scyt_choiceness_type_list);
        scrollViewExtend = (ScrollViewExtend) findViewById(R.id.scyt_choiceness_data_container);
        scyt_choiceness_load_fail_lly = (LinearLayout) findViewById(R.id.scyt_choiceness_load_fail_lly);
        scyt_choiceness_load_fail_lly.setOnClickListener(this);
        buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // First load passes false, so the wait dialog is shown.
        getDjDetailsData(userId, false);
    }

    @Override
    protected void InitView() {
        initHeader(names);
    }

    /**
     * 获取列表数据
     *
     * @param userId
     * @param isAmend 是否局部刷新
     */
    private void getDjDetailsData(String userId, boolean isAmend) {
        // The wait dialog is shown only for full loads and only when one is not already up; the
        // callback dismisses it after both success and failure.
        if (!isAmend) {
            if (!DialogUtils.isShowWaitDialog()) {
                DialogUtils.showWaitDialog(DJDetailsActivity.this, "加载中...");
            }
        }
        GetDjStudio getDjStudio = new GetDjStudio();
        getDjStudio.setDjStudioListener(new GetDjStudio.GetDjStudioListener() {
            @Override
            public void setDjStudioPost(DJStudioBean dJStudioBean, boolean Succeed) {
                if (Succeed) {
                    // A null list in the response leaves the earlier data in place, and
                    // dJStudioBean is replaced only together with the sections.
                    if (dJStudioBean.getBannerList() != null) {
                        bannerModes.clear();
                        bannerModes.addAll(dJStudioBean.getBannerList());
                    }
                    if (dJStudioBean.getDjConsBeans() != null) {
                        consBeans.clear();
                        consBeans.addAll(dJStudioBean.getDjConsBeans());
                        DJDetailsActivity.this.dJStudioBean = dJStudioBean;
                    }
                    // isAmend picks the follow-up step: 1003 redraws one item and 1000 rebuilds
                    // the page. A failed request posts 1001 in both cases, so a failed quiet
                    // reload also shows the retry panel.
                    if (isAmend) {
                        handler.sendEmptyMessage(1003);
                    } else {
                        handler.sendEmptyMessage(1000);
                    }
                } else {
                    handler.sendEmptyMessage(1001);
                }
                if (DialogUtils.isShowWaitDialog()) {
                    DialogUtils.dismissDialog();
                }
            }

            @Override
            public void setDjStudioGet(List<DJBean> djBeans, boolean isSucceed) {
            }
        });
        // The request is keyed by the userId and broadCastId read from the intent.
        getDjStudio.getDjStudioPost(userId, broadCastId);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Tapping the failure panel retries a full load with the wait dialog.
            case R.id.scyt_choiceness_load_fail_lly:
                getDjDetailsData(userId, false);
                break;
        }
    }


    //菜单点击
    private void DealClick(SectionDetails sectionDetails, String id) {
        //0=栏目，1=文章，2=活动，3=投票，4=游戏，5=音频'
        if (sectionDetails.getType().equals("0")) {
            // Type "0" records a column action, then opens the topic screen for link type "0" or a
            // web page for link type "1"; any other link type only records the action.
            UploadUserAction.UploadAction("0", sectionDetails.getId(), sectionDetails.getProviderCode(), "6", "MyPlayerActivity");//1=我听过，0=我喜欢,3=专辑详情，4=分享的新闻详情，5=分享的娱乐详情，6=栏目详情
            if (sectionDetails.getLinkType().equals("0")) {
                Intent intent = new Intent(DJDetailsActivity.this, TopicsActivity.class);
                intent.putExtra("topicId", sectionDetails.getResourceId());
                startActivity(intent);
            } else if (sectionDetails.getLinkType().equals("1")) {
                String url = sectionDetails.getLinkUrl();
                if (url.length() >= 7) {
                    String httpString = url.substring(0, 7);
                    if (!httpString.equals("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                } else {
                    url = "http://" + url;
                }

                // When a user is logged in and the URL contains the fixed token, each occurrence
                // of the token is replaced with the user's id.
                if (Constants.isLogin && (Constants.userMode != null) && StringUtils.isHave(url, "linker2583781229caodan001")) {
                    url = url.replace("linker2583781229caodan001", Constants.userMode.getId());
                }

                Intent intent = new Intent(this, MusicHtmlActivity.class);
                intent.putExtra("htmlurl", url);
                intent.putExtra("htmltitle", sectionDetails.getName());
                intent.putExtra("providerLogo", "-2");
                startActivity(intent);
            }
        } else if (sectionDetails.getType().equals("1")) {//文章
            String url = "";
            // Link type "0" builds a path under HttpClentLinkNet.BaseAddr from the resource id,
            // link type "1" takes the given URL, and any other value leaves the URL empty.
            if (sectionDetails.getLinkType().equals("0")) {//云厅url链接
                url = HttpClentLinkNet.BaseAddr + generateUrl(sectionDetails.getResourceId());
            } else if (sectionDetails.getLinkType().equals("1")) {//第三方url链接
                url = sectionDetails.getLinkUrl();
            }
            Intent intent = new Intent(DJDetailsActivity.this, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", url);
            intent.putExtra("htmltitle", sectionDetails.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("eventid", sectionDetails.getResourceId());
            intent.putExtra("imgurl", sectionDetails.getCover());
            intent.putExtra("time", sectionDetails.getCreateTime());
            intent.putExtra("type", "1");
            UploadUserAction.UploadAction("", sectionDetails.getResourceId(), sectionDetails.getProviderCode(), "5", "DJDetailsActivity_1");//1=我听过，0=我喜欢,3=专辑详情，4=分享的新闻详情，5=分享的娱乐详情，6=栏目详情
            startActivity(intent);
        } else if (sectionDetails.getType().equals("2")) {//活动
            String url = "";
            UploadUserAction.UploadAction("", sectionDetails.getResourceId(), sectionDetails.getProviderCode(), "9", "MyPlayerActivity");//1=我听过，0=我喜欢,3=专辑详情，4=分享的新闻详情，5=分享的娱乐详情，6=栏目详情
            // Same link-type rule as articles, but with the campaign path, and the extras also
            // carry linktype "4".
            if (sectionDetails.getLinkType().equals("0")) {//云厅url链接
                url = HttpClentLinkNet.BaseAddr + generateActionUrl(sectionDetails.getResourceId());
            } else if (sectionDetails.getLinkType().equals("1")) {//第三方url链接
                url = sectionDetails.getLinkUrl();
            }
            Intent intent = new Intent(DJDetailsActivity.this, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", url);
            intent.putExtra("htmltitle", sectionDetails.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("eventid", sectionDetails.getResourceId());
            intent.putExtra("imgurl", sectionDetails.getCover());
            intent.putExtra("time", sectionDetails.getCreateTime());
            intent.putExtra("linktype", "4");
            intent.putExtra("type", "2");
            startActivity(intent);

        } else if (sectionDetails.getType().equals("3")) {//投票
            UploadUserAction.UploadAction("", sectionDetails.getResourceId(), sectionDetails.getProviderCode(), "11", "MyPlayerActivity");//1=我听过，0=我喜欢,3=专辑详情，4=分享的新闻详情，5=分享的娱乐详情，6=栏目详情
            Intent intent = new Intent(DJDetailsActivity.this, MusicHtmlActivity.class);
            // Votes and games always use a fixed path under BaseAddr plus the resource id,
            // whatever their link type.
            intent.putExtra("htmlurl", HttpClentLinkNet.BaseAddr + "/radio/vote_detail/" + sectionDetails.getResourceId());
            intent.putExtra("htmltitle", sectionDetails.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("linktype", "4");
            startActivity(intent);
        } else if (sectionDetails.getType().equals("4")) {//游戏
            UploadUserAction.UploadAction("", sectionDetails.getResourceId(), sectionDetails.getProviderCode(), "10", "MyPlayerActivity");//1=我听过，0=我喜欢,3=专辑详情，4=分享的新闻详情，5=分享的娱乐详情，6=栏目详情
            Intent intent = new Intent(DJDetailsActivity.this, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", HttpClentLinkNet.BaseAddr + "/radio/game_detail/" + sectionDetails.getResourceId());
            intent.putExtra("htmltitle", sectionDetails.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("linktype", "4");
            startActivity(intent);
        } else if (sectionDetails.getType().equals("5")) {//单音频
            // Tapping a single-audio item opens its album screen; playback goes through
            // DealPlayers instead.
            Intent intent = new Intent(DJDetailsActivity.this, SingleActivity.class);
            intent.putExtra("zjId", sectionDetails.getResourceId());
            intent.putExtra("providerCode", sectionDetails.getProviderCode());
            startActivity(intent);
        }
    }


    // 播放
    private void DealPlayers(SectionDetails sectionDetails, String id) {
        //0=栏目，1=文章，2=活动，3=投票，4=游戏，5=音频
        if (sectionDetails.getType().equals("0")) {

        } else if (sectionDetails.getType().equals("1")) {//文章

        } else if (sectionDetails.getType().equals("2")) {//活动

        } else if (sectionDetails.getType().equals("3")) {//投票

        } else if (sectionDetails.getType().equals("4")) {//游戏

        } else if (sectionDetails.getType().equals("5")) {//单音频
            // Only type "5" acts here: it shows the wait dialog if none is up, records the action
            // and fetches the album to play. Every other type is ignored.
            if (!DialogUtils.isShowWaitDialog()) {
                DialogUtils.showWaitDialog(DJDetailsActivity.this, "加载中...");
            }
            UploadUserAction.UploadAction("", sectionDetails.getResourceId(), sectionDetails.getProviderCode(), "3", "DJDetailsActivity_1", "5");//1=我听过，0=我喜欢,3=栏目中里面专辑，4=分享的新闻详情，5=分享的娱乐详情,6=交友首页专辑详情
            getZhuanJiXQ(sectionDetails);
        }
    }

    /*获取专辑详情并播放*/
    public void getZhuanJiXQ(SectionDetails sectionDetails) {
        // Looks up the album by resource id and provider code, then hands the result to the shared
        // MyPlayer instance; on error only the CallBack base handling runs.
        new AlbumApi().getAlbumInfo(DJDetailsActivity.this, 0,
                sectionDetails.getResourceId(), sectionDetails.getProviderCode(),
                new CallBack<AlbumInfoBean>(DJDetailsActivity.this) {
                    @Override
                    public void onResultOk(AlbumInfoBean result) {
                        MyPlayer.getInstance(DJDetailsActivity.this).mPlayAlbum(DJDetailsActivity.this, false, result, 0);
                        super.onResultOk(result);
                    }

                    @Override
                    public void onResultError(AlbumInfoBean result) {
                        super.onResultError(result);
                    }
                });
    }

    /**
     * 文章默认连接
     *
     * @param resourceId
     * @return
     */
    public String generateUrl(String resourceId) {
        // Relative path that DealClick appends to HttpClentLinkNet.BaseAddr; for example, resource
        // id 42 gives /radio/news_detail/42.
        return "/radio/news_detail/" + resourceId;
    }

    /**
     * 活动默认连接
     *
     * @param resourceId
     * @return
     */
    public String generateActionUrl(String resourceId) {
        // Campaign counterpart of generateUrl; for example, resource id 42 gives
        // /radio/coampaign_detail/42.
        return "/radio/coampaign_detail/" + resourceId;
    }

    @Override
    protected void onResume() {
        // Skipped until the first full load has built the adapter, so the first resume does not
        // send a second request alongside the one from LoadFram.
        if (adapter != null) {
            handler.sendEmptyMessage(1002);
        }
        super.onResume();
    }
}
