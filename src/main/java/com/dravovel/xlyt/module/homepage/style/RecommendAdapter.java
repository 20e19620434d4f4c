/*
 * Binds each section of a recommendation feed to one row, and gives that row's inner RecyclerView
 * a layout manager, margins, an optional item decoration and a child adapter chosen by the
 * section's integer style. onBindingData maps the style to a layout code and calls setAdapter.
 * setAdapter resets state left over from reuse, installs a fresh child adapter, wires item clicks,
 * and shows or hides the title and "more" area. Then handleGuessMore fills the category tag strip
 * and the "change" button, whose request rewrites the section's detail list and rebinds the row.
 * The last style-32 child adapter is kept in a field, so removeShortAudioFragment, updateList and
 * updatePlayState can reach its short-audio pager adapter. setFragmentManager must be called
 * before a style-32 row is bound.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.home.SectionChangeBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseMultiRecyclerAdapter;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.databinding.RecommendItemBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGuessMoreActivity;
import com.dravovel.xlyt.module.homepage.template.GuessLikeAdapter;
import com.dravovel.xlyt.module.homepage.template.TypedMoreClickListener;
import com.dravovel.xlyt.module.shortAudio.ShortAudioBlockFragment;
import com.dravovel.xlyt.module.shortAudio.ShortAudioBlockPageAdapter;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.single.GirdItemDecoration;
import com.dravovel.xlyt.module.single.HorItemDecoration;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.module.single.VerItemDecoration;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ListUtilsKt;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Outer feed adapter: each element of dataList is one section (ConBean), and its getDetailList()
 * supplies the items shown by the inner RecyclerView in RecommendItemBinding.
 */
public class RecommendAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean, RecommendItemBinding> {

    /**
     * Log tag used only by onViewDetachedFromWindow; the other log calls go through YLog.
     */
    private static final String TAG = "RecommendAdapter";
    //单独处理的
    private static HashSet<Integer> handleByOneSelfStyleSet = new HashSet<>();
    //隐藏标题的
    private static HashSet<Integer> hideTitleStyleSet;

    static {
        // Styles that skip the generic RecommendOnItemClickListener in setAdapter. Style 49 gets
        // its own image-text listener there, and 50, 51, 63 and 64 get no click listener from this
        // class.
        handleByOneSelfStyleSet.add(49);
        handleByOneSelfStyleSet.add(50);
        handleByOneSelfStyleSet.add(51);
        handleByOneSelfStyleSet.add(63);
        handleByOneSelfStyleSet.add(64);
    }

    static {
        // Styles for which setAdapter shrinks the "more" area to an 8dp blank strip and never sets
        // the title text or the more-click listener.
        hideTitleStyleSet = new HashSet<>();
        hideTitleStyleSet.add(26);
        hideTitleStyleSet.add(27);
        hideTitleStyleSet.add(28);
        hideTitleStyleSet.add(29);
        hideTitleStyleSet.add(30);
        hideTitleStyleSet.add(31);
        hideTitleStyleSet.add(33);
        hideTitleStyleSet.add(34);
        hideTitleStyleSet.add(40);
        hideTitleStyleSet.add(41);
        hideTitleStyleSet.add(43);
        hideTitleStyleSet.add(50);
        hideTitleStyleSet.add(51);
        hideTitleStyleSet.add(52);
        hideTitleStyleSet.add(57);
        hideTitleStyleSet.add(60);
        hideTitleStyleSet.add(63);
    }

    /**
     * Handed only to Style_32_ShortAudioAdapter; it stays null if setFragmentManager was never
     * called.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced each time a style-32 row is bound, so the three short-audio methods below act on
     * the most recently bound style-32 section only.
     */
    private Style_32_ShortAudioAdapter style32ShortAudioAdapter;
    /**
     * Page type from setType, forwarded to TypedMoreClickListener and to the style 50 and 52
     * adapters.
     */
    private int type;
    /**
     * Pixel sizes resolved once in the constructor and reused for margins, padding and
     * decorations.
     */
    private final int basePageEdge;
    private final int baseItemEdge8;
    private final int baseItemEdge12;
    private final int baseItemEdge15;
    private final int blurPaddingEdge;
    /**
     * Decoration instances built once and shared, so the same object may be attached to the inner
     * lists of several rows.
     */
    private final GirdItemDecoration grid2Decoration8;
    private final GirdItemDecoration grid3Decoration8;
    private final GirdItemDecoration grid4Decoration8;
    private final HorItemDecoration horItemDecoration8;
    private final VerItemDecoration verItemDecoration8;
    private final VerItemDecoration verItemDecoration15;

