/*
 * Shows the category tabs as a vertical RecyclerView list, styling each row by its item's status
 * field (1 means selected). Taps go to a single optional ClassifyListener, which changes the
 * statuses and calls notifyDataSetChanged. The adapter keeps the list reference it was given, so
 * it renders whatever the owner has put into that list. It never changes status itself.
 */
package com.dravovel.xlyt.module.newClassify;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.classify.ClassificationBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class NewClassifyAdapter extends RecyclerView.Adapter<NewClassifyAdapter.ClassifyViewHolder> {
    private Context context;
    private List<ClassificationBean.ClassifyItemBean> classifyList;
    private ClassifyListener classifyListener;

    public NewClassifyAdapter(Context context, List<ClassificationBean.ClassifyItemBean> classifyList) {
        this.context = context;
        this.classifyList = classifyList;
    }

    /**
     * Implemented by NewClassifyFragment; it receives the adapter position of the tapped row.
     */
    interface ClassifyListener {
        void onClick(int position);
    }

    public void setClassifyListener(ClassifyListener classifyListener) {
        this.classifyListener = classifyListener;
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.classify_new_tab_item, parent, false);
        return new ClassifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, final int position) {
        holder.tvName.setText(classifyList.get(position).getName());
        // Both branches set the same five properties (background, tag visibility, colour, weight
        // and size). A recycled holder therefore never keeps the previous row's look. Status 1
        // gets a white background, a visible tag and bold 14dp text; any other value gets the
        // light tab background, no tag and normal 13dp text.
        if (classifyList.get(position).getStatus() == 1) {
            holder.rlRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            holder.rlRoot.setBackgroundColor(context.getResources().getColor(R.color.bg_light_tab));
            holder.tvTag.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_gray_dark));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        // The listener keeps the position from bind time. With no listener set, taps do nothing.
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (classifyListener != null) {
                    classifyListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    /**
     * Caches the three views looked up once per inflated classify_new_tab_item layout.
     */
    static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;
        private TextView tvName;
        private RelativeLayout rlRoot;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvName = itemView.findViewById(R.id.tvName);
            rlRoot = itemView.findViewById(R.id.rlRoot);
        }
    }
}
