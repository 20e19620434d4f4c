package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * Shows video entries as home-page cards through YAdapter and routes each cover tap by the entry's
 * video type. A CountDownTimer started in the constructor calls notifyDataSetChanged every second,
 * so visible rows are rebound and countdown text for future start times is recomputed each tick. A
 * bind first resets the mask and countdown. The type blocks then set the play icon, tag text and
 * click handler, and the first anchor person fills the host avatar and name. Type 16 passes the
 * 12/16 block and then overrides its tag text.
 */
public class ChoicenessVideoAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    /***
     * 定时器
     */
    private CountDownTimer timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Rebinding every row on each tick is what moves the countdown text forward; there is
            // no per-row timer.
            notifyDataSetChanged();
        }

        @Override
        public void onFinish() {
        }
    };

    public ChoicenessVideoAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> videoList, String name) {
        super(context, videoList, R.layout.item_video_home, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup viewGroup, boolean isInitView) {
                ViewHolder viewHolder;
                if (isInitView) {
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }

                final RecommendBean.ConBean.DetailListBean bean = getList().get(position);
                // Null entries return early and keep the recycled row's previous content.
                if (bean == null) return;
                //标题
                viewHolder.titleTxt.setText(bean.getName());
                // The click count is turned to a string before ConvertUtils formats it.
                viewHolder.numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(bean.getClickCount())));//点击量
                // Hides the count when Util.notShowVideoClickNum returns true; this binder never
                // sets the count visible.
                if (Util.notShowVideoClickNum()) {
                    viewHolder.numTxt.setVisibility(View.GONE);
                }
                // Mask and countdown start hidden on each bind. Only the type 1 and type 11 blocks
                // below can show the countdown again.
                viewHolder.ivMask.setVisibility(View.GONE);
                viewHolder.animImg.setVisibility(View.GONE);
                viewHolder.timeleftLayout.setVisibility(View.GONE);
                // 封面
                int imageHeight = (int) context.getResources().getDimension(R.dimen.template_big_image_height);
                YPic.with(context)
                        .into(viewHolder.videoImg)
                        .placeHolder(R.drawable.default_play)
                        .resize(YPic.screenWidthPx, imageHeight, false)
                        .load(bean.getVideoLogo());


                // For type 1, a non-empty start time in the future shows the mask and countdown
                // instead of the play icon; otherwise only the play icon shows. A tap opens
                // MusicHtmlActivity with the play URL.
                if (bean.getVideoType() == 1) {
                    viewHolder.videoTagTxt.setText("");
                    if (!TextUtils.isEmpty(bean.getStartTime()) && TimerUtils.isFuture(bean.getStartTime())) {
                        viewHolder.playLogoImg.setVisibility(View.GONE);
                        viewHolder.ivMask.setVisibility(View.VISIBLE);
                        viewHolder.timeleftLayout.setVisibility(View.VISIBLE);
                        // TimerUtils turns the start time into the shown text, with a trailing
                        // space; the one-second timer keeps it current.
                        viewHolder.timeleftTxt.setText(TimerUtils.douToTime(TimerUtils.getTimeLeft(bean.getStartTime())) + " ");
                    } else {
                        viewHolder.playLogoImg.setVisibility(View.VISIBLE);
                        viewHolder.ivMask.setVisibility(View.GONE);
                        viewHolder.timeleftLayout.setVisibility(View.GONE);
                    }

                    // The handler is replaced on every bind, so a reused view always acts on the
                    // bean of its current position.
                    viewHolder.videoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 登录后将地址中的用户占位符替换为用户 id
                            String playUrl = bean.getPlayUrl();
                            // When not logged in, the URL goes out unchanged.
                            if (UserInfo.isLogin()) {
                                playUrl = bean.getPlayUrl().replace("linker2583781229caodan001", UserInfo.getBase().getAppUserId());
                            }
                            // Extras carry the URL and title plus fixed values under the keys
                            // CHANNEL, type and ts_type.
                            context.startActivity(new Intent(context, MusicHtmlActivity.class).putExtra("htmlurl", playUrl)
                                    .putExtra("CHANNEL", 12).putExtra("htmltitle", bean.getName()).putExtra("type", "3").putExtra("ts_type", "1"));
                            // A user action with the entry id and the provider code is uploaded
                            // after the activity starts.
                            UploadUserAction.UploadAction("0", String.valueOf(bean.getId()), HttpClentLinkNet.providerCode, "17", "");
                        }
                    });
                }
                // For types 12 and 16 the play icon shows, and a tap opens the video page:
                // showType 0 uses jumpVideo and any other value uses jumpVideoPort.
                if (bean.getVideoType() == 12 || bean.getVideoType() == 16) {
                    viewHolder.playLogoImg.setVisibility(View.VISIBLE);
                    viewHolder.videoTagTxt.setText("视频");
                    viewHolder.videoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on an entry with an empty id does nothing, neither jumping nor
                            // counting.
                            if (StringUtils.isNotEmpty(bean.getId())) {
                                if (bean.getShowType() == 0) {
                                    JumpUtil.jumpVideo(context, bean.getVideoType(), bean.getId());
                                } else {
                                    JumpUtil.jumpVideoPort(context, bean.getVideoType(), bean.getId());
                                }
                                // Counted with the last argument "1"; the type 11 handler passes
                                // "0".
                                UserBehaviourHttp.countVideo(bean.getId(), bean.getName(), "2", "1");

                            }
                        }
                    });
                }
                // For type 11 the tag reads 直播 and a tap always calls jumpVideo with 11. The
                // countdown shows while the start time is in the future; otherwise the play icon
                // and animation view show.
                if (bean.getVideoType() == 11) {
                    viewHolder.playLogoImg.setVisibility(View.GONE);
                    viewHolder.videoTagTxt.setText("直播");
                    viewHolder.videoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isNotEmpty(bean.getId())) {
                                JumpUtil.jumpVideo(context, 11, bean.getId());
                                UserBehaviourHttp.countVideo(bean.getId(), bean.getName(), "2", "0");
                            }
                        }
                    });
                    // animImg is hidden first and comes back only in the branch where the start
                    // time is not in the future.
                    viewHolder.animImg.setVisibility(View.GONE);

                    // Unlike type 1, this requires a non-empty id rather than a non-empty start
                    // time, and leaves ivMask hidden.
                    if (StringUtils.isNotEmpty(bean.getId()) && TimerUtils.isFuture(bean.getStartTime())) {
                        viewHolder.playLogoImg.setVisibility(View.GONE);
                        viewHolder.timeleftLayout.setVisibility(View.VISIBLE);
                        viewHolder.timeleftTxt.setText(TimerUtils.douToTime(TimerUtils.getTimeLeft(bean.getStartTime())) + " ");

                    } else {
                        viewHolder.playLogoImg.setVisibility(View.VISIBLE);
                        viewHolder.timeleftLayout.setVisibility(View.GONE);
                        viewHolder.animImg.setVisibility(View.VISIBLE);
                    }
                }
                // Type 16 has already run the 12/16 block, so this only overrides the tag text set
                // there.
                if (bean.getVideoType() == 16) {
                    viewHolder.videoTagTxt.setText("视频合集");
                }
                //主持人
                if (bean.getAnchorpersonList() != null && bean.getAnchorpersonList().size() > 0) {
                    // Only the first anchor person is shown; the list holds raw elements, hence
                    // the casts.
                    YPic.with(context)
                            .into(viewHolder.videoHostImg)
                            .resize(20, 20)
                            .shape(YPic.Shape.CIRCLE)
                            .load(bean.getAnchorpersonList().get(0).getAnchorpersonPic());
                    viewHolder.stateTxt.setText(bean.getAnchorpersonList().get(0).getAnchorpersonName());
                } else {
                    viewHolder.videoHostImg.setImageDrawable(null);
                    viewHolder.stateTxt.setText("");
                }

                // stateTxt is shown even without anchors; in that case its text is empty.
                viewHolder.stateTxt.setVisibility(View.VISIBLE);
            }
        });

        // Ticks begin as soon as the adapter is built, whether or not a list view is attached yet.
        timer.start();
    }

    /**
     * Holds the card's views and is stored as the row view's tag on first bind.
     */
    static class ViewHolder {
        private FrameLayout flVideo;

        private YImageView videoImg;
        private ImageView ivMask;
        private ImageView animImg;

        //蒙层剩余
        private LinearLayout timeleftLayout;
        /**
         * Countdown text inside timeleftLayout, rewritten on every tick while the start time is in
         * the future.
         */
        private TextView timeleftTxt;
        //主持人
        private TextView stateTxt;
        private ImageView videoHostImg;
        //播放logo
        private ImageView playLogoImg;

        private LinearLayout llTitle;
        //视频标签
        private TextView videoTagTxt;
        //标题
        private TextView titleTxt;
        //点击次数
        private TextView numTxt;

        ViewHolder(View view) {

            flVideo = view.findViewById(R.id.fl_video);
            videoImg = view.findViewById(R.id.video_img);
            ivMask = view.findViewById(R.id.iv_mask);
            animImg = view.findViewById(R.id.anim_img);
            timeleftLayout = view.findViewById(R.id.timeleft_layout);
            timeleftTxt = view.findViewById(R.id.timeleft_txt);
            stateTxt = view.findViewById(R.id.state_txt);
            videoHostImg = view.findViewById(R.id.video_host_img);
            playLogoImg = view.findViewById(R.id.play_logo_img);
            llTitle = view.findViewById(R.id.ll_title);
            videoTagTxt = view.findViewById(R.id.video_tag_txt);
            titleTxt = view.findViewById(R.id.title_txt);
            numTxt = view.findViewById(R.id.num_txt);

        }
    }
}
