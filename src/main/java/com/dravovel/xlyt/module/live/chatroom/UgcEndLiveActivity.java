/*
 * Shows the screen after a UGC live ends: the first anchor of a column with a follow toggle, a
 * link to that anchor's past videos, and a close button. onCreate builds the views and reads
 * columnId, roomType and needShowDialog from the intent, then requests the column's anchors. The
 * reply fills anchorList and isFollow, which the follow click later uses to pick follow or
 * unfollow. A successful follow call updates isFollow, the list entry, the global follow count and
 * the button style together. A one-time background playback notice may appear on open.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.floatBar.FloatWindowVideo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

public class UgcEndLiveActivity extends AppActivity implements View.OnClickListener {

    private LinearLayout followLl;
    private ImageView followIv;
    private RelativeLayout rlHead;
    private TextView tvAnchorName;
    private Button btnHistoryVideo;
    private ImageView anchorHeadIv;
    private TextView tvFollow;
    private ImageView closeIv;
    private String columnId;
    /**
     * 0 means the first anchor is not followed; any other value means it is followed.
     */
    private int isFollow;
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();
    private int roomType = 11;

    private boolean needShowDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //沉浸式状态栏
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_live_end);
        // initView must run first, because it reads columnId from the intent and the anchor
        // request sends that id.
        initView();
        getAnchorInfo();
    }

    private void initView() {
        followLl = findViewById(R.id.ll_follow);
        followIv = (ImageView) findViewById(R.id.iv_follow);
        rlHead = (RelativeLayout) findViewById(R.id.rl_head);
        tvAnchorName = (TextView) findViewById(R.id.tv_anchor_name);
        btnHistoryVideo = (Button) findViewById(R.id.btn_history_video);
        anchorHeadIv = (ImageView) findViewById(R.id.iv_anchor_head);
        tvFollow = (TextView) findViewById(R.id.tv_follow);
        closeIv = (ImageView) findViewById(R.id.iv_close_end_live);

        closeIv.setOnClickListener(this);
        followLl.setOnClickListener(this);
        btnHistoryVideo.setOnClickListener(this);

        Intent it = getIntent();
        columnId = it.getStringExtra("columnId");
        // roomType falls back to 11 when the extra is missing; only 11 gets the white close icon,
        // and every other value gets the exit icon.
        roomType = it.getIntExtra("roomType", 11);
        roomType = it.getIntExtra("roomType", 11);
        needShowDialog = it.getBooleanExtra("needShowDialog", false);

        if (11 == roomType) {
            closeIv.setImageResource(R.drawable.icon_close_white);
        } else {
            closeIv.setImageResource(R.drawable.icon_exit);
        }

        showDialog();
    }

    private void showDialog() {
        // Shows the notice at most once across launches, and only when the caller asked for it.
        // The stored flag is cleared before the dialog opens, so closing it any way still counts
        // as shown. "去关闭" opens the settings screen, and the other button does nothing.
        if (SPUtils.getInstance(this).getBoolean("firstShowBackgroundPlayDialog", true) && needShowDialog) {
            SPUtils.getInstance(this).putBoolean("firstShowBackgroundPlayDialog", false);
            //弹窗提示，后台播放功能
            DialogShow.openFunctionConfirm(this, "后台播放功能", "应用退到后台, 可支持让声音继续播放,如不想使用,可在我的-设置中关闭", "去关闭", "我知道了", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    startActivity(new Intent(UgcEndLiveActivity.this, AppSetActivity.class));
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_end_live:
                finish();
                break;
            case R.id.ll_follow:
                //关注操作
                if (UserInfo.isLogin()) {
                    // The type is chosen from the current state: "1" follows and "0" unfollows.
                    // For example, isFollow 1 gives "0" and isFollow 0 gives "1".
                    String type = "1";
                    if (isFollow != 0) {
                        type = "0";
                    }
                    // Nothing is sent until the anchor request has filled the list.
                    if (anchorList != null && anchorList.size() > 0) {
                        followAnchor(type, anchorList.get(0).getAnchorpersonId());
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.btn_history_video:
                // Opens the first anchor's detail page, and does nothing while the list is still
                // empty.
                if (anchorList.size() > 0) {
                    JumpUtil.jumpAnchorDetail(this, anchorList.get(0).getAnchorpersonId(), "1");
                }
                break;
        }
    }

    //请求专栏主播信息
    private void getAnchorInfo() {
        LiveInteractiveApi mLiveInteractiveApi = new LiveInteractiveApi();
        mLiveInteractiveApi.getColumnAnchorInfo(this, columnId, UserInfo.getBase().getAppUserId(), UserInfo.getAnchorId(), new AppCallBack<ColumnAnchorInfo>(this) {
            @Override
            public void onResultOk(ColumnAnchorInfo columnAnchorVOBase) {
                super.onResultOk(columnAnchorVOBase);
                // A null or empty con list leaves the screen unchanged; otherwise the list is
                // replaced and only its first anchor is shown.
                if (columnAnchorVOBase.getCon() != null && columnAnchorVOBase.getCon().size() > 0) {
                    anchorList.clear();
                    anchorList.addAll(columnAnchorVOBase.getCon());

                    isFollow = anchorList.get(0).getIsFollow();
                    tvAnchorName.setText(anchorList.get(0).getAnchorpersonName());
                    YPic.with(UgcEndLiveActivity.this).shape(YPic.Shape.CIRCLE).into(anchorHeadIv).resize(108, 108)
                            .placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(0).getAnchorpersonPic());

                    // The follow button is set up only when the anchor is not the signed-in user
                    // and is not yet followed; otherwise its visibility stays as the layout sets
                    // it.
                    if(!anchorList.get(0).getAnchorpersonId().equals(UserInfo.getAnchorId())){//如果是自己就隐藏关注
                        if (isFollow == 0) {
                            followLl.setVisibility(View.VISIBLE);
                            followLl.setBackgroundResource(R.drawable.shape_round_ugc_follow_gradient);
                            followIv.setImageResource(R.drawable.icon_ugc_follow_white);
                            tvFollow.setText("关注");
                        }
                    }
                }
            }
        });
    }

    //主播关注
    public void followAnchor(final String type, String anchorId) {
        // On success, the request type decides the state written to UserInfo, anchorList, isFollow
        // and the button. "1" raises the global follow count and switches to the followed style,
        // while anything else lowers it and restores the follow style. Errors only show the
        // server's description in a toast.
        new AnchorListApi().followAnchor(this, anchorId, type, UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(this, true) {
            @Override
            public void onResultOk(AnchorFollowBean anchorFollowBean) {
                super.onResultOk(anchorFollowBean);
                if (type.equals("1")) {
                    UserInfo.setFollowNums(true);
                    anchorList.get(0).setIsFollow(1);
                    isFollow = 1;
                    followLl.setBackgroundResource(R.drawable.shape_round_ugc_followed_gradient);
                    followIv.setImageResource(R.drawable.icon_ugc_followed_white);
                    tvFollow.setText("已关注");
                } else {
                    UserInfo.setFollowNums(false);
                    anchorList.get(0).setIsFollow(0);
                    isFollow = 0;
                    followLl.setBackgroundResource(R.drawable.shape_round_ugc_follow_gradient);
                    followIv.setImageResource(R.drawable.icon_ugc_follow_white);
                    tvFollow.setText("关注");
                }
            }

            @Override
            public void onResultError(AnchorFollowBean anchorFollowBean) {
                super.onResultError(anchorFollowBean);
                YToast.shortToast(UgcEndLiveActivity.this, anchorFollowBean.getDes());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the floating video window whenever this screen comes to the front while that
        // window is shown.
        if (Constants.floatWindowVideoIsShow) {
            FloatWindowVideo.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
        }
    }

    private void gotoLogin() {
        JumpUtil.jumpLogin(this);
    }

}
