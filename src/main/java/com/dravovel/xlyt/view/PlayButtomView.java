/*
 * Bottom mini-player bar: it inflates R.layout.bottom_play, shows the current item from shared
 * static state in Constants, and turns taps into MyPlayer calls or play-screen launches. Callers
 * push updates through onSongChange, onStateChange and onPosChange. onStateChange writes the play
 * button's tag, and Play_Song later reads it to choose between pause and play.
 * Constants.curColumnId decides the source: "-1" reads curEntity, "-2" and "-3" read curSong, and
 * any other id searches curAlbum for the track whose URL matches the service's current play URL.
 */
package com.dravovel.xlyt.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayOnDemandActivity;
import com.dravovel.xlyt.module.playpage.MPlayMainActivitys;
import com.dravovel.xlyt.util.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

public class PlayButtomView extends LinearLayout implements View.OnClickListener{
    private Context context;
    private ImageView head_image,bottom_play;
    private TextView play_bottom_text1,play_bottom_text2;
    private RelativeLayout intent_plage;
    private SeekBar songSeekBar;
    /**
     * Loaded once from R.anim.tips and reused. It is started on the head image while playing and
     * cleared otherwise.
     */
    private Animation animator;
    /**
     * The context is later cast to Activity for transitions, so this view must be inflated with an
     * Activity context or a tap throws ClassCastException.
     */
    public PlayButtomView(Context ctx, AttributeSet attrs){
        super(ctx,attrs);
        context = ctx;
        LayoutInflater mLayoutInflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        mLayoutInflater.inflate(R.layout.bottom_play,this);
        songSeekBar= (SeekBar)findViewById(R.id.songSeekBar);
        intent_plage=(RelativeLayout)findViewById(R.id.intent_plage);
        intent_plage.setOnClickListener(this);
        play_bottom_text1=(TextView)findViewById(R.id.play_bottom_text1);
        play_bottom_text2=(TextView)findViewById(R.id.play_bottom_text2);
        head_image=(ImageView)findViewById(R.id.head_image);
        View list=findViewById(R.id.play_lie);
        list.setOnClickListener(this);
        bottom_play=(ImageView)findViewById(R.id.bottom_plays);
        // "-1" means no play state has been reported yet. It is neither "1" nor "0", so the first
        // tap goes to MyPlayer.play().
        bottom_play.setTag("-1");
        bottom_play.setOnClickListener(this);
        animator= AnimationUtils.loadAnimation(context,R.anim.tips);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.intent_plage:
                MobclickAgent.onEvent(context, "user_action_buttomPlayer");
                // Column id "-1" opens PlayActivity, and every other id opens
                // PlayOnDemandActivity. Both use the same slide transition applied just after.
                if (Constants.curColumnId.equals("-1")) {
                    Intent intent=new Intent(context, PlayActivity.class);
                    context.startActivity(intent);
                }else{
                    Intent intent=new Intent(context, PlayOnDemandActivity.class);
                    context.startActivity(intent);
                }
                ((Activity)context).overridePendingTransition(R.anim.new_push_right_in,R.anim.new_push_left_out);
                break;
            case R.id.play_lie:
                Intent intent=new Intent(context, MPlayMainActivitys.class);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_open, 0);
                break;
            case R.id.bottom_plays:
                Play_Song();
                break;
        }
    }

    /**
     * Toggles playback from the tag that onStateChange last set: "1" pauses, and any other tag,
     * including the initial "-1", plays.
     */
    public void Play_Song(){
        // For column "-1" with an entity loaded, the tap is ignored whenever
        // DateUtil.compareTime(startTime, now) returns true, so neither play nor pause is called.
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
            String nowTime = DateUtil.getTime(new Date());
            String playTime = Constants.curEntity.getStartTime();
            if(DateUtil.compareTime(playTime,nowTime))
            {
                return;
            }
        }
        if(bottom_play.getTag().equals("1"))
        {
            MyPlayer.getInstance(context).mPause();
        }else {
            MyPlayer.getInstance(context).play();
        }
    }

    /**
     * Refreshes the two text lines and the round logo. A logo is only loaded when the source
     * supplies one, so a missing logo leaves the previous image in place.
     */
    public void onSongChange() {
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
            // 显示电台与当前节目信息
            play_bottom_text1.setText(Constants.curEntity.getBroadcastName());
            play_bottom_text2.setText(Constants.curEntity.getName());

            if (Constants.curEntity.getLogoList() != null
                    && Constants.curEntity.getLogoList().size() > 0) {
                ImageUtil.setRoundImageView(Constants.curEntity.getLogoList().get(0).getUrl(),
                        head_image,R.drawable.play_bottom_default);
            }
        } else if ((Constants.curColumnId.equals("-2") || Constants.curColumnId.equals("-3"))
                && Constants.curSong != null) {
            play_bottom_text1.setText(Constants.curSong.getName());
            play_bottom_text2.setText(Constants.curSong.getArtist());
            if(Constants.curSong.getLogoUrl()!=null) {
                ImageUtil.setRoundImageView(Constants.curSong.getLogoUrl(),
                        head_image, R.drawable.play_bottom_default);
            }
        } else {
            if (Constants.curAlbum != null) {
                // The album is shown only when it belongs to the current column; otherwise nothing
                // in the bar changes.
                if (Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                    String curUrl = "";
                    if (XlPlayerService.instance != null) {
                        curUrl = XlPlayerService.instance.getCurPlayUrl();
                    }

                    // Linear search for the track whose play URL equals the service's current URL.
                    // For a three-track album matching the second track, i ends at 1; with no
                    // match, i ends at 3, the size.
                    int i = 0;
                    List<AlbumInfoBean.AlbumSongInfo> albumInfoList = Constants.curAlbum.getCon();
                    for (i = 0; i < Constants.curAlbum.getCon().size(); i++) {
                        if (albumInfoList.get(i).getPlayUrl().equals(curUrl)) {
                            break;
                        }
                    }

                    // With no match the title line keeps its old text, but the column name below
                    // is still updated.
                    if (i < Constants.curAlbum.getCon().size()) {
                        play_bottom_text1.setText(Constants.curAlbum.getCon().get(i).getName());
                    }

                    play_bottom_text2.setText(Constants.curAlbum.getColumnName());
                    // Prefers the matched track's own logo and falls back to the album logo when
                    // the track has none or no track matched.
                    if (i < Constants.curAlbum.getCon().size()
                            && StringUtils.isNotEmpty(Constants.curAlbum.getCon().get(i).getLogoUrl())) {
                        ImageUtil.setRoundImageView(Constants.curAlbum.getCon().get(i).getLogoUrl(),
                                head_image, R.drawable.play_bottom_default);
                    } else if (StringUtils.isNotEmpty(Constants.curAlbum.getLogoUrl())) {
                        ImageUtil.setRoundImageView(Constants.curAlbum.getLogoUrl(),
                                head_image, R.drawable.play_bottom_default);
                    }
                }
            }
        }
    }

    /**
     * Any state other than PLAY_STATUS_ON is treated as not playing. The button is made visible in
     * both cases.
     */
    public void onStateChange(int PlayState) {
        if(PlayState==PlayerConstant.PLAY_STATUS_ON)
        {
            bottom_play.setVisibility(VISIBLE);
            // Tag "1" tells Play_Song that the next tap should pause.
            bottom_play.setTag("1");
            head_image.startAnimation(animator);
            bottom_play.setImageResource(R.drawable.pause_2);
        }else {
            bottom_play.setVisibility(VISIBLE);
            bottom_play.setTag("0");
            head_image.clearAnimation();
            bottom_play.setImageResource(R.drawable.play_2);          }
    }

    /**
     * Times are passed straight to the SeekBar, so both must share one unit.
     */
    public void onPosChange(int curTime, int allTime) {
        // The max changes only for a positive total that differs from the current one, so a 0
        // total keeps the old max. For example, allTime 240 and curTime 30 set the max to 240 and
        // the progress to 30.
        if (allTime > 0 && songSeekBar.getMax() != allTime) {
            songSeekBar.setMax(allTime);
        }

        songSeekBar.setProgress(curTime);
    }
}
