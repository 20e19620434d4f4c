/*
 * Binds classify entries into fixed-size RecyclerView cells showing a name and a rounded logo, and
 * reports taps by position to an optional listener set through setOnItemClickListener.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class FMTypeAdapter extends RecyclerView.Adapter<FMTypeAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mListener;
    private List<FMStationBean.ClassifyListBean> mList;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        RelativeLayout rlRoot;
        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            iv = view.findViewById(R.id.iv);
            rlRoot = view.findViewById(R.id.rl_root);
        }
    }

    /**
     * Tap callback; it receives the index into the list given to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FMTypeAdapter(Context context, List<FMStationBean.ClassifyListBean> list) {
        this.mList = list;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FMStationBean.ClassifyListBean bean = mList.get(position);
        holder.tv.setText(bean.getClassifyName());
        ViewGroup.LayoutParams layoutParams = holder.rlRoot.getLayoutParams();
        // The width fits five cells across the screen after 32 and 20 density units are taken off.
        // With Screen.width 1080 and density 3 that is (1080 - 96 - 60) / 5 = 184.8, truncated to
        // 184, and the height is 40 * 3 = 120.
        layoutParams.width = (int) ((Screen.width - 32 * Screen.density - 20 * Screen.density) / 5);
        layoutParams.height = (int) (40 * Screen.density);
        holder.rlRoot.setLayoutParams(layoutParams);
        // The logo is requested through YPic at 64 by 42 with a radius of 4.
        YPic.with(mContext).into(holder.iv).setRadius(4).resize(64, 42).load(bean.getClassifyLogo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set; the position reported is the one
                // captured when this holder was bound.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
