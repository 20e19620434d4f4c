/*
 * Shows the options of one vote in a list and handles a single vote per view. Before the user
 * votes (isVote 0), each row shows a check image and the option name. After voting, rows show a
 * progress bar, a percentage and a marked name on the chosen option. A tap by a logged-in user who
 * has not voted sends the vote through TopicApi. On success the adapter replaces the options with
 * the server's copy, marks the bean as voted, redraws, and posts a VoteEvent over EventBus. A tap
 * while logged out posts an unLogin VoteEvent and opens login instead.
 */
package com.dravovel.xlyt.module.live.chatroom.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.topic.TopicApi;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.Api.topic.bean.VoteResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.CustomSpannableBuilder;

import org.greenrobot.eventbus.EventBus;

public class LiveVoteAdapter extends BaseAdapter {
    private Context context;
    private VoteInfoBean voteBean;
    private int pendingPosition = -1;

    public LiveVoteAdapter(Context context, VoteInfoBean voteBean) {
        this.context = context;
        this.voteBean = voteBean;
    }

    @Override
    public int getCount() {
        // voteBean and its option list must be non-null, since the count is read straight from
        // them.
        return voteBean.getOption().size();
    }

    @Override
    public Object getItem(int position) {
        return voteBean.getOption().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LiveVoteAdapter.ViewHolder holder;
        // Standard convertView reuse: a new row gets a ViewHolder stored in its tag, and a reused
        // row takes it back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.live_vote_item, null);
            holder = new LiveVoteAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LiveVoteAdapter.ViewHolder) convertView.getTag();
        }

        // Because every visibility is set in both branches, a recycled row always matches the
        // current vote state.
        if (voteBean.getIsVote() == 0) {
            holder.tvCount.setVisibility(View.INVISIBLE);
            holder.imgCheck.setVisibility(View.VISIBLE);
            if (position == pendingPosition) {
                holder.imgCheck.setImageResource(R.drawable.check_select_green);
            } else {
                holder.imgCheck.setImageDrawable(holder.defaultCheck);
            }
            holder.tvOptName.setText(voteBean.getOption().get(position).getName());
        } else {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.GONE);
            holder.pb.setProgress(voteBean.getOption().get(position).getPercent());
            if (voteBean.getOption().get(position).getIsCheck() == 1) {
                String content = voteBean.getOption().get(position).getName() + "(已投)";
                // The appended "(已投)" suffix is 4 characters long. The span from length-4 to
                // length therefore colors exactly the suffix and leaves the option name plain.
                SpannableStringBuilder builder = new CustomSpannableBuilder(context, content).getSpannableString(content.length() - 4, content.length(), R.color.bg_vote_progress_bar, null);
                holder.tvOptName.setText(builder);
            } else {
                holder.tvOptName.setText(voteBean.getOption().get(position).getName());
            }
        }

        // Set in both states, even though the count is INVISIBLE before voting.
        holder.tvCount.setText(voteBean.getOption().get(position).getPercent() + "%");

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.isLogin()) {
                    // Once isVote is nonzero, taps do nothing. The check image turns green at
                    // once, before the server replies.
                    if (voteBean.getIsVote() == 0 && pendingPosition < 0) { 
                        pendingPosition = position;
                        holder.imgCheck.setImageResource(R.drawable.check_select_green);
                        vote(position, voteBean);
                    }
                } else {
                    // The event is posted before the login screen opens, so subscribers learn of
                    // the blocked vote first.
                    VoteEvent event = new VoteEvent();
                    event.setUnLogin(true);
                    EventBus.getDefault().post(event);
                    JumpUtil.jumpLogin(context);
                }
            }
        });

        return convertView;
    }

    private void vote(int position, VoteInfoBean bean) {
        // The option id comes from the tapped position in the current list, and the vote id comes
        // from the bean itself.
        String optionId = String.valueOf(bean.getOption().get(position).getId());
        String userId = UserInfo.getBase().getAppUserId();
        new TopicApi().vote(context, optionId, userId, bean.getId(), new AppCallBack<VoteResultBean>(context) {
            @Override
            public void onResultError(VoteResultBean resultInfo) {
                super.onResultError(resultInfo);
                pendingPosition = -1;
                notifyDataSetChanged();
                YToast.shortToast(context, resultInfo.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                pendingPosition = -1;
                notifyDataSetChanged();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                pendingPosition = -1;
                notifyDataSetChanged();
            }

            @Override
            public void onResultOk(VoteResultBean info) {
                super.onResultOk(info);
                pendingPosition = -1;
                // The server's option list replaces the local one, and setting isVote to 1
                // switches every row to the results view on the rebind that follows.
                voteBean.setOption(info.getOption());
                voteBean.setIsVote(1L);
                notifyDataSetChanged();

                VoteEvent event = new VoteEvent();
                event.setVoteCompleted(true);
                // The event carries the same voteBean this adapter holds, not a copy. Subscribers
                // therefore see exactly the state just shown.
                event.setVoteInfoBean(voteBean);
                EventBus.getDefault().post(event);
            }
        });
    }

    private class ViewHolder {
        private ProgressBar pb;
        private TextView tvOptName;
        private TextView tvCount;
        private ImageView imgCheck;
        private Drawable defaultCheck;

        public ViewHolder(View v) {
            tvOptName = (TextView) v.findViewById(R.id.tv_opt_name);
            tvCount = (TextView) v.findViewById(R.id.tv_count);
            pb = (ProgressBar) v.findViewById(R.id.progress_bar);
            imgCheck = (ImageView) v.findViewById(R.id.img_check);
            defaultCheck = imgCheck.getDrawable();
        }
    }
}