    /**
     * Layout codes passed from onBindingData to setAdapter. Style 33 passes 0, which matches none
     * of them, so its manager is set later in the style switch.
     */
    private static final int LAYOUT_MANAGER_GRID_THREE = 1;
    private static final int LAYOUT_MANAGER_GRID_TWO = 2;
    private static final int LAYOUT_MANAGER_GRID_FOUR = 3;
    private static final int LAYOUT_MANAGER_LINEAR_VER = 4;
    private static final int LAYOUT_MANAGER_LINEAR_HOR = 5;
    private static final int LAYOUT_MANAGER_LINEAR_HOR_SINGLE = 6;

    /**
     * Converts the dimension resources to whole pixels by truncating getDimension's float; the
     * 15dp and 12dp values go through Util.dip2px instead.
     */
    public RecommendAdapter(Context context, List<RecommendBean.ConBean> dataList) {
        super(context, dataList);
        basePageEdge = (int) context.getResources().getDimension(R.dimen.base_page_edge);
        baseItemEdge8 = (int) context.getResources().getDimension(R.dimen.base_item_edge_8);
        baseItemEdge12 = (int) context.getResources().getDimension(R.dimen.base_item_edge_12);
        baseItemEdge15 = Util.dip2px(context, 15);
        blurPaddingEdge = Util.dip2px(context, 12);

        grid2Decoration8 = new GirdItemDecoration(2, baseItemEdge8, false);
        grid3Decoration8 = new GirdItemDecoration(3, baseItemEdge8, false);
        grid4Decoration8 = new GirdItemDecoration(4, baseItemEdge8, false);
        horItemDecoration8 = new HorItemDecoration(baseItemEdge8);
        verItemDecoration8 = new VerItemDecoration(baseItemEdge8);
        verItemDecoration15 = new VerItemDecoration(baseItemEdge15);
    }

    /**
     * Must be called before any style-32 section is bound, because setAdapter passes this value
     * into the short-audio adapter at that moment.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Set before binding, so the more-click and style 50 and 52 adapters see the right page type.
     */
    public void setType(int type){
        this.type = type;
    }


    @Override
    protected RecommendItemBinding onBindingView(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return RecommendItemBinding.inflate(LayoutInflater.from(context),viewGroup,false);
    }

    @Override
    protected void onBindingData(BaseHolder<RecommendItemBinding> holder, RecommendBean.ConBean bean, int position) {
        int style = bean.getStyle();
        YLog.d("name = "+bean.getName()+", style = "+style);
        // Every style from 0 to 64 has a case. A style outside that range calls no setAdapter, and
        // the inner list keeps whatever it had before.
        switch (style){
            case 15:
            case 39:
                // Four-column grid with the shared 8px-gap grid decoration.
                setAdapter(holder, bean.getStyle(), position,grid4Decoration8,LAYOUT_MANAGER_GRID_FOUR);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 38:
            case 54:
                setAdapter(holder, bean.getStyle(), position,grid3Decoration8,LAYOUT_MANAGER_GRID_THREE);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 34:
            case 55:
            case 56:
            case 58:
            case 61:
                setAdapter(holder, bean.getStyle(), position, grid2Decoration8, LAYOUT_MANAGER_GRID_TWO);
                break;

            case 4:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 35:
            case 42:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 59:
            case 62:
                // Horizontal scrolling rows use the horizontal 8px spacing decoration.
                setAdapter(holder, bean.getStyle(), position,horItemDecoration8, LAYOUT_MANAGER_LINEAR_HOR);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 36:
            case 37:
            case 49:
            case 50:
            case 53:
            case 57:
            case 60:
            case 64:
                // Vertical lists use 15dp vertical spacing. Styles 32 and 63 below get no
                // decoration.
                setAdapter(holder, bean.getStyle(), position,verItemDecoration15, LAYOUT_MANAGER_LINEAR_VER);
                break;
            case 32:
            case 63:
                setAdapter(holder, bean.getStyle(), position,null, LAYOUT_MANAGER_LINEAR_VER);
                break;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 40:
            case 41:
            case 43:
            case 51:
            case 52:
                // Single horizontal strip with no decoration. All of these styles also appear in
                // hideTitleStyleSet except 51.
                setAdapter(holder, bean.getStyle(), position,null, LAYOUT_MANAGER_LINEAR_HOR_SINGLE);
                break;
            case 33://Vip样式，布局管理器在setAdapter中单独设置
                setAdapter(holder, bean.getStyle(), position,null, 0);
                break;

        }
        // Style 50 skips the category tag strip and the change button entirely, so their
        // visibility is not updated for it.
        if (style != 50){
            handleGuessMore(holder,position);
        }

    }

