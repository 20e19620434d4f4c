/*
 * Shows a grid of items for one plate and routes each tap by the item's type code to a web page,
 * the single-album screen or album playback. LoadFram reads type, userId, plateId, name and layout
 * from the intent extras, sets the column count and requests the items. The response callback
 * copies them into djClassifyBeans and posts 1000 on success or 1001 on failure to the handler,
 * which swaps between the grid and the load-failure view. Tapping the failure view repeats the
 * request with the same ids. Grid taps go to DealClick, and the adapter's play button goes to
 * DealPlayers.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.dj.bean.DJClassifyBean;
import com.dravovel.xlyt.module.dj.util.GetDJClassify;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.topic.TopicsActivity;
import com.dravovel.xlyt.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class DJClassifyActivity extends CActivity implements View.OnClickListener{
    private List<DJClassifyBean> djClassifyBeans = new ArrayList<DJClassifyBean>();
    private GridView gridView;
    private DisplayMetrics dm;
    private String type;
    private String userId;
    private String plateId;
    private int layout;//0 三列 3 两列
    private DJClassifyAdapter adapter;
    private LinearLayout scyt_choiceness_load_fail_lly;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.dj_classify_activity);
        // Requires the launching intent to carry extras, since getExtras() is dereferenced
        // directly.
        type = getIntent().getExtras().getString("type");
        userId = getIntent().getExtras().getString("userId");
        plateId = getIntent().getExtras().getString("plateId");
        String title = getIntent().getExtras().getString("name");
        // getInt returns 0 when "layout" is missing, giving three columns. Values other than 0 and
        // 3 keep the column count from the layout file.
        layout = getIntent().getExtras().getInt("layout");
        gridView = (GridView) this.findViewById(R.id.gridView);
        if(layout==0){
            gridView.setNumColumns(3);
        }else if(layout==3){
            gridView.setNumColumns(2);
        }
        scyt_choiceness_load_fail_lly=(LinearLayout) this.findViewById(R.id.scyt_choiceness_load_fail_lly);
        scyt_choiceness_load_fail_lly.setOnClickListener(this);
        initHeader(title);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.getDJClassifyBean(userId, plateId);
    }

    @Override
    protected void InitView() {

    }

    /**
     * 1000 builds a fresh adapter and listeners on every successful load. The listeners index
     * djClassifyBeans when clicked, so they always read the current list. The 1002 message sent by
     * DealClick lands in default.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    scyt_choiceness_load_fail_lly.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    adapter = new DJClassifyAdapter(DJClassifyActivity.this,djClassifyBeans);
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                           DealClick(djClassifyBeans.get(i));
                        }
                    });


                    adapter.setZjPlay(new DJClassifyAdapter.IZhuanJiPaly() {
                        @Override
                        public void play(int position) {
                            DealPlayers(djClassifyBeans.get(position));
                        }
                    });
                    break;
                case 1001:
                    scyt_choiceness_load_fail_lly.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        };
    };


    /**
     * Routes a tap by type code. "0" is a topic or a link, "1" a news page, "2" a campaign page,
     * "3" a vote page, "4" a game page, and "5" or "6" the album screen. Each type except 5 and 6
     * first uploads a user action with its own code (6, 5, 9, 11 or 10). Unknown types do nothing.
     */
    private void DealClick(DJClassifyBean sectionDetail){
        if (sectionDetail.getType().equals("0")) {
            UploadUserAction.UploadAction("0", sectionDetail.getId(), sectionDetail.getProviderCode(), "6", "MyPlayerActivity");
            if (sectionDetail.getLinkType().equals("0")) {
                Intent intent = new Intent(DJClassifyActivity.this, TopicsActivity.class);
                intent.putExtra("topicId", sectionDetail.getResourceId());
                startActivity(intent);
            } else if (sectionDetail.getLinkType().equals("1")) {
                String LinkUrl = sectionDetail.getLinkUrl();
                if (LinkUrl.length() >= 7) {
                    if (!LinkUrl.substring(0, 7).equals("http://") && !LinkUrl.startsWith("https://")) {
                        LinkUrl = "http://" + LinkUrl;
                    }
                } else {
                    LinkUrl = "http://" + LinkUrl;
                }
                // When logged in, the fixed mobileId literal in the link is swapped for the user's
                // id. Logged-out links keep the literal.
                if (Constants.isLogin && Constants.userMode != null) {
                    if (StringUtils.isHave(LinkUrl, "linker2583781229caodan001")) {
                        LinkUrl = LinkUrl.replace("linker2583781229caodan001", Constants.userMode.getId());
                    }
                }
                Intent intent = new Intent(
                        DJClassifyActivity.this,
                        MusicHtmlActivity.class);
                intent.putExtra("htmlurl", LinkUrl);
                intent.putExtra("htmltitle", sectionDetail.getName());
                intent.putExtra("providerLogo", "-2");
                startActivity(intent);
            }
        } else if (sectionDetail.getType().equals("1")) {
            // Link type "0" builds a server path from the resource id, for example "42" gives
            // BaseAddr + "/radio/news_detail/42". Link type "1" uses the stored URL as is, and any
            // other link type leaves the URL empty.
            String url = "";
            if (sectionDetail.getLinkType().equals("0")) {
                url = HttpClentLinkNet.BaseAddr + generateUrl(sectionDetail.getResourceId());
            } else if (sectionDetail.getLinkType().equals("1")) {
                url = sectionDetail.getLinkUrl();
            }
            Intent intent = new Intent(DJClassifyActivity.this,
                    MusicHtmlActivity.class);
            intent.putExtra("htmlurl", url);
            intent.putExtra("htmltitle", sectionDetail.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("eventid", sectionDetail.getResourceId());
            intent.putExtra("imgurl", sectionDetail.getConver());
            intent.putExtra("time", sectionDetail.getCreateTime());
            intent.putExtra("type", "1");
            // The action is uploaded after the intent is built but before the activity starts.
            // Only this branch passes "type" "1" with no "linktype".
            UploadUserAction.UploadAction("", sectionDetail.getResourceId(), sectionDetail.getProviderCode(), "5", "DJDetailsActivity_1");
            startActivity(intent);
        } else if (sectionDetail.getType().equals("2")) {
            String url = "";
            // Same URL rule as type "1", but built with the campaign path and sent with linktype
            // "4" and type "2".
            UploadUserAction.UploadAction("", sectionDetail.getResourceId(), sectionDetail.getProviderCode(), "9", "MyPlayerActivity");
            if (sectionDetail.getLinkType().equals("0")) {
                url = HttpClentLinkNet.BaseAddr + generateActionUrl(sectionDetail.getResourceId());
            } else if (sectionDetail.getLinkType().equals("1")) {
                url = sectionDetail.getLinkUrl();
            }
            Intent intent = new Intent(DJClassifyActivity.this, MusicHtmlActivity.class);
            intent.putExtra("htmlurl", url);
            intent.putExtra("htmltitle", sectionDetail.getName());
            intent.putExtra("providerLogo", "-2");
            intent.putExtra("eventid", sectionDetail.getResourceId());
            intent.putExtra("imgurl", sectionDetail.getConver());
            intent.putExtra("time", sectionDetail.getCreateTime());
            intent.putExtra("linktype", "4");
            intent.putExtra("type", "2");
            startActivity(intent);

        } else if (sectionDetail.getType().equals("3")) {
            UploadUserAction.UploadAction("", sectionDetail.getResourceId(), sectionDetail.getProviderCode(), "11", "MyPlayerActivity");
            Intent toVote = new Intent(this, MusicHtmlActivity.class);
            // Vote pages need no link-type check; the URL is always built from the resource id.
            toVote.putExtra("htmlurl", HttpClentLinkNet.BaseAddr + "/radio/vote_detail/" + sectionDetail.getResourceId());
            toVote.putExtra("htmltitle", sectionDetail.getName());
            toVote.putExtra("providerLogo", "-2");
            toVote.putExtra("linktype", "4");
            startActivity(toVote);

        } else if (sectionDetail.getType().equals("4")) {
            UploadUserAction.UploadAction("", sectionDetail.getResourceId(), sectionDetail.getProviderCode(), "10", "MyPlayerActivity");
            Intent toVote = new Intent(this, MusicHtmlActivity.class);
            toVote.putExtra("htmlurl", HttpClentLinkNet.BaseAddr + "/radio/game_detail/" + sectionDetail.getResourceId());
            toVote.putExtra("htmltitle", sectionDetail.getName());
            toVote.putExtra("providerLogo", "-2");
            toVote.putExtra("linktype", "4");
            startActivity(toVote);
        } else if (sectionDetail.getType().equals("5") || sectionDetail.getType().equals("6")) {
            // Types 5 and 6 open the album screen by resource id and provider code, with no action
            // upload here.
            Intent toHBBDetail = new Intent(DJClassifyActivity.this, SingleActivity.class);
            toHBBDetail.putExtra("zjId", sectionDetail.getResourceId());
            toHBBDetail.putExtra("providerCode", sectionDetail.getProviderCode());
            startActivity(toHBBDetail);
            handler.sendEmptyMessageDelayed(1002, 500);

        }
    }

    /**
     * Shows the wait dialog only if none is open. The callback picks the handler message from
     * isOk, replaces the list only on success, and dismisses the dialog either way.
     */
    private void getDJClassifyBean(String userId,String plateId){
        if (!DialogUtils.isShowWaitDialog()) {
            DialogUtils.showWaitDialog(this, "加载中...");
        }
        GetDJClassify getDJClassify = new GetDJClassify();
        getDJClassify.setSetGetDJClassifyListener(new GetDJClassify.SetGetDJClassifyListener() {
            @Override
            public void setDJClassifyBean(List<DJClassifyBean> classifyBeans, boolean isOk) {
                if(isOk){
                    djClassifyBeans.clear();
                    djClassifyBeans.addAll(classifyBeans);
                    handler.sendEmptyMessage(1000);
                }else{
                    handler.sendEmptyMessage(1001);
                }

                if (DialogUtils.isShowWaitDialog()) {
                    DialogUtils.dismissDialog();
                }
            }
        });
        getDJClassify.sendGetDJClassify(userId, plateId, type);
    }


    /**
     * Only types "5" and "6" get past both checks. Any other code, including "0" to "4", does
     * nothing.
     */
    private void DealPlayers(DJClassifyBean sectionDetail){
        if (!sectionDetail.getType().equals("0")
                && !sectionDetail.getType().equals("1")
                && !sectionDetail.getType().equals("2")
                && !sectionDetail.getType().equals("3")
                && !sectionDetail.getType().equals("4")) {
            if (sectionDetail.getType().equals("5") || sectionDetail.getType().equals("6")) {
                // The action is uploaded before the album request, so it is recorded even if the
                // fetch fails.
                UploadUserAction.UploadAction("", sectionDetail.getResourceId(), sectionDetail.getProviderCode(), "3", "DJDetailsActivity_1", "5");
                getZhuanJiXQ(sectionDetail);
            }
        }
    }

    /**
     * Fetches the album's info and, on success, hands it to the MyPlayer singleton to play from
     * index 0. Errors go only to the CallBack base handling.
     */
    public void getZhuanJiXQ(DJClassifyBean sectionDetail) {
        AlbumApi albumapi = new AlbumApi();
        albumapi.getAlbumInfo(DJClassifyActivity.this, 0,
                sectionDetail.getResourceId(), sectionDetail.getProviderCode(),
                new CallBack<AlbumInfoBean>(DJClassifyActivity.this) {
                    @Override
                    public void onResultOk(AlbumInfoBean result) {
                        MyPlayer.getInstance(DJClassifyActivity.this).mPlayAlbum(
                                DJClassifyActivity.this, false, result, 0);
                        super.onResultOk(result);
                    }

                    @Override
                    public void onResultError(AlbumInfoBean result) {
                        super.onResultError(result);
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scyt_choiceness_load_fail_lly:
                // Retries with the ids read in LoadFram. The type field is also reused by
                // getDJClassifyBean.
                this.getDJClassifyBean(userId, plateId);
                break;
            default:
                break;
        }
    }

    /**
     * Path for news items, appended to BaseAddr by DealClick. For example "7" gives
     * "/radio/news_detail/7".
     */
    public String generateUrl(String newsId) {
        return "/radio/news_detail/" + newsId;
    }

    /**
     * Path for campaign items, used by type "2". For example "7" gives
     * "/radio/coampaign_detail/7".
     */
    public String generateActionUrl(String activityId) {
        return "/radio/coampaign_detail/" + activityId;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
