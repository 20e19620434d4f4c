/*
 * Shows one ranking for a single date period: a header with the first-place entry above a paged
 * list with the rest. rankingType and anchorId choose the data source: fans of an anchor, anchors,
 * or columns ("3"). onCreateView sets up the matching header and adapter and starts the first
 * request. Later pages come from load-more through initData. Each reply splits page 0 into a
 * one-item "First" list for updateFirstUI and an "Other" list owned by the adapter, and appends
 * later pages to "Other". pageIndex and these lists are shared between the request methods and the
 * refresh listener.
 */
package com.dravovel.xlyt.module.rank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.anchor.bean.FansListBean;
import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.Api.rank.ColumnRankBean;
import com.dravovel.xlyt.Api.rank.RankApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RankingStyle1SubFragment extends AppFragment {

    private Context context;
    private String rankingType;
    private String dateType;
    private String anchorId;
    private LinearLayout rootLayout;
    private LinearLayout firstFansAnchorLayout, firstColumnLayout; // 粉丝 主播第一名
    private TextView tvFirstName, tvFirstNum;   // 粉丝 主播第一名 的姓名+数据
    private ImageView ivFirstColumnIcon;    // 栏目第一名布局 图标
    private TextView tvFirstColumnName, tvFirstAnchorName, tvFirstColumnNum;  // 栏目第一名布局 栏目名称+主播名称+栏目累计数据
    private RelativeLayout firstFansAnchorHead;// 主播第一名-头像布局
    private ImageView ivFirstIcon;    // 主播第一名-头像布局 头像
    /**
     * Each "First" list is cleared and refilled only when pageIndex is 0, from at most one
     * element, so it never holds more than one item.
     */
    private List<ColumnRankBean.ColumnRankItem> columnFirstRankList = new ArrayList<>();
    /**
     * Each "Other" list is the same instance given to its adapter, so it is mutated in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<ColumnRankBean.ColumnRankItem> columnOtherRankList = new ArrayList<>();
    private List<AnchorRankBean.AnchorRankItem> anchorFirstRankList = new ArrayList<>();
    private List<AnchorRankBean.AnchorRankItem> anchorOtherRankList = new ArrayList<>();
    private List<FansListBean.FansBean> fansFirstRankList = new ArrayList<>();
    private List<FansListBean.FansBean> fansOtherRankList = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private ListView listView;
    private FansRankingStyle1Adapter fansRankAdapter;
    private AnchorRankingStyle1Adapter anchorRankAdapter;
    private ColumnRankingStyle1Adapter columnRankAdapter;
    /**
     * Zero-based page number sent with each request; 0 also tells the callbacks to clear old data
     * and refill the header.
     */
    private int pageIndex = 0;

    public static RankingStyle1SubFragment getInstance(String anchorId, String dateType, String rankingType) {
        RankingStyle1SubFragment instance = new RankingStyle1SubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        bundle.putString("dateType", dateType);
        bundle.putString("rankingType", rankingType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_ranking_style1_sub, null);

        rootLayout = view.findViewById(R.id.root_layout);
        firstFansAnchorLayout = view.findViewById(R.id.first_fans_anchor_layout);
        tvFirstName = view.findViewById(R.id.tv_first_name);
        tvFirstNum = view.findViewById(R.id.tv_first_num);
        firstColumnLayout = view.findViewById(R.id.first_column_layout);
        ivFirstColumnIcon = view.findViewById(R.id.iv_first_column_icon);
        tvFirstColumnName = view.findViewById(R.id.tv_first_column_name);
        tvFirstAnchorName = view.findViewById(R.id.tv_first_anchor_name);
        tvFirstColumnNum = view.findViewById(R.id.tv_first_column_num);
        firstFansAnchorHead = view.findViewById(R.id.first_fans_anchor_head);
        ivFirstIcon = view.findViewById(R.id.iv_first_icon);
        listView = view.findViewById(R.id.rank_list_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableOverScroll(false);//是否启用越界回弹
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 0 makes the reply clear both lists, so the ranking is
                // replaced rather than appended to.
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageIndex is raised before the request and stays raised when the page comes back
                // empty; onNull lowers it again, so a failed page is asked for once more.
                pageIndex++;
                initData();
            }
        });
        anchorId = getArguments().getString("anchorId");
        dateType = getArguments().getString("dateType");
        rankingType = getArguments().getString("rankingType");
        // Five types share the avatar header. A non-null anchorId shows that anchor's fans;
        // otherwise the anchor ranking is shown. Any rankingType not listed here or as "3" gets no
        // adapter and no request.
        if ("XNB".equals(rankingType) || "JF".equals(rankingType) || "FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            int margin = Util.dip2px(context, 14f);
            int margin44 = Util.dip2px(context, 44f);
            ViewUtil.setMargins(rootLayout, margin, margin44, margin, 0);
            rootLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
            firstColumnLayout.setVisibility(View.GONE);
            firstFansAnchorHead.setVisibility(View.VISIBLE);
            firstFansAnchorLayout.setVisibility(View.VISIBLE);
            // The adapter is created and attached before the request starts, because the reply
            // calls notifyDataSetChanged on it.
            if (anchorId != null) {
                fansRankAdapter = new FansRankingStyle1Adapter(context, fansOtherRankList, rankingType);
                listView.setAdapter(fansRankAdapter);
                initFansData();
            } else {
                anchorRankAdapter = new AnchorRankingStyle1Adapter(context, anchorOtherRankList, rankingType);
                listView.setAdapter(anchorRankAdapter);
                initAnchorData();
            }
        } else if ("3".equals(rankingType)) {
            rootLayout.setBackgroundResource(R.drawable.shape_round_white_top_left_right);
            int margin35 = Util.dip2px(context, 35);
            ViewUtil.setMargins(rootLayout, 0, margin35, 0, 0);
            firstColumnLayout.setVisibility(View.VISIBLE);
            firstFansAnchorHead.setVisibility(View.GONE);
            firstFansAnchorLayout.setVisibility(View.GONE);
            columnRankAdapter = new ColumnRankingStyle1Adapter(context, columnOtherRankList, rankingType);
            listView.setAdapter(columnRankAdapter);
            initColumnData();
        }
        return view;
    }

    /**
     * Repeats the branching of onCreateView so load-more and refresh call the request whose
     * adapter was created; if the two conditions drift apart, a callback would notify an adapter
     * that was never set.
     */
    private void initData() {
        if ("XNB".equals(rankingType) || "JF".equals(rankingType) || "FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            if (anchorId != null) {
                initFansData();
            } else {
                initAnchorData();
            }
        } else if ("3".equals(rankingType)) {
            initColumnData();
        }
    }

    /**
     * 主播排行
     */
    private void initAnchorData() {
        // The callback reads the pageIndex field when the reply arrives, not the value sent, so
        // the field must not change while a request is outstanding.
        new RankApi().getAnchorRanking(context, pageIndex, rankingType, dateType, new AppCallBack<AnchorRankBean>(context) {
            @Override
            public void onResultOk(AnchorRankBean obj) {
                super.onResultOk(obj);
                refreshLayout.finishLoadmore();
                // Page 0 discards both lists before refilling, so a refresh starts from an empty
                // ranking.
                if (pageIndex == 0) {
                    anchorFirstRankList.clear();
                    anchorOtherRankList.clear();
                }
                if (obj.getCon() != null) {
                    if (pageIndex == 0) {
                        // Example: a first page of 5 entries puts entry 0 in the header list and
                        // entries 1 to 4 in the list, 4 rows. A page of 1 fills only the header,
                        // and an empty page leaves both empty so the header shows its placeholder.
                        if (obj.getCon().size() <= 1) {
                            anchorFirstRankList.addAll(obj.getCon());
                        } else {
                            anchorFirstRankList.addAll(obj.getCon().subList(0, 1));
                            anchorOtherRankList.addAll(obj.getCon().subList(1, obj.getCon().size()));
                        }
                    } else {
                        // Later pages go entirely to the list, because the first place came from
                        // page 0.
                        anchorOtherRankList.addAll(obj.getCon());
                    }
                }
                // Runs after every reply; on later pages the header list is unchanged, so it
                // redraws the same first entry.
                updateFirstUI();
                anchorRankAdapter.notifyDataSetChanged();
                // Only a later page that comes back null or empty shows the no-more-data toast; an
                // empty first page shows the header placeholder instead.
                if (pageIndex != 0 && (obj.getCon() == null || obj.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            // Stops the load-more indicator and steps pageIndex back; the lists stay as they were.
            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 栏目排行
     */
    private void initColumnData() {
        // Same flow as the anchor ranking, with column items and the column adapter.
        new RankApi().getColumnRanking(context, pageIndex, rankingType, dateType, new AppCallBack<ColumnRankBean>(context) {
            @Override
            public void onResultOk(ColumnRankBean obj) {
                super.onResultOk(obj);
                refreshLayout.finishLoadmore();
                if (pageIndex == 0) {
                    columnFirstRankList.clear();
                    columnOtherRankList.clear();
                }
                if (obj.getCon() != null) {
                    if (pageIndex == 0) {
                        if (obj.getCon().size() <= 1) {
                            columnFirstRankList.addAll(obj.getCon());
                        } else {
                            columnFirstRankList.addAll(obj.getCon().subList(0, 1));
                            columnOtherRankList.addAll(obj.getCon().subList(1, obj.getCon().size()));
                        }
                    } else {
                        columnOtherRankList.addAll(obj.getCon());
                    }
                }
                updateFirstUI();
                columnRankAdapter.notifyDataSetChanged();
                if (pageIndex != 0 && (obj.getCon() == null || obj.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            // Same as the anchor callback: stops the load-more indicator and steps pageIndex back
            // without touching the lists.
            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 粉丝排行
     */
    private void initFansData() {
        // Fan ranking passes anchorId, and its argument order puts dateType before rankingType,
        // unlike the other two requests.
        new RankApi().getFansRankings(context, pageIndex, anchorId, dateType, rankingType, new AppCallBack<FansListBean>(context) {
            @Override
            public void onResultOk(FansListBean obj) {
                super.onResultOk(obj);
                refreshLayout.finishLoadmore();
                if (pageIndex == 0) {
                    fansFirstRankList.clear();
                    fansOtherRankList.clear();
                }
                if (obj.getCon() != null) {
                    if (pageIndex == 0) {
                        if (obj.getCon().size() <= 1) {
                            fansFirstRankList.addAll(obj.getCon());
                        } else {
                            fansFirstRankList.addAll(obj.getCon().subList(0, 1));
                            fansOtherRankList.addAll(obj.getCon().subList(1, obj.getCon().size()));
                        }
                    } else {
                        fansOtherRankList.addAll(obj.getCon());
                    }
                }
                updateFirstUI();
                fansRankAdapter.notifyDataSetChanged();
                if (pageIndex != 0 && (obj.getCon() == null || obj.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Fills the header from whichever "First" list matches the current branch, using the same
     * rankingType and anchorId tests as onCreateView. With no first-place entry it shows
     * placeholder text and clears the number and its icon.
     */
    private void updateFirstUI() {
        if ("XNB".equals(rankingType) || "JF".equals(rankingType) || "FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            if (anchorId != null) {
                if (fansFirstRankList.size() > 0) {
                    tvFirstName.setText(fansFirstRankList.get(0).getNickName());
                    YPic.with(context)
                            .into(ivFirstIcon)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(35, 35)
                            .load(fansFirstRankList.get(0).getIcon());
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    // SH totals get a unit character appended; the other types show the value
                    // alone.
                    if ("SH".equals(rankingType)) {
                        tvFirstNum.setText(fansFirstRankList.get(0).getRewardTotal() + "天");
                    } else {
                        tvFirstNum.setText(fansFirstRankList.get(0).getRewardTotal());
                    }
                } else {
                    // The avatar is not reset here, so an image loaded earlier stays in
                    // ivFirstIcon.
                    tvFirstName.setText("虚位以待");
                    tvFirstNum.setText("");
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                if (anchorFirstRankList.size() > 0) {
                    tvFirstName.setText(anchorFirstRankList.get(0).getNickName());
                    YPic.with(context)
                            .into(ivFirstIcon)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(35, 35)
                            .load(anchorFirstRankList.get(0).getIcon());
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    tvFirstNum.setText(anchorFirstRankList.get(0).getIncome());
                } else {
                    tvFirstName.setText("虚位以待");
                    tvFirstNum.setText("");
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        } else if ("3".equals(rankingType)) {
            if (columnFirstRankList.size() > 0) {
                tvFirstColumnName.setText(columnFirstRankList.get(0).getColumnName());
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .setRadius(8)
                        .into(ivFirstColumnIcon)
                        .resize(77, 54)
                        .placeHolder(R.drawable.default_play)
                        .load(columnFirstRankList.get(0).getColumnIcon());
                // The anchor line is built from the column's anchorperson list by
                // UserInfo.getAnchorpersonName.
                tvFirstAnchorName.setText(UserInfo.getAnchorpersonName(columnFirstRankList.get(0).getAnchorpersonList()));
                YPic.with(context)
                        .into(ivFirstIcon)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .resize(77, 45)
                        .load(columnFirstRankList.get(0).getColumnIcon());
                tvFirstColumnNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                tvFirstColumnNum.setText(columnFirstRankList.get(0).getSum());
            } else {
                tvFirstColumnName.setText("虚位以待");
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .setRadius(8)
                        .into(ivFirstColumnIcon)
                        .resize(77, 54)
                        .loadRes(R.drawable.default_play);
                tvFirstAnchorName.setText("");
                tvFirstColumnNum.setText("");
                tvFirstColumnNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * Maps rankingType to the icon shown beside the first-place number. Any other type returns 0,
     * which setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    private int getDrawableByType() {
        int res = 0;
        if ("JF".equals(rankingType)) {
            res = R.drawable.icon_score;
        } else if ("XNB".equals(rankingType)) {
            res = R.drawable.icon_xnb;
        } else if ("3".equals(rankingType)) {
            res = R.drawable.icon_rank_praise_style1;
        } else if ("FANS".equals(rankingType)) {
            res = R.drawable.icon_rank_renqi_style1;
        } else if ("QMD".equals(rankingType)) {
            res = R.drawable.icon_rank_qmd_style1;
        } else if ("SH".equals(rankingType)) {
            res = R.drawable.icon_rank_sh_style1;
        }
        return res;
    }


}
