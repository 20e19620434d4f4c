/*
 * Binds second-level categories to list rows, each showing a name, a description and a 28x28
 * square icon loaded through YPic. Unlike the first-level adapter it has no listener. Tapping a
 * row starts CreateBrokeNewsActivity directly from the given context, passing the parent
 * categoryId and the row's own id as secCategoryId.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.brokenews.CreateBrokeNewsActivity;

import java.util.List;

public class SquareClassifySecondAdapter extends
        RecyclerView.Adapter<SquareClassifySecondAdapter.SecondViewHolder> {

    private Context context;
    /**
     * This is the parent category id, the same for every row, and it is sent as categoryId on each
     * click.
     */
    private String categoryId;
    /**
     * The calling screen owns this list and it is held by reference, so updates made in place
     * appear after a notify call.
     */
    private List<CategoryBean.ConBean> categoryList;
    public SquareClassifySecondAdapter(Context context,String categoryId,List<CategoryBean.ConBean> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryId = categoryId;

    }

    @Override
    public SecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.square_classify_second_item, parent, false);
        return new SecondViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondViewHolder holder, final int position) {
        holder.tvName.setText(categoryList.get(position).getCategoryName());
        holder.tvDescription.setText(categoryList.get(position).getCategoryDesc());
        YPic.with(context).into(holder.ivImg).resize(28, 28).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(categoryList.get(position).getCategoryIcon());
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context is the Activity passed to the constructor, so startActivity needs no
                // new-task flag here.
                Intent intent = new Intent(context, CreateBrokeNewsActivity.class);
                intent.putExtra("categoryId",categoryId);
                // The row's id is looked up at click time, using the position captured when the
                // row was bound.
                intent.putExtra("secCategoryId",categoryList.get(position).getCategoryId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Holds the four child views, found once per inflated row.
     */
    static class SecondViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llRoot;
        private TextView tvName;
        private TextView tvDescription;
        private ImageView ivImg;

        public SecondViewHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.llRoot);
            tvName = view.findViewById(R.id.tvName);
            tvDescription = view.findViewById(R.id.tvDescription);
            ivImg = view.findViewById(R.id.ivImg);
        }
    }
}
