/*
 * Shows a list of recommendation entries as rows inflated from album_rec, each with a rounded
 * 77x77 logo, a name, user names and a description. The constructor keeps the caller's list by
 * reference, and both item count and binding read it live through getList. Each row stores its
 * bound position as a view tag. The adapter is the click listener for every row and passes that
 * tag to an optional OnItemClickListener.
 */
package com.dravovel.xlyt.module.single.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumRecAdapter extends RecyclerView.Adapter<AlbumRecAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this initial list. Binding and counting always read whatever list
     * this field holds at the time, so a caller that changes it must notify the adapter.
     */
    public List<RecommendBean.ConBean.DetailListBean> dataList= new ArrayList<>();
    private AlbumInfoBean albumInfoBean = new AlbumInfoBean();
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;

    public AlbumRecAdapter(Context context,List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public List<RecommendBean.ConBean.DetailListBean> getList() {
        return dataList;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cellForRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_rec, null);
        ViewHolder result = new ViewHolder(cellForRow);
        // Every created row shares this adapter as its click listener, so clicks go through
        // onClick and no listener is attached per bind.
        cellForRow.setOnClickListener(this);
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int index) {
        // The tag is refreshed on every bind, so a recycled row reports the position it now shows
        // rather than the one it was created for.
        viewHolder.itemView.setTag(index);
        RecommendBean.ConBean.DetailListBean infoBean = getList().get(index);
        YPic.with(context).into(viewHolder.ivPic).setRadius(8).resize(77, 77).load(infoBean.getLogo());
        viewHolder.tvName.setText(infoBean.getName());
        viewHolder.tvHost.setText(infoBean.getUserNames());
        viewHolder.tvSong.setText(infoBean.getDescriptions());
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until a listener is registered. The int cast relies on
        // onBindViewHolder having set an Integer tag.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;
        TextView tvHost;
        TextView tvSong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvName = itemView.findViewById(R.id.tvName);
            tvHost = itemView.findViewById(R.id.tvHost);
            tvSong = itemView.findViewById(R.id.tvSong);
        }
    }
}
