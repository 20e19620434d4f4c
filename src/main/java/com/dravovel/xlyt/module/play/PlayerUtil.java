/*
 * Static helpers for the play module: starting a live broadcast, opening video playback, drawing
 * paid and VIP badges, and deciding a song's payment state, playability and sort numbers. The live
 * path writes shared state in Constants (curEntity, curColumnId, currentInteractiveType) and
 * drives MyPlayer and XlPlayerService. An asynchronous program-list request then refines that
 * state and may open a chat room or PlayActivity. The song checks combine SongInfo flags with
 * UserInfo VIP status and DownloadService's completed tasks. isSongCanPlay builds on
 * isSongNeedPay, which in turn builds on isDownloaded.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NoJumpUntil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlayerUtil {
    /**
     * Runs the overload below, then, when a play URL was given, attaches the anchor list to
     * Constants.curEntity. That is the entity built there, and it may be replaced later when the
     * program list arrives.
     */
    public static void fastZhiboPlay(final Context context, String broadcastId, final String broadcastName, final String broadcastPlayUrl, final String liveImageUrl, String programName, List<AnchorpersonListEntity> anchorpersonList, final boolean isIntoRoom) {
        fastZhiboPlay(context, broadcastId, broadcastName, broadcastPlayUrl, liveImageUrl, programName, isIntoRoom);
        if (!TextUtils.isEmpty(broadcastPlayUrl))
            Constants.curEntity.setAnchorpersonList(anchorpersonList);
    }

    /**
     * Starts a live broadcast in two stages. If a play URL is known, it plays at once with a
     * minimal entity. It then always fetches the broadcast's program list and uses the type "1"
     * entries, either to replace that entity or, when nothing is playing yet, to hand playback to
     * MyPlayer.mPlayZhibo.
     */
    public static void fastZhiboPlay(final Context context, String broadcastId, final String broadcastName, final String broadcastPlayUrl, final String liveImageUrl, String programName, final boolean isIntoRoom) {
        // Captured by the callback so it knows whether playback already began in the first stage.
        final boolean havePLay;
        if (!TextUtils.isEmpty(broadcastPlayUrl)) {
            havePLay = true;

            ProgramListModel.ProgramItem.ProgamlistEntity entity = new ProgramListModel.ProgramItem.ProgamlistEntity();
            entity.setChannelId(broadcastId);
            entity.setPlayUrl(broadcastPlayUrl);
            entity.setBroadcastName(broadcastName);
            entity.setType("1");
            entity.setId("");
            entity.setName(programName);

            // Published globally before play() so other components that read curEntity see this
            // broadcast.
            Constants.curEntity = entity;
            Constants.curColumnId = "-1";
            MyPlayer.getInstance(context).play(broadcastPlayUrl);
        } else {
            havePLay = false;
        }
        String date = DateUtil.getYMD(new Date());
        String tomorrow = DateUtil.getYMD(new Date());
        // Logged-in users are identified by their app user id, anonymous users by the device-wide
        // UNIQUE_ID.
        String uuid = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        RadioApi api = new RadioApi();
        api.getProgramList(context, Constants.UNIQUE_ID, broadcastId, date, tomorrow, uuid, new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel model) {
                super.onResultOk(model);
                if (model != null && model.getBroadcastPlayUrl() != null) {
                    String broadcastPlayUrl = model.getBroadcastPlayUrl();
                    String liveImageUrl = model.getBroadcastLiveImg();
                    String name = model.getBroadcastName();
                    // Only the first element of getCon() is read. If it or its program list is
                    // missing, the broadcast goes to NoJumpUntil.LiveNoJump with the name, URL and
                    // image from the response.
                    if (model.getCon() != null && !model.getCon().isEmpty() && model.getCon().get(0) != null && model.getCon().get(0).getProgamlist() != null) {
                        for (int i = 0; i < model.getCon().get(0).getProgamlist().size(); i++) {

                            // Programs up to the first type "1" entry get the broadcast name;
                            // only that entry receives the live play URL and is acted on.
                            model.getCon().get(0).getProgamlist().get(i).setBroadcastName(model.getBroadcastName());
                            if ("1".equals(model.getCon().get(0).getProgamlist().get(i).getType())) {
                                model.getCon().get(0).getProgamlist().get(i).setPlayUrl(model.getBroadcastPlayUrl());
                                // When playback began earlier, the matching entry becomes
                                // curEntity. With several type "1" entries only the first is
                                // used, so the navigation below runs once.
                                if (havePLay) {
                                    Constants.curEntity = model.getCon().get(0).getProgamlist().get(i);
                                    // The service may not be running; the null check skips the
                                    // song-change notification in that case.
                                    if (XlPlayerService.instance != null)
                                        XlPlayerService.instance.callSongChange();
                                    Constants.currentInteractiveType = model.getInteractiveModelType();
                                    // Interactive type "1" opens PlayActivity; "2", "3" and "4"
                                    // pick one of three chat room activities, and any other value
                                    // opens nothing. Navigation happens only when isIntoRoom is
                                    // true.
                                    if ("1".equals(model.getInteractiveModelType())) {

                                        if (isIntoRoom) {
                                            Intent intent = new Intent(context, PlayActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        Constants.curEntity.setColumnRoomId(model.getCon().get(0).getProgamlist().get(i).getColumnRoomId());

                                        if (isIntoRoom) {
                                            Intent intent = null;
                                            if ("2".equals(model.getInteractiveModelType())) {
                                                intent = new Intent(context, XlChatRoomActivity.class);
                                            } else if ("3".equals(model.getInteractiveModelType())) {
                                                intent = new Intent(context, NewChatRoomActivity.class);
                                            } else if ("4".equals(model.getInteractiveModelType())) {
                                                intent = new Intent(context, VerticalChatRoomActivity.class);
                                            }

                                            if (intent != null) {
                                                // The room screen receives the entry's room, column,
                                                // program and channel ids; status is always passed
                                                // as "2".
                                                intent.putExtra("roomId", Constants.curEntity.getColumnRoomId());
                                                intent.putExtra("columnId", Constants.curEntity.getColumnId());
                                                intent.putExtra("programId", Constants.curEntity.getId());
                                                intent.putExtra("status", "2");
                                                intent.putExtra("broadcastId", Constants.curEntity.getChannelId());
                                                context.startActivity(intent);
                                            }

                                        }

                                    }
                                } else {

                                    // With nothing playing yet, MyPlayer starts playback from this
                                    // entry instead.
                                    MyPlayer.getInstance(context).mPlayZhibo(context, isIntoRoom, model.getCon().get(0).getProgamlist().get(i));
                                }
                                break;
                            }

                        }
                    } else {
                        NoJumpUntil.LiveNoJump(context, name, broadcastPlayUrl, liveImageUrl, broadcastId);
                    }

                }

                // Fills a missing end time by adding getNextLiveTime() as milliseconds to now.
                // Hours and minutes are padded to two digits, so 21:05 stays "21:05".
                if (null != model && havePLay) {
                    if (TextUtils.isEmpty(Constants.curEntity.getEndTime())) {
                        Date date = new Date(System.currentTimeMillis() + model.getNextLiveTime());
                        Constants.curEntity.setEndTime(String.format(Locale.US, "%02d:%02d", date.getHours(), date.getMinutes()));
                    }
                }
            }
        });
    }

    /**
     * Loads the video info for a room, then opens the landscape player when showType is 0 and the
     * portrait player for any other value. On error, the response's description is toasted.
     */
    public static void startVideoPlayActivity(final Context context, String columnRoomId, final int videoType) {
        new VideoApi().getVideoList(context, String.valueOf(videoType), columnRoomId, "", new AppCallBack<VideoListBean>(context) {
            @Override
            public void onResultOk(VideoListBean bean) {
                super.onResultOk(bean);
                VideosBean videosBean = bean.getVideoInfo();
                if (videosBean.getShowType() == 0) {
                    JumpUtil.jumpVideo(context, videoType, videosBean.getId());
                } else {
                    JumpUtil.jumpVideoPort(context, videoType, videosBean.getId());
                }
            }

            @Override
            public void onResultError(VideoListBean bean) {
                super.onResultError(bean);
                YToast.shortToast(context, bean.getDes());
            }
        });
    }

    /**
     * Types 1 and 2 show "付费" on orange and types 3 and 4 show "VIP" on gold. Any other value
     * clears the text and removes the view from layout.
     */
    public static void showVIP(TextView tvVip, int vipType) {
        switch (vipType) {
            case 1://普通收费
            case 2://普通收费且VIP包月免费
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("付费");
                tvVip.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_orange);
                break;
            case 3://收费且VIP免费
            case 4://VIP包月免费
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("VIP");
                tvVip.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_gold);
                break;
            default:
                tvVip.setText("");
                tvVip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same mapping as showVIP, but with single-corner backgrounds: red for paid and gold for VIP.
     */
    public static void showOneCornerVIP(TextView tvVip, int vipType) {
        switch (vipType) {
            case 1://普通收费
            case 2://普通收费且VIP包月免费
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("付费");
                tvVip.setBackgroundResource(R.drawable.shape_corner_bottom_right_gradient_red);
                break;
            case 3://收费且VIP免费
            case 4://VIP包月免费
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("VIP");
                tvVip.setBackgroundResource(R.drawable.shape_corner_bottom_right_gradient_gold);
                break;
            default:
                tvVip.setText("");
                tvVip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * True only when all of these hold: both expiry flags differ from 1, the song is not
     * downloaded, songModel is non-zero with isAudition not 1, and the user is not a VIP on a
     * vipModel 3 song. Example: isExpired 0, isExpired_song 0, songModel 1, isAudition 0, vipModel
     * 1 and not downloaded gives true.
     */
    public static boolean isSongNeedPay(SongInfo songInfo) {
        boolean isExpired = songInfo.getIsExpired() != 1;//专辑是否过期
        boolean isExpired_song = songInfo.getIsExpired_song() != 1;//歌曲是否过期
        boolean isAudition = (songInfo.getSongModel() == 0 || songInfo.getIsAudition() == 1);//是否试听且非需付费
        boolean payAndVip = songInfo.getVipModel() == 3 && UserInfo.isVip();//收费且VIP免费
        return isExpired && isExpired_song && !PlayerUtil.isDownloaded(songInfo.getId()) && !isAudition && !payAndVip;
    }

    /**
     * Checks run in order, and the first match returns false: downloaded, songModel 2, or
     * songModel 3 for a non-VIP user. Otherwise the button shows unless isExpired_song is 1.
     */
    public static boolean showSingleSongBuyButton(SongInfo songInfo) {
        if (isDownloaded(songInfo.getId()))//已下载
            return false;
        if (songInfo.getSongModel() == 2)//选择收费
            return false;
        if (songInfo.getSongModel() == 3 && !UserInfo.isVip())//选择VIP收费且策略收费
            return false;
        return songInfo.getIsExpired_song() != 1; //过期
    }

    /**
     * A song plays when it needs no payment, or listenType is 1, or isAudition is 1.
     */
    public static boolean isSongCanPlay(SongInfo songInfo) {
        return (!PlayerUtil.isSongNeedPay(songInfo) || songInfo.getListenType() == 1
                || songInfo.getIsAudition() == 1);
    }

    /**
     * True when the album needs payment and vipStatus is non-zero, or when the song's vipModel is
     * not 1 and isExpired_song is not 1.
     */
    public static boolean isSongOrAlbumVipMode(SongInfo songInfo) {
        boolean isExpire = PlayerUtil.isNeedPayAlbum(songInfo.getAlbumModel(),
                songInfo.getIsExpired()) && songInfo.getVipStatus() != 0;//专辑过期或者非VIP
        boolean isSongExpire = songInfo.getVipModel() != 1 && songInfo.getIsExpired_song() != 1;
        //单曲非普通收费且单曲未过期

        return isExpire || isSongExpire;
    }

    /**
     * False whenever the download service isn't running or no current song is set, whatever the
     * id. Otherwise true only if a completed task exists for the id.
     */
    public static boolean isDownloaded(String id) {
        return DownloadService.mInstance != null
                && Constants.curSong != null
                && DownloadService.mInstance.getCompleteTask(id) != null;
    }

    /**
     * 是否需要收费
     */
    public static boolean isNeedPayAlbum(int ablumModel,int isExpired) {
        // Album models 1 and 3 charge unless isExpired is 1; any other model never does.
        return (ablumModel == 1 || ablumModel == 3) && isExpired != 1;
    }

    /**
     * Reverses the list in place, then renumbers sortNum by the album's stored sort preference;
     * null or empty input is left untouched.
     */
    public static void reverse(AlbumInfoBean info,List<SongInfo> songs) {
        if(songs == null || songs.size() == 0 || info == null)
            return;
        Collections.reverse(songs);

        // The preference is keyed by the album's column id and defaults to 1 when nothing is
        // stored.
        int sortType = SPUtils.getInstance(CntCenteApp.getInstance(),"albumSort").getInt(info.getColumnId(),1);

        YLog.e("==sortType="+sortType);

        // With sortType 1, numbers run 1..n in the new order, otherwise n..1; for three songs that
        // is 1,2,3 or 3,2,1.
        for (int i=0;i<songs.size();i++) {
            if (sortType == 1)
                songs.get(i).setSortNum(i+1);
            else
                songs.get(i).setSortNum(songs.size() - i);
        }
    }

    /**
     * Maps a column model and two sub-models to a code: column model 1 gives A1–A3, 3 gives B1–B4,
     * and 2 gives C codes. Any pair not listed returns an empty string, for example (2, 2, 2).
     */
    public static String getSongType(int columnModel,int model2,int model3){

        String songType  = "";

        if ( 1==columnModel){

            if (model2==1 && model3==1){
                songType = "A1";
            }else if (model2==1 && model3==2){
                songType = "A2";
            }else if (model2==2 && model3==1){
                songType = "A3";
            }
        }else if (3==columnModel){

            if (model2==1 && model3==1){
                songType = "B1";
            }else if (model2==1 && model3==2){
                songType = "B2";
            }else if (model2==2 && model3==1){
                songType = "B3";
            }else if (model2==2 && model3==2){
                songType = "B4";
            }
        }else if (2==columnModel){

            if (model2==1 && model3==1){
                songType = "C1";
            }else if (model2==1 && model3==2){
                songType = "C2";
            }else if (model2==1 && model3==3){
                songType = "C3";
            }else if (model2==2 && model3==1){
                songType = "C4";
            }else if (model2==2 && model3==3){
                songType = "C6";
            }else if (model2==3 && model3==1){
                songType = "C7";
            }else if (model2==3 && model3==2){
                songType = "C8";
            }else if (model2==3 && model3==3){
                songType = "C9";
            }

        }
        YLog.i("songType == " + songType);
        return songType;

    }
}
