/*
 * Builds and shows the pop-up windows of a live chat room. These are detail cards for a vote,
 * topic, campaign or shop item, plain text pickers, two dimmed lottery pickers, an expandable
 * chat-room menu and a filter panel. Each create method inflates a layout, configures a
 * PopupWindow and shows it against the given anchor before filling its views, so the caller gets
 * back a window that is already on screen. Choices go back through ListPopListener as a row index
 * or a fixed code, and card buttons dismiss their window, open another screen and send a behaviour
 * record when the tracker status is "2". The chat-room menu window and its view are cached in
 * fields and reused, while the static labelSelectPos carries the filter choice between filter
 * windows and across all instances.
 */
package com.dravovel.xlyt.module.live.chatroom.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnVoteBean;
import com.dravovel.xlyt.Api.topic.bean.CampaignBean;
import com.dravovel.xlyt.Api.topic.bean.ShopBean;
import com.dravovel.xlyt.Api.topic.bean.TopicBean;
import com.dravovel.xlyt.Api.topic.bean.VoteInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.useraction.TrackerBean;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.live.chatroom.CommonCommentActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.EllipseTextView;
import com.dravovel.xlyt.view.WarpWidthListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * 弹出窗口管理类
 */
public class PopupWindowManager {

    /**
     * 上次选择tab位置
     */
    public static int labelSelectPos = -1;
    /**
     * Created on the first chatRoomMenuWindow call and kept for every later call. Any visibility
     * or image set on its views persists until a later call overwrites it.
     */
    private PopupWindow menuPopUpWindow;
    /**
     * Content view of menuPopUpWindow. It is searched again on each menu call rather than inflated
     * again, so it always belongs to the context of the first call.
     */
    private View menuPopupView;
    /**
     * Adapter of the vote list most recently shown. createVotePopupWindow sets it first, and
     * getVoteInfo replaces it when server data arrives.
     */
    private LiveVoteAdapter voteAdapter;


