/*
 * Renders one row per search result: a logo, a name, a subtitle whose format depends on
 * resourceType and, for some types, a VIP badge. The list comes from the owning activity and is
 * read live, so the count and rows follow it after each notifyDataSetChanged. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.dravovel.xlyt.components.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

/**
 * 搜索结果-更多适配器
 */
public class SearchMoreAdapter extends BaseAdapter {
    private Context context;
    private List<HotSearchBean.hotSearchItem> searchMoreList;

    public SearchMoreAdapter(Context context, List<HotSearchBean.hotSearchItem> searchMoreList) {
        this.context = context;
        this.searchMoreList = searchMoreList;
    }

    @Override
    public int getCount() {
        // Returns the shared list's live size. Whoever changes the list must notify before the
        // next layout.
        return searchMoreList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item. Click handlers index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Lookups run once per inflated row. Recycled rows reuse the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.search_after_item, null);
            holder.iv_logo = convertView.findViewById(R.id.iv_logo);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.tvVipStatus=convertView.findViewById(R.id.tvVipStatus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Shows default_play until the logo URL loads.
        YPic.with(context).placeHolder(R.drawable.default_play).into(holder.iv_logo).load(searchMoreList.get(position).getResourceLogo());
        holder.tv_name.setText(searchMoreList.get(position).getResourceName());

        String anchor;
        // An empty author falls back to "暂无" in every subtitle that uses the author.
        if (TextUtils.isEmpty(searchMoreList.get(position).getAuthor())){
            anchor="暂无";
        }else{
            anchor=searchMoreList.get(position).getAuthor();
        }
        // Type 12 shows only a follow count, with no author.
        if (searchMoreList.get(position).getResourceType() == AppType.TYPE_ANCHOR) {
            holder.tv_count.setText(searchMoreList.get(position).getClickNum()+"关注");
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_ALBUM) {
            // The VIP badge is set only for types 3 and 62.
            PlayerUtil.showVIP(holder.tvVipStatus,searchMoreList.get(position).getVipStatus());
            holder.tv_count.setText(anchor + "，播放" + searchMoreList.get(position).getClickNum() + "次");
        } else if (searchMoreList.get(position).getResourceType() == 7) {
            holder.tv_count.setText(anchor + "，" + searchMoreList.get(position).getClickNum() + "在线");
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_SONG) {
            holder.tv_count.setText(anchor + "，播放" + searchMoreList.get(position).getClickNum() + "次");
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_IMG_TEXT) {
            holder.tv_count.setText(anchor + "，" + searchMoreList.get(position).getCreateTime());
        }else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_ALBUM_COLLECTION) {//专辑合集
            holder.tv_count.setText(anchor + "，收听" + searchMoreList.get(position).getClickNum() + "次");
            PlayerUtil.showVIP(holder.tvVipStatus,searchMoreList.get(position).getVipStatus());
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_VIDEO_COLLECTION) {//视频合集
            holder.tv_count.setText(anchor + "，播放" + searchMoreList.get(position).getClickNum() + "次");
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_GOODS) {//实物商品
            // Zero or negative amounts show as 0.
            double amount = searchMoreList.get(position).getAmount() > 0 ? searchMoreList.get(position).getAmount() : 0;
            holder.tv_count.setText(FormatUtil.getFormatMoney(amount) + "元");
        }else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_SCORE_GOODS) {//积分商品
            // Negative points show as 0. Example: 100 points, 5 xnb and amount 2.5 give "100",
            // scoreName, "+5", xnbName, "+", the formatted 2.5 and "元".
            long integral = searchMoreList.get(position).getGoodsIntegral() > 0 ? searchMoreList.get(position).getGoodsIntegral() : 0;
            String countStr = "";
            String xnb ="";
            // The xnb part appears only when greater than 0, and it starts with "+" so it joins
            // the points text.
            if (searchMoreList.get(position).getGoodsXnb() > 0){
                xnb = "+" + searchMoreList.get(position).getGoodsXnb() + Constants.xnbName;
            }
            if (searchMoreList.get(position).getAmount() > 0){
                //有金额
                countStr = xnb + "+" + FormatUtil.getFormatMoney(searchMoreList.get(position).getAmount()) + "元";
            }else {
                countStr = xnb;
            }

            holder.tv_count.setText(integral + Constants.scoreName + countStr);
        }else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_SERVICE) {//服务
            // Types 83 and 90 use the description instead of author and counts.
            holder.tv_count.setText(searchMoreList.get(position).getResourceDes());
        } else if (searchMoreList.get(position).getResourceType() == AppType.TYPE_THEME) {//专题
            holder.tv_count.setText(searchMoreList.get(position).getResourceDes());
        } else {
            // Any other type, including 0 and 16, uses the author and play-count format.
            holder.tv_count.setText(anchor + "，播放" + searchMoreList.get(position).getClickNum() + "次");
        }
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    private static final class ViewHolder {
        private ImageView iv_logo;
        private TextView tv_name, tv_count,tvVipStatus;
    }
}
