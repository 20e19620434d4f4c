/*
 * Shows one private conversation with peerUserId, oldest message at the top, and opens
 * ReplyActivity to write a new message. getOnePrivateMessage with "0" loads the newest page and
 * replaces the list. A pull-down passes curFid, the id of the oldest message shown, and the older
 * page it gets back is put in front. After each merge setShowOrHideTime recomputes which rows show
 * a time, and a CommentRefreshEvent of type 0 reloads from "0".
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.privatemessage.OnePrivateMessageBean;
import com.dravovel.xlyt.Api.User.privatemessage.PrivateApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的私信
 */
public class PrivateActivity extends AppActivity implements View.OnClickListener {
    private PrivateAdapter privateAdapter;
    private String peerUserId ;
    private int isAnchorperson ;
    private ListView listView;
    private RefreshLayout refreshLayout ;
    /**
     * Id of the top, oldest message in messageList, used as the cursor for the next older page;
     * "0" asks for the newest page.
     */
    private String curFid = "0";
    private List<OnePrivateMessageBean.OnePrivateMessageItem> messageList = new ArrayList<>();

    @Override
    protected void initAppView() {
        super.initAppView();
        setContentView(R.layout.activity_private);
        peerUserId = getIntent().getStringExtra("peerUserId");
        // Defaults to 0 when the extra is missing. It is appended to the request's user type and
        // passed on to ReplyActivity.
        isAnchorperson = getIntent().getIntExtra("isAnchorperson", 0);

        initHeader(getIntent().getStringExtra("peerUsername"));

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadmore(false);
        // Pull-down loads the page older than curFid instead of reloading the newest messages.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getOnePrivateMessage(curFid);
            }
        });

        listView = (ListView) findViewById(R.id.list_view);
        privateAdapter = new PrivateAdapter(this, messageList);
        listView.setAdapter(privateAdapter);

        findViewById(R.id.comment_layout).setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.tv_write_comment);
        textView.setText(getResources().getString(R.string.private_first_hint));

        getOnePrivateMessage("0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_layout:
                beforeStartReplyActivity();
                break;
        }
    }


    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if(event.getType() == 0){
            getOnePrivateMessage("0");
        }

    }

    public void getOnePrivateMessage(String fId){
        // The user type is the caller's role followed by isAnchorperson as text; for example, role
        // 1 with 0 gives "10".
        String userType = String.valueOf(UserInfo.getBase().getRole());
        userType += String.valueOf(isAnchorperson);
        new PrivateApi().getOnePrivateMessage(this,peerUserId,userType,fId,new AppCallBack<OnePrivateMessageBean>(this) {
            @Override
            public void onResultOk(OnePrivateMessageBean t) {
                super.onResultOk(t);
                refreshLayout.finishRefreshing();
                // A null or empty page changes nothing, so curFid and the scroll position stay as
                // they were.
                if(t.getCon() != null && t.getCon().size()!=0){
                    if(fId.equals("0")){
                        messageList.clear();
                    }
                    //时间正序
                    Collections.reverse(t.getCon());
                    // The reversed page is inserted at index 0, above the rows already shown.
                    messageList.addAll(0,t.getCon());
                    setShowOrHideTime();
                    privateAdapter.notifyDataSetChanged();
                    if(fId.equals("0")){
                        // A newest-page load scrolls to its last row. For an older page of 20
                        // rows, selecting index 20 keeps the previously top row in view, and the
                        // list then shifts back 300 pixels so part of the new rows shows.
                        listView.setSelection(t.getCon().size() -1 );
                    }else {
                        listView.setSelection(t.getCon().size() );
                        listView.smoothScrollBy(-300,0);
                    }
                    // Index 0 now holds the oldest loaded message, so it becomes the cursor for
                    // the next pull-down.
                    curFid = messageList.get(0).getId();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        });

    }

    /**
     * 设置评论的时间是否显示
     */
    public void setShowOrHideTime(){
        // Fixed early starting point that the first message is measured against.
        Date lastTime = new Date(80,0,1);
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // A parse failure ends the loop, and the later rows keep their previous flags.
        try {
            for (int i = 0; i < messageList.size(); i++) {
                date = formatter.parse(messageList.get(i).getCreateTime());
                // 5 * 60 * 1000 is five minutes in milliseconds. Each row is compared with the row
                // before it, so for times 10:00, 10:03 and 10:09 the second row hides its time and
                // the third shows it.
                if(date.getTime() - lastTime.getTime()> 5 * 60 * 1000){
                    messageList.get(i).setbShowTime(true);
                }else {
                    messageList.get(i).setbShowTime(false);
                }
                lastTime = date ;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void beforeStartReplyActivity(){
        if(UserInfo.isLogin()){
            startReplyActivity();
        }else {
            loginInfo();
        }
    }
    /**
     * Passes the peer id and isAnchorperson from this screen's intent, with flags marking a
     * private reply started from here.
     */
    public void startReplyActivity(){
        ArrayList<Object> anchorList = new ArrayList<>();
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("replyUserId",peerUserId);
        intent.putExtra("bPrivateReply",true);
        intent.putExtra("bFromPrivateActivity",true);
        intent.putExtra("isAnchorperson",isAnchorperson);
        intent.putExtra("correlateId","");
        intent.putExtra("type","8");
        intent.putExtra("anchorpersonList", anchorList);
        startActivity(intent);
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The adapter is null if initAppView never ran, so release is skipped then.
        if(privateAdapter != null){
            privateAdapter.release();
        }
    }
}
