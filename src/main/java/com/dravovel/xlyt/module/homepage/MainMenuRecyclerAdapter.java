/*
 * Feeds the bottom tab RecyclerView with one cell per item in dataList. getItemViewType picks one
 * of three layouts, and onBindViewHolder fills each cell with its label, colour, red dot and icon.
 * The host calls setSelected and updateRedPoint, which store selectedPosition or showRedPoint and
 * then rebind every cell; taps come back as positions through MenuClickListener. setImageResource
 * chooses each icon from the item's numeric type and whether the cell is selected, and swaps in a
 * Lottie animation when a flavor constant equals "xl". Binding also changes shared state: it can
 * clear showRedPoint and rename items inside dataList.
 */
package com.dravovel.xlyt.module.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.Api.init.SystemMenuBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.sectormenu.ButtonData;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部Tab的Adapter
 */
class MainMenuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; each one maps
     * to its own layout and holder class.
     */
    private static final int ITEM_NORMAL = 1;
    private static final int ITEM_CIRCLE_IMG = 2;
    private static final int ITEM_BIG_IMG = 3;
    /**
     * Kept by reference from the constructor, so the type-20 branch of setImageResource, which
     * calls setAppMenuName, changes the caller's own item objects.
     */
    private List<SystemMenuBean.SystemMenuItem> dataList;
    private Context context;
    /**
     * Index of the highlighted tab. Starting at 0 draws the first item as selected until
     * setSelected is called, and no value is checked against the list size.
     */
    private int selectedPosition = 0;
    private boolean isInit = true;
    final List<ButtonData> buttonDatas = new ArrayList<>();
    private MenuClickListener listener;
    /**
     * Besides updateRedPoint, binding a selected item of type 1, 15 or 18 resets this to false.
     */
    private boolean showRedPoint;//是否展示红点

    /**
     * dataList must be non-null, because getItemCount reads its size directly.
     */
    public MainMenuRecyclerAdapter(List<SystemMenuBean.SystemMenuItem> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * The listener is optional; while it is null, taps on any cell are ignored.
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position captured when the tapped cell was last bound.
     */
    interface MenuClickListener {
        void onMenuClick(int position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type is read even when the community branch ignores it, so every position needs a
        // non-null item here, unlike onBindViewHolder, which tolerates null.
        int type = dataList.get(position).getType();
        // With community on, the choice depends only on position. In a five-tab bar, index 2 gets
        // the big cell and the other four stay normal, whatever their types.
        if (Util.hasCommunity()) {
            if (position == 2) {//第3个ICON显示大图
                return ITEM_BIG_IMG;
            }
            return ITEM_NORMAL;
        }

        // Otherwise only type 20 gets the circular cell; every other type, unknown ones included,
        // falls back to the normal cell.
        if (type == 20) {
            return ITEM_CIRCLE_IMG;//用圆形图片（村情通）
        } else {
            return ITEM_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any id other than the two special ones inflates the normal layout. attachToRoot is false
        // because RecyclerView attaches the view itself.
        if (viewType == ITEM_CIRCLE_IMG) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottom_menu_circle_img, parent, false);
            return new CircleImgViewHolder(view);
        } else if (viewType == ITEM_BIG_IMG) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottom_menu_big_img, parent, false);
            return new BigImgViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottom_menu, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item skips binding entirely, so a recycled holder keeps the text, icon and click
        // listener from its previous position.
        SystemMenuBean.SystemMenuItem item = dataList.get(position);
        if (item == null) {
            return;
        }
        int type = item.getType();

        if (holder instanceof NormalViewHolder) {
            // The spacer views show only when Util.hasCommunity() is true, the same mode in which
            // getItemViewType turns position 2 into a big cell.
            if (Util.hasCommunity()) {
                ((NormalViewHolder) holder).blankView.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).bottomView.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).blankView.setVisibility(View.GONE);
                ((NormalViewHolder) holder).bottomView.setVisibility(View.GONE);
            }

            ((NormalViewHolder) holder).tvTab.setText(item.getAppMenuName());
            // On the next line the label colour is reset to normal on every bind, because a
            // recycled holder may still carry the selected colour from another position.
            setImageResource(position, type, ((NormalViewHolder) holder).ivTab, ((NormalViewHolder) holder).tvTab, ((NormalViewHolder) holder).lottieView);
            ((NormalViewHolder) holder).tvTab.setTextColor(context.getResources().getColor(R.color.tab_normal_font));
            // In the selected cell, only types 1, 15 and 18 hide the dot. Doing so also clears
            // showRedPoint, so the dot stays off on every later bind until updateRedPoint(true) is
            // called again.
            if (selectedPosition == position) {
                ((NormalViewHolder) holder).tvTab.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                //选中时去掉角标
                if (item.getType() == 1 || item.getType() == 15 || item.getType() == 18) {
                    ((NormalViewHolder) holder).ivRedPoint.setVisibility(View.GONE);
                    showRedPoint = false;
                }
            } else {
                //未选中时：根据记录的变量显示红点
                if (showRedPoint) {
                    // An unselected cell shows the dot only when the flag is set and its type is
                    // 1, 15 or 18. Every other case hides the dot explicitly, so a recycled view
                    // cannot keep one.
                    if (item.getType() == 1 || item.getType() == 15 || item.getType() == 18) {
                        ((NormalViewHolder) holder).ivRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        ((NormalViewHolder) holder).ivRedPoint.setVisibility(View.GONE);
                    }
                } else {
                    ((NormalViewHolder) holder).ivRedPoint.setVisibility(View.GONE);
                }
            }

            ((NormalViewHolder) holder).rlTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at this bind. It is refreshed whenever the
                    // cell is rebound, for example after setSelected or updateRedPoint.
                    if (listener != null) {
                        listener.onMenuClick(position);
                    }
                }
            });
        } else if (holder instanceof BigImgViewHolder) {

            ((BigImgViewHolder) holder).tvTab.setText(item.getAppMenuName());
            // Big cells get no red dot or spacer handling. The colour is set in both branches, so
            // recycling cannot leave a stale one.
            setImageResource(position, type, ((BigImgViewHolder) holder).ivTab, ((BigImgViewHolder) holder).tvTab, ((BigImgViewHolder) holder).lottieView);
            if (selectedPosition == position) {
                ((BigImgViewHolder) holder).tvTab.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                ((BigImgViewHolder) holder).tvTab.setTextColor(context.getResources().getColor(R.color.tab_normal_font));
            }
            ((BigImgViewHolder) holder).rlTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onMenuClick(position);
                    }
                }
            });
        } else if (holder instanceof CircleImgViewHolder) {
            // Circle cells have no label, so null goes in as tvTab. setImageResource checks for
            // null before renaming, which also skips the write back into dataList.
            setImageResource(position, type, ((CircleImgViewHolder) holder).ivTab, null, ((CircleImgViewHolder) holder).lottieView);
            ((CircleImgViewHolder) holder).rlTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onMenuClick(position);
                    }
                }
            });
        }

    }

    /**
     * Caches the normal cell's child views once per inflation, so binding does not repeat the
     * lookups.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivTab, ivRedPoint;
        private TextView tvTab;
        private RelativeLayout rlTab;
        private LottieAnimationView lottieView;
        private View blankView;
        private View bottomView;

        public NormalViewHolder(View view) {
            super(view);
            ivTab = (ImageView) view.findViewById(R.id.iv_tab);
            tvTab = (TextView) view.findViewById(R.id.tv_tab);
            ivRedPoint = (ImageView) view.findViewById(R.id.iv_redPoint);
            rlTab = (RelativeLayout) view.findViewById(R.id.rlTab);
            lottieView = (LottieAnimationView) view.findViewById(R.id.lottieView);
            blankView = view.findViewById(R.id.blankView);
            bottomView = view.findViewById(R.id.bottomView);
        }
    }

    /**
     * Holds the circular cell's views; it has no label view, which is why binding passes null for
     * tvTab.
     */
    static class CircleImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivTab, ivRedPoint;
        private RelativeLayout rlTab;
        private LottieAnimationView lottieView;

        public CircleImgViewHolder(View view) {
            super(view);
            rlTab = (RelativeLayout) view.findViewById(R.id.rlTab);
            // The icon id here is ivTab, not the iv_tab used by the other two holders, so the
            // circle layout must define that id.
            ivTab = (ImageView) view.findViewById(R.id.ivTab);
            lottieView = (LottieAnimationView) view.findViewById(R.id.lottieView);
            ivRedPoint = (ImageView) view.findViewById(R.id.iv_redPoint);
        }
    }

    /**
     * Holds the same views as the normal holder, minus the two spacer views.
     */
    static class BigImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivTab, ivRedPoint;
        private TextView tvTab;
        private RelativeLayout rlTab;
        private LottieAnimationView lottieView;

        public BigImgViewHolder(View view) {
            super(view);
            rlTab = (RelativeLayout) view.findViewById(R.id.rlTab);
            ivTab = (ImageView) view.findViewById(R.id.iv_tab);
            lottieView = (LottieAnimationView) view.findViewById(R.id.lottieView);
            tvTab = (TextView) view.findViewById(R.id.tv_tab);
            ivRedPoint = (ImageView) view.findViewById(R.id.iv_redPoint);
        }
    }

    /**
     * Any value is accepted; a position outside the list leaves every cell drawn unselected. The
     * full rebind redraws both the old and the new selection and restarts the Lottie animation on
     * the selected tab.
     */
    public void setSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 更新红点提示
     */
    public void updateRedPoint(boolean showRedPoint) {
        // Rebinding every cell applies the flag. If the selected tab is type 1, 15 or 18, that
        // same rebind resets the flag to false.
        this.showRedPoint = showRedPoint;
        notifyDataSetChanged();
    }

    /**
     * 设置tab默认和选中时的图片
     */
    private void setImageResource(int position, int type, ImageView tabIcon, TextView tvTab, LottieAnimationView lottieView) {
        // Called on every bind, so it must settle the icon for both states. lottieView must be
        // non-null, while tvTab may be null.
        boolean isSelect = selectedPosition == position;
        // A type with no matching case leaves the drawable unchanged, so after this reset the cell
        // shows whatever image the recycled view or its layout already had.
        lottieView.setVisibility(View.GONE);
        tabIcon.setVisibility(View.VISIBLE);
        switch (type) {
            case 12://首页
            case 23:
                // A selected tab gets the static drawable first, so that icon stays when neither
                // flavor constant equals "xl". LY is checked first and wins if both match.
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_home_selected);
                    // LY and KH are compared against the same literal; whichever matches picks its
                    // own animation file, loaded by name from the app's assets.
                    if (AppFlavor.LY.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("媒体.json");
                        lottieView.playAnimation();
                    } else if (AppFlavor.KH.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("开化资讯.json");
                        lottieView.playAnimation();
                    }
                } else {
                    lottieView.setVisibility(View.GONE);
                    tabIcon.setVisibility(View.VISIBLE);
                    tabIcon.setImageResource(R.drawable.main_bottom_home);
                }
                break;
            // Plain cases only swap the drawable. The icon is shown and the animation hidden
            // before the switch.
            case 24://电视
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_tv_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_tv);
                }
                break;
            case 3://电台
            case 8:
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_radio_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_radio);
                }
                break;
            case 4://分类
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_classify_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_classify);
                }
                break;
            case 5://视频
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_video_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_video);
                }
                break;

            // Types 1, 15, 18 and 22 share one icon pair, but only the first three take part in
            // the red-dot logic in onBindViewHolder.
            case 1://我的
            case 15:
            case 18:
            case 22:
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_user_selected);
                    if (AppFlavor.LY.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("我的.json");
                        lottieView.playAnimation();
                    } else if (AppFlavor.KH.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("开化我的.json");
                        lottieView.playAnimation();
                    }
                } else {
                    lottieView.setVisibility(View.GONE);
                    tabIcon.setVisibility(View.VISIBLE);
                    tabIcon.setImageResource(R.drawable.main_bottom_user);
                }

                break;
            case 14://服务
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_service_selected);
                    if (AppFlavor.LY.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("服务.json");
                        lottieView.playAnimation();
                    } else if (AppFlavor.KH.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("开化服务.json");
                        lottieView.playAnimation();
                    }
                } else {
                    lottieView.setVisibility(View.GONE);
                    tabIcon.setVisibility(View.VISIBLE);
                    tabIcon.setImageResource(R.drawable.main_bottom_service);
                }
                break;
            case 19://生活
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_broke_selected);
                    if (AppFlavor.LY.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("广场.json");
                        lottieView.playAnimation();
                    } else if (AppFlavor.KH.equals("xl")) {
                        tabIcon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("开化生活.json");
                        lottieView.playAnimation();
                    }
                } else {
                    lottieView.setVisibility(View.GONE);
                    tabIcon.setVisibility(View.VISIBLE);
                    tabIcon.setImageResource(R.drawable.main_bottom_broke);
                }
                break;

            // getVillageType is called again for each comparison, up to three times per bind.
            // Values 1, 2 and 3 each pick a label and icon set, and any other value takes the last
            // branch.
            case 20://村情通
                //开化版根据类型修改模块名称
                if (UserInfo.getVillageType(context) == 1) {
                    // Relabeling needs a label view and KH equal to "xl". A label view exists only
                    // in community mode, since otherwise type 20 gets the label-less circle cell.
                    // Storing the name in dataList keeps it on later binds, which first set the
                    // label from getAppMenuName.
                    if (tvTab != null && AppFlavor.KH.equals("xl")) {
                        tvTab.setText("村情通");
                        dataList.get(position).setAppMenuName("村情通");
                    }
                    if (isSelect) {
                        tabIcon.setImageResource(R.drawable.main_bottom_village_selected);
                        if (AppFlavor.LY.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("村情通.json");
                            lottieView.playAnimation();
                        } else if (AppFlavor.KH.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("开化村情通.json");
                            lottieView.playAnimation();
                        }
                    } else {
                        lottieView.setVisibility(View.GONE);
                        tabIcon.setVisibility(View.VISIBLE);
                        tabIcon.setImageResource(R.drawable.main_bottom_village);
                    }
                } else if (UserInfo.getVillageType(context) == 2) {
                    // Worked case: village type 2, KH equal to "xl", a selected big cell. The
                    // label and stored name become 邻礼通, the community selected icon is set, then
                    // it is hidden while 开化邻礼通.json plays.
                    if (tvTab != null && AppFlavor.KH.equals("xl")) {
                        tvTab.setText("邻礼通");
                        dataList.get(position).setAppMenuName("邻礼通");
                    }
                    if (isSelect) {
                        tabIcon.setImageResource(R.drawable.main_bottom_community_selected);
                        if (AppFlavor.LY.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("社情通.json");
                            lottieView.playAnimation();
                        } else if (AppFlavor.KH.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("开化邻礼通.json");
                            lottieView.playAnimation();
                        }
                    } else {
                        tabIcon.setVisibility(View.VISIBLE);
                        lottieView.setVisibility(View.GONE);
                        tabIcon.setImageResource(R.drawable.main_bottom_community);
                    }
                } else if (UserInfo.getVillageType(context) == 3) {
                    if (tvTab != null && AppFlavor.KH.equals("xl")) {
                        tvTab.setText("企情通");
                        dataList.get(position).setAppMenuName("企情通");
                    }
                    if (isSelect) {
                        tabIcon.setImageResource(R.drawable.main_bottom_company_selected);
                        if (AppFlavor.LY.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("企情通.json");
                            lottieView.playAnimation();
                        } else if (AppFlavor.KH.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("开化企情通.json");
                            lottieView.playAnimation();
                        }
                    } else {
                        tabIcon.setVisibility(View.VISIBLE);
                        lottieView.setVisibility(View.GONE);
                        tabIcon.setImageResource(R.drawable.main_bottom_company);
                    }
                } else {
                    // This branch relabels when LY is not "xl" and does not store the name in
                    // dataList. Each bind therefore first restores getAppMenuName, and this line
                    // then overrides it again.
                    if (tvTab != null && !AppFlavor.LY.equals("xl")) {
                        tvTab.setText("好地方");
                    }
                    if (isSelect) {
                        tabIcon.setImageResource(R.drawable.main_bottom_longyou_selected);
                        if (AppFlavor.LY.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("龙游通.json");
                            lottieView.playAnimation();
                        } else if (AppFlavor.KH.equals("xl")) {
                            tabIcon.setVisibility(View.GONE);
                            lottieView.setVisibility(View.VISIBLE);
                            lottieView.setAnimation("开化好地方.json");
                            lottieView.playAnimation();
                        }
                    } else {
                        tabIcon.setVisibility(View.VISIBLE);
                        lottieView.setVisibility(View.GONE);
                        tabIcon.setImageResource(R.drawable.main_bottom_longyou);
                    }
                }
                break;

            case 6://问政
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_qa_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_qa);
                }
                break;
            case 13://商城
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_mall_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_mall);
                }
                break;
            case 2://推荐
            case 10:
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_recommend_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_recommend);
                }
                break;
            case 17:  //小视频
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_small_video_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_small_video);
                }
                break;
            case 11:  //头条
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_headline_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_headline);
                }
                break;
            case 16://标签视频
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_labels_video_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_labels_video);
                }
                break;
            case 7://直播互动
            case 9:
                if (isSelect) {
                    tabIcon.setImageResource(R.drawable.main_bottom_live_interact_selected);
                } else {
                    tabIcon.setImageResource(R.drawable.main_bottom_live_interact);
                }
                break;
        }
    }

}