    /**
     * Rebuilds the inner list for one section. It clears what a reused holder might carry
     * (background, padding, layout manager), applies the layout chosen by layoutManagerType,
     * creates a new child adapter from the section's detail list, then sets click handling and the
     * title area. position indexes dataList directly.
     */
    public void setAdapter(BaseHolder<RecommendItemBinding> holder, int style, int position, RecyclerView.ItemDecoration itemDecoration, int layoutManagerType) {
        YLog.d("position = "+position+", style = "+style+", layoutManagerType = "+layoutManagerType);
        // Decoration is added only on a fresh holder, one with no adapter and no decoration yet.
        // Later binds of the same holder keep that first decoration, whatever style they bring.
        if (holder.getVb().recyclerView.getAdapter() == null && itemDecoration!=null && holder.getVb().recyclerView.getItemDecorationCount() <= 0) {
            holder.getVb().recyclerView.addItemDecoration(itemDecoration);
        }
        // Hidden on every bind; only the blurred-background styles 5 and 6 turn it back on below.
        holder.getVb().backgroundImg.setVisibility(View.GONE);
        holder.getVb().recyclerView.setPadding(0, 0, 0, 0);//此处要做置零操作，因为这个RecyclerView是复用的，不置零，会保留上一次的padding值
        // Detaches the old manager before the switch assigns a new one; code 0 (style 33) leaves
        // it null until the style switch.
        holder.getVb().recyclerView.setLayoutManager(null);
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_GRID_THREE:
                holder.getVb().recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // Page-edge side margins plus negative top and bottom margins of baseItemEdge8 and
                // baseItemEdge12, which pull the grid outward vertically.
                ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,-baseItemEdge8,basePageEdge,-baseItemEdge12);
                break;
            case LAYOUT_MANAGER_GRID_TWO:
                holder.getVb().recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,-baseItemEdge8,basePageEdge,-baseItemEdge12);
                break;
            case LAYOUT_MANAGER_GRID_FOUR:
                holder.getVb().recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,-baseItemEdge8,basePageEdge,-baseItemEdge12);
                break;
            case LAYOUT_MANAGER_LINEAR_HOR:
                holder.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Only a left margin, so the horizontal strip runs to the right screen edge.
                ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,0,0,0);
                break;
            case LAYOUT_MANAGER_LINEAR_VER:
                holder.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Styles 63 and 32 fill the full width with no margins; other vertical lists get
                // side margins and a negative 15dp bottom margin.
                if (style == 63 || style == 32){
                    ViewUtil.setMargins(holder.getVb().recyclerView,0,0,0,0);
                }else {
                    ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,0,basePageEdge,-baseItemEdge15);
                }
                break;
            case LAYOUT_MANAGER_LINEAR_HOR_SINGLE:
                holder.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                ViewUtil.setMargins(holder.getVb().recyclerView,basePageEdge,0,basePageEdge,0);
                break;
        }
        // Every case builds a new adapter on every bind, so scroll and selection state inside the
        // inner list does not survive a rebind.
        switch (style) {
            case 0:
                Style_00_GridAdapter style_00_gridAdapter = new Style_00_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_00_gridAdapter);
                break;
            case 1:
                Style_01_GridAdapter style_01_gridAdapter = new Style_01_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_01_gridAdapter);
                break;
            case 2:
                Style_02_GridAdapter style_02_gridAdapter = new Style_02_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_02_gridAdapter);
                break;
            case 3:
                Style_03_GridAdapter style_03_gridAdapter = new Style_03_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_03_gridAdapter);
                break;
            case 4:
                Style_04_ScrollAdapter style_04_scrollAdapter = new Style_04_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_04_scrollAdapter);
                break;
            case 5://背景模糊
                holder.getVb().backgroundImg.setVisibility(View.VISIBLE);
                holder.getVb().layoutLayer.setVisibility(View.VISIBLE);
                // Waits 50ms so the RecyclerView has a measured height. It then loads the first
                // detail item's logo, blurred and resized to screen width by that height, as the
                // row background.
                holder.getVb().recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int height = holder.getVb().recyclerView.getHeight();
                        YPic.with(context)
                                .into(holder.getVb().backgroundImg)
                                .blur()
                                .resize(Screen.width,height,false)
                                .placeHolder(R.drawable.default_play)
                                .load(dataList.get(position).getDetailList().get(0).getLogo());
                    }
                },50);

                // 12dp padding on the left, top and right; the negative bottom value pulls content
                // down by the same amount.
                holder.getVb().recyclerView.setPadding(blurPaddingEdge, blurPaddingEdge, blurPaddingEdge, -blurPaddingEdge);
                Style_05_GridAdapter style_05_gridAdapter = new Style_05_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_05_gridAdapter);
                break;
            case 6://背景模糊
                holder.getVb().backgroundImg.setVisibility(View.VISIBLE);
                holder.getVb().layoutLayer.setVisibility(View.VISIBLE);
                // Same delayed blurred background as style 5, built from the first detail item's
                // logo.
                holder.getVb().recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int height = holder.getVb().recyclerView.getHeight();
                        YPic.with(context)
                                .into(holder.getVb().backgroundImg)
                                .blur()
                                .resize(Screen.width,height,false)
                                .placeHolder(R.drawable.default_play)
                                .load(dataList.get(position).getDetailList().get(0).getLogo());
                    }
                },50);

                holder.getVb().recyclerView.setPadding(blurPaddingEdge, blurPaddingEdge, blurPaddingEdge, -blurPaddingEdge);
                Style_06_GridAdapter style_06_gridAdapter = new Style_06_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_06_gridAdapter);
                break;
            case 7:
                Style_07_GridAdapter style_07_gridAdapter = new Style_07_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_07_gridAdapter);
                break;
            case 8:
            case 9:
                // Styles 8 and 9 share one adapter class; so do 10/11, 12/13, 20/21 and 27/30/31
                // below.
                Style_08_09_GridTwoAdapter style_08_09_gridTwoAdapter = new Style_08_09_GridTwoAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_08_09_gridTwoAdapter);
                break;
            case 10:
            case 11:
                Style_10_11_GridTwoAdapter style_10_11_gridTwoAdapter = new Style_10_11_GridTwoAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_10_11_gridTwoAdapter);
                break;
            case 12:
            case 13:
                Style_12_13_GridTwoAdapter style_12_13_gridTwoAdapter = new Style_12_13_GridTwoAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_12_13_gridTwoAdapter);
                break;
            case 14:
                Style_14_GridTwoAdapter style_14_gridTwoAdapter = new Style_14_GridTwoAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_14_gridTwoAdapter);
                break;
            case 15:
                Style_15_GridAdapter style_15_gridAdapter = new Style_15_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_15_gridAdapter);
                break;
            case 16:
                Style_16_ListAdapter style_16_listAdapter = new Style_16_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_16_listAdapter);
                break;
            case 17:
                Style_17_ListAdapter style_17_listAdapter = new Style_17_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_17_listAdapter);
                break;
            case 18:
                Style_18_ListAdapter style_18_listAdapter = new Style_18_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_18_listAdapter);
                break;
            case 19:
                Style_19_ListAdapter style_19_listAdapter = new Style_19_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_19_listAdapter);
                break;
            case 20:
            case 21:
                Style_20_21_ScrollAdapter style_20_21_scrollAdapter = new Style_20_21_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_20_21_scrollAdapter);
                break;
            case 22:
                Style_22_ScrollAdapter style_22_scrollAdapter = new Style_22_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_22_scrollAdapter);
                break;
            case 23:
                Style_23_ScrollAdapter style_23_scrollAdapter = new Style_23_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_23_scrollAdapter);
                break;
            case 24:
                Style_24_ScrollAdapter style_24_scrollAdapter = new Style_24_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_24_scrollAdapter);
                break;
            case 25:
                Style_25_ScrollAdapter style_25_scrollAdapter = new Style_25_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_25_scrollAdapter);
                break;

            case 26:
                Style_26_PicAdapter style_26_picAdapter = new Style_26_PicAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_26_picAdapter);
                break;
            case 27:
            case 30:
            case 31:
                Style_27_30_31_PicAdapter style_27_30_31_picAdapter = new Style_27_30_31_PicAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_27_30_31_picAdapter);
                break;
            case 28:
                Style_28_PicAdapter style_28_picAdapter = new Style_28_PicAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_28_picAdapter);
                break;
            case 29:
                Style_29_PicAdapter style_29_picAdapter = new Style_29_PicAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_29_picAdapter);
                break;
            case 32:
                // Style 32 gives its adapter the whole section wrapped in a one-element list, and
                // stores the adapter in the field used by the short-audio methods.
                List<RecommendBean.ConBean> conBeanList = new ArrayList<>();
                conBeanList.add(dataList.get(position));
                style32ShortAudioAdapter = new Style_32_ShortAudioAdapter(context, conBeanList, fragmentManager);
                holder.getVb().recyclerView.setAdapter(style32ShortAudioAdapter);
                break;
            case 33://Vip样式
                List<RecommendBean.ConBean> vipConBeanList = new ArrayList<>();
                vipConBeanList.add(dataList.get(position));
                // The manager is set here because onBindingData passed layout code 0 for this
                // style.
                holder.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(context));
                Style_33_VipAdapter style_33_vipAdapter = new Style_33_VipAdapter(context, vipConBeanList);
                holder.getVb().recyclerView.setAdapter(style_33_vipAdapter);
                break;
            case 34:
                Style_34_GridTwoAdapter style_34_gridTwoAdapter = new Style_34_GridTwoAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_34_gridTwoAdapter);
                break;
            case 35:
                Style_35_ScrollAdapter style_35_scrollAdapter = new Style_35_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_35_scrollAdapter);
                break;
            case 36:
                Style_36_ListAdapter style_36_listAdapter = new Style_36_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_36_listAdapter);
                break;
            case 37:
                Style_37_ListAdapter style_37_listAdapter = new Style_37_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_37_listAdapter);
                break;
            case 38:
                Style_38_GridAdapter style_38_gridAdapter = new Style_38_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_38_gridAdapter);
                break;
            case 39:
                Style_39_GridAdapter style_39_gridAdapter = new Style_39_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_39_gridAdapter);
                break;
            case 40:
                // Style 40 also receives the section bean itself, and style 41 below receives the
                // section's logo.
                Style_40_PicAdapter style_40_picAdapter = new Style_40_PicAdapter(context, dataList.get(position).getDetailList(),dataList.get(position));
                holder.getVb().recyclerView.setAdapter(style_40_picAdapter);
                break;
            case 41:
                Style_41_PicAdapter style_41_picAdapter = new Style_41_PicAdapter(context, dataList.get(position).getDetailList(),dataList.get(position).getLogo());
                holder.getVb().recyclerView.setAdapter(style_41_picAdapter);
                break;
            case 42:
                Style_42_ScrollAdapter style_42_scrollAdapter = new Style_42_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_42_scrollAdapter);
                break;
            case 43:
                Style_43_PicAdapter style_43_picAdapter = new Style_43_PicAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_43_picAdapter);
                break;
            case 44://每3个一组
                // The flat detail list is grouped three per element by ListUtilsKt.splitList, so
                // the adapter gets a list of groups; style 48 below groups by five.
                Style_44_ScrollAdapter style_44_scrollAdapter = new Style_44_ScrollAdapter(context, ListUtilsKt.splitList(dataList.get(position).getDetailList(),3));
                holder.getVb().recyclerView.setAdapter(style_44_scrollAdapter);
                break;
            case 45:
                Style_45_ScrollAdapter style_45_scrollAdapter = new Style_45_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_45_scrollAdapter);
                break;
            case 46:
                Style_46_ScrollAdapter style_46_scrollAdapter = new Style_46_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_46_scrollAdapter);
                break;
            case 47:
                Style_47_ScrollAdapter style_47_scrollAdapter = new Style_47_ScrollAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_47_scrollAdapter);
                break;
            case 48://每5个一组
                Style_48_ScrollAdapter style_48_scrollAdapter = new Style_48_ScrollAdapter(context, ListUtilsKt.splitList(dataList.get(position).getDetailList(),5));
                holder.getVb().recyclerView.setAdapter(style_48_scrollAdapter);
                break;
            case 49:
                Style_49_ListAdapter style_49_listAdapter= new Style_49_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_49_listAdapter);
                break;
            case 50:
                // Wraps the detail list as the single element of an outer list, and passes the
                // section's name, type and id along.
                List<List<RecommendBean.ConBean.DetailListBean>> con = new ArrayList<>();
                con.add(dataList.get(position).getDetailList());
                Style_50_ListAdapter style_50_listAdapter = new Style_50_ListAdapter(context, con,dataList.get(position).getName(),type,dataList.get(position).getId());
                holder.getVb().recyclerView.setAdapter(style_50_listAdapter);
                break;
            case 51:
                List<List<RecommendBean.ConBean.DetailListBean>> singleCon = new ArrayList<>();
                singleCon.add(dataList.get(position).getDetailList());
                Style_51_SingleAdapter style_51_singleAdapter = new Style_51_SingleAdapter(context, singleCon);
                holder.getVb().recyclerView.setAdapter(style_51_singleAdapter);
                break;
            case 52:
                List<List<RecommendBean.ConBean.DetailListBean>> multiCon = new ArrayList<>();
                multiCon.add(dataList.get(position).getDetailList());
                // Like style 50, plus the section's back color and the section bean.
                Style_52_MultiAdapter style_52_singleMutilAdapter = new Style_52_MultiAdapter(context, multiCon,dataList.get(position).getName(),type,dataList.get(position).getId(),dataList.get(position).getBackColor(),dataList.get(position));
                holder.getVb().recyclerView.setAdapter(style_52_singleMutilAdapter);
                break;
            case 53:
                Style_53_ListAdapter style_53_listAdapter= new Style_53_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_53_listAdapter);
                break;
            case 54:
                Style_54_GridAdapter style_54_gridAdapter = new Style_54_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_54_gridAdapter);
                break;
            case 55:
                Style_55_GridAdapter style_55_gridAdapter = new Style_55_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_55_gridAdapter);
                break;
            case 56:
                Style_56_GridAdapter style_56_gridAdapter = new Style_56_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_56_gridAdapter);
                break;
            case 57:
                Style_57_ListAdapter style_57_listAdapter = new Style_57_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_57_listAdapter);
                break;
            case 58:
                Style_58_GridAdapter style_58_gridAdapter = new Style_58_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_58_gridAdapter);
                break;
            case 59:
                Style_59_ListAdapter style_59_listAdapter = new Style_59_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_59_listAdapter);
                break;
            case 60:
                Style_60_ListAdapter style_60_listAdapter = new Style_60_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_60_listAdapter);
                break;
            case 61:
                Style_61_GridAdapter style_61_gridAdapter = new Style_61_GridAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_61_gridAdapter);
                break;
            case 62:
                Style_62_ListAdapter style_62_listAdapter= new Style_62_ListAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(style_62_listAdapter);
                break;
            case 63:
                // Passes the section's back image and id along with its detail list.
                Style_63_SingleAdapter Style_63_singleAdapter = new Style_63_SingleAdapter(context, dataList.get(position).getDetailList(), dataList.get(position).getBackImage(),dataList.get(position).getId());
                holder.getVb().recyclerView.setAdapter(Style_63_singleAdapter);
                break;
            case 64:
                Style_64_SingleAdapter Style_64_singleAdapter = new Style_64_SingleAdapter(context, dataList.get(position).getDetailList());
                holder.getVb().recyclerView.setAdapter(Style_64_singleAdapter);
                break;
            default:
                break;
        }
        // For styles outside handleByOneSelfStyleSet, the child adapter is cast to
        // BaseRecyclerAdapter, so every adapter built for those styles must extend it. Style 49
        // instead needs a BaseMultiRecyclerAdapter.
        if (setNormalItemClickListener(style)) {
            ((BaseRecyclerAdapter) holder.getVb().recyclerView.getAdapter()).setOnItemClickListener(new RecommendOnItemClickListener(context, dataList, position));
        } else if (style == 49) {
            ((BaseMultiRecyclerAdapter) holder.getVb().recyclerView.getAdapter()).setOnItemClickListener(new BaseMultiRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // index is the tapped item in this section's detail list. uniqueType is parsed
                    // as an int, so a non-numeric value throws NumberFormatException.
                    RecommendBean.ConBean.DetailListBean data = dataList.get(position).getDetailList().get(index);
                    String linkUrl = data.getLinkUrl();
                    // Image-text items get HttpClentLinkNet.BaseAddr prepended to their link;
                    // other types pass their link unchanged. Both paths open with TYPE_IMG_TEXT.
                    if (Integer.parseInt(data.getUniqueType()) == AppType.TYPE_IMG_TEXT) {
                        linkUrl = HttpClentLinkNet.BaseAddr + data.getLinkUrl();
                    }
                    JumpUtil.jumpImgNews(context, linkUrl, data.getName(), data.getId(), data.getLogo(), data.getCreateTime(), AppType.TYPE_IMG_TEXT);
                }
            });
        }
        // moreLayout is made INVISIBLE rather than GONE, so it still takes space; its height is
        // then forced to 8dp to leave a small gap above the list.
        if (hideTitleLayout(style)) {
            holder.getVb().titleLayout.moreLayout.setVisibility(View.INVISIBLE);//手动隐藏更多按钮区域
            //手动增加标题布局底部空白区域高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getVb().titleLayout.moreLayout.getLayoutParams();
            layoutParams.height = Util.dip2px(context, 8);
            holder.getVb().titleLayout.moreLayout.setLayoutParams(layoutParams);
        } else {
            // Fresh MATCH_PARENT/WRAP_CONTENT params undo the 8dp height a hidden-title style may
            // have left on this reused view.
            holder.getVb().titleLayout.moreLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));//手动显示更多按钮区域
            holder.getVb().titleLayout.moreLayout.setVisibility(View.VISIBLE);
            // Style 32 hides the more button while keeping the title row. No branch here sets
            // choiceMore back to VISIBLE.
            if (style == 32){
                holder.getVb().titleLayout.choiceMore.setVisibility(View.GONE);
            }
            // The more-click listener gets the whole dataList plus position and type, so it reads
            // the section at click time.
            holder.getVb().titleLayout.choiceMore.setOnClickListener(new TypedMoreClickListener(context, dataList, position, type));
            holder.getVb().titleLayout.choiceTitleTxt.setText(dataList.get(position).getName());
        }
    }

    /**
     * Returns true for every style not in handleByOneSelfStyleSet, including styles with no
     * adapter case.
     */
    private Boolean setNormalItemClickListener(int style) {
        if (handleByOneSelfStyleSet.contains(style)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only for styles listed in hideTitleStyleSet.
     */
    private boolean hideTitleLayout(int style) {
        if (hideTitleStyleSet.contains(style)) {
            return true;
        }
        return false;
    }

    /**
     * Removes one fragment from the latest style-32 pager. The bound is checked against
     * getList()'s size, but the removal is from getFragmentList(). It does nothing when no
     * style-32 row was bound or the position is out of range.
     */
    public void removeShortAudioFragment(int position) {
        if (style32ShortAudioAdapter != null) {
            ShortAudioBlockPageAdapter shortAudioAdapter = style32ShortAudioAdapter.getShortAudioAdapter();
            if (shortAudioAdapter != null && shortAudioAdapter.getList() != null) {
                if (shortAudioAdapter.getList().size() > position) {
                    shortAudioAdapter.getFragmentList().remove(position);
                    shortAudioAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Event type 0 replaces the fragment list with the event's items; type 1 appends them. Any
     * other type is ignored. Both paths call notifyDataSetChanged.
     */
    public void updateList(ShortAudioLoadEvent event) {
        if (style32ShortAudioAdapter != null) {
            ShortAudioBlockPageAdapter shortAudioAdapter = style32ShortAudioAdapter.getShortAudioAdapter();
            if (event.getType() == 0) {
                shortAudioAdapter.getFragmentList().clear();
                shortAudioAdapter.addAll(event.getList());
                shortAudioAdapter.notifyDataSetChanged();
            } else if (event.getType() == 1) {
                shortAudioAdapter.addAll(event.getList());
                shortAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards the play state to the fragment at position in the latest style-32 pager, using the
     * same size guard as removeShortAudioFragment.
     */
    public void updatePlayState(int position, int state) {

        if (style32ShortAudioAdapter != null) {
            ShortAudioBlockPageAdapter shortAudioAdapter = style32ShortAudioAdapter.getShortAudioAdapter();
            if (shortAudioAdapter != null && shortAudioAdapter.getList() != null) {
                if (shortAudioAdapter.getList().size() > position) {
                    ShortAudioBlockFragment fragment = shortAudioAdapter.getFragmentList().get(position);
                    fragment.updatePlayState(state);
                }
            }
        }
    }

    /**
     * 处理猜你喜欢
     *
     * @param holder
     * @param pos    列表位置
     */
    private void handleGuessMore(BaseHolder<RecommendItemBinding> holder, int pos) {
        // Fills the category tag strip and the "change" button for the section at pos; called from
        // onBindingData for every style except 50.
        RecyclerView rv = holder.getVb().tag.rv;
        View tagLayout = holder.getVb().tag.tagLayout;
        View changeLayout = holder.getVb().change.changeLayout;
        TextView tvChange = holder.getVb().change.tvChange;
        // The tag strip shows only when the category list is non-null and non-empty; otherwise it
        // is GONE.
        if (dataList.get(pos).getCategoryList() != null && dataList.get(pos).getCategoryList().size() > 0) {
            tagLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Spacing of 10 times the screen density in pixels, added only once per holder.
            if (rv.getItemDecorationCount() <= 0) {
                rv.addItemDecoration(new SpacesItemDecoration((int) (10 * Screen.density)));
            }
            // The adapter and its click listener are created on the first bind only, and the
            // listener keeps the pos from that bind. Later binds just swap in the section's
            // category list.
            if (rv.getAdapter() == null) {
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(manager);
                GuessLikeAdapter guessLikeAdapter = new GuessLikeAdapter(context, dataList.get(pos).getCategoryList());
                rv.setAdapter(guessLikeAdapter);
                guessLikeAdapter.setOnItemClickListener(new GuessLikeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Guards against dataList having shrunk since the listener was created.
                        if (pos >= dataList.size()){
                            return;
                        }

                        // tag stays an empty string when the tapped index is out of range or the
                        // entry is null, and is still recorded that way.
                        String tag = "";
                        if (position < dataList.get(pos).getCategoryList().size() && dataList.get(pos).getCategoryList().get(position) != null){
                            tag = dataList.get(pos).getCategoryList().get(position).getCategoryId();
                        }
                        // Logs a LOOK action on the guess tag before opening the screen.
                        AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, tag, dataList.get(pos).getId(), "", AppUserRecord.ObjType.GUESS_TAG);
                        // Opens ChoicenessGuessMoreActivity with the full category list, the
                        // section id, the type as a string, the tapped index and the section name
                        // as title.
                        Intent intent = new Intent(context, ChoicenessGuessMoreActivity.class);
                        intent.putExtra("categoryList", (Serializable) dataList.get(pos).getCategoryList());
                        intent.putExtra("sectionId", dataList.get(pos).getId());
                        intent.putExtra("type", String.valueOf(dataList.get(pos).getType()));
                        intent.putExtra("position", position);
                        intent.putExtra("title",dataList.get(pos).getName());
                        context.startActivity(intent);
                    }
                });
            } else {
                ((GuessLikeAdapter) rv.getAdapter()).setListAndNotifyDataSetChanged(dataList.get(pos).getCategoryList());
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the change button; null or any other value hides it.
        if("1".equals(dataList.get(pos).getDisplayChange())){//可换一换
            changeLayout.setVisibility(View.VISIBLE);
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The section's fields are read when the button is tapped, not when it was
                    // bound.
                    getChangeList(pos,String.valueOf(dataList.get(pos).getStyle()),dataList.get(pos).getId(),dataList.get(pos).getShowRows(),dataList.get(pos).getUniqueType());
                }
            });
        }else {
            changeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 换一换数据接口
     */
    private void getChangeList(int listPos, String style, String id, String showRows, String uniqueType){
        // Requests a replacement item set for one section. The success callback replaces the
        // section's detail list in place and calls notifyItemChanged, which rebinds the row and
        // creates a new child adapter.
        HomeApi mHomeApi = new HomeApi();
        mHomeApi.changeSectionList(context, style, id, showRows, uniqueType, new AppCallBack<SectionChangeBean>(context) {

            @Override
            public void onNull() {
                // A null result only runs the base callback, so the current items stay.
                super.onNull();
            }

            @Override
            public void onResultOk(SectionChangeBean bean) {
                super.onResultOk(bean);
                // A null or empty result leaves the existing items untouched; for example, a reply
                // with zero items changes nothing on screen.
                if (bean.getCon() != null && bean.getCon().size()>0){
                    dataList.get(listPos).getDetailList().clear();
                    dataList.get(listPos).getDetailList().addAll(bean.getCon());
                    notifyItemChanged(listPos);
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder<RecommendItemBinding> holder) {
        // When a row whose inner adapter is Style_27_30_31_PicAdapter leaves the screen,
        // AutoPlayUtils is asked to stop video in its inner list before the base handling runs.
        if (holder.getVb().recyclerView.getAdapter() instanceof Style_27_30_31_PicAdapter) {
            Log.d(TAG, "player Style_27_30_31_PicAdapter:离屏 ");
            AutoPlayUtils.onScrollStopVideoRecommendAdapter(holder.getVb().recyclerView);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Returns the position as the view type, so rows at different positions never share a
     * RecyclerView recycling pool, and each position inflates its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