    /**
     * 创建投票popupWindow
     *
     * @param context
     * @param relative    基准控件
     * @param voteBean
     * @param programId   节目id
     * @param onDisListen info对话框  可以为空
     * @return
     */
    public PopupWindow createVotePopupWindow(final Context context, View relative, final VoteInfoBean voteBean,
                                             final String programId, PopupWindow.OnDismissListener onDisListen) {
        // The window spans Screen.width and wraps its content height. It is shown before any data
        // is bound, so a null voteBean still shows and returns the bare layout.
        View view = View.inflate(context, R.layout.popup_window_vote, null);
        final PopupWindow popupWindow = new PopupWindow(view, Screen.width, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(onDisListen);
        popupWindow.setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets a touch outside the window
        // close it. Focusable lets the window take key input, such as the back key, before the
        // activity does.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        // showAsDropDown puts the window's top-left corner just below the bottom-left corner of
        // relative.
        popupWindow.showAsDropDown(relative);

        if (voteBean != null) {
            AtMostListView listView = view.findViewById(R.id.list_view);
            // The list is first filled from the passed bean, so something is visible at once.
            // getVoteInfo swaps in the server copy later.
            voteAdapter = new LiveVoteAdapter(context, voteBean);
            listView.setAdapter(voteAdapter);

            AtMostGridView gridView = view.findViewById(R.id.grid_view);
            if (voteBean.getImgList() != null && voteBean.getImgList().size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                final int[] location = new int[2];
                // The grid adapter receives the screen y of the anchor's bottom edge, which is
                // where the drop-down begins. For example, an anchor at screen y 300 that is 120
                // px high gives 420.
                relative.getLocationOnScreen(location);
                final int y = location[1];
                gridView.setAdapter(new PicMatchWidthGridAdapter(context, voteBean.getImgList(), y + relative.getHeight()));
            } else {
                gridView.setVisibility(View.GONE);
            }
            // Asynchronous. The adapter set above stays in place until the request succeeds.
            getVoteInfo(context, voteBean, listView);

            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(voteBean.getTitle());

            TextView tvTime = view.findViewById(R.id.tv_time);
            tvTime.requestFocus();
            if (!TextUtils.isEmpty(voteBean.getCreateTime())) {
                tvTime.setText(TimerUtils.getFormatTime(voteBean.getCreateTime()));
            }
            View tvGo = view.findViewById(R.id.tv_go);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the comment screen starts. The vote id is passed as a
                    // string under "correlateId", with a fixed type of 24 and the caller's
                    // programId.
                    popupWindow.dismiss();
                    // 跳转评论页
                    Intent intent = new Intent(context, CommonCommentActivity.class);
                    intent.putExtra("correlateId", String.valueOf(voteBean.getId()));
                    intent.putExtra("type", AppType.TYPE_VOTE);
                    intent.putExtra("programId", programId);
                    context.startActivity(intent);
                }
            });
        }
        return popupWindow;

    }

    /**
     * Requests the vote by bean id for the current app user. On success only the first entry of
     * getVoteInfo() is used. A null or empty list leaves the adapter built from the passed bean.
     * The new adapter also replaces the voteAdapter field, so the field follows the last response
     * rather than the last window.
     */
    private void getVoteInfo(final Context context, VoteInfoBean bean, final AtMostListView listView) {
        LiveInteractiveApi api = new LiveInteractiveApi();
        api.getVoteInfo(context, bean.getId(), UserInfo.getBase().getAppUserId(), new AppCallBack<ColumnVoteBean>(context, true) {
            @Override
            public void onResultOk(ColumnVoteBean result) {
                super.onResultOk(result);
                if (result.getVoteInfo() != null && result.getVoteInfo().size() > 0) {
                    voteAdapter = new LiveVoteAdapter(context, result.getVoteInfo().get(0));
                    listView.setAdapter(voteAdapter);
                    // Only a logged-in user posts the refresh event. It carries the same first
                    // vote entry that was just bound, so subscribers see the data that the list
                    // shows.
                    if (UserInfo.isLogin()) {
                        VoteEvent event = new VoteEvent();
                        event.setRefresh(true);
                        event.setVoteInfoBean(result.getVoteInfo().get(0));
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });

    }

    /**
     * 创建话题popupWindow
     *
     * @param context
     * @param showAsDrop   基准控件
     * @param topicBean
     * @param programId    节目id
     * @param trackerBean
     * @param onDisListen  info对话框  可以为空
     * @return
     */
    public PopupWindow createTopicPopupWindow(final Context context, View showAsDrop, final TopicBean topicBean, final String programId
            , final TrackerBean trackerBean, PopupWindow.OnDismissListener onDisListen) {
        // Same setup as the vote card, plus setAnimationStyle(0), which turns off the show and
        // dismiss animation. A null topicBean leaves the bare layout on screen.
        View view = View.inflate(context, R.layout.popup_window_topic, null);
        final PopupWindow popupWindow = new PopupWindow(view, Screen.width, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(0);
        popupWindow.setOnDismissListener(onDisListen);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(showAsDrop);

        // 填充数据
        if (topicBean != null) {
            GridView picGroup = view.findViewById(R.id.photo_gridview);
            if (topicBean.getImgList() != null && topicBean.getImgList().size() > 0) {
                picGroup.setVisibility(View.VISIBLE);
                final int[] location = new int[2];
                showAsDrop.getLocationOnScreen(location);
                final int y = location[1];
                // The adapter gets the anchor's bottom edge on screen, computed the same way as in
                // the vote card.
                picGroup.setAdapter(new PicMatchWidthGridAdapter(context, topicBean.getImgList(), y + showAsDrop.getHeight()));
            } else {
                picGroup.setVisibility(View.GONE);
            }

            // 标题
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(topicBean.getTitle());
            // 内容
            EllipseTextView tvContent = view.findViewById(R.id.ellipsize_content_txt);
            // The content is parsed as HTML, and LinkMovementMethod makes its anchor links respond
            // to taps inside the text view.
            tvContent.setLinksClickable(true);
            tvContent.setLinkTextColor(0xff0000ff);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(Html.fromHtml(topicBean.getContent()));

            TextView tvTime = view.findViewById(R.id.tv_time);
            tvTime.requestFocus();
            if (!TextUtils.isEmpty(topicBean.getCreateTime())) {
                tvTime.setText(TimerUtils.getFormatTime(topicBean.getCreateTime()));
            }
            View tvGo = view.findViewById(R.id.tv_go);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trackerBean must be non-null by the time this is tapped, because its track
                    // type is read without a check. A track type of 210 sends comment type 19, and
                    // any other value sends 89.
                    popupWindow.dismiss();
                    // 跳转评论页
                    Intent intent = new Intent(context, CommonCommentActivity.class);
                    intent.putExtra("correlateId", String.valueOf(topicBean.getId()));
                    if (trackerBean.getTrackType() == 210) {
                        intent.putExtra("type", AppType.TYPE_TOPIC);
                    } else {
                        intent.putExtra("type", AppType.TYPE_NOTICE);
                    }
                    intent.putExtra("programId", programId);
                    context.startActivity(intent);
                    // 轨迹打点
                    if ("2".equals(trackerBean.getStatus())) {
                        UserBehaviourHttp.liveRecord(
                                trackerBean.getColumnId(),
                                trackerBean.getProgramId(),
                                trackerBean.getTopicId(),
                                trackerBean.getTrackType());
                    }
                }
            });
        }
        return popupWindow;
    }


    public PopupWindow createEventPopupWindow(final Context context, final View parent, final CampaignBean campaignBean,
                                              final TrackerBean trackerBean, PopupWindow.OnDismissListener onDisListen) {
        // Campaign card. parent is both the drop-down anchor and a term in the preview position
        // math below. A null campaignBean shows the bare layout.
        View view = View.inflate(context, R.layout.popup_window_event, null);
        final PopupWindow popupWindow = new PopupWindow(view, Screen.width, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDisListen);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(parent);

        // 填充数据
        if (campaignBean != null) {
            final ImageView imgCover = view.findViewById(R.id.img_cover);
            // The cover is requested at YPic.screenWidth by 134 and shows default_play until the
            // load completes.
            YPic.with(context).into(imgCover)
                    .resize(YPic.screenWidth, 134)
                    .placeHolder(R.drawable.default_play)
                    .load(campaignBean.getLogo());
            imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview receives a one-image list of the cover and opens at index 0.
                    ImgListBean imgBean = new ImgListBean(campaignBean.getLogo(), "0");
                    List<ImgListBean> list = new ArrayList<>();
                    list.add(imgBean);
                    int[] location = new int[2];
                    imgCover.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                    int x = location[0];
                    int y = location[1];
                    int[] location1 = new int[2];
                    parent.getLocationOnScreen(location1);
                    int y1 = location1[1];
                    // This maps the cover to a zero-size rectangle stored on the bean. For
                    // example, with a cover 1080 wide at window x 0, left is (1080 + 0) / 2 = 540.
                    // With the cover 402 high at window y 300, parent at screen y 200 and parent
                    // 120 high, top is 201 + 300 + 200 + 120 = 821.
                    int left = (imgCover.getRight() - imgCover.getLeft() + x) / 2;
                    int top = (imgCover.getBottom() - imgCover.getTop()) / 2 + y + y1 + parent.getHeight();

                    imgBean.setBounds(new Rect(left, top, left, top));
                    PreviewImageUtil.startActivity(context, list, 0);
                }
            });

            // 标题
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(campaignBean.getTitle());

            TextView tvTime = view.findViewById(R.id.tv_time);
            if (!TextUtils.isEmpty(campaignBean.getCreateTime())) {
                tvTime.setText(TimerUtils.getFormatTime(campaignBean.getCreateTime()));
            }
            View tvGo = view.findViewById(R.id.tv_go);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With activity type 1, the address opened is built from the campaign URL by
                    // WechatMatrixUtil, and the raw URL is passed too. Any other type opens the
                    // URL directly and passes the create time instead, with the last argument
                    // false.
                    if (campaignBean.getActivityType() == 1) {
                        // 拼装公众号地址
                        String wechatUrl = WechatMatrixUtil.getWeChatMatrix(campaignBean.getUrl());
                        JumpUtil.jumpEvent(context, wechatUrl, campaignBean.getTitle(), campaignBean.getId(), campaignBean.getLogo(),
                                "1", campaignBean.getUrl(), "", true);
                    } else {
                        // 普通h5链接
                        JumpUtil.jumpEvent(context, campaignBean.getUrl(), campaignBean.getTitle(), campaignBean.getId(), campaignBean.getLogo(),
                                "1", "", campaignBean.getCreateTime(), false);
                    }
                    // Dismissed after the jump starts. The record uses the event id with the fixed
                    // type 212, and only for status "2".
                    popupWindow.dismiss();
                    // 轨迹打点
                    if ("2".equals(trackerBean.getStatus())) {
                        UserBehaviourHttp.liveRecord(
                                trackerBean.getColumnId(),
                                trackerBean.getProgramId(),
                                trackerBean.getEventId(),
                                212);
                    }
                }
            });
        }
        return popupWindow;
    }


    /**
     * 创建购物PopupWindow
     */
    public PopupWindow createShopPopupWindow(final Context context, final View parent, final ShopBean shopBean,
                                             final TrackerBean trackerBean, PopupWindow.OnDismissListener onDisListen) {
        // Shop card, configured like the campaign card. A null shopBean leaves the bare layout.
        View view = View.inflate(context, R.layout.popup_window_shop, null);
        final PopupWindow popupWindow = new PopupWindow(view, Screen.width, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDisListen);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(parent);

        // 填充数据
        if (shopBean != null) {
            final ImageView imgCover = view.findViewById(R.id.img_cover);
            // The shopping cover loads at YPic.screenWidth by 134 with the same placeholder as the
            // campaign card.
            YPic.with(context).into(imgCover)
                    .resize(YPic.screenWidth, 134)
                    .placeHolder(R.drawable.default_play)
                    .load(shopBean.getShoppingCover());
            imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same preview position math as the campaign card, but using the shopping
                    // cover.
                    ImgListBean imgBean = new ImgListBean(shopBean.getShoppingCover(), "0");
                    List<ImgListBean> list = new ArrayList<>();
                    list.add(imgBean);
                    int[] location = new int[2];
                    imgCover.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                    int x = location[0];
                    int y = location[1];
                    int[] location1 = new int[2];
                    parent.getLocationOnScreen(location1);
                    int y1 = location1[1];
                    int left = (imgCover.getRight() - imgCover.getLeft() + x) / 2;
                    int top = (imgCover.getBottom() - imgCover.getTop()) / 2 + y + y1 + parent.getHeight();

                    imgBean.setBounds(new Rect(left, top, left, top));
                    PreviewImageUtil.startActivity(context, list, 0);
                }
            });

            View tvGo = view.findViewById(R.id.tv_go);
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开购物页面
                    Intent UStoreIntent = new Intent(context, MusicHtmlActivity.class);
                    UStoreIntent.putExtra("htmlurl", shopBean.getLinkUrl());
                    UStoreIntent.putExtra("htmltitle", "购物");
                    UStoreIntent.putExtra("type", "26");
                    context.startActivity(UStoreIntent);
                    // Dismissed after the page starts. The record uses the shopping id with the
                    // fixed type 213, and only for status "2".
                    popupWindow.dismiss();
                    // 轨迹打点
                    if ("2".equals(trackerBean.getStatus())) {
                        UserBehaviourHttp.liveRecord(
                                trackerBean.getColumnId(),
                                trackerBean.getProgramId(),
                                trackerBean.getShoppingId(),
                                213);
                    }
                }
            });
        }
        return popupWindow;
    }


    /**
     * @param context
     * @param relative 基准控件
     * @param listener
     * @return
     */
    public PopupWindow createListPopUpWindow(final Context context, View relative, List<String> dataList, ListPopListener listener) {
        // Each row counts as 34 and the padding as 20, both scaled by Screen.scaledDensity and
        // capped at 200 scaled. At density 2, three rows give 204 + 40 = 244. Ten rows give 720,
        // which is cut to 400.
        int height = (int) (dataList.size() * 34 * Screen.scaledDensity) + (int) (20 * Screen.scaledDensity);
        if (height > 200 * Screen.scaledDensity) {
            height = (int) (200 * Screen.scaledDensity);
        }
        View view = View.inflate(context, R.layout.popup_window, null);
        // The width wraps the widest row, and only the height is fixed from the row count.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, height);
        popupWindow.setFocusable(true);

        // 点击外部，隐藏下拉窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(relative);
        WarpWidthListView listView = view.findViewById(R.id.listView);
        // isFirst true builds a holder and stores it as the row view's tag. Otherwise the stored
        // holder is read back, so findViewById runs once per row view.
        listView.setAdapter(new YAdapter(context, dataList, R.layout.item_simple_txt_wrap, new YAdapter.ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isFirst) {
                ViewHolder holder;
                if (isFirst) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.txt.setText(dataList.get(position));
            }
        }));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is optional and receives the 0-based row index. The window closes
                // whether or not a listener is set.
                if (listener != null) {
                    listener.onPosSelected(position);
                }
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Row holder shared by every list window here. ivCheck is only read by the two lottery
     * pickers, which toggle its visibility.
     */
    static class ViewHolder {
        TextView txt;
        ImageView ivCheck;

        ViewHolder(View v) {
            txt = v.findViewById(R.id.txt);
            ivCheck = v.findViewById(R.id.iv_check);
        }
    }


    /**
     * pos is a 0-based row index in the list pickers, and a fixed code from 1 to 6 in the
     * chat-room menu. In the filter window, -1 means no label is chosen.
     */
    public interface ListPopListener {
        void onPosSelected(int pos);
    }


    // 聊天室菜单展开弹窗
    public PopupWindow chatRoomMenuWindow(Context context, View relative, boolean isLottery, boolean isRedPaper,
                                          String isAnchorRedPaper, String redPaperUrl, int badgeState, String hasLottery,
                                          final ListPopListener listener,
                                          boolean isShowFan, boolean isShowQa) {
        // Built once with a match-parent width, then reused. Later calls skip this block, so their
        // context is not used for inflation.
        if (menuPopUpWindow == null) {
            menuPopupView = View.inflate(context, R.layout.menu_chatroom_bottom_expand, null);
            menuPopUpWindow = new PopupWindow(menuPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopUpWindow.setFocusable(true);
            menuPopUpWindow.setOutsideTouchable(true);
            menuPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
            menuPopUpWindow.update();
        }
        // 显示PopupWindow窗口
        int[] location = new int[2];
        relative.getLocationOnScreen(location);//获取当前控件的位置
        // With NO_GRAVITY, the x and y are the screen offsets of the window's top-left corner. The
        // menu therefore starts at relative's top-left corner and extends down and across.
        menuPopUpWindow.showAtLocation(relative, Gravity.NO_GRAVITY, location[0], location[1]);// 设置layout在PopupWindow中显示的位置

        LinearLayout layoutShare = menuPopupView.findViewById(R.id.layout_share);
        LinearLayout layoutBadge = menuPopupView.findViewById(R.id.layout_badge);
        LinearLayout layoutRedPaper = menuPopupView.findViewById(R.id.layout_red_paper);
        LinearLayout layoutLottery = menuPopupView.findViewById(R.id.layout_lottery);
        LinearLayout layoutQa = menuPopupView.findViewById(R.id.layout_qa);
        LinearLayout layoutFandom = menuPopupView.findViewById(R.id.layout_fandom);
        ImageView ivBadge = menuPopupView.findViewById(R.id.iv_badge);
        ImageView imgAnchorRedPaper = menuPopupView.findViewById(R.id.img_anchor_red_paper);

        // Click handlers are set again on every call, so only the latest listener gets the codes.
        // The listener must be non-null because it is called without a check.
        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(1);
            }
        });
        layoutRedPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(2);
            }
        });
        layoutBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(3);
            }
        });
        layoutLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(4);
            }
        });
        layoutQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(5);
            }
        });
        layoutFandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosSelected(6);
            }
        });

        // 抽奖
        if (isLottery && !"1".equals(hasLottery)) {
            // The lottery entry needs isLottery and a hasLottery other than "1". For example,
            // isLottery true with hasLottery "1" hides the entry.
            layoutLottery.setVisibility(View.VISIBLE);
        } else {
            layoutLottery.setVisibility(View.GONE);
        }
        // 发红包
        if (isRedPaper) {
            layoutRedPaper.setVisibility(View.VISIBLE);
        } else {
            layoutRedPaper.setVisibility(View.GONE);
        }
        // 问答
        if (isShowQa) {
            layoutQa.setVisibility(View.VISIBLE);
        } else {
            layoutQa.setVisibility(View.GONE);
        }
        // 粉圈
        if (isShowFan) {
            layoutFandom.setVisibility(View.VISIBLE);
        } else {
            layoutFandom.setVisibility(View.GONE);
        }

        // 主持人红包图标
        if ("1".equals(isAnchorRedPaper)) {
            // "1" and "2" are handled the same way. A URL loads a circular 36 by 36 image, and an
            // empty URL uses send_redpaper. Any other value leaves whatever image the reused view
            // last had.
            if (!TextUtils.isEmpty(redPaperUrl)) {
                YPic.with(context).into(imgAnchorRedPaper)
                        .resize(36, 36)
                        .shape(YPic.Shape.CIRCLE)
                        .load(redPaperUrl);
            } else {
                imgAnchorRedPaper.setImageResource(R.drawable.send_redpaper);
            }
        } else if ("2".equals(isAnchorRedPaper)) {
            if (!TextUtils.isEmpty(redPaperUrl)) {
                YPic.with(context).into(imgAnchorRedPaper)
                        .resize(36, 36)
                        .shape(YPic.Shape.CIRCLE)
                        .load(redPaperUrl);
            } else {
                imgAnchorRedPaper.setImageResource(R.drawable.send_redpaper);
            }
        }

        // 勋章状态
        layoutBadge.setVisibility(View.VISIBLE);
        // The entry is made visible first because the view is reused. 0 hides it, and 1, 2 and 3
        // each pick an icon. Any other value shows the entry with the icon from an earlier call.
        if (badgeState == 0) {
            layoutBadge.setVisibility(View.GONE);
        } else if (badgeState == 1) {
            ivBadge.setImageResource(R.drawable.icon_no_badge);
        } else if (badgeState == 2) {
            ivBadge.setImageResource(R.drawable.icon_badge_mismatch);
        } else if (badgeState == 3) {
            ivBadge.setImageResource(R.drawable.icon_badge_match);
        }
        // Returns the cached window, which is the same object on every call.
        return menuPopUpWindow;
    }


    /**
     * 显示礼物数量List弹窗
     *
     * @param context
     * @param relative 基准控件
     * @param listener
     * @return
     */
    public PopupWindow selectGiftNumWindow(final Context context, View relative, List<String> dataList, final ListPopListener listener) {
        // Same height rule and row binding as createListPopUpWindow, only with the
        // popup_window_xnb and item_simple_txt_xnb layouts.
        int height = (int) (dataList.size() * 34 * Screen.scaledDensity) + (int) (20 * Screen.scaledDensity);
        if (height > 200 * Screen.scaledDensity) {
            height = (int) (200 * Screen.scaledDensity);
        }
        View view = View.inflate(context, R.layout.popup_window_xnb, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, height);
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(relative);
        WarpWidthListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new YAdapter(context, dataList, R.layout.item_simple_txt_xnb, new YAdapter.ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isFirst) {
                ViewHolder holder;
                if (isFirst) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                holder.txt.setText(dataList.get(position));
            }
        }));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onPosSelected(position);
                }
                // The listener gets the 0-based index into dataList, and the window closes either
                // way.
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }


    /**
     * 抽奖奖品选择弹窗
     *
     * @return
     */
    public PopupWindow createLotteryGiftPopWindow(final Context context, View relative, int type, String popTitle, List<GiftBean> dataList,
                                                  final String selectPos, final ListPopListener listener) {
        // Rows count as 50 scaled, with the cap at 400 scaled. At density 3, five gifts give 750 +
        // 60 = 810, which is kept. Ten gifts give 1560, which is cut to 1200.
        int height = (int) (dataList.size() * 50 * Screen.scaledDensity) + (int) (20 * Screen.scaledDensity);
        if (height > 400 * Screen.scaledDensity) {
            height = (int) (400 * Screen.scaledDensity);
        }

        // These locals share the field names, so the cached chat-room menu is not touched here.
        // Each call builds a new window that sits along the bottom of relative's window.
        View menuPopupView = View.inflate(context, R.layout.lottery_popup_window, null);
        final PopupWindow menuPopUpWindow = new PopupWindow(menuPopupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        menuPopUpWindow.setFocusable(true);
        menuPopUpWindow.setOutsideTouchable(true);
        menuPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopUpWindow.update();
        // 显示PopupWindow窗口
        menuPopUpWindow.showAtLocation(relative, Gravity.BOTTOM, 0, 0);
        // context must be an Activity. Any other Context fails this cast after the window is
        // already shown.
        final Activity activity = (Activity) context;
        // 设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        // The activity window is drawn at half opacity while the picker is open.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        // 弹窗消失时使背景恢复最亮
        menuPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Any dismissal, including an outside touch or an item click, restores full
                // opacity.
                WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
                attributes.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(attributes);
            }
        });

        TextView tvTitle = menuPopupView.findViewById(R.id.tv_title);
        tvTitle.setText(popTitle);

        ListView listView = (ListView) menuPopupView.findViewById(R.id.listView);
        listView.setAdapter(new YAdapter(context, dataList, R.layout.lottery_popup_window_item, new YAdapter.ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isFirst) {
                ViewHolder holder;
                if (isFirst) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // A row shows its check mark only when selectPos equals that gift's present id.
                // selectPos must be non-null, since equals is called on it.
                if (selectPos.equals(dataList.get(position).getPresentId())) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.ivCheck.setVisibility(View.GONE);
                }
                holder.txt.setText(dataList.get(position).getPresentName());
            }
        }));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onPosSelected(position);
                }
                // The listener gets the 0-based gift index, not the present id.
                menuPopUpWindow.dismiss();
            }
        });
        return menuPopUpWindow;
    }

    /**
     * 创建抽奖类型popupWindow
     * listener 回调选择类型
     *
     * @return
     */
    public PopupWindow createLotteryPopWindow(final Context context, View relative, String popTitle, List<String> dataList,
                                              final String typeStr, final ListPopListener listener) {
        // Rows count as 60 scaled, plus 60 scaled of padding, capped at 400 scaled. At density 2,
        // three rows give 360 + 120 = 480, which stays under 800.
        int height = (int) (dataList.size() * 60 * Screen.scaledDensity) + (int) (60 * Screen.scaledDensity);
        if (height > 400 * Screen.scaledDensity) {
            height = (int) (400 * Screen.scaledDensity);
        }

        View menuPopupView = View.inflate(context, R.layout.lottery_popup_window, null);
        final PopupWindow menuPopUpWindow = new PopupWindow(menuPopupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        menuPopUpWindow.setFocusable(true);
        menuPopUpWindow.setOutsideTouchable(true);
        menuPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopUpWindow.update();
        // 显示PopupWindow窗口
        menuPopUpWindow.showAtLocation(relative, Gravity.BOTTOM, 0, 0);
        final Activity activity = (Activity) context;
        // 设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        menuPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
                attributes.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(attributes);
            }
        });

        TextView tvTitle = menuPopupView.findViewById(R.id.tv_title);
        tvTitle.setText(popTitle);

        ListView listView = (ListView) menuPopupView.findViewById(R.id.listView);
        listView.setAdapter(new YAdapter(context, dataList, R.layout.lottery_popup_window_item, new YAdapter.ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isFirst) {
                ViewHolder holder;
                if (isFirst) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // typeStr is compared to the row index as text. For example, typeStr "1" marks the
                // second row, and a value that matches no index marks none.
                if (typeStr.equals(String.valueOf(position))) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    // The chosen row uses the skin-aware primary colour. Other rows use
                    // font_brown, which is set every time because row views are reused.
                    holder.txt.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                } else {
                    holder.ivCheck.setVisibility(View.GONE);
                    holder.txt.setTextColor(context.getResources().getColor(R.color.font_brown));
                }
                holder.txt.setText(dataList.get(position));
            }
        }));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onPosSelected(position);
                }
                menuPopUpWindow.dismiss();
            }
        });
        return menuPopUpWindow;
    }


    // 创建筛选Window
    public static void createFilterPopupWindow(final Context context, View relative, final ListPopListener listener) {
        // Static and independent of instance fields. Only labelSelectPos links one filter window
        // to the next.
        View view = View.inflate(context, R.layout.popupwindow_filter, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.showAsDropDown(relative);

        final LabelsView labelsView = view.findViewById(R.id.labels_view);
        final TextView tvReset = view.findViewById(R.id.tv_reset);
        final TextView tvOK = view.findViewById(R.id.tv_ok);
        // Tapping the blank area closes the window without a callback, so labelSelectPos keeps its
        // earlier value.
        view.findViewById(R.id.blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The restore is posted to run 50 ms later, after setLabels below has filled the view, so
        // the stored index has a label to select. A value of -1 leaves nothing selected.
        labelsView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (labelSelectPos != -1) {
                    YLog.e("selectPos = " + labelSelectPos);
                    labelsView.setSelects(labelSelectPos);
                }
            }
        }, 50);

        // Four labels share each row, after three gaps of 8 dp and two side margins of 14 dp. If
        // dip2px gives 24 and 42 on a 1080-wide screen, the width is (1080 - 72 - 84) / 4 = 231.
        final int width = (Screen.width - Util.dip2px(context, 8) * 3 - Util.dip2px(context, 14) * 2) / 4;
        labelsView.setLabelWidth(width);
        labelsView.setLabels(Constants.filterList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String str) {
                return str;
            }
        });

        // 单选->选中状态不可撤销
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Each tap switches to single irrevocable mode and selects that label. Tapping the
                // selected label again therefore keeps it selected instead of clearing it.
                labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                labelsView.setSelects(position);
            }
        });

        // 重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the stored choice and reports -1 before closing.
                labelsView.clearAllSelect();
                labelSelectPos = -1;
                if (listener != null) {
                    listener.onPosSelected(-1);
                }
                popupWindow.dismiss();
            }
        });

        // 确认
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected index is kept. With nothing selected, both the stored
                // choice and the reported value are -1.
                if (labelsView.getSelectLabels() != null && labelsView.getSelectLabels().size() > 0) {
                    labelSelectPos = labelsView.getSelectLabels().get(0);
                } else {
                    labelSelectPos = -1;
                }
                // Here the window closes before the listener runs, which is the reverse of the
                // order used in reset.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onPosSelected(labelSelectPos);
                }
            }
        });
    }
}
