/*
 * Binds TurnBean entries into tiles of a horizontally scrolling grid. It holds the list reference
 * given by its caller, so changes show after notifyDataSetChanged. Each tile's width comes from
 * the screen width, showNum and style. A sign-in tile takes its label from the current login and
 * sign state. Clicks go to FunCircleItemClickHandler, which takes a separate community path when
 * menuId is "-999".
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 描述:滚动功能列表适配器
 */
public class ScrollFunCircleAdapter extends RecyclerView.Adapter<ScrollFunCircleAdapter.ViewHolder> {
    private Context context;
    private List<TurnBean> dataList;
    private String menuId;
    /**
     * The fragment uses style 0 for a one-row grid and any other value for two rows. Here it only
     * changes tile width when showNum is 4.
     */
    private int style;//0表示1,1表示2
    private String recordType; //埋点类型
    /**
     * A showNum of 4 gives quarter-screen tiles. Any other value gives fifths, with smaller text.
     */
    private int showNum;

    public ScrollFunCircleAdapter(Context context, List<TurnBean> dataList,String menuId,int style,int showNum,String recordType) {
        this.context = context;
        this.dataList = dataList;
        this.menuId = menuId;
        this.style = style;
        this.showNum = showNum;
        this.recordType = recordType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroll_fun_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(dataList.get(position).getTitle());
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) holder.itemRootView.getLayoutParams();
        LinearLayout.LayoutParams imgLLParams = (LinearLayout.LayoutParams) holder.ivCover.getLayoutParams();
        // For a 1080 px screen: showNum 4 with style 0 and at most 4 items gives 270 px. More than
        // 4 items gives 1080/4.5 = 240 px, so a fifth tile shows half-cut. Two-row style gives 270
        // px. Any other showNum gives 216 px.
        if (showNum==4) {
            if (style == 0) {
                if (dataList.size() <= 4) {
                    llParams.width = Util.getScreenWidth(context) / 4;
                    holder.itemRootView.setLayoutParams(llParams);
                } else {
                    // Float division, then truncation to whole pixels.
                    llParams.width = (int) ((float)Util.getScreenWidth(context)/4.5f);
                    holder.itemRootView.setLayoutParams(llParams);
                }
            } else {
                llParams.width = Util.getScreenWidth(context) / 4;
                holder.itemRootView.setLayoutParams(llParams);
            }
            holder.tvName.setTextSize(13);
            // The frame is 36 dp converted to pixels. The image is resized with the literal 36,
            // 36.
            imgLLParams.width = Util.dip2px(context, 36);
            imgLLParams.height = Util.dip2px(context, 36);
            holder.ivCover.setLayoutParams(imgLLParams);
            YPic.with(context).into(holder.ivCover).resize(36, 36).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play).load(dataList.get(position).getIcon());
        } else {
            llParams.width = Util.getScreenWidth(context) / 5;
            holder.itemRootView.setLayoutParams(llParams);
            imgLLParams.width = Util.dip2px(context, 36);
            imgLLParams.height = Util.dip2px(context, 36);
            holder.ivCover.setLayoutParams(imgLLParams);
            YPic.with(context).into(holder.ivCover).resize(36, 36).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play).load(dataList.get(position).getIcon());
            holder.tvName.setTextSize(12);
        }
        // Runs after the title was set at the top, so the sign-in labels override it. Login state
        // is read at bind time and refreshed when the fragment calls notifyDataSetChanged.
        if (dataList.get(position).getType().equals("8")) { //代表签到
            if (UserInfo.isLogin()) {
                // An isSign value other than 0 or 1 leaves the item's title in place.
                if (UserInfo.getBase().getIsSign() == 0) { //0:表示未签到, 1:表示已签到
                    holder.tvName.setText("签到");
                } else if (UserInfo.getBase().getIsSign() == 1) {
                    holder.tvName.setText("已签到");
                }
            } else {
                holder.tvName.setText("签到");
            }
        }

        holder.itemView.setOnClickListener(v -> {
            // The community path always sends "22" as the record type, in place of recordType.
            if ("-999".equals(menuId)){
                FunCircleItemClickHandler.communityFunClick(context, holder.tvName, dataList.get(position),"22");
            } else {
                FunCircleItemClickHandler.handleClick(context, holder.tvName, menuId,dataList.get(position),recordType);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list gives zero items.
        return dataList==null? 0 :dataList.size();
    }

    /**
     * Caches the root layout, icon and name views so onBindViewHolder does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemRootView;
        private ImageView ivCover;
        private TextView tvName;

        private ViewHolder(View view) {
            super(view);
            itemRootView = view.findViewById(R.id.item_root_view);
            ivCover = view.findViewById(R.id.ivCover);
            tvName = view.findViewById(R.id.tvName);
        }

    }
}
