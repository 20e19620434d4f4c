/*
 * Hosts three message tabs and swaps which fragment shows in the message_fragment container.
 * loadFram builds the views, fills the badges from the shared RedPointEvent singleton, creates the
 * fragment list and then selects tab 0. That order matters because setTab reads both the views and
 * the list. The private and comment tabs need a login, and currentIndex remembers the one that was
 * wanted so the LoginEvent handler can open it. Selecting tab 0 or 2 clears its badge locally and
 * reports the messages as received to the server.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.PlayBtnView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 我的消息
 */
public class MyMessageActivity extends AppActivity implements View.OnClickListener {
    /**
     * Indexed by tab: 0 is system news, 1 is private, and 2 is MsgNoticeFragment for the comment
     * tab. setChangeView fills it once and initFragmentData reads it.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private RelativeLayout tabPrivate;
    private TextView tvPrivate;
    private TextView tvPrivateNum;
    private TextView tvPrivateTabLine;
    private RelativeLayout tabComment;
    private TextView tvCommentNum;
    private TextView tvCommentTabLine;
    private TextView tvComment;
    private RelativeLayout tabNotice;

    private TextView tvNotice;
    private TextView tvNoticeNum;
    private TextView tvNoticeTabLine;

    /**
     * Tab to open after a login started from this screen. It is set only when a user who is not
     * logged in taps the private or comment tab.
     */
    private int currentIndex = 0 ;

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_my_message);

        initView();

        // Runs after initView because it writes into the badge views found there.
        setRedPointNum();

        setChangeView();

        // Must follow setChangeView, since setTab ends in initFragmentData, which reads fragments
        // by index.
        setTab(0);//默认第一个

    }

    private void initView() {
        initHeader("我的消息");

        tabPrivate = (RelativeLayout) findViewById(R.id.tab_private);
        tvPrivate = (TextView) findViewById(R.id.tv_private);
        tvPrivateNum = (TextView) findViewById(R.id.tv_private_num);
        tvPrivateTabLine = (TextView) findViewById(R.id.tv_private_tab_line);
        tabComment = (RelativeLayout) findViewById(R.id.tab_comment);
        tvCommentNum =  (TextView) findViewById(R.id.tv_comment_num);
        tvCommentTabLine = (TextView) findViewById(R.id.tv_comment_tab_line);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        tabNotice = (RelativeLayout) findViewById(R.id.tab_notice);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        tvNoticeNum = (TextView) findViewById(R.id.tv_notice_num);
        tvNoticeTabLine = (TextView) findViewById(R.id.tv_notice_tab_line);
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);

        tabPrivate.setOnClickListener(this);
        tabComment.setOnClickListener(this);
        tabNotice.setOnClickListener(this);
    }

    /**
     * 设置选项卡切换
     * @param index 当前tab的索引
     */
    private void setTab(int index){
        // Every tab is first reset to normal color, size and weight, with its underline hidden, so
        // only the chosen tab ends up highlighted.
        tvPrivate.setTextColor(getResources().getColor(R.color.tab_normal_color));
        tvPrivate.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.tab_normal_font_size));
        tvPrivate.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        tvComment.setTextColor(getResources().getColor(R.color.tab_normal_color));
        tvComment.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.tab_normal_font_size));
        tvComment.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        tvNotice.setTextColor(getResources().getColor(R.color.tab_normal_color));
        tvNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.tab_normal_font_size));
        tvNotice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        tvNoticeTabLine.setVisibility(View.INVISIBLE);
        tvPrivateTabLine.setVisibility(View.INVISIBLE);
        tvCommentTabLine.setVisibility(View.INVISIBLE);

        // Falls back to Constants.UNIQUE_ID when nobody is logged in, the same rule
        // MsgSystemNewsFragment uses for its requests.
        String appUserId = Constants.UNIQUE_ID ;
        if(UserInfo.isLogin()){
            appUserId = UserInfo.getBase().getAppUserId();
        }

        switch (index){
            case 0:
                tvNoticeTabLine.setVisibility(View.VISIBLE);
                tvNotice.setTextColor(SkinCompatResources.getColor(this,R.color.tab_select_color));
                tvNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_select_font_size));
                tvNotice.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                // Clears the shared notice count as well as hiding the badge, so a later
                // setRedPointNum will not show it again.
                RedPointEvent.getInstance().setNoticeMsgNum(0);
                tvNoticeNum.setVisibility(View.GONE);

                /**
                 * 更新消息为"已接收"状态,后台接口请求
                 */
                new MyMessageApi().updateNewNum(this,0,
                        appUserId,UserInfo.getAnchorId(),null);
                break;
            case 1:
                tvPrivateTabLine.setVisibility(View.VISIBLE);
                tvPrivate.setTextColor(SkinCompatResources.getColor(this,R.color.tab_select_color));
                tvPrivate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_select_font_size));
                tvPrivate.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            case 2:
                tvCommentTabLine.setVisibility(View.VISIBLE);
                tvComment.setTextColor(SkinCompatResources.getColor(this,R.color.tab_select_color));
                tvComment.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_select_font_size));
                tvComment.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                // The comment tab clears the shared comment count and reports type 1 to the
                // server, while the notice tab reports type 0.
                RedPointEvent.getInstance().setCommentMsgNum(0);
                tvCommentNum.setVisibility(View.GONE);

                /**
                 * 更新消息为"已接收"状态,后台接口请求
                 */
                new MyMessageApi().updateNewNum(this,1,
                        appUserId,UserInfo.getAnchorId(),null);
                break;
        }
        // Runs for every index after the styling, to switch the visible fragment.
        initFragmentData(index);
    }

    public void setChangeView() {
        // The list is built only while empty, so later calls keep the existing fragment instances
        // and their state.
        synchronized(this) {
            if (fragments.isEmpty()) {
                Fragment messageFragment3 = new MsgSystemNewsFragment();
                fragments.add(0, messageFragment3);

                Fragment messageFragment4 = new MsgPrivateFragment();
                fragments.add(1, messageFragment4);

                Fragment messageFragment2 = new MsgNoticeFragment();
                fragments.add(2, messageFragment2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tab_notice:
                setTab(0);
                break;
            case R.id.tab_private:
                // Without a login the tab does not switch. The wanted index is saved and the login
                // screen opens, and onEvent(LoginEvent) finishes the switch.
                if(UserInfo.isLogin()){
                    setTab(1);
                }else {
                    currentIndex = 1 ;
                    JumpUtil.jumpLogin(this);
                }
                break;
            case R.id.tab_comment:
                if(UserInfo.isLogin()){
                    setTab(2);
                }else {
                    currentIndex = 2 ;
                    JumpUtil.jumpLogin(this);
                }
                break;

        }
    }

    /**
     * Makes fragments[index] the only visible fragment. Hidden fragments stay added rather than
     * destroyed, so their lists and scroll positions survive tab changes.
     */
    public void initFragmentData(int index){
        //把返回栈清空
        while(getSupportFragmentManager().popBackStackImmediate()) {
            getSupportFragmentManager().popBackStack();
        }

        //添加(显示)
        Fragment fragment2 = fragments.get(index);
        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();

        // A fragment added here for the first time is not yet isAdded in the loop below, so it
        // gets no show call. It is visible by default once transaction2 commits after the loop.
        if(!fragment2.isAdded()){
            transaction2.add(R.id.message_fragment, fragment2);
        }

        for (int i = 0 ; i<fragments.size() ; i++){
            Fragment fragment = fragments.get(i);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(index == i){
                //显示
                if(fragment.isAdded()){
                    transaction.show(fragment);
                }

            }else {
                if(fragment.isAdded()){
                    //每次切换隐藏,但不会被销毁
                    transaction.hide(fragment);
                }

            }
            // Each fragment gets its own show or hide transaction. commitAllowingStateLoss lets it
            // run even after the activity state was saved, and the change is lost if that state is
            // restored.
            transaction.commitAllowingStateLoss();
        }

        transaction2.commitAllowingStateLoss();
    }

    @Subscribe
    public void onEvent(RedPointEvent event) {
        // Only the private and comment badges change here. The notice badge is set only by
        // setRedPointNum.
        if(event.isLogin()){
            //显示红点
            setMessageNum(tvPrivateNum,event.getPrivateMsgNum());
            setMessageNum(tvCommentNum,event.getCommentMsgNum());
        }
    }

    public void setRedPointNum(){
        RedPointEvent event = RedPointEvent.getInstance();
        //显示红点
        setMessageNum(tvPrivateNum,event.getPrivateMsgNum());
        setMessageNum(tvCommentNum,event.getCommentMsgNum());
        setMessageNum(tvNoticeNum,event.getNoticeMsgNum());
    }

    /**
     * A count from 1 to 99 shows the number, a count above 99 shows an empty label on the
     * alternate background, and zero or less hides the badge. For example, 7 shows 7 and 150 shows
     * a blank badge.
     */
    private void setMessageNum(TextView textView,int num){
        if(num>0 && num <=99){
            textView.setVisibility(View.VISIBLE);
            textView.setText(num+"");
            textView.setBackgroundResource(R.drawable.new_text_bg);
        }else if(num>99){
            textView.setVisibility(View.VISIBLE);
            textView.setText("");
            textView.setBackgroundResource(R.drawable.new_text_bgs);
        }else {
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same badge rule for the private tab. A count of zero or less also resets the shared
     * private count to 0.
     */
    public void setTvPrivateNum(int num){
        if(num>0 && num <=99){
            tvPrivateNum.setVisibility(View.VISIBLE);
            tvPrivateNum.setText(String.valueOf(num));
            tvPrivateNum.setBackgroundResource(R.drawable.new_text_bg);
        }else if(num>99){
            tvPrivateNum.setVisibility(View.VISIBLE);
            tvPrivateNum.setText("");
            tvPrivateNum.setBackgroundResource(R.drawable.new_text_bgs);
        }else {
            tvPrivateNum.setVisibility(View.GONE);
            RedPointEvent.getInstance().setPrivateMsgNum(0);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Opens the tab saved in currentIndex, which is 0 until a locked tab is tapped without a
        // login.
        if (event.isLoginSuccess()) {//登录成功了
            setTab(currentIndex);
        }
    }
}
