/*
 * Shows category tags whose cells open FMListActivity filtered by that category. With expanding
 * off it uses the base adapter's count. With expanding on, it shows eight cells while collapsed,
 * the eighth replaced by a down arrow. When expanded, it pads to a multiple of four and puts an up
 * arrow in the last cell. showAll and enableExpand are the shared state: getCount, getType and the
 * binder all read them, and the arrow cells flip showAll and redraw.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class FMTagAdapter extends YAdapter<FMStationBean.CategoryListBean> {

    /**
     * True while expanded; it only has an effect when enableExpand is set.
     */
    private boolean showAll = false;
    private boolean enableExpand =false;
    public FMTagAdapter(Context context, List<FMStationBean.CategoryListBean> list) {
        super(context, list, R.layout.item_radio_tag_expand, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNew) {
                ViewHolder holder;
                // A holder is built only when the base adapter reports the view as new; other
                // views already carry theirs in the tag.
                if (isNew) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Cells past the last tag are padding, with blank text and the arrow hidden. The
                // exception is the final cell while expanded, which becomes the collapse arrow.
                if (position >= getList().size()) {
                    holder.tv.setText("");
                    holder.ivArrow.setVisibility(View.GONE);
                    if(enableExpand) {
                        if (showAll) {
                            if (position == getFullSize() - 1) {
                                holder.ivArrow.setImageResource(R.drawable.ic_arrow_up_pink);
                                holder.tv.setText("");
                                holder.ivArrow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    FMStationBean.CategoryListBean tag = getList().get(position);
                    if (tag != null) {
                        holder.tv.setText(tag.getCategoryName());
                        if(enableExpand){
                            if (!showAll){
                                // Collapsed mode shows only 8 cells, so index 7 shows the expand
                                // arrow in place of its tag.
                                if (position == 7) {
                                    holder.ivArrow.setImageResource(R.drawable.ic_arrow_down_pink);
                                    holder.tv.setText("");
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                } else {
                                    holder.ivArrow.setVisibility(View.GONE);
                                    holder.tv.setText(tag.getCategoryName());
                                }
                            }else{
                                holder.ivArrow.setVisibility(View.GONE);
                                holder.tv.setText(tag.getCategoryName());
                            }
                        }
                        else{
                            holder.ivArrow.setVisibility(View.GONE);
                            holder.tv.setText(tag.getCategoryName());
                        }
                    }
                }
                holder.rlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arrow cells are matched by both position and current type, so index 7
                        // expands only while collapsed and the last cell collapses only while
                        // expanded. Any other tap on a real tag opens its list, and taps on
                        // padding do nothing.
                        if (position == 7 && getType() == 2) {// 点击展示全部
                            setShowAll(true);
                            notifyDataSetChanged();
                        } else if (position == getFullSize() - 1 && getType() == 1) {//点击隐藏
                            setShowAll(false);
                            notifyDataSetChanged();
                        } else {
                            if (position >= getList().size() ) return;
                            String categoryId = getList().get(position).getCategoryId();
                            // Only categoryId is sent, so FMListActivity takes its category
                            // branch.
                            context.startActivity(new Intent(context, FMListActivity.class)
                                    .putExtra("title", getList().get(position).getCategoryName())
                                    .putExtra("categoryId",categoryId));
                        }
                    }
                });
            }
        });
    }

    /**
     * Rounds the tag count up to the next multiple of four with at least one spare cell, so the
     * last cell is always padding. For example, 10 tags give (10/4+1)*4 = 12, and 8 tags also give
     * 12, not 8.
     */
    public int getFullSize() {
        return (getList().size() / 4 + 1) * 4;
    }

    /**
     * 0 means expanding is off, 2 collapsed, and 1 expanded; the click handler compares against
     * these values.
     */
    public int getType() {
        if(!enableExpand){
            return 0;
        }else {
            if (showAll) {
                return 1;
            } else
                return 2;
        }
    }

    /**
     * Only stores the flag; the caller then redraws with notifyDataSetChanged, as the click
     * handler does.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    @Override
    public int getCount() {
        if(!enableExpand){
            return super.getCount();
        }else {
            // Expanded with more than 4 tags, the padded full size is shown; otherwise the count
            // is 8. For example, 10 tags show 8 cells collapsed and 12 expanded.
            return showAll && getList().size() > 4 ? getFullSize() : 8;
        }
    }

    /**
     * Only stores the flag; getCount and the binder read it on the next redraw, so set it before
     * showing the adapter or notify afterwards.
     */
    public void setEnableExpand(boolean enableExpand) {
        this.enableExpand = enableExpand;
    }

    static class ViewHolder {
        TextView tv;
        ImageView ivArrow;
        ImageView ivBg;
        RelativeLayout rlRoot;

        ViewHolder(View view) {
            this.tv = view.findViewById(R.id.tv);
            this.ivArrow = view.findViewById(R.id.iv_arrow);
            this.ivBg = view.findViewById(R.id.iv_bg);
            this.rlRoot = view.findViewById(R.id.rlRoot);
        }
    }
}
