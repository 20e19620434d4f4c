/*
 * Shows recommended video entries in a RecyclerView, giving each row a rounded thumbnail, a name,
 * a formatted click count and a duration. Every row view shares the adapter as its click listener.
 * Binding stores the row's position in the view tag, and onClick reads it back for the registered
 * OnItemClickListener. The white-theme flag changes text colors only for rows bound after it is
 * set.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoRecAdapter extends RecyclerView.Adapter<VideoRecAdapter.ViewHolder> implements View.OnClickListener {
	/**
	 * Replaced by the constructor's list, so the adapter reads the caller's own list, and changes
	 * to it show once the adapter is notified.
	 */
	public List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();
	private AlbumInfoBean albumInfoBean = new AlbumInfoBean();
	private Context context;
	private OnItemClickListener mOnItemClickListener = null;
	private boolean isWhiteTheme = false;

	static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivPic;
		TextView tvName, tvCount, tvTime;

		public ViewHolder(View view) {
			super(view);
			ivPic = view.findViewById(R.id.video_img);
			tvName = view.findViewById(R.id.name_txt);
			tvCount = view.findViewById(R.id.count_txt);
			tvTime = view.findViewById(R.id.tvTime);
		}
	}

	public VideoRecAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
		dataList = list;
		this.context = context;
	}

	public List<RecommendBean.ConBean.DetailListBean> getList() {
		return dataList;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public void setWhiteTheme(boolean isWhiteTheme) {
		this.isWhiteTheme = isWhiteTheme;
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_show_list, null);
		ViewHolder holder = new ViewHolder(view);
		// One shared listener for all rows; the row is told apart by the position tag written in
		// onBindViewHolder.
		view.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Rewritten on every bind, so a recycled view reports its current position rather than the
		// one it was created for.
		holder.itemView.setTag(position);
		RecommendBean.ConBean.DetailListBean bean = getList().get(position);
		YPic.with(context).into(holder.ivPic).setRadius(4).resize(115, 65)
				.load(bean.getLogo());
		holder.tvName.setText(bean.getName());
		holder.tvCount.setText(FormatUtil.getTenThousandNum(bean.getClickCount()));
		// Collection entries hide the duration label; the text is still set below but not shown.
		if (String.valueOf(AppType.TYPE_VIDEO_COLLECTION).equals(bean.getUniqueType())) {
			holder.tvTime.setVisibility(View.GONE);
		} else {
			holder.tvTime.setVisibility(View.VISIBLE);
		}
		holder.tvTime.setText(bean.getDuration());
		// Recoloring happens only when the flag is set; the else case keeps whatever colors the
		// view already has.
		if (isWhiteTheme) {
			holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
			holder.tvCount.setTextColor(ContextCompat.getColor(context, R.color.trans_white_80));
			ViewUtil.tintTextDrawableRelative(context, holder.tvCount, 0, R.color.trans_white_80);
		}
	}

	@Override
	public int getItemCount() {
		return getList().size();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			// The cast relies on onBindViewHolder having stored an Integer tag before the row can
			// be clicked.
			mOnItemClickListener.onItemClick(v, (int) v.getTag());
		}
	}
}
