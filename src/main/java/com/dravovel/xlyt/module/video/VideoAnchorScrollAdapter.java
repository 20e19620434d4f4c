/*
 * RecyclerView adapter listing anchors, each with a round avatar, a name and a follow toggle.
 * Tapping a row passes its position to the listener. Tapping the toggle, when the user is logged
 * in and no request is pending, calls subscribeAnchor. subscribeAnchor flips the follow state on
 * the server and, on success, updates the entry, the user's follow count and the rows. isLoading
 * is shared by all rows, so only one follow request can be pending at a time.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ItemVideoAnchorSubscribeBinding;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

/**
 * 上滑界面主播
 */
public class VideoAnchorScrollAdapter extends RecyclerView.Adapter<VideoAnchorScrollAdapter.ViewHolder> {
    private Context mContext;
    private List<AnchorpersonListEntity> anchorList;
    /**
     * Set when a follow request starts and cleared in the success, error and null callbacks. While
     * set, toggle taps on any row are ignored.
     */
    private boolean isLoading = false;
    private OnItemClickListener listener;

    public VideoAnchorScrollAdapter(Context context, List<AnchorpersonListEntity> anchorList) {
        this.anchorList = anchorList;
        this.mContext = context;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the rows itself.
     */
    public void setList(List<AnchorpersonListEntity> anchorList) {
        this.anchorList = anchorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root gets no LayoutParams from the RecyclerView
        // at this point.
        ItemVideoAnchorSubscribeBinding binding = ItemVideoAnchorSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AnchorpersonListEntity entity = anchorList.get(position);
        YPic.with(mContext)
                .into(holder.binding.ivHead)
                .resize(34, 34)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.default_no)
                .load(entity.getAnchorpersonPic());

        holder.binding.tvName.setText(entity.getAnchorpersonName());

        // Reports the position as it was at this bind.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // An isFollow of 1 means followed; any other value shows the follow icon.
        if (entity.getIsFollow() == 1) {
            holder.binding.ivSubscribe.setImageResource(R.drawable.icon_video_followed_check);
        } else {
            holder.binding.ivSubscribe.setImageResource(R.drawable.icon_video_follow);
        }
        holder.binding.ivSubscribe.setOnClickListener(v -> {
            if (JumpUtil.isLogined(mContext) && !isLoading) {

                // 主播不能关注自己
                if (UserInfo.getAnchorId().equals(entity.getAnchorpersonId())) {
                    YToast.shortToast(mContext, "不能关注自己");
                } else {
                    subscribeAnchor(mContext, entity.getAnchorpersonId(), position, entity.getIsFollow());
                }
            }
        });
    }

    /**
     * follow is the current state, and the request sends the opposite. For example, follow 0 sends
     * "1" and, on success, calls setFollowNums(true) and stores isFollow 1. Follow 1 sends "0" and
     * calls setFollowNums(false). Any value other than 1 counts as not followed.
     */
    public void subscribeAnchor(Context context, String anchorId, int pos, int follow) {
        isLoading = true;
        int finalFollow;
        if (follow == 1) {
            finalFollow = 0;
        } else {
            finalFollow = 1;
        }
        boolean finalIsPlusFollow = (follow != 1);
        new AnchorListApi().followAnchor(
                context,
                anchorId,
                String.valueOf(finalFollow),
                UserInfo.getBase().getAppUserId(),
                new AppCallBack<AnchorFollowBean>(context, true) {
                    @Override
                    public void onResultOk(AnchorFollowBean anchorFollowBean) {
                        super.onResultOk(anchorFollowBean);
                        UserInfo.setFollowNums(finalIsPlusFollow);
                        // Only success changes the entry; after an error or an empty response the
                        // row keeps its old state.
                        anchorList.get(pos).setIsFollow(finalFollow);
                        VideoAnchorScrollAdapter.this.notifyDataSetChanged();
                        YToast.shortToast(context, anchorFollowBean.getDes());
                        isLoading = false;
                    }

                    @Override
                    public void onResultError(AnchorFollowBean anchorFollowBean) {
                        super.onResultError(anchorFollowBean);
                        isLoading = false;
                        YToast.shortToast(context, anchorFollowBean.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        isLoading = false;
                    }
                });
    }

    @Override
    public long getItemId(int position) {
        // Each item id is simply its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, which avoids an exception on size().
        return anchorList == null ? 0 : anchorList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoAnchorSubscribeBinding binding;

        ViewHolder(ItemVideoAnchorSubscribeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
