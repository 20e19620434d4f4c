/*
 * Shows one day's TV programs as rows and styles each row's status button by its type code. The
 * row whose id matches the shared Constants.tvProgramId is highlighted. Tapping the status button
 * either books or cancels a reservation through TvApi, or plays the program. For a reservation,
 * the row's type changes only after the server confirms it. For playback, the adapter stores the
 * program as current in Constants and posts a TvMenuEventBean on the default EventBus. The adapter
 * changes the caller's list in place, and every change here ends in notifyDataSetChanged, so all
 * rows rebind against the shared id.
 */
package com.dravovel.xlyt.module.tv.program;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.tv.TvApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.tv.main.TvMenuEventBean;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 节目列表的适配器
 */
public class TVProgramAdapter extends RecyclerView.Adapter<TVProgramAdapter.PicViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied. The caller refills this list for each response, and
     * subscribeProgram rewrites entry types in it, so every change must be followed by a notify.
     */
    private List<ProgramListModel.ProgramItem.ProgamlistEntity> dataList;
    /**
     * Offset of this list's day from today, from -3 to 3 as TVProgramFragment passes it. It is
     * copied into Constants.tvProgramDayPos on play, so the dialog reopens on that day's tab.
     */
    private int dayPos = 0;
    private String dateStr;
    /**
     * Not used for display; it is only forwarded into every TvMenuEventBean posted on play.
     */
    private int checkID = 0;

    public TVProgramAdapter(List<ProgramListModel.ProgramItem.ProgamlistEntity> dataList, Context context, String dateStr, int dayPos, int checkID) {
        this.dataList = dataList;
        this.context = context;
        this.dateStr = dateStr;
        this.dayPos = dayPos;
        this.checkID = checkID;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.tv_item_program, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ProgramListModel.ProgramItem.ProgamlistEntity entity = dataList.get(position);
        if (entity != null) {
            holder.tvTime.setText(entity.getStartTime());
            holder.tvName.setText(entity.getName());

            DateUtil.getTime(new Date());
            entity.getStartTime();
            entity.getEndTime();
            //1直播中 2回看 3预约 4已预约
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.font_black));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvStatus.setBackgroundResource(R.drawable.shape_corner_round_trans20);

            // statusType picks the click action: 1 is live, 2 is reservation and 0 is replay. A
            // type code outside 1 to 4 keeps the default of 1, so tapping it plays the program as
            // live.
            int statusType = 1;
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            if ("1".equals(entity.getType())) {//直播中
                statusType = 1;
                holder.tvStatus.setText("直播中");
            } else if ("3".equals(entity.getType()) || "4".equals(entity.getType())) {//预约、已预约
                statusType = 2;
                if ("3".equals(entity.getType())) {
                    holder.tvStatus.setText("预约");
                } else {
                    holder.tvStatus.setText("已预约");
                }
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_gray_medium));
                holder.tvStatus.setBackgroundResource(R.drawable.shape_round_gray_eff0f1_solid);
            } else if ("2".equals(entity.getType())) {//回看
                statusType = 0;
                // A replay entry without a play URL hides its status button, so that row offers no
                // tap.
                if (StringUtils.isNotEmpty(entity.getPlayUrl())) {
                    holder.tvStatus.setText("回看");
                } else {
                    holder.tvStatus.setVisibility(View.GONE);
                }
            }
            //当前正在播放的节目高亮显示
            if (entity.getId().equals(Constants.tvProgramId)) {
                // The highlight overrides the status styling chosen above and hides the status
                // button, so the program already playing cannot be tapped again from its row.
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivPlay.setVisibility(View.VISIBLE);
                YPic.with(context).into(holder.ivPlay).skipMemory().shape(YPic.Shape.SQUARE).loadRes(R.drawable.gif_playing_anim);
                holder.tvStatus.setVisibility(View.GONE);
            }
            // Copied into an effectively final local because the lambda below cannot capture
            // statusType, which is reassigned.
            int finalStatusType = statusType;
            // The bind-time position is captured here and later used by subscribeProgram to find
            // the entry in dataList.
            holder.tvStatus.setOnClickListener(v -> {
                if (finalStatusType == 2) {//预约,预约取消
                    if ("3".equals(entity.getType())) {
                        // Type "3" sends "1" to book and type "4" sends "0" to cancel. The row
                        // keeps its label until the server answers.
                        subscribeProgram(position, entity.getId(), "1");//订阅
                    } else if ("4".equals(entity.getType())) {
                        subscribeProgram(position, entity.getId(), "0");//取消预约
                    }
                } else {//点击播放
                    //1播放直播 0播放回看
                    Constants.tvProgramDayPos = dayPos;
                    // The id is stored before the rebind so the highlight moves to this row and
                    // off the previous one. Other day pages pick it up when they rebind.
                    Constants.tvProgramId = entity.getId();
                    notifyDataSetChanged();
                    TvMenuEventBean bean = new TvMenuEventBean();
                    // The event type is the reverse of statusType: a live row (1) posts type 0,
                    // and a replay row (0) posts type 1.
                    if (finalStatusType == 1) {
                        bean.setType(0);
                    } else if (finalStatusType == 0) {
                        bean.setType(1);
                    }
                    bean.setPlayUrl(entity.getPlayUrl());
                    bean.setCheckID(checkID);
                    EventBus.getDefault().post(bean);
                }
            });
        }
    }

    /**
     * 订阅预约
     *
     * @param subscribeStatus 1设置预约 0取消预约
     */
    private void subscribeProgram(int position, String programId, String subscribeStatus) {
        // When logged out, no request is sent and the login screen opens; the tap is not repeated
        // after login.
        if (UserInfo.isLogin()) {
            new TvApi().tvProgramSubscribe(context, UserInfo.getAppUserId(), programId, subscribeStatus, new AppCallBack<AppBaseBean>(context) {
                @Override
                public void onResultOk(AppBaseBean appBaseBean) {
                    super.onResultOk(appBaseBean);
                    // On success the local type flips so the next bind shows the new label and the
                    // next tap sends the opposite request. For example, booking ("1") sets type
                    // "4", which then shows 已预约 and cancels on the next tap.
                    if ("1".equals(subscribeStatus)) {
                        dataList.get(position).setType("4");
                        YToast.shortToast(context, "预约成功");
                    } else if ("0".equals(subscribeStatus)) {
                        dataList.get(position).setType("3");
                        YToast.shortToast(context, "预约已取消");
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            JumpUtil.jumpLogin(context);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not search the layout
     * again.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clRoot;
        private final TextView tvTime, tvName, tvStatus;
        private final ImageView ivPlay;

        PicViewHolder(View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.clRoot);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }
    }
}
