/*
 * Shows and pages the comment list for one video, opens the reply screen for a chosen comment, and
 * plays voice comments. The video from getInstance arguments or a later setData call fills id and
 * anchorList. refreshCommentList resets the paging cursor, and getCommentList fetches pages,
 * replacing the rows on a first page and appending after it. EventBus events trigger refreshes or
 * reply screens, so the fragment registers in initAppView and unregisters in onDestroyView. Voice
 * clips go through one MediaPlayer whose progress is kept in mediaState, and the host hears
 * through VideoCommentListener when to close the panel or resume its own playback.
 */
package com.dravovel.xlyt.module.video;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VideoCommentFragmentBinding;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.video.port.SecondReplayActivity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoCommentFragment extends AppBaseFragment<VideoCommentFragmentBinding> implements View.OnClickListener {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initAppView; the voice player is then stopped and
        // released so no clip keeps playing after the view is gone.
        EventBus.getDefault().unregister(this);
        stopVoice();
    }

    /**
     * Handed to CommentAdapter at creation; later code reads and changes the rows through
     * commentAdapter.getList().
     */
    private List<CommentBean.ConBean> dataList = new ArrayList<>();

    private CommentAdapter commentAdapter;
    /**
     * Host callbacks: onClose when the close icon is tapped, onResumePlay when a voice clip ends
     * or fails to load while the adapter's pause-by-comment flag is set.
     */
    interface VideoCommentListener{
        void onClose();
        void onResumePlay();
    }

    private VideoCommentListener commentListener;

    public void setCommentListener(VideoCommentListener commentListener){
        this.commentListener = commentListener;
    }

    /**
     * Reply target filled by showCommentBar and sent to the reply screen; the values stay from the
     * last chosen comment.
     */
    private String replyCommentId, replyUserId, replyUserName;

    //播放语音
    private MediaPlayer mediaPlayer;

    /**
     * Id of the follow-up comment being answered; set to null when a main comment is answered.
     */
    private String beReplyCommentId;

    private VideosBean videosBean = new VideosBean();
    private List<AnchorpersonListEntity> anchorList = new ArrayList<>();
    /**
     * Packs the video and its position into arguments that initAppView reads back under the same
     * keys.
     */
    public static final VideoCommentFragment getInstance(VideosBean bean,int position){
        VideoCommentFragment fragment = new VideoCommentFragment();
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("videosBean",bean);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches to another video and reloads from the first page. Anchor entries of the new video
     * replace those in anchorList.
     */
    public void setData(VideosBean videosBean,int commentPos){
        this.videosBean = videosBean;
        this.commentPos = commentPos;
        // Cleared first, unlike in initAppView, so anchors of the previous video no longer decide
        // whether the user counts as an anchor in later adapter refreshes.
        anchorList.clear();
        if(null != videosBean){
            id = videosBean.getId();
            if(null != videosBean.getAnchorpersonList()){
                anchorList.addAll(videosBean.getAnchorpersonList());
            }
        }
        // Resets fId, lastId and lastReplyTime, so the fetch for the new id replaces the rows
        // instead of appending to them.
        refreshCommentList();
    }

    public VideoCommentFragment(){
        mediaPlayer = new MediaPlayer();
    }

    private String id = "";//如：载体id，文章id，节目集id
    /**
     * Offset sent with the next page request: 0 means a first page, otherwise it is the curcount
     * of the last response.
     */
    private int fId = 0;//防止加载重复被顶起的记录数
    /**
     * Id and creation time of the last row shown, sent with each request and reset to "0" and ""
     * on refresh.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    //评论对象：1-回复主评，2-回复追评
    private int commentObj = 1;

    @Override
    public void initAppView() {
        super.initAppView();

        // The @Subscribe methods below receive events only between this call and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);

        // Without arguments id stays empty and the first list request is made with an empty id.
        if(getArguments() != null){
            videosBean = (VideosBean) getArguments().getSerializable("videosBean");
            commentPos = getArguments().getInt("position",0);
            if(null != videosBean){
                id = videosBean.getId();
                if(null != videosBean.getAnchorpersonList()){
                    anchorList.addAll(videosBean.getAnchorpersonList());
                }
            }
        }

        vb.ivClose.setOnClickListener(this);
        vb.rlTitle.setOnClickListener(this);

        // "10" is the same comment type used in the list request, the refresh event filter and the
        // reply screen extras.
        commentAdapter = new CommentAdapter(context,dataList, UserInfo.getAnchorpersonUserId(), UserInfo.isAnchor(anchorList)
                ,"10");
        commentAdapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String url) {
                playVoice(url);
            }
        });
        // The empty view shows whenever the adapter has no rows, for example after a null result
        // on a first page.
        vb.listView.setEmptyView(vb.emptyView.getRoot());
        vb.listView.setAdapter(commentAdapter);

        initRefresh();

        refreshCommentList();
    }

    private void initRefresh(){
        // Pull-down starts over from the first page; pull-up asks for the page after the current
        // fId.
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshCommentList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getCommentList(fId);
            }
        });
    }

    private int commentPos;//关联视频点击的视频详情内位置
    private void refreshCommentList(){
        fId = 0;
        lastId = "0";
        lastReplyTime = "";
        getCommentList(fId);
    }
    //评论刷新
    @Subscribe
    public void onEvent(CommentRefreshEvent event){
        // Only type 0 events for comment type "10" reload; the type 2 event this fragment posts in
        // onNull does not match, so it cannot loop back here.
        if (event.getType() == 0 && "10".equals(event.getCommentType())){//获取评论
            refreshCommentList();
        }
    }

    //回复主评论
    @Subscribe
    public void onEvent(CommentGetFirstEvent event){
        showCommentBar(event,null);
    }

    @Subscribe
    public void onEvent(CommentGetSecondEvent event){
        showCommentBar(null,event);
    }

    /**
     * For a main comment the reply targets that comment's own id and beReplyCommentId is null; for
     * a follow-up, replyCommentId comes from the follow-up's replyCommentId, beReplyCommentId is
     * the follow-up's id, and the reply user is the follow-up's author.
     */
    private void showCommentBar(CommentGetFirstEvent event1,CommentGetSecondEvent event2){
        String userName = "";
        if (event1 != null) {
            commentObj = 1;
            userName = event1.getComment().getDiscussantName();
            replyCommentId = event1.getComment().getId();
            replyUserId = event1.getComment().getReplyUserId();
            replyUserName = event1.getComment().getReplyUserName();
            beReplyCommentId = null;
        }else if (event2 != null) {
            commentObj = 2;
            userName = event2.getSecondComment().getDiscussantName();
            replyCommentId = event2.getSecondComment().getReplyCommentId();
            replyUserId = event2.getSecondComment().getDiscussantId();
            replyUserName = event2.getSecondComment().getDiscussantName();
            beReplyCommentId = event2.getSecondComment().getId();
        }

        // An empty discussant name falls back to an anonymous label in the hint.
        if (StringUtils.isNotEmpty(userName)) {
            intentSecondReplay("回复  " + userName+":");
        } else {
            intentSecondReplay("回复  " + "匿名用户"+":");
        }
    }
    //跳转回复页面
    private void intentSecondReplay(String contentHint){
        // The reply user goes out under two key pairs with the same values; type "10" and
        // videoShowType 2 match those this fragment puts on its count event.
        Intent intent = new Intent(context, SecondReplayActivity.class);
        intent.putExtra("hint",contentHint);
        intent.putExtra("commentObj",commentObj);
        intent.putExtra("correlateId",id);
        intent.putExtra("replyCommentId",replyCommentId);
        intent.putExtra("beReplyCommentId",beReplyCommentId);
        intent.putExtra("replyUserId",replyUserId);
        intent.putExtra("replyUserName",replyUserName);
        intent.putExtra("replyUserIdTwo",replyUserId);
        intent.putExtra("replyUserNameTwo",replyUserName);
        intent.putExtra("type","10");
        intent.putExtra("videoShowType",2);
        startActivity(intent);
    }

    //获取评论列表
    private void getCommentList(final int finalId){
        // The fId offset and the lastId and lastReplyTime cursor are all sent as strings, along
        // with the video id and the anchor user id.
        CommentApi api = new CommentApi();
        api.getSpecialCommentList(context,"","5",id,String.valueOf(finalId), lastId
                , lastReplyTime,"10", UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(context) {
            @Override
            public void onResultOk(CommentBean bean) {
                super.onResultOk(bean);

                // Both spinners are stopped whichever gesture started the request.
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();

                // A first page drops the old rows and posts the total, with commentPos, to other
                // subscribers.
                if(finalId == 0){
                    commentAdapter.getList().clear();

                    CommentNumUpdateEvent event = new CommentNumUpdateEvent();
                    event.setAction(2);
                    event.setCommentType("10");
                    event.setVideoShowType(2);
                    event.setTotalCount(bean.getTotal());//评论总数
                    event.setCommentPos(commentPos);
                    EventBus.getDefault().post(event);
                }
                if (bean.getCon() != null) {
                    commentAdapter.getList().addAll(bean.getCon());
                }
                commentAdapter.notifyDataSetChanged(UserInfo.isAnchor(anchorList));
                // The cursor moves to the last row after appending: with rows A to E shown, the
                // next request sends E's id and creation time.
                if (commentAdapter.getList().size() > 0) {
                    lastId = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getId();
                    lastReplyTime = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getCreateTime();
                }
                // Only a load-more that adds nothing shows the no-more toast; an empty first page
                // just shows the empty view.
                if (finalId != 0 && (bean.getCon() == null || bean.getCon().size() == 0) ){
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }

                // Example: a response with curcount 5 makes the next pull-up send "5" as the
                // offset.
                fId = bean.getCurcount();
                vb.tvCommentTag.setText("评论（"+bean.getTotal()+"）");
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();

                // On a later page a null result leaves the rows as they are; only a first page is
                // cleared and its count set to zero.
                if(finalId == 0){
                    commentAdapter.getList().clear();
                    commentAdapter.notifyDataSetChanged(UserInfo.isAnchor(anchorList));
                    vb.tvCommentTag.setText("评论（0）");
                }

                // Type 2 goes out to other subscribers; this fragment's own refresh handler
                // ignores it.
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(2);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResultError(CommentBean bean) {
                // An error keeps the rows and the cursor unchanged, so a later pull-up repeats the
                // same request.
                super.onResultError(bean);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close icon acts; rlTitle shares this listener but a tap on it does nothing
        // here.
        if(v == vb.ivClose){
            if(null != commentListener){
                commentListener.onClose();
            }
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event){
        // commentAdapter is null before initAppView runs, hence the check before stopping its
        // voice animation.
        if (event.isPlayCommented()) {
            if (commentAdapter != null) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

    /**
     * Set to 1 when preparation starts and to 2 in onPrepared; it goes back to 0 on completion,
     * error, failed setup or stopVoice.
     */
    private int mediaState = 0;
    //0闲置，1等待加载中，2播放中
    private String currentVoiceUrl = "";
    public void playVoice(String url){
        // Only a second tap on the clip still preparing is ignored; a different url, or the same
        // url while it plays, resets the player and starts again.
        if(mediaState == 1 && currentVoiceUrl.equals(url)){
            return;
        }
        // stopVoice releases and nulls the player, so a new one is made on the next play.
        if(null == mediaPlayer){
            mediaPlayer = new MediaPlayer();
        }
        try {
            currentVoiceUrl = url;
            // reset returns the player to its idle state so setDataSource is allowed after an
            // earlier clip.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaState = 1;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mediaState = 2;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaState = 0;
                    // Resumes the host only when the adapter had paused it for a clip, then clears
                    // the flag so the next clip starts unflagged.
                    if(commentAdapter.isbPauseByCommentListern()){
                        if(null != commentListener){
                            commentListener.onResumePlay();
                        }
                    }
                    commentAdapter.setbPauseByCommentListern(false);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaState = 0;
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // runs the resume step.
                    return false;
                }
            });
        } catch (Exception e) {
            // A failed setup is handled like a finished clip: the state goes back to idle and the
            // host resumes if the adapter had paused it.
            e.printStackTrace();
            mediaState = 0;
            if(commentAdapter.isbPauseByCommentListern()){
                if(null != commentListener){
                    commentListener.onResumePlay();
                }
            }
            commentAdapter.setbPauseByCommentListern(false);
        }
    }

    public void stopVoice(){
        // A playing player is stopped first. The player is released in every state, so an idle or
        // still-preparing clip cannot start later.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = 0;
            commentAdapter.setbPauseByCommentListern(false);
        }
    }

    private void turnToLogin(){
        JumpUtil.jumpLogin(context);
    }

}
