/*
 * Renders a list of recommendation sections, each as a header row plus a nested RecyclerView. A
 * section's style number picks both the nested adapter and its layout manager. Styles 34 to 37 map
 * to a two-column image grid, a horizontal scroller, a single-title list and a double-title list.
 * The header is hidden for untitled and style-34 sections. Tapping the header's "more" area opens
 * ClickMoreActivity with that section's id, type, name and style. Child adapters receive the
 * section's detail list directly, and every bind builds a fresh child adapter.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.choiceness.ClickMoreActivity;

import java.util.List;

public class NewServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so changes the caller makes show up after it calls a
     * notify method.
     */
    private List<RecommendBean.ConBean> list;

    public NewServiceAdapter(Context context, List<RecommendBean.ConBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_service, viewGroup, false);
        return new ServiceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The bean is read before the holder type check, so a position outside the list throws
        // even for other holder types.
        RecommendBean.ConBean bean = list.get(position);

        if (viewHolder instanceof ServiceViewHolder) {

            // A section with no detail items hides its header and clears the nested list.
            if (bean.getDetailList() == null || bean.getDetailList().size() <= 0) {
                ((ServiceViewHolder) viewHolder).rlHead.setVisibility(View.GONE);
                ((ServiceViewHolder) viewHolder).recyclerView.setAdapter(null);
            } else {
                // Sections in style 34 show only their image grid, so the title row is dropped
                // whatever the name holds.
                if (StringUtils.isEmpty(bean.getName()) || bean.getStyle() == 34) {
                    //标题无数据或滚动左右图
                    ((ServiceViewHolder) viewHolder).rlHead.setVisibility(View.GONE);
                } else {
                    ((ServiceViewHolder) viewHolder).rlHead.setVisibility(View.VISIBLE);
                    ((ServiceViewHolder) viewHolder).tvTitle.setText(bean.getName());

                    // Style 35 keeps its title but has no "more" entry, so only styles 36 and 37,
                    // and any other style, show the link.
                    if (bean.getStyle() == 35) {
                        ((ServiceViewHolder) viewHolder).llMore.setVisibility(View.GONE);
                    } else {
                        ((ServiceViewHolder) viewHolder).llMore.setVisibility(View.VISIBLE);
                    }
                }

                ((ServiceViewHolder) viewHolder).llMore.setOnClickListener(new View.OnClickListener() {
                    // The listener captures this position's bean, so a recycled holder rebinds the
                    // listener to its new bean on each bind.
                    @Override
                    public void onClick(View v) {
                        // ClickMoreActivity gets layout 3, an empty categoryId and fromType -1.
                        // For example, a style-36 section with id "a1" and type 2 sends sectionId
                        // "a1", type "2" and style 36.
                        Intent intent = new Intent(context, ClickMoreActivity.class);
                        intent.putExtra("layout", 3);
                        intent.putExtra("sectionId", bean.getId());
                        intent.putExtra("categoryId", "");
                        // The type goes out as text, so the receiving screen must read "type" as a
                        // String extra.
                        intent.putExtra("type", String.valueOf(bean.getType()));
                        intent.putExtra("titleName", bean.getName());
                        intent.putExtra("style", bean.getStyle());
                        intent.putExtra("fromType", -1);
                        context.startActivity(intent);
                    }
                });


                // Layout manager and adapter are set together per style. For example, style 35
                // gets a LinearLayoutManager switched to horizontal, while style 36 gets a default
                // vertical one.
                switch (bean.getStyle()) {
                    case 34:
                        ServiceGridTwoImgAdapter serviceGridTwoImgAdapter = new ServiceGridTwoImgAdapter(context, bean.getDetailList());
                        ((ServiceViewHolder) viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        ((ServiceViewHolder) viewHolder).recyclerView.setAdapter(serviceGridTwoImgAdapter);
                        break;
                    case 35:
                        ServiceScrollDoubleTitleAdapter serviceScrollDoubleTitleAdapter = new ServiceScrollDoubleTitleAdapter(context, bean.getDetailList());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((ServiceViewHolder) viewHolder).recyclerView.setLayoutManager(linearLayoutManager);
                        ((ServiceViewHolder) viewHolder).recyclerView.setAdapter(serviceScrollDoubleTitleAdapter);
                        break;
                    case 36:
                        ServiceListSingleTitleAdapter serviceListSingleTitleAdapter = new ServiceListSingleTitleAdapter(context, bean.getDetailList());
                        ((ServiceViewHolder) viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((ServiceViewHolder) viewHolder).recyclerView.setAdapter(serviceListSingleTitleAdapter);
                        break;
                    case 37:
                        ServiceListDoubleTitleAdapter serviceListDoubleTitleAdapter = new ServiceListDoubleTitleAdapter(context, bean.getDetailList());
                        ((ServiceViewHolder) viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        ((ServiceViewHolder) viewHolder).recyclerView.setAdapter(serviceListDoubleTitleAdapter);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, which must not be null.
        return list.size();
    }


    /**
     * Looks up the header row, title, "more" area and nested list once per inflated item so each
     * bind reuses them.
     */
    static class ServiceViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlHead;
        TextView tvTitle;
        LinearLayout llMore;
        RecyclerView recyclerView;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            rlHead = itemView.findViewById(R.id.rlHead);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llMore = itemView.findViewById(R.id.llMore);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
