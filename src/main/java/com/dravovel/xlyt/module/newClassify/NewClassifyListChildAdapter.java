/*
 * Lists the items of one section. Each row shows a name, a description, a VIP badge, a rounded
 * cover and a listen count. Rows whose uniqueType matches AppType.TYPE_ALBUM also show an episode
 * count. Tapping a row opens either the album or the song screen through JumpUtil, chosen by the
 * same type test. The type comparisons are done as strings: both the item's uniqueType and the
 * AppType constants are converted with String.valueOf first.
 */
package com.dravovel.xlyt.module.newClassify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class NewClassifyListChildAdapter extends RecyclerView.Adapter<NewClassifyListChildAdapter.ChildViewHolder> {
    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> itemList;

    public NewClassifyListChildAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.classify_new_list_child_item, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, final int position) {
        // Declared final so the click listener below can reuse the same value.
        final String uniqueType = String.valueOf(itemList.get(position).getUniqueType());
        holder.tvName.setText(itemList.get(position).getName());
        holder.tvDescription.setText(itemList.get(position).getDescriptions());
        // PlayerUtil.showVIP decides how the badge view shows the item's vipStatus.
        PlayerUtil.showVIP(holder.tvVipStatus, itemList.get(position).getVipStatus());
        // Loads the logo into the cover view at 62 by 62 with rounded corners, showing
        // default_play until the image arrives.
        YPic.with(context).into(holder.ivCover).resize(62, 62).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).load(itemList.get(position).getLogo());
        // The raw listen number is formatted by FormatUtil.getTenThousandNum before display. The
        // headphone icon next to it is set for every row type.
        holder.tv1.setText(FormatUtil.getTenThousandNum(itemList.get(position).getListenNum()));
        holder.iv1.setImageResource(R.drawable.ic_template_headphone);
        // 3: album, 4: song
        if (String.valueOf(AppType.TYPE_ALBUM).equals(uniqueType)) {
            holder.tv2.setVisibility(View.VISIBLE);
            holder.iv2.setVisibility(View.VISIBLE);
            // The count is joined to a fixed suffix, and the matching icon is set alongside it.
            holder.tv2.setText(itemList.get(position).getCount() + "集");
            holder.iv2.setImageResource(R.drawable.ic_template_count);
        } else if (String.valueOf(AppType.TYPE_SONG).equals(uniqueType)) {
            holder.tv2.setVisibility(View.GONE);
            holder.iv2.setVisibility(View.GONE);
        }

        // Albums open by albumId and providerCode, with false as the last argument; songs open by
        // item id. Any other uniqueType makes the tap do nothing.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (String.valueOf(AppType.TYPE_ALBUM).equals(uniqueType)) {
                    JumpUtil.jumpAlbum(context, itemList.get(position).getAlbumId(), itemList.get(position).getProviderCode(), false);
                } else if (String.valueOf(AppType.TYPE_SONG).equals(uniqueType)) {
                    JumpUtil.jumpSong(context, itemList.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A section whose detail list is null shows zero rows instead of throwing.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Caches the views of classify_new_list_child_item, looked up once per inflated row.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDescription;
        private TextView tv1;
        private TextView tv2;
        private ImageView iv1;
        private ImageView iv2;
        private ImageView ivCover;
        private TextView tvVipStatus;
        private LinearLayout llRoot;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvVipStatus = itemView.findViewById(R.id.tvVipStatus);
            llRoot = itemView.findViewById(R.id.llRoot);
        }
    }
}
