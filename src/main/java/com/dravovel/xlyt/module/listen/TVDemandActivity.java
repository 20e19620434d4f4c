/*
 * Shows one resource's list of on-demand items, with a play/pause button, a seek bar and time
 * labels, and plays them through MyPlayer using the shared Constants.curSong. On creation it
 * either keeps the current song, when that song already belongs to this resource under column id
 * "-6", or rewrites the song with the intent's resource URL and starts it. It then fetches the
 * item list. The fetch fills the adapter's list and Constants.tvDemandList, and gives an unnamed
 * current song the first item's details. Player callbacks onStateChange and onPosChange set the
 * button tag and the seek bar, and Play_Song reads that tag to choose pause, resume or play by
 * URL.
 */
package com.dravovel.xlyt.module.listen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.listen.ListenApi;
import com.dravovel.xlyt.Api.listen.TVDemandBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 电数媒体
 */
public class TVDemandActivity extends AppActivity implements View.OnClickListener {

    ImageView iv_play, iv_background;
    TextView title_txt, tv_start, tv_end;
    SeekBar seekbar_song;
    ListView list_view;
    /**
     * The adapter holds this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the rows without building a new adapter.
     */
    List<TVDemandBean.TVDemandItem> demandList = new ArrayList<> ();
    TVDemandAdapter tvDemandAdapter;
    /**
     * resourceId is stored as the song's provider name, which is how a later onCreate tells
     * whether the current song came from this resource.
     */
    String resourceId, resourceUrl;
    private String columnName;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_tv_demand);
        columnName = getIntent ().getStringExtra ("title");
        findViewById (R.id.back_img).setOnClickListener (this);
        iv_background = (ImageView) findViewById (R.id.iv_background);
        iv_play = (ImageView) findViewById (R.id.iv_play);
        iv_play.setOnClickListener (this);
        // Tag "-1" means the player has not reported a state yet, so a tap plays
        // Constants.curSong's URL instead of resuming.
        iv_play.setTag ("-1");
        title_txt = (TextView) findViewById (R.id.title_txt);
        tv_start = (TextView) findViewById (R.id.tv_start);
        tv_end = (TextView) findViewById (R.id.tv_end);
        seekbar_song = (SeekBar) findViewById (R.id.seekbar_song);
        seekbar_song.setOnSeekBarChangeListener (songSeekListener);
        list_view = (ListView) findViewById (R.id.list_view);
        list_view.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Constants.curSong == null) {
                    Constants.curSong = new SongInfo ();
                }
                // Tapping the item whose play URL matches the current song leaves playback
                // untouched. Any other item overwrites the shared song in place with that item's
                // fields and replays it.
                if (demandList.get (position).getPlayUrl ().equals (Constants.curSong.getPlayUrl ())) {
                } else {
                    Constants.curSong.setId (demandList.get (position).getId ());
                    Constants.curSong.setName (demandList.get (position).getName ());
                    Constants.curSong.setLogoUrl (demandList.get (position).getLogoUrl ());
                    Constants.curSong.setPlayUrl (demandList.get (position).getPlayUrl ());
                    // Recording the resource as provider name lets onCreate keep this playback
                    // when the same resource is opened again.
                    Constants.curSong.setProviderName (resourceId);
                    YPic.with (TVDemandActivity.this).into (iv_background).resize (YPic.screenWidth, 200)
                            .placeHolder (R.drawable.default_play).load (demandList.get (position).getLogoUrl ());
                    // Sets the same column id value that onCreate compares against.
                    Constants.curColumnId = "-6";

                    Constants.curSong.setColumnName(columnName);

                    MyPlayer.getInstance (TVDemandActivity.this).mPlay (TVDemandActivity.this, Constants.curSong, false);
                }
            }
        });
        tvDemandAdapter = new TVDemandAdapter (this, demandList);
        list_view.setAdapter (tvDemandAdapter);

        resourceId = getIntent ().getStringExtra ("resourceId");
        resourceUrl = getIntent ().getStringExtra ("resourceUrl");
        // Current playback is kept only when the column id is "-6" and the song exists with no
        // provider or with this resource as provider. For example, reopening resource "a" after
        // playing one of its items only refreshes the title and image. Every other case replaces
        // the song's URL and provider with the intent's resource and restarts playback.
        if (Constants.curColumnId.equals ("-6")
                && Constants.curSong != null && (Constants.curSong.getProviderName()==null || Constants.curSong.getProviderName ().equals (resourceId))) {
            onSongChange ();
        } else {
            if (Constants.curSong == null) {
                Constants.curSong = new SongInfo ();
            }
            Constants.curSong.setPlayUrl (resourceUrl);
            Constants.curSong.setProviderName (resourceId);
            // The blank name marks the song as unnamed, so the list fetch later fills in the first
            // item's id, name and logo.
            Constants.curSong.setName ("");
            Constants.curSong.setAnchorperson ("");
            Constants.curColumnId = "-6";
            MyPlayer.getInstance (TVDemandActivity.this).mPlay (TVDemandActivity.this, Constants.curSong, false);
        }
        // Runs in both branches, so the list is always reloaded when the screen is created.
        getTVDemandDetail ();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()) {
            case R.id.back_img:
                TVDemandActivity.this.finish ();
                break;
            case R.id.iv_play:
                Play_Song ();
                break;
        }
    }

    //获取电数媒体详情列表
    public void getTVDemandDetail() {
        new ListenApi ().getTVDemandDetail (this, resourceId, 0, new AppCallBack<TVDemandBean> (this) {
            @Override
            public void onResultOk(TVDemandBean result) {
                super.onResultOk (result);
                // A null or empty result keeps the previous items, both on screen and in
                // Constants.tvDemandList.
                if (result.getCon () != null && result.getCon ().size () > 0) {
                    demandList.clear ();
                    demandList.addAll (result.getCon ());
                    tvDemandAdapter.notifyDataSetChanged ();
                    Constants.tvDemandList.clear ();
                    Constants.tvDemandList.addAll (result.getCon ());
                    // Only an unnamed song takes the first item's id, name and logo. Its play URL
                    // is left as it was, so playback continues on the resource URL.
                    if (TextUtils.isEmpty (Constants.curSong.getName ())) {
                        Constants.curSong.setId (demandList.get(0).getId ());
                        Constants.curSong.setName (demandList.get(0).getName ());
                        Constants.curSong.setLogoUrl (demandList.get(0).getLogoUrl ());
                        Constants.curSong.setColumnName(columnName);
                        // When XlPlayerService.instance is null, the song change is not broadcast.
                        if (XlPlayerService.instance != null) {
                            XlPlayerService.instance.callSongChange (); //通知刷新主界面UI显示
                        }
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull ();
            }
        });
    }

    //播放/暂停
    public void Play_Song() {
        // The tag mirrors the last player state: "1" pauses, "0" resumes, and "-1" starts the
        // current song's URL from scratch. Any other tag does nothing.
        if (iv_play.getTag ().equals ("1")) {
            MyPlayer.getInstance (TVDemandActivity.this).mPause ();
        } else if (iv_play.getTag ().equals ("0")) {
            MyPlayer.getInstance (this).play ();
        } else if (iv_play.getTag ().equals ("-1")) {
            if (Constants.curSong != null) {
                MyPlayer.getInstance (TVDemandActivity.this).play (Constants.curSong.getPlayUrl ());
            }
        }
    }

    @Override
    public void onSongChange() {
        title_txt.setText (Constants.curSong.getName ());
        YPic.with (TVDemandActivity.this).into (iv_background).resize (YPic.screenWidth, 200)
                .placeHolder (R.drawable.default_play).load (Constants.curSong.getLogoUrl ());
    }

    @Override
    public void onStateChange(int state) {
        // Returns early while the inherited isActive flag is false, leaving the button as it is.
        if (!isActive) {
            return;
        }
        // State 1 shows the pause icon and sets tag "1". State 2 sets tag "0" and state 0 sets tag
        // "-1", both with the play icon. Any other state leaves the button unchanged.
        if (state == PlayerConstant.PLAY_STATUS_ON) {
            iv_play.setTag ("1");
            iv_play.setImageResource (R.drawable.tv_live_pause);
        } else if (state == PlayerConstant.PLAY_STATUS_PAUSE) {
            iv_play.setTag ("0");
            iv_play.setImageResource (R.drawable.tv_live_play);
        } else if (state == PlayerConstant.PLAY_STATUS_OFF) {
            iv_play.setTag ("-1");
            iv_play.setImageResource (R.drawable.tv_live_play);
        }
    }


    /**
     * SEEKBAR的触摸拖动监听*
     */
    private SeekBar.OnSeekBarChangeListener songSeekListener = new SeekBar.OnSeekBarChangeListener () {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the drag ends, passing the raw progress. That value uses the same
            // units as the position the player reports through onPosChange.
            MyPlayer.getInstance (TVDemandActivity.this).mSeekTo (seekBar.getProgress ());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
    };

    @Override
    public void onPosChange(int progress, int duration) {
        if (!isActive) {
            return;
        }
        // The max is reset only for a positive duration that differs from it, so a zero duration
        // keeps the old max. Example: progress 65000 and duration 180000 set the max to 180000 and
        // pass 65 and 180 to TimerUtils.intToTime.
        if (duration > 0 && seekbar_song.getMax () != duration) {
            seekbar_song.setMax (duration);
        }
        seekbar_song.setProgress (progress);
        tv_start.setText (TimerUtils.intToTime (progress / 1000));
        tv_end.setText (TimerUtils.intToTime (duration / 1000));
    }
}
