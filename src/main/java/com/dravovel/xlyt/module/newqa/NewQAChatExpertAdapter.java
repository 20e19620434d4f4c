/*
 * Horizontal row of the experts on the Q&A chat sheet: a round head and the host's name for each.
 * A tap marks the row as selected and hands its position to the listener, which switches the
 * question list to that expert.
 */
package com.dravovel.xlyt.module.newqa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;

import java.util.List;

public class NewQAChatExpertAdapter extends RecyclerView.Adapter<NewQAChatExpertAdapter.MyViewHolder> {
    private Context context;
    private List<ColumnAnchorInfo.ColumnAnchorBean> hostList;
    /**
     * Starts at 0, so the first expert shows as selected before any tap.
     */
    private int selectedIndex = 0;
    /**
     * Optional; a tap with no listener only moves the selection.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public NewQAChatExpertAdapter(Context context, List<ColumnAnchorInfo.ColumnAnchorBean> hostList) {
        this.context = context;
        this.hostList = hostList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.album_host_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ColumnAnchorInfo.ColumnAnchorBean bean = hostList.get(position);
        holder.nameTxt.setText(bean.getAnchorpersonName());
        // The head is drawn as a 40x40 circle, with the default round head shown until the picture
        // loads or when it fails.
        YPic.with(context)
                .into(holder.headImg)
                .resize(40, 40)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(bean.getAnchorpersonPic());
        // The selected expert is drawn at full opacity, every other one at half.
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setAlpha(position == selectedIndex ? 1f : 0.5f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than from the bound position, which can
                // be stale after the list changes; NO_POSITION means the row is no longer in the
                // adapter, so the tap is dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedIndex = index;
                // Rebinds every row, so the old selection dims and the new one lights up.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty row instead of failing.
        return hostList == null ? 0 : hostList.size();
    }

    /**
     * Looks the head and name views up once per row, so binding does not search for them again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView nameTxt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_img);
            nameTxt = itemView.findViewById(R.id.name_txt);
        }
    }
}
