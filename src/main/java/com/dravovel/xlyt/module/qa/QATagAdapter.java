/*
 * Shows category names as tag items in a RecyclerView. The given list is copied into the adapter's
 * own list, so later changes to the caller's list are not seen. Style 1 picks the expert tag
 * layout, and any other value picks the default.
 */
package com.dravovel.xlyt.module.qa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.qa.model.QAClassify;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class QATagAdapter extends RecyclerView.Adapter<QATagAdapter.ViewHolder> {
    private Context mContext;
    private List<QAClassify> mList = new ArrayList<>();
    private int mStyle;

    public QATagAdapter(Context context, List<QAClassify> list) {
        // Style 0 selects the default tag layout.
        this(context, list, 0);
    }

    public QATagAdapter(Context context, List<QAClassify> list, int style) {
        mContext = context;
        if (list != null) {
            // A null list leaves the adapter empty, with an item count of 0.
            mList.addAll(list);
        }
        mStyle = style;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mStyle == 1) {
            // Inflated without a parent, so the layout_ attributes on the item root are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.qa_expert_tag_item, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.qa_tag_item, null);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QAClassify qaClassify = mList.get(position);
        holder.tagTxt.setText(qaClassify.getClassName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            tagTxt = itemView.findViewById(R.id.tag_txt);
        }
    }
}
