/*
 * Shows an album's songs as rows from album_item and decides, for each row, which of these is
 * visible: a buy button, a download icon in its normal, disabled or complete form, or a progress
 * bar. It also highlights the song held in Constants.curSong. The choice depends on the song's
 * task in DownloadService, its audition flag, songModel, vipModel and expiry flag, the user's VIP
 * status, and finally the album's expiry flag, which overrides the rest. A buy tap shows a
 * VIP-only dialog, sends the user to login, or fetches the album's songs through SongApi and opens
 * a purchase dialog kept in buySongDialog. A download tap goes through a mobile-network
 * confirmation and a permission request before a DownloadTask is queued.
 */
package com.dravovel.xlyt.module.single.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.BuySongParam;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.Api.song.SongLiteListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class AlbumSongAdapter extends RecyclerView.Adapter<AlbumSongAdapter.ViewHolder> implements View.OnClickListener {
    public List<SongInfo> songList= new ArrayList<>();
    private AlbumInfoBean albumInfo = new AlbumInfoBean();
    /**
     * The listener type comes from AlbumNewAdapter, not from the interface declared in this class.
     * It receives the row's tag position.
     */
    private AlbumNewAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * Assigned only when a getAllSong response carries an object, so it stays null until the first
     * successful buy flow.
     */
    private AlertDialog buySongDialog;
    Context context;

    /**
     * The song list is kept by reference, so item count and every bind or click read the caller's
     * current list.
     */
    public AlbumSongAdapter(Context context,AlbumInfoBean albumInfo,List<SongInfo> songList) {
        this.albumInfo = albumInfo;
        this.songList = songList;
        this.context = context;
    }
    public AlertDialog getBuySongDialog() {
        return buySongDialog;
    }

    public void setOnItemClickListener(AlbumNewAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cellForRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_item, null);
        ViewHolder result = new ViewHolder(cellForRow);
        // As in the other click routing, all rows share this adapter as their listener, and the
        // position comes from the tag set in onBindViewHolder.
        cellForRow.setOnClickListener(this);
        return result;
    }
    /**
     * Checks in priority order. A task in state 1 or 2 shows only the progress bar. A completed
     * task shows the complete icon. Otherwise ifDownload == 1 gives the normal icon and any other
     * value the disabled one. When DownloadService.mInstance is null, only the ifDownload check
     * applies. The buy button is hidden in every case, so a caller must not use this for rows that
     * should offer buying.
     */
    public void showDownloadButton(ViewHolder viewHolder,int index) {
        // task states 1 and 2: still downloading
        if (DownloadService.mInstance != null && DownloadService.mInstance.getTask(songList.get(index).getId()) != null
                && (DownloadService.mInstance.getTask(songList.get(index).getId()).getState() == 1 ||
                DownloadService.mInstance.getTask(songList.get(index).getId()).getState() == 2)) {

            viewHolder.album_item_download.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTask(songList.get(index).getId()) != null) {
            viewHolder.album_item_download.setVisibility(View.VISIBLE);
            viewHolder.album_item_download.setImageResource(R.drawable.icon_download_complete_gray);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            if (songList.get(index).getIfDownload() == 1) {
                viewHolder.album_item_download.setVisibility(View.VISIBLE);
                viewHolder.album_item_download.setImageResource(R.drawable.icon_download_gray);
                viewHolder.progressBar.setVisibility(View.GONE);

            } else {
                viewHolder.album_item_download.setVisibility(View.VISIBLE);
                viewHolder.album_item_download.setImageResource(R.drawable.icon_download_disable);
                viewHolder.progressBar.setVisibility(View.GONE);
            }
        }
        viewHolder.album_item_buy.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.itemView.setTag(i);
        // Filled only when a current song with an id exists and Constants.curColumnId has no
        // hyphen. The highlight further down compares each song id against this value.
        String curPlayingSongId = "";
        if (Constants.curSong != null && Constants.curSong.getId() != null) {
            if (!Constants.curColumnId.contains("-"))
                curPlayingSongId = Constants.curSong.getId();
        }
        // The first matching branch sets buy/download visibility: downloaded songs first, then
        // audition songs, then the songModel switch. Audition rows get the disabled icon directly,
        // without asking DownloadService about a running task.
        if (PlayerUtil.isDownloaded(songList.get(i).getId())) {      //已下载 下载按钮可点击
            YLog.d("单曲已下载" + i);
            viewHolder.album_item_buy.setVisibility(View.GONE);
            showDownloadButton(viewHolder,i);
        } else if (songList.get(i).getIsAudition() == 1) { //试听
            YLog.d("单曲试听" + i);
            viewHolder.album_item_buy.setVisibility(View.GONE);
            viewHolder.album_item_download.setVisibility(View.VISIBLE);
            viewHolder.album_item_download.setImageResource(R.drawable.icon_download_disable);
        } else {                 //未下载
            // Any songModel value not listed leaves the choice to showDownloadButton. For
            // songModel 1 with a vipModel outside 1 to 3, nothing is set in this block, and only
            // the album-expiry check below can change the row.
            switch (songList.get(i).getSongModel()) {
                case 1://通用购买
                    YLog.d("单曲通用购买" + i);
                    switch (songList.get(i).getVipModel()) {
                        case 1:
                            // vipModel 1 and 2 apply the same rule. An expired song
                            // (isExpired_song == 1) shows its download state, and any other song
                            // shows the buy button in place of the download icon.
                            if (songList.get(i).getIsExpired_song() == 1) {              //过期
                                viewHolder.album_item_buy.setVisibility(View.GONE);
                                showDownloadButton(viewHolder,i);
                            } else {                                //可购买
                                viewHolder.album_item_buy.setVisibility(View.VISIBLE);
                                viewHolder.album_item_download.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            YLog.d("单曲通用购买 会员付费");
                            if (songList.get(i).getIsExpired_song() == 1) {
                                viewHolder.album_item_buy.setVisibility(View.GONE);
                                showDownloadButton(viewHolder,i);
                            } else {                                //可购买
                                viewHolder.album_item_buy.setVisibility(View.VISIBLE);
                                viewHolder.album_item_download.setVisibility(View.GONE);
                            }
                            break;
                        case 3:     //会员免费
                            // Under vipModel 3 the user decides the row: a VIP sees the download
                            // state, anyone else sees the buy button.
                            if (UserInfo.isVip()) {
                                viewHolder.album_item_buy.setVisibility(View.GONE);
                                showDownloadButton(viewHolder,i);
                            } else {                                //可购买
                                viewHolder.album_item_buy.setVisibility(View.VISIBLE);
                                viewHolder.album_item_download.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case 2://不可购买
                    YLog.d("单曲不可购买" + i);
                    viewHolder.album_item_buy.setVisibility(View.GONE);
                    showDownloadButton(viewHolder,i);
                    break;
                case 3://仅限会员可购买
                    YLog.d("单曲仅限会员可购买" + i);
                    // Follows the same expired-versus-buy rule as vipModel 1 and 2, without any
                    // VIP check.
                    if (songList.get(i).getIsExpired_song() == 1) {
                        viewHolder.album_item_buy.setVisibility(View.GONE);
                        showDownloadButton(viewHolder,i);
                    } else {                                //可购买
                        viewHolder.album_item_buy.setVisibility(View.VISIBLE);
                        viewHolder.album_item_download.setVisibility(View.GONE);
                    }
                    break;
                default:
                    showDownloadButton(viewHolder,i);
                    break;
            }
        }
        viewHolder.album_item_name.setText(songList.get(i).getName());
        viewHolder.album_item_replynum.setText(String.valueOf(songList.get(i).getReplyNum()));
        viewHolder.album_item_listenNum.setText(FormatUtil.getTenThousandNum(songList.get(i).getListenNum()));
        viewHolder.album_item_duration.setText(songList.get(i).getDuration());
        viewHolder.tvIndex.setText(String.valueOf(songList.get(i).getSortNum()));
        // The playing row swaps its index number for the tinted animation. The two loads differ
        // only in asBitmap, which is used when the player instance is missing or not in
        // PLAY_STATUS_ON.
        if (curPlayingSongId.equals(songList.get(i).getId())) {
            viewHolder.playAnim.setVisibility(View.VISIBLE);
            // player state 1: playing
            if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                YPic.with(context).into(viewHolder.playAnim).skipMemory().shape(YPic.Shape.SQUARE)
                        .loadRes(R.drawable.gif_playing_anim);
            } else {
                YPic.with(context).into(viewHolder.playAnim).asBitmap().skipMemory().shape(YPic.Shape.SQUARE).loadRes(R.drawable.gif_playing_anim);
            }
            viewHolder.playAnim.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvIndex.setVisibility(View.GONE);
            viewHolder.album_item_name.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            // Both branches set the name colour and the visibility of playAnim and tvIndex, so a
            // recycled holder never keeps a previous row's highlight.
            viewHolder.album_item_name.setTextColor(context.getResources().getColor(R.color.font_brown));
            viewHolder.playAnim.setVisibility(View.GONE);
            viewHolder.tvIndex.setVisibility(View.VISIBLE);
        }
        // A null or empty duration and the literal "00:00" both hide the clock icon and the
        // duration text. Any other string shows both.
        if (TextUtils.isEmpty(songList.get(i).getDuration())) {
            viewHolder.clockImg.setVisibility(View.GONE);
            viewHolder.album_item_duration.setVisibility(View.GONE);
        } else if ("00:00".equals(songList.get(i).getDuration())) {
            viewHolder.clockImg.setVisibility(View.GONE);
            viewHolder.album_item_duration.setVisibility(View.GONE);
        } else {
            viewHolder.clockImg.setVisibility(View.VISIBLE);
            viewHolder.album_item_duration.setVisibility(View.VISIBLE);
        }
        // Reset to hidden on each bind, then shown only for audition songs when
        // PlayerUtil.isNeedPayAlbum returns true for the album's model and expiry flag.
        viewHolder.tryListenTxt.setVisibility(View.GONE);
        if (PlayerUtil.isNeedPayAlbum(albumInfo.getAlbumModel(), albumInfo.getIsExpired())) {
            if (songList.get(i).getIsAudition() == 1) {
                viewHolder.tryListenTxt.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is set on every bind. Any exception inside it is caught and printed,
        // which leaves that tap with no visible effect.
        viewHolder.album_item_buy.setOnClickListener(v -> {
            try {
                // songModel 3 with a non-VIP user opens the VIP-only dialog. Every other case
                // needs a login before the song list is fetched.
                if (songList.get(i).getSongModel() == 3 && !UserInfo.isVip()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    //获取View对象
                    View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_vip_alert, null);
                    builder.setView(dialog);

                    TextView tvCancel = dialog.findViewById(R.id.dialog_tv_only_vip_cancel);
                    TextView tvOpen = dialog.findViewById(R.id.dialog_tv_only_vip_open);
                    TextView tvTitle = dialog.findViewById(R.id.dialog_tv_only_vip);
                    tvTitle.setText("该单曲仅限会员购买");

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The window is sized after show(): 280dp wide and wrap-content high, with no
                    // decor padding and a rounded background.
                    Window window = alertDialog.getWindow();
                    window.setLayout(Util.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setBackgroundDrawableResource(R.drawable.bg_white_round);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.cancel();
                        }
                    });
                    tvOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts the VIP centre and then closes this dialog. Cancel only
                            // closes it.
                            context.startActivity(new Intent(context, VIPCenterActivity.class));
                            alertDialog.cancel();
                        }
                    });
                } else {
                    if (UserInfo.isLogin()) {
                        // The fetch uses the album's columnId and the shared
                        // Constants.albumSortType, and the purchase dialog opens from its
                        // response.
                        getAllSong(context, albumInfo.getColumnId(), Constants.albumSortType, i);
                    } else {
                        JumpUtil.jumpLogin(context);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // This runs after the songModel branches, so an expired album (isExpired == 1) always
        // hides the buy button and shows the download state, whatever the song rules chose.
        if (albumInfo.getIsExpired() == 1) {
            viewHolder.album_item_buy.setVisibility(View.GONE);
            showDownloadButton(viewHolder,i);
        }
        // In an expired album a tap downloads without the ifDownload, audition or payment checks.
        // Otherwise, ifDownload 0 or audition 1 gives a toast. A song for which
        // PlayerUtil.isSongNeedPay is false is downloaded. The rest get a toast, or a login
        // redirect when the user is not logged in.
        viewHolder.album_item_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongInfo songInfo = songList.get(i);
                int taskState = -1;
                if (DownloadService.mInstance != null && DownloadService.mInstance.getTask(songList.get(i).getId()) != null) {
                    taskState = DownloadService.mInstance.getTask(songList.get(i).getId()).getState();
                }
                if (albumInfo.getIsExpired() == 1) {
                    preDownload(songInfo,i);
                } else {
                    if (songInfo.getIfDownload() == 0 || songList.get(i).getIsAudition() == 1) {
                        YToast.shortToast(context, "当前音频不能下载，试试其他的~");
                    } else {
                        //如果是已购或免费，则直接执行下载操作。未购或未选中切换试听中的按钮无效。
                        if (!PlayerUtil.isSongNeedPay(songInfo)) {
                            preDownload(songInfo,i);
                        } else {
                            if (UserInfo.isLogin()) {
                                YToast.shortToast(context, "该专辑为付费专辑");
                            } else {
                                JumpUtil.jumpLogin(context);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation only when NetWorkUtil reports "MOBILE" and the "mobile_download"
     * preference is false. Cancelling does nothing. Any other reported network type downloads
     * straight away.
     */
    private void preDownload(SongInfo songInfo,int index) {
        String netWorkType = NetWorkUtil.GetNetworkType(context);
        boolean isDownload = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_download");
        if (netWorkType.equals("MOBILE")) {
            if (!isDownload) {
                DialogShow.showDownloadDialog(context, new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        download(songInfo,index);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                download(songInfo,index);
            }
        } else {
            download(songInfo,index);
        }
    }

    /**
     * Casts context to AppActivity to request permission with code 4132, so this adapter must be
     * created with an AppActivity context or the cast throws ClassCastException. The task is
     * queued only after permission is granted and while DownloadService is running, and the song
     * name is also used as its describe text.
     */
    private void download(SongInfo curSongBean,int index) {
        ((AppActivity)context).applyPermission(4132, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                if (DownloadService.mInstance == null) {
                    return;
                }
                DownloadTask task = new DownloadTask();
                task.setPicUrl(curSongBean.getLogoUrl());
                task.setColumnId(curSongBean.getColumnId());
                task.setColumnName(curSongBean.getColumnName());
                task.setSongId(curSongBean.getId());
                task.setName(curSongBean.getName());
                task.setPlayUrl(curSongBean.getPlayUrl());
                task.setDescribe(curSongBean.getName());
                DownloadService.mInstance.addToQueue(task);
            }
        });
        // Called after applyPermission returns, not inside the callback. The rebound row shows
        // whatever task state DownloadService holds at that moment, through showDownloadButton.
        notifyItemChanged(index);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (songList == null) {
            return 0;
        }
        return songList.size();
    }


    @Override
    public void onClick(View v) {
        // With no listener set, a row tap does nothing. Buy and download taps have their own
        // listeners and do not reach this method.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Replaces the album data before a full rebind, so changes to album expiry, model and price
     * reach every row. songList is left unchanged.
     */
    public void notifyDataSetChanged(AlbumInfoBean albumInfo) {
        this.albumInfo = albumInfo;
        super.notifyDataSetChanged();
    }

    /**
     * A response with a null object opens no dialog. Otherwise a BuySongParam is built from the
     * tapped song at index i and the current albumInfo, with month taken from expireTime and
     * prices from the discounted and VIP fields, and passed with the response object to the
     * purchase dialog.
     */
    private void getAllSong(Context context, String albumId, int sort, int i) {
        new SongApi().getAllSong(context, albumId, sort, new AppCallBack<SongLiteListBean>(context) {
            @Override
            public void onResultOk(SongLiteListBean response) {
                super.onResultOk(response);
                if (response.getObject() != null) {
                    BuySongParam buySongParam = new BuySongParam();
                    buySongParam.setAlbumId(albumId);
                    buySongParam.setSongId(songList.get(i).getId());
                    buySongParam.setVipModel(songList.get(i).getVipModel());
                    buySongParam.setAlbumModel(songList.get(i).getAlbumModel());
                    buySongParam.setSongModel(songList.get(i).getSongModel());
                    buySongParam.setMonth(albumInfo.getExpireTime());
                    buySongParam.setAlbumName(albumInfo.getColumnName());
                    buySongParam.setAlbumCover(albumInfo.getLogoUrl());
                    buySongParam.setAlbumPrice(albumInfo.getDiscountedPrice());
                    buySongParam.setAlbumVipPrice(albumInfo.getVipPrice());
                    buySongDialog = DialogShow.showBuySongDialog(context, buySongParam, response.getObject());
                }
            }
        });
    }


    /**
     * Has the same shape as the AlbumNewAdapter listener that setOnItemClickListener accepts.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView album_item_name;
        private TextView album_item_replynum;
        private TextView album_item_listenNum;
        private TextView album_item_duration;
        private ImageView album_item_download;
        private TextView album_item_buy;
        private ImageView clockImg;
        private ImageView playAnim;
        private TextView tryListenTxt;
        private ProgressBar progressBar;
        private TextView tvIndex;

        /**
         * Views are looked up once per holder. clockImg, playAnim, tryListenTxt, progressBar and
         * tvIndex map to ids named differently from the fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            album_item_name = itemView.findViewById(R.id.album_item_name);
            album_item_replynum = itemView.findViewById(R.id.album_item_replynum);
            album_item_listenNum = itemView.findViewById(R.id.album_item_listenNum);
            album_item_duration = itemView.findViewById(R.id.album_item_duration);
            album_item_download = itemView.findViewById(R.id.album_item_download);
            album_item_buy = itemView.findViewById(R.id.album_item_buy);
            clockImg = itemView.findViewById(R.id.iv_song_duration);
            playAnim = itemView.findViewById(R.id.play_anim);
            tryListenTxt = itemView.findViewById(R.id.try_listen_txt);
            progressBar = itemView.findViewById(R.id.progress_bar);
            tvIndex = itemView.findViewById(R.id.tv_index);
        }

    }
}
