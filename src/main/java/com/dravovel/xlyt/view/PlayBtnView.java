/*
 * Shows a round logo and a play button that start, resume, pause or open whatever the app holds as
 * its current item, all read from the static fields of Constants (curColumnId, curEntity, curSong,
 * curAlbum, currentInteractiveType). The tag of iv_play holds the button state. onStateChange
 * writes it and Play_Song reads it: "-1" not started, "0" paused, "1" playing, "2" loading. A tap
 * runs Play_Song, which drives MyPlayer and then usually calls startActivityByColumnId to open the
 * matching page. onSongChange should follow each change of item so the logo reloads, and
 * onStateChange each player state change.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.listen.TVDemandActivity;
import com.dravovel.xlyt.module.listen.TVLiveActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.newClassify.NewClassifyActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * 首页播放按钮
 */
public class PlayBtnView extends RelativeLayout implements View.OnClickListener{
    /**
     * Kept from the constructor and used for every player call, intent and image load.
     */
    private Context context;
    private ImageView iv_logo;
    private ImageView iv_play;
    /**
     * animator (R.anim.tips) spins the logo while playing; loadingAnimation spins the play icon
     * while loading.
     */
    private Animation loadingAnimation,animator;

    public PlayBtnView(Context context, AttributeSet attrs){
        super(context, attrs);
        this. context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.play_btn, this);
        iv_logo = (ImageView)findViewById(R.id.iv_logo);
        iv_play = (ImageView)findViewById(R.id.iv_play);
        // Starting at "-1" sends the first tap down the start-playback path of Play_Song rather
        // than resume or pause.
        iv_play.setTag("-1");
        // Only the ll_play container is listened to; onClick ignores every other id.
        findViewById(R.id.ll_play).setOnClickListener(this);
        animator = AnimationUtils.loadAnimation(context, R.anim.tips);
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_faster);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_play:
                Play_Song();
                break;
        }
    }

    //播放或暂停音乐
    public void Play_Song(){
        // Entities under column "-1" whose type is "3" or "4" skip the tag check and always go to
        // startPlayActivity, so the button never pauses or resumes them.
        if(Constants.curColumnId.equals("-1") && Constants.curEntity != null &&
                Constants.curEntity.getType() != null && (Constants.curEntity.getType().equals("3") || Constants.curEntity.getType().equals("4"))){
            startPlayActivity();
        }else{
            // Tag "-1": nothing has started yet, so playback is started from whatever Constants
            // currently holds.
            if(iv_play.getTag().equals("-1")){/** 播放元数据  **/
                if(Constants.curColumnId.equals("-1") && Constants.curEntity != null){
                    // Interactive type "0" plays the entity URL directly, "1" goes through
                    // PlayerUtil.fastZhiboPlay with the channel and program details, and any other
                    // value opens the column's live page instead of playing.
                    if("0".equals(Constants.currentInteractiveType)){
                        MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());/**点播*/
                    } else if("1".equals(Constants.currentInteractiveType)){
                        PlayerUtil.fastZhiboPlay(context, Constants.curEntity.getChannelId(), Constants.curEntity.getBroadcastName(), Constants.curEntity.getPlayUrl(), Constants.curEntity.getId(), Constants.curEntity.getName(), true);/**直播*/
                    } else{
                        JumpUtil.jumpColumnLive(context,Constants.curEntity.getColumnId());
                    }
                }else if("-8".equals(Constants.curColumnId) && Constants.curEntity != null){
                    startActivityByColumnId();//jump
                }else if("-11".equals(Constants.curColumnId) && Constants.curSong != null && Constants.curListenNews != null){
                    startActivityByColumnId();//jump
                }else if(Constants.curSong != null){
                    // The album request is asynchronous and not awaited; curAlbum is set later by
                    // its callback while playback and navigation below go ahead at once.
                    getColumnInfo();//获取专辑信息

                    // When PlayerUtil.isSongCanPlay rejects the song, mPlay is skipped but the
                    // song's page is still opened.
                    if(PlayerUtil.isSongCanPlay(Constants.curSong)){
                        MyPlayer.getInstance(context).mPlay(context, Constants.curSong, false);//播放歌曲
                    }
                    startActivityByColumnId();//jump
                }else{
                    Intent it = new Intent(context, NewClassifyActivity.class);
                    it.putExtra("title", "分类");
                    context.startActivity(it);
                }
            }else if(iv_play.getTag().equals("0")){/**播放和暂停*/
                if(Constants.curColumnId.equals("-1") && Constants.curEntity != null){
                    MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
                }else if( Constants.curSong != null &&  PlayerUtil.isNeedPayAlbum(Constants.curSong.getAlbumModel(),Constants.curSong.getIsExpired()) && Constants.curSong.getIsAudition() == 0){
                    if(Constants.curSong.getListenType() == 1){
                        // For listenType 1 the position is compared with 2*60*1000 = 120000 ms. At
                        // 125000 ms the track is sought to 0 and starts over; at 90000 ms it
                        // simply continues.
                        if(XlPlayerService.instance != null && XlPlayerService.instance.getCurrentPosition() >= 2*60*1000){/** 试听歌曲  **/
                            MyPlayer.getInstance(context).mSeekTo(0);
                            MyPlayer.getInstance(context).play();
                        }else{
                            MyPlayer.getInstance(context).play();
                        }
                    }else{
                        MyPlayer.getInstance(context).play();
                    }
                }else{
                    MyPlayer.getInstance(context).play();
                }

                startActivityByColumnId();//jump
            }else if(iv_play.getTag().equals("1")){/**播放和暂停*/
                MyPlayer.getInstance(context).mPause();//暂停播放
            }
        }
    }

    //根据专辑类型跳转到相应的页面
    public void startActivityByColumnId(){
        // Branches are tried in order, so a "-1" entity wins over any song. The last branch opens
        // the generic song page for any other column with a current song. Nothing happens when
        // neither is set.
        if(Constants.curColumnId.equals("-1") && Constants.curEntity != null){
            startPlayActivity();
        }else  if(Constants.curColumnId.equals("-5") && Constants.curSong != null) {/**电视直播**/
            Intent it = new Intent(context, TVLiveActivity.class);
            it.putExtra("title", Constants.curSong.getColumnName());
            it.putExtra("logo", Constants.curSong.getLogoUrl());
            // The provider name is sent under the "resourceId" key.
            it.putExtra("resourceId", Constants.curSong.getProviderName());
            it.putExtra("resourceUrl", Constants.curSong.getPlayUrl());
            context.startActivity(it);
        } else if(Constants.curColumnId.equals("-6") && Constants.curSong != null) {/**电视点播**/
            Intent it = new Intent(context, TVDemandActivity.class);
            it.putExtra("title", Constants.curSong.getColumnName());
            it.putExtra("resourceId", Constants.curSong.getProviderName());
            it.putExtra("resourceUrl", Constants.curSong.getPlayUrl());
            context.startActivity(it);
        }else if(Constants.curColumnId.equals("-7") && Constants.curSong != null) {/**短音频**/
            Intent it = new Intent(context, ShortAudioActivity.class);
            it.putExtra("id", Constants.curSong.getId());
            // Constants.shortAudioPosition is passed along as the "position" extra.
            it.putExtra("position", Constants.shortAudioPosition);
            context.startActivity(it);
        }else if("-10".equals(Constants.curColumnId) && Constants.curSong != null){/**歌曲UGC**/
            JumpUtil.jumpSongUGC(context,Constants.curSong.getColumnId(), Constants.curSong.getColumnName(),Constants.curSong.getLogoUrl(),Constants.curSong.getPlayUrl(),Constants.curSong.getWorkState());
        }else if("-8".equals(Constants.curColumnId) && Constants.curEntity != null){
            // For "-8" this starts playback rather than opening a page; it is where the "-8"
            // branch of Play_Song gets its sound.
            MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
        }else if("-11".equals(Constants.curColumnId) && Constants.curSong != null && Constants.curListenNews != null){
            JumpUtil.jumpListenNews(context,Constants.curListenNews.getTurnId(), Constants.curListenNews.getListenNewId(), 2);
        } else if(Constants.curSong != null){
            JumpUtil.jumpSong(context, Constants.curSong.getId());/**歌曲**/
        }
    }

    //根据互动类型播放或进入对应的直播间
    public void startPlayActivity(){
        // Type "0" only plays the URL; "1" opens PlayActivity; "2", "3" and "4" open the three
        // chat-room screens. Types other than "0" need a current entity with a non-empty id,
        // otherwise a failure toast is shown.
        if("0".equals(Constants.currentInteractiveType)){
            MyPlayer.getInstance(context).play(Constants.curEntity.getPlayUrl());
        }else{
            if("1".equals(Constants.currentInteractiveType)){/**新直播**/
                if(Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getId())){
                    Intent it = new Intent(context, PlayActivity.class);
                    context.startActivity(it);
                } else {
                    YToast.shortToast(context, "进入详情页失败！");
                }
            } else{ /**普通互动直播间**/
                if(Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getId())){
                    Intent intent = null;
                    if("2".equals(Constants.currentInteractiveType)){
                        intent = new Intent(context, XlChatRoomActivity.class);
                    } else if("3".equals(Constants.currentInteractiveType)){
                        intent = new Intent(context, NewChatRoomActivity.class);
                    } else if("4".equals(Constants.currentInteractiveType)){
                        intent = new Intent(context, VerticalChatRoomActivity.class);
                    }
                    if(intent != null){
                        intent.putExtra("roomId", Constants.curEntity.getColumnRoomId());
                        intent.putExtra("columnId", Constants.curEntity.getColumnId());
                        intent.putExtra("programId", Constants.curEntity.getId());
                        // The entity type maps to the status extra: type "1" gives "2", type "2"
                        // gives "3", anything else, including null, gives "1".
                        String status = "1";
                        if("1".equals(Constants.curEntity.getType())){
                            status = "2";
                        }else if("2".equals(Constants.curEntity.getType())){
                            status = "3";
                        }
                        intent.putExtra("status", status);
                        intent.putExtra("broadcastId", Constants.curEntity.getChannelId());
                        context.startActivity(intent);
                    }
                } else {
                    YToast.shortToast(context, "进入详情页失败！");
                }
            }
        }

    }

    //获取专辑信息
    public void getColumnInfo(){
        // Requests album info for curColumnId, passing -1, "3010" and 1 as they stand.
        new AlbumApi().getAlbumInfo(context, -1,Constants.curColumnId, "3010", 1, new AppCallBack<AlbumInfoBean>(context) {
            @Override
            public void onResultOk(AlbumInfoBean curAlbum) {
                super.onResultOk(curAlbum);
                // curAlbum is replaced only when the returned list holds a song whose id equals
                // the current song's id; otherwise the previous curAlbum is kept.
                for (int i = 0; i < curAlbum.getCon().size(); i++) {
                    if(curAlbum.getCon().get(i).getId().equals(Constants.curSong.getId())){
                        Constants.curAlbum = curAlbum;
                        break;
                    }
                }
            }
        });
    }

    //加载缩略图
    public void onSongChange(){
        // Column "-9" keeps whatever logo is already shown.
        if(Constants.curColumnId.equals("-9")){
            return;
        }

        String url = "";
        // Logo source priority: first, the entity's first logo-list image for columns "-1" and
        // "-8". Next, when curAlbum belongs to the current column, the song logo, falling back to
        // the album logo. Otherwise the song logo if non-null. An empty result falls to the
        // default image.
        if(Constants.curEntity != null && (Constants.curColumnId.equals("-1") || Constants.curColumnId.equals("-8"))){
            if(Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0){
                url = Constants.curEntity.getLogoList().get(0).getUrl();
            }
        }else if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curColumnId)  && !TextUtils.isEmpty(Constants.curAlbum.getColumnId()) && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
            if(StringUtils.isNotEmpty(Constants.curSong.getLogoUrl())){
                url = Constants.curSong.getLogoUrl();
            }else if(StringUtils.isNotEmpty(Constants.curAlbum.getLogoUrl())){
                url = Constants.curAlbum.getLogoUrl();
            }
        } else if(Constants.curSong != null && Constants.curSong.getLogoUrl() != null){/** 图片   **/
            url = Constants.curSong.getLogoUrl();
        }


        if(!TextUtils.isEmpty(url)){
            // Remote logos are requested at 38 by 38 and cut to a circle; the default drawable
            // below uses 48 by 48.
            YPic.with(context).into(iv_logo).resize(38,38).shape(YPic.Shape.CIRCLE).listener(new YPic.Listener() {
                @Override
                public void onSuccess(Bitmap bitmap, Object obj) {
                    // After 500 ms the spin starts only if the service still reports state 1
                    // (playing), so a logo that loads while paused or loading stays still.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON){
                                iv_logo.startAnimation(animator);
                            }
                        }
                    }, 500);
                }

                @Override
                public void onError() {
                }
            }).load(url);
        } else {
            YPic.with(context).into(iv_logo).resize(48,48).shape(YPic.Shape.CIRCLE).loadRes(R.drawable.default_no);
        }
    }

    //播放状态改变 1:播放中 3:加载中 2:暂停
    public void onStateChange(int state){
        // Playing: the logo spins, the pause icon shows, the loading spin stops and the tag
        // becomes "1".
        if(state == PlayerConstant.PLAY_STATUS_ON){
            iv_logo.startAnimation(animator);
            iv_play.setImageResource(R.drawable.pause);
            iv_play.clearAnimation();
            iv_play.setTag("1");
        }else if(state == PlayerConstant.PLAY_STATUS_BUFFERING){
            if(iv_play.getTag().equals("2")){
                return;
            }
            iv_logo.clearAnimation();
            iv_play.setImageResource(R.drawable.play_loading);
            iv_play.startAnimation(loadingAnimation);
            iv_play.setTag("2");
        }else{
            iv_logo.clearAnimation();
            iv_play.setImageResource(R.drawable.play);
            iv_play.clearAnimation();

            if(state == PlayerConstant.PLAY_STATUS_PAUSE){
                iv_play.setTag("0");
            }else{
                iv_play.setTag("-1");
            }

        }
    }

}
