/*
 * Lists an album's hosts in a RecyclerView, with each row showing a circular avatar, the host name
 * and an introduction. A fixed fallback line replaces an empty introduction. Tapping a row opens
 * that host's detail page through JumpUtil. A null host list is shown as an empty list.
 */
package com.dravovel.xlyt.module.single;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class AlbumMainHostAdapter extends RecyclerView.Adapter<AlbumMainHostAdapter.MyViewHolder> {


    private Context context;
    private List<AnchorpersonListEntity> anchorpersonList;

    public AlbumMainHostAdapter(Context context, List<AnchorpersonListEntity> anchorpersonList) {
        this.context = context;
        this.anchorpersonList = anchorpersonList;
    }

    @Override
    public AlbumMainHostAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row's XML layout params are honored
        // and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.album_main_host_item, parent, false);
        AlbumMainHostAdapter.MyViewHolder holder = new AlbumMainHostAdapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(AlbumMainHostAdapter.MyViewHolder holder, final int position) {


        holder.tvName.setText(anchorpersonList.get(position).getAnchorpersonName());
        // The avatar is loaded at 23x23 and cropped to a circle, with a default circular head
        // shown until it arrives.
        YPic.with(context)
                .into(holder.ivHead)
                .resize(23, 23)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(anchorpersonList.get(position).getAnchorpersonPic());
        // When the introduction is empty the fixed fallback text is shown instead; both branches
        // set text, so a recycled row never keeps another host's introduction.
        if (StringUtils.isNotEmpty(anchorpersonList.get(position).getIntroduction())){
            holder.tvDes.setText(anchorpersonList.get(position).getIntroduction());
        }else {
            holder.tvDes.setText("暂无简介内容");
        }

        // Opens the host detail for this row's anchor id, with the extra argument "1".
        holder.itemView.setOnClickListener(v -> {
            // 跳转主播页
            JumpUtil.jumpAnchorDetail(context, anchorpersonList.get(position).getAnchorpersonId(), "1");
        });

    }

    @Override
    public int getItemCount() {


        // A null list counts as zero rows rather than failing.
        if (anchorpersonList != null) {
            return anchorpersonList.size();
        }

        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvDes;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);

        }
    }

}
