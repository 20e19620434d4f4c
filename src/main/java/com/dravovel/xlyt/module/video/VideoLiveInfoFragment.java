/*
 * Shows the details of one live video: title, a description that collapses to three lines with a
 * toggle, a horizontal list of related videos and a paged vertical list of recommendations. When
 * the video is not live, it also shows a reservation button, the reservation count, and either a
 * countdown or the start date. Data passed to setData only appears if it is set before initAppView
 * runs, because the views are filled once there. Tapping reserve sends the user to login or
 * toggles the reservation through VideoApi. On success it refreshes the button and count, then
 * reports an ORDER action.
 */
package com.dravovel.xlyt.module.video;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.recommend.BlockListBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VideoLiveInfoFragmentBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoLiveInfoFragment extends AppBaseFragment<VideoLiveInfoFragmentBinding> implements View.OnClickListener {

    /**
     * Starts as an empty bean so reads before setData get no null. setData replaces it only when
     * the list bean carries video info.
     */
    private VideosBean infoBean = new VideosBean();  // 直播信息
    /**
     * 1 means the video is live now. Any other value shows the reservation panel and the
     * countdown.
     */
    private int videoStatus;    // 直播状态
    private Typeface typeface;
    private VideoDetailScrollAdapter scrollAdapter; // 合集横向
    private List<VideosBean> scrollList = new ArrayList<>();
    /**
     * Tracks whether the description is shown in full. Only the ivExpand click handler flips it.
     */
    private boolean isExpand = false;

    // 推荐合集
    private VideoRecAdapter recoAdapter;
    private List<RecommendBean.ConBean.DetailListBean> recommendList = new ArrayList<>();
    /**
     * Next recommendation page to request. It goes up only when a page returns items, and both
     * setData and initAppView reset it to 0.
     */
    private int pageIndex = 0;
    /**
     * appointVideo reads the video id and the report fields from here, so it stays null until
     * setData is called.
     */
    private VideoListBean videoListBean;

    // 预约
    private int appointStatus = 0;  // 1：已预约

    /**
     * Keeps the earlier infoBean or scrollList when the new bean lacks video info or has an empty
     * video list.
     */
    public void setData(int videoStatus, VideoListBean bean) {
        this.videoStatus = videoStatus;
        this.videoListBean = bean;
        pageIndex = 0;

        if (bean.getVideoInfo() != null) {
            infoBean = bean.getVideoInfo();
        }
        if (bean.getVideoList() != null && bean.getVideoList().size() > 0) {
            scrollList = bean.getVideoList();
        }
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
        initScrollAdapter();
        initRecommendAdapter();
        // Resetting to 0 before the first load makes onResultOk treat the response as page one.
        // That clears the list and sets whether the recommendation section is visible.
        pageIndex = 0;
        getRecommendList();
    }

    private void initView() {
        // 加载字体
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "font_bebas.ttf");
        vb.tvStartM.setTypeface(typeface);
        vb.tvStartD.setTypeface(typeface);
        vb.tvStartHm.setTypeface(typeface);
        vb.tvTimer.setTypeface(typeface);

        if (infoBean != null) {
            vb.tvVideoName.setText(infoBean.getVideoTitle());
            vb.tvDes.setText(infoBean.getVideoIntroduce());
            // The line count is only known after layout, so it is read in a pre-draw listener. The
            // listener removes itself first so it runs once.
            vb.tvDes.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    vb.tvDes.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lines = vb.tvDes.getLineCount();
                    // A description longer than three lines is capped at three and gets a toggle.
                    // The toggle switches between 3 and 50 max lines and swaps the arrow icon.
                    if (lines > 3) {
                        vb.ivExpand.setVisibility(View.VISIBLE);
                        vb.tvDes.setMaxLines(3);
                        vb.ivExpand.setOnClickListener(view -> {
                            if (isExpand) {
                                vb.ivExpand.setImageResource(R.drawable.ic_tri_gray_down);
                                vb.tvDes.setMaxLines(3);
                            } else {
                                vb.ivExpand.setImageResource(R.drawable.ic_tri_gray_up);
                                vb.tvDes.setMaxLines(50);
                            }
                            isExpand = !isExpand;
                        });
                    } else {
                        vb.ivExpand.setVisibility(View.INVISIBLE);
                    }
                    // Returning true lets the current draw go ahead.
                    return true;
                }
            });
        }

        // 根据直播类型设置显示视图
        if (videoStatus == 1) {
            // 直播中
            vb.rlTimer.setVisibility(View.GONE);
        } else {
            // 显示开播计时
            vb.rlTimer.setVisibility(View.VISIBLE);
            vb.tvAppoint.setOnClickListener(this);
            // Starting from the server flag means setAppointStatus first shows the server count
            // unchanged.
            appointStatus = infoBean.getIsAppointment();
            setAppointStatus();

            // diffTime is the milliseconds left until the start time. If the start has passed it
            // is negative, which falls into the countdown branch of setTimerView.
            long futureTime = TimerUtils.parseTime(infoBean.getStartTime());
            long curTime = System.currentTimeMillis();
            long diffTime = futureTime - curTime;
            setTimerView(diffTime);
        }
    }

    // 设置订阅显示
    private void setAppointStatus() {
        // The shown count is adjusted by how the local state differs from the server flag. If the
        // server says reserved with 120 and the user cancels, it shows 119. If the server says not
        // reserved with 120 and the user reserves, it shows 121.
        if (infoBean.getIsAppointment() == 1 && appointStatus == 0) {
            vb.tvSubscribeNum.setText(FormatUtil.getHundredThousandNum(infoBean.getAppointmentCount() - 1) + "人已预约");
        } else if (infoBean.getIsAppointment() == 0 && appointStatus == 1) {
            vb.tvSubscribeNum.setText(FormatUtil.getHundredThousandNum(infoBean.getAppointmentCount() + 1) + "人已预约");
        } else {
            vb.tvSubscribeNum.setText(FormatUtil.getHundredThousandNum(infoBean.getAppointmentCount()) + "人已预约");
        }
        if (appointStatus == 1) {
            vb.tvAppoint.setText("已预约");
            vb.tvAppoint.setTextColor(ContextCompat.getColor(context, R.color.font_dark));
            vb.tvAppoint.setBackgroundResource(R.drawable.shape_corner_round_gray);
        } else {
            vb.tvAppoint.setText("预约");
            vb.tvAppoint.setTextColor(ContextCompat.getColor(context, R.color.white));
            vb.tvAppoint.setBackgroundResource(R.drawable.shape_corner_round_primary);
        }
    }

    // 转换计时
    public void setTimerView(long timeHms) {
        YLog.d("---开播剩余时长(ms)：" + timeHms);

        // The threshold is 86,400,000 ms, one day. With 90,000,000 ms left it shows month, day and
        // hour:minute of the start. With 3,600,000 ms left, or exactly one day, it shows the
        // countdown text instead.
        if (timeHms > 24 * 60 * 60 * 1000) {
            vb.tvTimer.setVisibility(View.GONE);
            vb.llStartTime.setVisibility(View.VISIBLE);

            vb.tvStartM.setText(TimerUtils.YMDHmsToM(infoBean.getStartTime()));
            vb.tvStartD.setText(TimerUtils.YMDHmsToD(infoBean.getStartTime()));
            vb.tvStartHm.setText(TimerUtils.YMDHmsToHm(infoBean.getStartTime()));
        } else {
            vb.llStartTime.setVisibility(View.GONE);
            vb.tvTimer.setVisibility(View.VISIBLE);

            vb.tvTimer.setText(TimerUtils.getCurrentTimeHms(timeHms));
        }
    }

    // 直播合集列表适配
    private void initScrollAdapter() {
        scrollAdapter = new VideoDetailScrollAdapter(context, scrollList, 0);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        vb.rvCollection.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 10)));
        vb.rvCollection.setLayoutManager(manager);
        vb.rvCollection.setAdapter(scrollAdapter);
        // Routing depends on showType and then type. showType 0 opens the landscape player through
        // jumpVideo, with different fixed codes for type 0 and for other types. Any other showType
        // opens the portrait player with code 11 or 12.
        scrollAdapter.setItemClickListener(pos -> {
            if (scrollList.get(pos).getShowType() == 0) {
                // 横屏
                if (scrollList.get(pos).getType() == 0) {
                    // 直播
                    JumpUtil.jumpVideo(context, String.valueOf(10), scrollList.get(pos).getId(), String.valueOf(11));
                } else {
                    // 专辑
                    JumpUtil.jumpVideo(context, String.valueOf(11), scrollList.get(pos).getId(), String.valueOf(12));
                }
            } else {
                // 竖屏
                if (scrollList.get(pos).getType() == 0) {
                    // 直播
                    JumpUtil.jumpVideoPort(context, 11, scrollList.get(pos).getId());
                } else {
                    // 专辑
                    JumpUtil.jumpVideoPort(context, 12, scrollList.get(pos).getId());
                }
            }
        });
        // The label uses the list size at the time the view is set up.
        vb.tvCollectionAll.setText("全" + scrollList.size() + "期");
        // This cast requires the fragment to be hosted by VideoLiveActivity.
        vb.tvCollectionAll.setOnClickListener(view -> ((VideoLiveActivity) context).showVideoList());
    }

    private void initRecommendAdapter() {
        // Pull-to-refresh is off, so only load-more at the bottom asks for the next page.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getRecommendList();
            }
        });

        // 推荐合集
        recoAdapter = new VideoRecAdapter(context, recommendList);
        recoAdapter.setWhiteTheme(true);
        // The landscape path passes uniqueType as a string. The portrait path parses it with
        // Integer.parseInt, so a non-numeric value throws there.
        recoAdapter.setOnItemClickListener((view, i) -> {
            if (recommendList.get(i).getShowType() == 0) {
                JumpUtil.jumpVideo(context, String.valueOf(recommendList.get(i).getUniqueType()),
                        recoAdapter.getList().get(i).getId(), String.valueOf(12));
            } else {
                JumpUtil.jumpVideoPort(context, Integer.parseInt(recommendList.get(i).getUniqueType()), recommendList.get(i).getId());
            }
        });
        vb.rvRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        vb.rvRecommend.setAdapter(recoAdapter);
    }

    private void getRecommendList() {
        String infoId = String.valueOf(infoBean.getId());
        // Asks for page pageIndex, 10 items per page, of recommendations for this video's id under
        // the live-video type.
        new AlbumApi().getRecommendList(context, infoId, String.valueOf(pageIndex), String.valueOf(AppType.TYPE_VIDEO_LIVE), String.valueOf(10), new AppCallBack<BlockListBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
                // The load-more spinner is also stopped on an empty result so it does not keep
                // spinning.
                vb.refreshLayout.finishLoadmore();
            }

            @Override
            public void onResultOk(BlockListBean bean) {
                super.onResultOk(bean);
                vb.refreshLayout.finishLoadmore();
                // Only the first page clears old items and decides whether the whole
                // recommendation section is shown.
                if (pageIndex == 0) {
                    recommendList.clear();
                    if (bean.getCon() != null && bean.getCon().size() > 0) {
                        vb.llRecommend.setVisibility(View.VISIBLE);
                    } else {
                        vb.llRecommend.setVisibility(View.GONE);
                    }
                }
                // An empty page leaves pageIndex unchanged, so the next load-more asks for the
                // same page again.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    pageIndex++;
                    recommendList.addAll(bean.getCon());
                }
                recoAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setVideoListVisible(boolean isVisible) {
        // vb is null before the view exists, so calls made that early are ignored.
        if (vb == null) return;

        if (isVisible) {
            vb.llCollection.setVisibility(View.VISIBLE);
        } else {
            vb.llCollection.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == vb.tvAppoint) {
            if (!UserInfo.isLogin()) {
                JumpUtil.jumpLogin(context);
            } else {
                if (appointStatus == 1) {
                    // The "取消预约" button fires onCancel, which calls appointVideo. Because
                    // appointStatus is 1, that sends a cancel. "关闭" only closes the dialog.
                    DialogShow.dialogShow(context, "", "您已预约当前直播，开播前会给您发送通知", "关闭", "取消预约", new DialogShow.ICallBack() {
                        @Override
                        public void onCancel() {
                            appointVideo();
                        }

                        @Override
                        public void onOkClick() {

                        }
                    });
                } else {
                    appointVideo();
                }
            }
        }
    }

    private void appointVideo() {
        // The request asks for the opposite of the current state: 1 to reserve, 0 to cancel.
        // finalStatus keeps that value for the callback, which runs later.
        int status = 1;
        if (appointStatus == 1) {
            status = 0;
        }
        int finalStatus = status;
        // status 传1预约，传0取消预约
        new VideoApi().appointVideo(context, UserInfo.getBase().getAppUserId(), videoListBean.getVideoInfo().getId(), String.valueOf(AppType.TYPE_VIDEO_LIVE), String.valueOf(status), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
            }

            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                // The local state changes only on success, so an error leaves the button and count
                // as they were.
                appointStatus = finalStatus;
                YToast.shortToast(context, bean.getDes());
                setAppointStatus();
                //上报蓝数据
                ReportActionEntity reportActionEntity = new ReportActionEntity();
                reportActionEntity.setAction_type(ReportActionType.ORDER.getValue());
                reportActionEntity.setItem_type(5);
                // An empty id is reported as 0. Any other id is parsed as a long, so a non-numeric
                // id would throw here.
                reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(videoListBean.getVideoInfo().getId()) ? 0 : Long.parseLong(videoListBean.getVideoInfo().getId()));

                Map<String, Object> extra = new HashMap<>();
                extra.put("channel_id", videoListBean.getVideoInfo().getChannelId());
                extra.put("live_title", videoListBean.getVideoInfo().getVideoTitle());
                // Start and end times go through the same TimerUtils.parseTime used for the
                // countdown, so they are reported in the same numeric form.
                extra.put("live_start_time", TimerUtils.parseTime(videoListBean.getVideoInfo().getStartTime()));
                extra.put("live_end_time", TimerUtils.parseTime(videoListBean.getVideoInfo().getEndTime()));
                reportActionEntity.setExtra(extra);
                NewBlueRecord.action(reportActionEntity);
            }
        });
    }
}
