/*
 * Binds square covers, a title, a description and a VIP badge from DetailListBeans into a
 * horizontally scrolling RecyclerView. Each bean's style picks the text layout. Style 22 shows a
 * one-line title with no description. Style 23 shows a two-line title, which album types fill with
 * the description. Style 24 shows a one-line title plus the description. Taps use the section list
 * and index saved by setItemClickListener, so that call has to come before taps mean anything.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedOnItemClickListener;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 首页正方形模板横向滚动视图adapter
 */
public class ChoicenessScrollSquareViewAdapter extends RecyclerView.Adapter<ChoicenessScrollSquareViewAdapter.ViewHolder>{

    /**
     * Items shown by position; a null list gives zero items.
     */
    private List<RecommendBean.ConBean.DetailListBean> albumList;//专辑列表
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Read only inside the click listener; null and 0 until setItemClickListener is called.
     */
    private List<RecommendBean.ConBean> list;
    private int position;

    /**
     * Accepts a null list; getItemCount then reports 0.
     */
    public ChoicenessScrollSquareViewAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.albumList = albumList;
    }

    /**
     * Swaps the reference without any notify call; the owner must refresh the RecyclerView for the
     * change to show.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    /**
     * 点击单个视图item监听
     */
    public void setItemClickListener(List<RecommendBean.ConBean> list, int position) {
        // Stored for later taps, so calling this again also redirects clicks on cards already
        // bound.
        this.list = list;
        this.position = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is passed with attach false so layout params come from the RecyclerView without
        // adding the view twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.choiceness_type_gridview_large_item,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Pixel size from the dimension resource, truncated to int and used for both sides of the
        // square cover.
        int widthHeight = (int)mContext.getResources().getDimension(R.dimen.template_three_square_size_large);

        // Indexed directly, so position must be below the size that getItemCount reported for this
        // list.
        RecommendBean.ConBean.DetailListBean bean = albumList.get(position);
        String type = bean.getType();
        // The style value chooses the switch branch below that shapes the two text views.
        int style = bean.getStyle();
        YPic.with(mContext)
                .into(holder.image)
                .resize(widthHeight,widthHeight,false)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());
        // VIP badge state comes from the bean through PlayerUtil.showVIP.
        PlayerUtil.showVIP(holder.tvVipStatus, bean.getVipStatus());// 会员标志

        // Name and description are set before the switch so that style 23 can overwrite the name
        // afterwards.
        holder.tvName.setText(bean.getName());
        holder.tvDes.setText(bean.getDescriptions());
        // Visibility and line count are reset per style because holders are reused across items of
        // different styles.
        switch(style) {
            case 22:
                // Style 22 shows a one-line name and hides the description.
                holder.tvDes.setVisibility(View.GONE);
                holder.tvName.setLines(1);
                break;
            case 23:
                // Style 23 hides the description line; for album types the description text moves
                // into the two-line name view instead.
                holder.tvDes.setVisibility(View.GONE);
                holder.tvName.setLines(2);
                if (Util.isAlbum(type)) {
                    holder.tvName.setText(bean.getDescriptions());
                }
                break;
            case 24:
                // Style 24 shows the description under a one-line name.
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.tvName.setLines(1);
                break;
            // Any other style leaves tvDes visibility and the line count as this holder last had
            // them; for example a holder reused from a style-24 item still shows tvDes.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind is requested against it.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever items are inserted or removed.
        return position;
    }

    /**
     * Caches the card's views found at creation; tvDes is the extra description line that the
     * style switch shows or hides.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout picLayout;// 封面所在的layout
        private ImageView image;
        private TextView tvVipStatus;
        private TextView tvName;
        private TextView tvDes;

        ViewHolder(View inflate) {
            super(inflate);
            picLayout = (RelativeLayout) inflate.findViewById(R.id.pic_layout);
            image = (ImageView) inflate.findViewById(R.id.choiceness_gridview_img);
            tvVipStatus = (TextView) inflate.findViewById(R.id.tvVipStatus);
            tvName = (TextView) inflate.findViewById(R.id.tv_name);
            tvDes = inflate.findViewById(R.id.tv_des);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps during removal or before layout give NO_POSITION and are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The section index from setItemClickListener is passed to the
                        // constructor; the tapped row index is passed to onRecyclerItemClick.
                        TypedOnItemClickListener typedOnItemClickListener = new TypedOnItemClickListener(mContext, list, ChoicenessScrollSquareViewAdapter.this.position);
                        typedOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

}
