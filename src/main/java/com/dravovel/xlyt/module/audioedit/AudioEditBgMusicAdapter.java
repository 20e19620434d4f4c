/*
 * Shows a horizontal list of background-music choices, where the first entry means no music and
 * each other entry can be chosen only once its file is on disk. Binding checks each entry's file
 * under a name built from the MD5 of its URL plus the URL's extension, and records the result as a
 * "1" or "0" tag on the download icon, which item taps read. Tapping the icon may ask for
 * confirmation on a mobile network, then requests permission, downloads the file and converts it
 * to WAV on a new thread. Selection lives in each bean's select flag plus selectPosition, and
 * updateStatus falls back to the first entry when the chosen file has gone.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.mp3editsdk.edit.FileUtils;
import com.dravovel.mp3editsdk.encode.EncodeUtils;
import com.dravovel.xlyt.Api.audioedit.BgMusicListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.FileDownloadManager;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioEditBgMusicAdapter extends RecyclerView.Adapter<AudioEditBgMusicAdapter.ViewHolder> {

    private Context context;
    private List<BgMusicListBean.ConBean> musicList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the chosen entry, set together with the beans' select flags on a tap and read by
     * updateStatus.
     */
    private int selectPosition = 0;//默认选择第一项背景音乐“不添加背景音乐”
    /**
     * Folder that downloads go into and are looked up in; mp3ToWav forms the file path by plain
     * concatenation with this value.
     */
    private String downLoadPath = FileDownloadManager.getFilesDirs("rings");
    /**
     * When false, binding skips checkDownloadStatus and leaves each holder's download views and
     * tag as they were; a tap clears it and updateStatus sets it again.
     */
    private boolean needCheckDownload = true;//是否需要检查下载状态

    public AudioEditBgMusicAdapter(Context context, List<BgMusicListBean.ConBean> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_edit_bg_music, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // reused for the same row and its download tag stays with that entry.
        return position;
    }

    @Override
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //横向
        int dp14 = Util.dip2px(context, 14);
        int dp4 = Util.dip2px(context, 4);
        // The first item gets 14dp on its left and the last gets 14dp on its right, with 4dp on
        // every other side; a one-item list takes only the first branch.
        if (position == 0) {
            ViewUtil.setMargins(holder.itemView, dp14, 0, dp4, 0);
        } else if (position == musicList.size() - 1) {
            ViewUtil.setMargins(holder.itemView, dp4, 0, dp14, 0);
        } else {
            ViewUtil.setMargins(holder.itemView, dp4, 0, dp4, 0);
        }

        final BgMusicListBean.ConBean bean = musicList.get(position);
        // This runs before the highlight below because it clears the select flag of an entry whose
        // file is missing, so that entry never shows the green stroke.
        checkDownloadStatus(holder, bean, position);//初始化时检查下载的状态
        holder.tvName.setText(bean.getName());
        YPic.with(context).into(holder.imgCover).
                resize(75, 75).
                setRadius(2).
                placeHolder(R.drawable.icon_no_music).
                load(bean.getIcon());
        if (musicList.get(position).isSelect()) {
            holder.strokeView.setVisibility(View.VISIBLE);
            holder.strokeView.setBackgroundResource(R.drawable.shape_round_green);
        } else {
            holder.strokeView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择不添加背景音乐或者是已下载选中状态
                if (position == 0 || "1".equals(holder.imgDownload.getTag())) {
                    for (int i = 0; i < musicList.size(); i++) {
                        musicList.get(i).setSelect(i == position);
                    }
                    selectPosition = position;
                    // The refresh this triggers then redraws names, covers and highlights without
                    // reading storage again.
                    needCheckDownload = false;
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(musicList.get(position), position);
                    }
                }
            }
        });

        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = NetWorkUtil.GetNetworkType(context);
                // On a mobile connection a confirmation dialog comes first unless the stored
                // mobile_download preference is true; cancelling leaves the entry as it is.
                boolean isMobileDownload = (boolean) SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_download");
                if (type.equals("MOBILE") && !isMobileDownload) {
                    DialogShow.showDownloadDialog(context, new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            download(holder, bean);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    download(holder, bean);
                }
            }
        });

    }

    void updateStatus() {//选中的背景音乐文件不存在时，恢复选择第一项
        // Rechecks the chosen entry on disk. An entry with an empty URL keeps its selection, and
        // only the refresh at the end happens.
        BgMusicListBean.ConBean bean = musicList.get(selectPosition);
        if (!TextUtils.isEmpty(bean.getUrl())) {
            // The suffix is the URL text from its last dot, dot included, so a URL ending in
            // song.mp3 gives the MD5 of the whole URL followed by ".mp3".
            String suffix = bean.getUrl().substring(bean.getUrl().lastIndexOf("."));
            String fileName = MD5Util.encodeByMD5(bean.getUrl()) + suffix;

            int fileStatus = FileDownloadManager.getFileStatus(downLoadPath, fileName);
            // When the file is gone, entry 0 is flagged as selected and the listener receives it
            // as if it had been tapped.
            if (fileStatus == FileDownloadManager.FILE_NO_EXIST) {
                musicList.get(0).setSelect(true);
                selectPosition = 0;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(musicList.get(0), 0);
                }
            }
        }
        // Turning the check back on makes this refresh re-read every entry's file state, so
        // entries whose files are gone show their download icon again.
        needCheckDownload = true;
        notifyDataSetChanged();
    }

    private void checkDownloadStatus(ViewHolder holder, BgMusicListBean.ConBean bean, int position) {
        if (!needCheckDownload) {
            return;
        }
        // The no-music entry never shows a download icon or overlay and always uses the no-music
        // image.
        if (position == 0) {
            holder.imgDownload.setVisibility(View.GONE);
            holder.bgView.setVisibility(View.GONE);
            holder.imgCover.setBackgroundResource(R.drawable.icon_no_music);
        } else {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                String suffix = bean.getUrl().substring(bean.getUrl().lastIndexOf("."));
                String fileName = MD5Util.encodeByMD5(bean.getUrl()) + suffix;
                int downloadStatus = FileDownloadManager.getFileStatus(downLoadPath, fileName);
                // Tag "1" marks a downloaded entry as selectable by the item click handler.
                if (downloadStatus == FileDownloadManager.FILE_EXIST) {
                    holder.imgDownload.setVisibility(View.GONE);
                    holder.imgDownload.setTag("1");
                    holder.bgView.setVisibility(View.GONE);
                } else {
                    holder.imgDownload.setVisibility(View.VISIBLE);
                    // Tag "0" blocks selection, and the select flag is cleared so a missing file
                    // cannot stay highlighted. An entry past position 0 with an empty URL keeps
                    // whatever views and tag its holder already had.
                    holder.imgDownload.setTag("0");
                    holder.bgView.setVisibility(View.VISIBLE);
                    holder.strokeView.setVisibility(View.GONE);
                    musicList.get(position).setSelect(false);
                }
            }
        }
    }

    /**
     * Asks for permission code 4132 through the hosting AppActivity, so the context must be one or
     * the cast throws. Once it is allowed and a network is present, it downloads the URL into
     * downLoadPath and reports progress on the holder captured at tap time.
     */
    private void download(ViewHolder holder, BgMusicListBean.ConBean bean) {
        ((AppActivity) context).applyPermission(4132, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                if (!NetWorkUtil.hasNet(context)) {
                    YToast.shortToast(context, "无网络，不可下载");
                    return;
                }
                String fileName = MD5Util.encodeByMD5(bean.getUrl());
                FileDownloadManager.downloadFile(fileName, downLoadPath, bean.getUrl(), new FileDownloadManager.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        // Tagging "1" makes the entry selectable by a later tap, and the WAV
                        // conversion runs on a new thread.
                        holder.progressBar.setVisibility(View.GONE);
                        holder.bgView.setVisibility(View.GONE);
                        holder.imgDownload.setTag("1");

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mp3ToWav(bean);
                            }
                        }).start();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Every progress update keeps the tag at "0", so the entry cannot be
                        // chosen mid-download.
                        holder.imgDownload.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.bgView.setVisibility(View.VISIBLE);
                        holder.progressBar.setProgress(progress);
                        holder.imgDownload.setTag("0");
                    }

                    @Override
                    public void onDownloadFailed() {
                        // A failure restores the download icon and leaves the entry unselectable.
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imgDownload.setVisibility(View.VISIBLE);
                        holder.bgView.setVisibility(View.GONE);
                        YLog.e("下载失败");
                        holder.imgDownload.setTag("0");
                    }
                });

            }
        });
    }

    /**
     * Rebuilds the MD5-plus-suffix path of the download and skips all work if the WAV path from
     * FileUtils already exists. Otherwise it decodes through a PCM file at a path from FileUtils,
     * encodes that to WAV, and deletes the PCM file afterwards.
     */
    private void mp3ToWav(BgMusicListBean.ConBean bean) {
        String suffix = bean.getUrl().substring(bean.getUrl().lastIndexOf("."));
        String fileName = MD5Util.encodeByMD5(bean.getUrl()) + suffix;
        String downloadAudioPath = downLoadPath + fileName;
        String wavFilePath = FileUtils.mp32Wav(downloadAudioPath, true);
        if (!FileUtils.checkFileExist(wavFilePath)) {
            String pcmFilePath = FileUtils.mp32Pcm(downloadAudioPath, true);
            if (!FileUtils.checkFileExist(wavFilePath)) {
                EncodeUtils.getInstance().mp3ToPcm(downloadAudioPath, pcmFilePath);
            }
            EncodeUtils.getInstance().pcmToWav(pcmFilePath, wavFilePath);

            //删除中间数据pcm文件
            File file = new File(pcmFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called with the chosen bean and its index, both on a tap and when updateStatus falls back to
     * entry 0.
     */
    interface OnItemClickListener {
        void onItemClick(BgMusicListBean.ConBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder.itemView, so holder.itemView in the adapter
         * means the inner item_view layout, and margins are set on that layout.
         */
        private RelativeLayout itemView;
        private ImageView imgCover;
        private ImageView imgDownload;
        private TextView tvName;
        private ProgressBar progressBar;
        private View bgView;
        private View strokeView;

        private ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView.findViewById(R.id.item_view);
            imgCover = itemView.findViewById(R.id.img_cover);
            imgDownload = itemView.findViewById(R.id.img_download);
            tvName = itemView.findViewById(R.id.tv_name);
            progressBar = itemView.findViewById(R.id.progress_bar);
            strokeView = itemView.findViewById(R.id.stroke_view);
            bgView = itemView.findViewById(R.id.bg_view);
        }
    }
}
