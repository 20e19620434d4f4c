/*
 * Renders each function group as a titled section holding a four-column grid of its items, and
 * hands the grid to ThirdMineRecyclerAdapter. The group list is the caller's own list object, so
 * the caller changes it and then calls notifyDataSetChanged. Item taps pass from the child adapter
 * through a listener set in onBindViewHolder to ThirdMineListener as a group and child index pair.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ThirdMineAdapter extends RecyclerView.Adapter<ThirdMineAdapter.ThirdMineViewHolder> {
    private Context context;
    /**
     * Stored by reference, so getItemCount and each bind read the caller's current contents.
     */
    private List<RecommendBean.ConBean> list;
    private ThirdMineListener listener;
    /**
     * A value of 3 chooses the third-mine item layout; any other value, such as the 4 from
     * FourthMineFragment, chooses the fourth-mine layout. It is also passed to each child adapter.
     */
    private int type;

    public ThirdMineAdapter(Context context, List<RecommendBean.ConBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setListener(ThirdMineListener listener) {
        this.listener = listener;
    }

    @Override
    public ThirdMineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view2 = null;
        if (type == 3) {
            view2 = LayoutInflater.from(context).inflate(R.layout.item_third_mine, parent, false);
        } else {
            view2 = LayoutInflater.from(context).inflate(R.layout.item_fourth_mine, parent, false);
        }
        return new ThirdMineViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(ThirdMineViewHolder holder, int position) {

        // Groups with a null or empty detail list still count as rows but are hidden, so positions
        // keep matching the caller's list.
        if (list.get(position).getDetailList() != null && list.get(position).getDetailList().size() > 0) {
            holder.rootView.setVisibility(View.VISIBLE);

            holder.tvName.setText(list.get(position).getName());

            // A new child adapter and layout manager are built on every bind, so a recycled holder
            // never keeps another group's items.
            ThirdMineRecyclerAdapter adapter = new ThirdMineRecyclerAdapter(context, list.get(position).getDetailList(), type);
            adapter.setListener(new ThirdMineRecyclerAdapter.ThirdMineItemListener() {
                @Override
                public void onItemClick(int childPosition) {
                    if (listener != null) {
                        // position is the group index at bind time; the caller uses it to index
                        // its own list.
                        listener.onClick(position, childPosition);
                    }
                }
            });
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.childRecyclerView.setLayoutManager(gridLayoutManager);
            // Disables nested scrolling so the inner grid does not scroll on its own inside the
            // outer list.
            holder.childRecyclerView.setNestedScrollingEnabled(false);
            holder.childRecyclerView.setAdapter(adapter);

        } else {
            holder.rootView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ThirdMineViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView childRecyclerView;
        LinearLayout rootView;

        public ThirdMineViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            childRecyclerView = view.findViewById(R.id.childRecyclerView);
            rootView = view.findViewById(R.id.rootView);
        }
    }

    public interface ThirdMineListener {
        /**
         * groupPosition indexes the group list, and childPosition indexes that group's detail
         * list.
         */
        void onClick(int groupPosition, int childPosition);
    }
}
