/*
 * Binds a list of videos to rows with cover, title and duration, marks the selected row and
 * reports taps by row index. The host sets the selection through setSelectedPos and the tap
 * listener through setItemClickListener. The videoType given at construction decides whether the
 * marker can show and whether titles turn white.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.databinding.VideoDetailItemCollectionBinding;

import java.util.List;

public class VideoDetailScrollAdapter extends RecyclerView.Adapter<VideoDetailScrollAdapter.ViewHolder>  {
    private Context mContext;
    private List<VideosBean> albumList;
    /**
     * Selected row index; the default 0 marks the first row until setSelectedPos is called.
     */
    private int position;
    private int videoType;//0时标题为白色且不显示选中标记
    private OnItemClickListener listener;

    public VideoDetailScrollAdapter(Context context, List<VideosBean> albumList){
        // Defaults videoType to 1, so the selection marker is shown and titles keep the layout
        // colour.
        this(context, albumList, 1);
    }

    public VideoDetailScrollAdapter( Context context, List<VideosBean> albumList,int videoType){
        mContext = context;
        this.albumList = albumList;
        this.videoType = videoType;
    }

    /**
     * Replaces the list without notifying; the host must call a notify method before the rows
     * change on screen.
     */
    public void setList(List<VideosBean> albumList){
        this.albumList = albumList;
    }

    /**
     * Also does not redraw; the marker moves only when rows are bound again.
     */
    public void setSelectedPos(int position){
        this.position = position;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoDetailItemCollectionBinding binding =
                VideoDetailItemCollectionBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        VideosBean bean = albumList.get(position);

        YPic.with(mContext).into(holder.binding.ivCover)
                .setRadius(4)
                .resize(101,57)
                .placeHolder(R.drawable.default_play)
                .load(bean.getVideoIcon());

        holder.binding.tvTitle.setText(bean.getVideoTitle());

        // The parameter position hides the field, so this.position is the selection and position
        // is the row being bound.
        if(videoType != 0 && this.position == position){
            holder.binding.tvTag.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvTag.setVisibility(View.GONE);
        }

        holder.binding.tvTime.setText(bean.getVideoDuration());
        // Only videoType 0 sets a colour; other types keep the colour from the layout.
        if(videoType == 0){
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        holder.binding.getRoot().setOnClickListener((v)->{
            if(listener != null){
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list, which setList accepts, counts as empty.
        if(albumList == null) return 0;
        return albumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        VideoDetailItemCollectionBinding binding;
        ViewHolder(VideoDetailItemCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
