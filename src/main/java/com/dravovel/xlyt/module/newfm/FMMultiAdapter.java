/*
 * Renders a vertical list of broadcast sections and appends one blank row after the last section.
 * Each section's layout code picks a three-column grid, a four-column grid or a nested
 * single-column list. getItemViewType maps each row to a type, and getView inflates or reuses the
 * matching holder. The show methods then fill the title, a nested adapter and the click handlers,
 * which open a section's full list in RadioListActivity or a broadcast through JumpUtil. The
 * adapter keeps the caller's list itself rather than a copy of it.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessAnchorDynamicAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessListViewAdapter;
import com.dravovel.xlyt.module.listen.RadioListActivity;
import com.dravovel.xlyt.module.live.BroadcastGridAdapter;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostListView;

import java.util.List;

public class FMMultiAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the same list instance the constructor received, so changes the caller makes appear
     * after notifyDataSetChanged.
     */
    private List<LiveInteractiveBean.BroadcastSectionBean> dataList;
    /**
     * -1 is the framework's ignore view type, so blank rows are kept out of view recycling, and
     * VIEW_TYPE_COUNT of 3 covers the recyclable types 0 to 2.
     */
    private static final int ITEM_TYPE_BLANK = -1;
    private static final int ITEM_TYPE_THREE = 0; //三列网格
    private static final int ITEM_TYPE_SINGLE = 1; //单列列表
    private static final int ITEM_TYPE_FOUR = 2; //四列网格
    private static final int VIEW_TYPE_COUNT = 3;
    private final LayoutInflater mInflater;

    public FMMultiAdapter(Context context, List<LiveInteractiveBean.BroadcastSectionBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Empties the list passed to the constructor, which the caller also holds, then redraws; the
     * trailing blank row remains because getCount always adds it.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The one extra row is the trailing blank; for example, 3 sections give a count of 4, with
        // position 3 blank.
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so a section's id changes when sections before it are added
        // or removed.
        return position;
    }

    private class BlankViewHolder{
        public BlankViewHolder(View view){}
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Maps a section's layout code: -1 gives a blank row, 2 the nested list, 5 the four-column
     * grid, and any other code the three-column grid. For example, layouts [5, 2, 0] give FOUR,
     * SINGLE and THREE, then BLANK for the extra position 3.
     */
    @Override
    public int getItemViewType(int position) {
        int size = dataList.size();
        if(position < size) {
            switch (dataList.get(position).getLayout()) {
                case -1:
                    return ITEM_TYPE_BLANK;
                case 2:
                    return ITEM_TYPE_SINGLE;
                case 5:
                    return ITEM_TYPE_FOUR;
                default:
                    return ITEM_TYPE_THREE;
            }
        }
        return ITEM_TYPE_BLANK;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup viewGroup) {
        // Each case inflates its layout only when no reusable view is passed in, otherwise it
        // reads the holder back from the tag. Reused views come back only for the same view type,
        // so each cast matches the holder stored for that type.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_BLANK:
                if (converView == null) {
                    converView = mInflater.inflate(R.layout.layout_blank, null);
                    BlankViewHolder holder = new BlankViewHolder(converView);
                    converView.setTag(holder);
                } else {
                    BlankViewHolder holder = (BlankViewHolder) converView.getTag();
                }
                break;
            case ITEM_TYPE_THREE:
                TripleGridViewRadioHolder holder2;
                if (converView == null) {
                    converView = mInflater.inflate(R.layout.template_grid_three, null);
                    holder2 = new TripleGridViewRadioHolder(converView);
                    converView.setTag(holder2);
                } else {
                    holder2 = (TripleGridViewRadioHolder) converView.getTag();
                }
                showColumnLive(holder2, position);
                handleOnClickListener(converView, position);
                break;
            case ITEM_TYPE_SINGLE:
                ListViewHolder holder1;
                if (converView == null) {
                    converView = LayoutInflater.from(context).inflate(R.layout.layout_list_common, null);
                    holder1 = new ListViewHolder(converView);
                    converView.setTag(holder1);
                } else {
                    holder1 = (ListViewHolder) converView.getTag();
                }
                showListCommon(holder1, position);
                // The title is set here after showListCommon, which does not touch it.
                holder1.titleTxt.setText(dataList.get(position).getSectionName());
                break;
            // The four-column type inflates the same template as the three-column type; only the
            // column count, spacing and grid adapter arguments set in showColumnLive differ.
            case ITEM_TYPE_FOUR:
                FourGridViewRadioHolder holder3;
                if (converView == null) {
                    converView = mInflater.inflate(R.layout.template_grid_three, null);
                    holder3 = new FourGridViewRadioHolder(converView);
                    converView.setTag(holder3);
                } else {
                    holder3 = (FourGridViewRadioHolder) converView.getTag();
                }
                showColumnLive(holder3, position);
                handleOnClickListener(converView, position);
                break;
        }
        return converView;
    }

    /**
     * Fills a three-column section with its title, a more button that opens RadioListActivity for
     * this section's id, and a new BroadcastGridAdapter over the section's details. The listener
     * and adapter are replaced on every bind, so a reused row always acts on its current position.
     */
    private void showColumnLive(TripleGridViewRadioHolder holder, final int position) {
        holder.titleTxt.setText(dataList.get(position).getSectionName());
        holder.moreClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RadioListActivity.class);
                intent.putExtra("listenRadioMore", false);
                intent.putExtra("title", dataList.get(position).getSectionName());
                intent.putExtra("isNewFMMore", true);
                // The section id is sent as a string under categoryId; every more button in this
                // adapter sends isNewFMMore true and listenRadioMore false.
                intent.putExtra("categoryId",
                        String.valueOf(dataList.get(position).getSectionId()));
                context.startActivity(intent);
            }
        });

        int layout = dataList.get(position).getLayout();
        // Here the grid gets 3 columns with a spacing of 14 passed through Util.dip2px, set on
        // every bind rather than once when the holder is made.
        holder.threeGridView.setNumColumns(3);
        holder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 14));

        holder.threeGridView.setAdapter(new BroadcastGridAdapter(context, dataList.get(position).getSectionDetails(), 2, 1));
    }

    /**
     * Works like the three-column overload but for the four-column holder: 4 columns, a spacing of
     * 8 passed through Util.dip2px, and different last two arguments to BroadcastGridAdapter.
     */
    private void showColumnLive(FourGridViewRadioHolder holder, final int position) {
        holder.titleTxt.setText(dataList.get(position).getSectionName());
        holder.moreClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RadioListActivity.class);
                intent.putExtra("listenRadioMore", false);
                intent.putExtra("title", dataList.get(position).getSectionName());
                intent.putExtra("isNewFMMore", true);
                intent.putExtra("categoryId",
                        String.valueOf(dataList.get(position).getSectionId()));
                context.startActivity(intent);
            }
        });

        int layout = dataList.get(position).getLayout();
        holder.threeGridView.setNumColumns(4);
        holder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 8));

        holder.threeGridView.setAdapter(new BroadcastGridAdapter(context, dataList.get(position).getSectionDetails(),1,1));
    }


    /**
     * Fills a nested-list section using FmZhiboAdapter over its details. A section with no details
     * gets its adapter and both click listeners cleared, so a reused row keeps none of a previous
     * section's rows or clicks.
     */
    private void showListCommon(ListViewHolder holder, final int position) {
        final List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> itemlist = dataList.get(position).getSectionDetails();
        if (itemlist != null && itemlist.size() > 0) {
            FmZhiboAdapter fmAdapter = new FmZhiboAdapter(context, itemlist);
            holder.listView.setAdapter(fmAdapter);
            holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String broadCastId = itemlist.get(position).getBroadCastId();
                    String broadCastName = itemlist.get(position).getBroadCastName();
                    String playUrl = itemlist.get(position).getPlayUrl();
                    String radioId = itemlist.get(position).getRadioId();
                    String logoUrl = itemlist.get(position).getLogoUrl();
                    // This also writes the model type into the static Constants.modelType, which
                    // any other code reading that field will see; the interactive type passed is
                    // always "2".
                    String modelType = Constants.modelType = String.valueOf(itemlist.get(position).getModelType());
                    JumpUtil.jumpBroadcast(context, modelType, "2", broadCastId, broadCastName, playUrl, radioId, logoUrl);
                }
            });
            holder.moreClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RadioListActivity.class);
                    intent.putExtra("listenRadioMore", false);
                    // Here position is the outer section position captured when the row was bound.
                    intent.putExtra("title", dataList.get(position).getSectionName());
                    intent.putExtra("isNewFMMore", true);
                    intent.putExtra("categoryId",
                            String.valueOf(dataList.get(position).getSectionId()));
                    context.startActivity(intent);
                }
            });
        } else {
            holder.listView.setAdapter(null);
            holder.listView.setOnItemClickListener(null);
            holder.moreClickLayout.setOnClickListener(null);
        }
    }


    private void handleOnClickListener(View conver, final int position) {

    }

    /**
     * Views of a grid section, looked up once per inflated row and kept in that row's tag.
     */
    static class TripleGridViewRadioHolder {
        GridView threeGridView;
        RelativeLayout moreLayout;
        TextView titleTxt;
        RelativeLayout moreClickLayout;

        TripleGridViewRadioHolder(View view) {
            moreLayout = (RelativeLayout) view.findViewById(R.id.more_layout);
            threeGridView = (GridView) view.findViewById(R.id.three_gridView);
            titleTxt = (TextView) view.findViewById(R.id.choice_title_txt);
            moreClickLayout = (RelativeLayout) view.findViewById(R.id.choice_more);

        }
    }

    //四列网格
    static class FourGridViewRadioHolder {
        GridView threeGridView;
        RelativeLayout moreLayout;
        TextView titleTxt;
        RelativeLayout moreClickLayout;

        FourGridViewRadioHolder(View view) {
            moreLayout = (RelativeLayout) view.findViewById(R.id.more_layout);
            threeGridView = (GridView) view.findViewById(R.id.three_gridView);
            titleTxt = (TextView) view.findViewById(R.id.choice_title_txt);
            moreClickLayout = (RelativeLayout) view.findViewById(R.id.choice_more);

        }
    }


    /**
     * Holder for nested-list sections, stored in the row's tag the same way as the grid holders.
     */
    static class ListViewHolder {


        AtMostListView listView;
        ChoicenessListViewAdapter adapter;
        ChoicenessAnchorDynamicAdapter dynamicAdapter;
        RelativeLayout moreLayout;
        TextView titleTxt;
        RelativeLayout moreClickLayout;

        ListViewHolder(View view) {
            moreLayout = (RelativeLayout) view.findViewById(R.id.more_layout);
            listView = (AtMostListView) view.findViewById(R.id.listView);
            titleTxt = (TextView) view.findViewById(R.id.choice_title_txt);
            moreClickLayout = (RelativeLayout) view.findViewById(R.id.choice_more);

        }
    }

}
