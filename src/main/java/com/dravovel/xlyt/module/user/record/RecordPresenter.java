/*
 * Connects the history screen to RecordApi, AlbumApi and MyPlayer. Listing and clearing go
 * straight through RecordApi and report back to the IRecordView. Playing a record first tries to
 * find it inside its album, so that the whole album plays from that track. If the record is not in
 * the album, it falls back to a one-song play.
 */
package com.dravovel.xlyt.module.user.record;

import android.content.Context;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.record.RecordApi;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.myplayer.MyPlayer;

public class RecordPresenter {
    private RecordApi recordApi = new RecordApi();
    private SongApi songApi = new SongApi();
    private IRecordView recordView;
    private Context context;

    public RecordPresenter(Context context,IRecordView recordView) {
        this.recordView = recordView;
        this.context = context;
    }

    public void getRecordList() {
        recordView.setRecord(recordApi.getRecordList(this.context));
    }

    public void clearRecord() {
        recordApi.clearRecord(context);
        recordView.clearRecord();
    }

    public void playSong(final Context context,final RecordBean songBean) {
        // Column "-2" is the value playSingleSong stores for a lone song, so such records skip the
        // album lookup.
        if(songBean.getColumnId().equals("-2")){
            playSingleSong(songBean);
        }else{
            AlbumApi albumApi = new AlbumApi();
            albumApi.getAlbumInfoBySongId(context,songBean .getRecordId(), songBean.getColumnId(), songBean.getProviderCode(), new CallBack<AlbumInfoBean>(context) {
                @Override
                public void onResultOk(AlbumInfoBean result) {
                    int i = 0;
                    // Matches the record against the album by play URL. When nothing matches, i
                    // ends equal to the track count: with 5 tracks and no match, i = 5, which
                    // selects the single-song path.
                    for (; i < result.getCon().size(); i++) {
                        if (result.getCon().get(i).getPlayUrl().equals(songBean.getPlayUrl()))
                            break;
                    }
                    if (i < result.getCon().size())
                        MyPlayer.getInstance(context).mPlayAlbum(context,true,result, i);
                    else
                        playSingleSong(songBean);
                    super.onResultOk(result);
                }

                @Override
                public void onNull() {
                    playSingleSong(songBean);
                    super.onNull();
                }
            });
        }
        // Runs as soon as the request is sent, before either callback has run.
        recordView.playSong();
    }

    public void playSingleSong(RecordBean songBean){
        AlbumInfoBean.AlbumSongInfo nowSong = new AlbumInfoBean.AlbumSongInfo();
        nowSong.setPlayUrl(songBean.getPlayUrl());
        nowSong.setName(songBean.getName());
        nowSong.setLogoUrl(songBean.getPicUrl());
        nowSong.setId(songBean.getRecordId());
        nowSong.setProviderName(songBean.getProviderCode());
        // MyPlayer is started only after the shared Constants song and column id have been
        // replaced.
        Constants.curSong = nowSong;
        Constants.curColumnId = "-2";
        MyPlayer.getInstance(context).mPlay(context,1);
    }

}
