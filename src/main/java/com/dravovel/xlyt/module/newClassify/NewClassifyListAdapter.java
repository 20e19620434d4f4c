/*
 * Renders one category page as sections: each row has a title, a "more" link and a nested vertical
 * list of that section's items. The rows come straight from the RecommendBean.ConBean list passed
 * in, which the owner clears and refills. Each bind gives the nested RecyclerView a new
 * NewClassifyListChildAdapter over that section's detail list.
 */
package com.dravovel.xlyt.module.newClassify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.template.TypedMoreClickListener;

import java.util.List;

public class NewClassifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecommendBean.ConBean> classifyDetailList;
    private NewClassifyListChildAdapter adapter;

    public NewClassifyListAdapter(Context context, List<RecommendBean.ConBean> list) {
        this.context = context;
        this.classifyDetailList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.classify_new_list_item, parent, false);
        // This layout is the only view type created, so every holder bound below is an
        // AlbumViewHolder.
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AlbumViewHolder) {
            String typeCode = String.valueOf(classifyDetailList.get(position).getType());
            List<RecommendBean.ConBean.DetailListBean> itemList = classifyDetailList.get(position).getDetailList();
            // A new layout manager and child adapter are made on every bind, so a recycled holder
            // always shows the current section's items. The adapter field keeps only the most
            // recently bound one.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            ((AlbumViewHolder) holder).recyclerView.setLayoutManager(manager);
            adapter = new NewClassifyListChildAdapter(context, itemList);
            ((AlbumViewHolder) holder).recyclerView.setAdapter(adapter);
            ((AlbumViewHolder) holder).tvTitle.setText(classifyDetailList.get(position).getName());
            ((AlbumViewHolder) holder).moreClickLayout.setOnClickListener(new TypedMoreClickListener(context, classifyDetailList, position, 0));
        }
    }

    @Override
    public int getItemCount() {
        return classifyDetailList.size();
    }

    /**
     * Holds the views of classify_new_list_item: the section title, the clickable "more" area and
     * the nested item list.
     */
    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout moreLayout;
        private TextView tvTitle;
        private RelativeLayout moreClickLayout;
        private RecyclerView recyclerView;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            moreLayout = itemView.findViewById(R.id.more_layout);
            tvTitle = itemView.findViewById(R.id.choice_title_txt);
            moreClickLayout = itemView.findViewById(R.id.choice_more);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
