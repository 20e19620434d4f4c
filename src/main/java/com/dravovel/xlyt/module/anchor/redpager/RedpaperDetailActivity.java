/*
 * Shows an anchor's current red packet and lets the anchor withdraw it. loadFram reads the anchor
 * and currency extras from the launching intent, binds the views and then requests the packet
 * detail for anchorId. The success callback fills the title, the counters, an optional ad image
 * and link, and the list of receivers. It also stores the packet id, which revokeRedpaper later
 * sends once the anchor confirms in a dialog. A successful revoke updates the cached balance that
 * matches the returned type, returns result code 888 and closes the screen.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.redpaper.ReadpaperBean;
import com.dravovel.xlyt.Api.redpaper.RedpaperApi;
import com.dravovel.xlyt.Api.redpaper.RevokeRedpaperBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

public class RedpaperDetailActivity extends AppActivity implements View.OnClickListener{
    private String anchorIcon;
    private String anchorName;
    private String anchorId;
    private ListView redpaper_detail_list;
    private TextView redpaper_detail_name;
    private TextView redpaper_detail_left,redpaper_detail_right;
    private ImageView linkImg;
    private RedpaperListAdapter adapter;
    /**
     * Shared by reference with RedpaperListAdapter, so it must be refilled in place with clear and
     * addAll. If the field were reassigned, the adapter would keep drawing the old list.
     */
    private List<ReadpaperBean.ReadpaperUser> userList=new ArrayList<>();
    private String broadcastId;
    private String moneyName,moneyCount;
    /**
     * Filled only by a successful detail response; until then a revoke sends this initial value.
     */
    private String redgiftbagId ="";
    private TextView redpaper_detail_revoke;
    @Override
    protected void initAppView() {

    }

    @Override
    protected void loadFram() {
        // The layout must be set before any findViewById call. The adapter is attached before
        // getRedpaperDetail runs, so the callback's notifyDataSetChanged has a list view to
        // refresh.
        setContentView(R.layout.redpaper_detail);
        anchorId=getIntent().getStringExtra("anchorId");
        anchorName=getIntent().getStringExtra("anchorName");
        anchorIcon=getIntent().getStringExtra("anchorIcon");
        broadcastId = getIntent().getStringExtra("broadcastId");
        moneyName=getIntent().getStringExtra("moneyName");
        moneyCount=getIntent().getStringExtra("moneyCount");
        findViewById(R.id.tv_continue_send).setOnClickListener(this);
        findViewById(R.id.redpaper_detail_back).setOnClickListener(this);
        findViewById(R.id.redpaper_detail_history).setOnClickListener(this);
        redpaper_detail_name= (TextView) findViewById(R.id.redpaper_detail_name);
        redpaper_detail_left= (TextView) findViewById(R.id.redpaper_detail_left);
        redpaper_detail_right= (TextView) findViewById(R.id.redpaper_detail_right);
        linkImg=(ImageView)findViewById(R.id.link_img);
        redpaper_detail_revoke = (TextView)findViewById(R.id.redpaper_detail_revoke);
        redpaper_detail_revoke.setOnClickListener(this);
        redpaper_detail_list= (ListView) findViewById(R.id.redpaper_detail_list);
        adapter=new RedpaperListAdapter(this,userList);
        redpaper_detail_list.setAdapter(adapter);
        getRedpaperDetail();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.redpaper_detail_back:
                finish();
                break;
            case R.id.redpaper_detail_history:
                intent=new Intent(this,RedPacketsHistoryActivity.class);
                intent.putExtra("anchorId",anchorId);
                startActivity(intent);
                break;
            // Passes the extras this screen received on to the send screen unchanged, including
            // the intent's moneyCount as the fallback balance.
            case R.id.tv_continue_send:
                intent=new Intent(this,SendRedpaperActivity.class);
                intent.putExtra("anchorId",anchorId);
                intent.putExtra("anchorName",anchorName);
                intent.putExtra("anchorIcon",anchorIcon);
                intent.putExtra("broadcastId", broadcastId);
                intent.putExtra("moneyName",moneyName);
                intent.putExtra("moneyCount",moneyCount);
                startActivity(intent);
                break;
            //主播关闭红包
            case R.id.redpaper_detail_revoke:
                // The revoke request is sent only from onOkClick; cancelling the dialog does
                // nothing.
                DialogShow.dialogShow(this, getString(R.string.redpaper_confirm_back),
                        getString(R.string.redpaper_confirm_back_content),
                        getString(R.string.confirm_back_btn),
                        getString(R.string.confirm_cancel_btn),
                        new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                revokeRedpaper();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
        }
    }
    private void getRedpaperDetail(){
        RedpaperApi redpaperApi=new RedpaperApi();
        redpaperApi.getRedpaperDetail(this, anchorId, new AppCallBack<ReadpaperBean>(this,true) {
            @Override
            public void onResultOk(final ReadpaperBean result) {
                super.onResultOk(result);
                // Kept as a String because revokeRedpaper passes the id to RedpaperApi in that
                // form.
                redgiftbagId = String.valueOf(result.getRedgiftbagId());
                redpaper_detail_name.setText(result.getRedgiftbagName());
                // Status 0 shows the revoke button and 1 hides it. Any other status leaves the
                // button's visibility unchanged.
                if(result.getStatus() == 0){//处于可撤销的时候才显示
                    redpaper_detail_revoke.setVisibility(View.VISIBLE);
                } else if(result.getStatus() == 1) {
                    redpaper_detail_revoke.setVisibility(View.GONE);
                }

                // getAdLogoUrl is parsed as a JSON array of ImgListBean, and only the first
                // element's URL is loaded. A parse failure or an empty array throws inside the try
                // and is only printed. The image view has already been made visible by then, so it
                // stays visible without a picture.
                if(!TextUtils.isEmpty(result.getAdLogoUrl())){
                    try{
                        linkImg.setVisibility(View.VISIBLE);
                        Gson gson=new Gson();
                        List<ImgListBean> img = gson.fromJson(result.getAdLogoUrl(), new TypeToken<List<ImgListBean>>() {}.getType());
                        ImageUtil.setImageView(img.get(0).getUrl(), linkImg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // A link adds ">>" to the title and makes both the title and the ad image open the
                // link in MusicHtmlActivity. The listeners capture the final result, so they use
                // this response's URL.
                if(!TextUtils.isEmpty(result.getAdLinkUrl())){
                    redpaper_detail_name.setText(result.getRedgiftbagName()+">>");
                    linkImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(RedpaperDetailActivity.this, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl",result.getAdLinkUrl());
                            intent.putExtra("htmltitle","红包");
                            intent.putExtra("type", "30");
                            startActivity(intent);
                        }
                    });
                    redpaper_detail_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(RedpaperDetailActivity.this, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl",result.getAdLinkUrl());
                            intent.putExtra("htmltitle","红包");
                            intent.putExtra("type", "30");
                            startActivity(intent);
                        }
                    });
                }

                redpaper_detail_left.setText("已领取个数："+result.getSendNum()+"，");
                redpaper_detail_right.setText("已领取"+result.getIntegralAlias()+":  "+result.getIntegral());
                // The currency alias "元" replaces the text set just above. For example, an
                // integral of 20 shows "已领取金额:  20" instead of "已领取元:  20".
                if("元".equals(result.getIntegralAlias())){
                    redpaper_detail_right.setText("已领取金额:  "+result.getIntegral());
                }
                // A null list from the server keeps the entries already shown; only a non-null
                // list replaces them.
                if(result.getCon()!=null){
                    userList.clear();
                    userList.addAll(result.getCon());
                }
                // The alias is set before the notify call so the rebuilt rows carry the new
                // suffix.
                adapter.setIntegralAlias(result.getIntegralAlias());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                YToast.shortToast(RedpaperDetailActivity.this,"获取红包信息失败");
                super.onNull();
            }
        });
    }

    private void revokeRedpaper(){
        RedpaperApi redpaperApi=new RedpaperApi();
        redpaperApi.revokeRedpaper(this, redgiftbagId, new AppCallBack<RevokeRedpaperBean>(this) {
            @Override
            public void onResultOk(RevokeRedpaperBean result) {
                super.onResultOk(result);
                YToast.shortToast(RedpaperDetailActivity.this,"撤回红包成功");
                if(result != null){
                    // The balance string is parsed as a double. Types 0 and 2 are truncated to
                    // long before being stored, so "12.7" becomes 12, while type 1 keeps the
                    // fraction. Any other type leaves UserInfo untouched.
                    if(result.getType()==0){
                        UserInfo.setScore((long) Double.parseDouble(result.getBalance()));
                    }else if(result.getType()==1){
                        UserInfo.setBalance(Double.parseDouble(result.getBalance()));
                    }else if(result.getType()==2){
                        UserInfo.setMoney((long) Double.parseDouble(result.getBalance()));
                    }
                }
                // The result code is set before finish so the caller receives 888 when this screen
                // closes.
                setResult(888);
                finish();
            }

            @Override
            public void onNull() {
                YToast.shortToast(RedpaperDetailActivity.this,"撤回红包失败");
                super.onNull();
            }
        });
    }

}
