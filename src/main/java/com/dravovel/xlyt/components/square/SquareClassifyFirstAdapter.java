/*
 * Binds top-level categories to grid cells, each showing a name and a 35x35 square icon loaded
 * through YPic with a placeholder. The list belongs to the caller and is read on each bind and
 * count. Clicks are forwarded as a position to the optional OnItemClickListener set through
 * setListener.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.init.SquareCategoryBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class SquareClassifyFirstAdapter extends
        RecyclerView.Adapter<SquareClassifyFirstAdapter.FirstViewHolder> {

    private Context context;
    private List<SquareCategoryBean.ConBean> categoryList;
    private OnItemClickListener listener;

    /**
     * Implemented by the hosting screen, which receives the adapter position of the tapped cell.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SquareClassifyFirstAdapter(Context context, List<SquareCategoryBean.ConBean> categoryList) {
        this.context = context;
        // The list is kept by reference, so changes the owner makes in place appear after a notify
        // call.
        this.categoryList = categoryList;
    }

    @Override
    public FirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.square_classify_first_item, parent, false);
        return new FirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FirstViewHolder holder, final int position) {
        holder.tvTitle.setText(categoryList.get(position).getCategoryName());
        YPic.with(context).resize(35, 35).into(holder.ivService).placeHolder(R.drawable.default_play_square).shape(YPic.Shape.SQUARE).load(categoryList.get(position).getCategoryIcon());
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so taps are ignored when setListener was never called.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Caches the three child views, looked up once per inflated row, so binding does no further
     * findViewById calls.
     */
    static class FirstViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRoot;
        private ImageView ivService;
        private TextView tvTitle;

        public FirstViewHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.llRoot);
            ivService = view.findViewById(R.id.ivService);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
