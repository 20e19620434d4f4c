/*
 * Shows one ranking page: a podium of the top three entries above a paged list, filled from one of
 * three sources picked by rankingType and anchorId (an anchor's fans, anchors, or type "3" column
 * ranking). The factory methods put the date, type and optional anchor into the arguments.
 * onCreateView reads them, binds views, picks an adapter and starts the first load. Load-more and
 * the date tabs change pageIndex or dateType and call initData, which sends the request to the
 * same loader. Each loader checks loadGeneration so late responses from an earlier tab or view are
 * dropped, and on page 0 it splits the first three items into the podium lists before updateTop3UI
 * redraws the podium.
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
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.NoScrollTabLayout;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RankingStyle2Fragment extends AppFragment {

    /**
     * Set in onAttach and used for inflating, adapters, API calls, image loading and toasts.
     */
    private Context context;
    private ListView listView;
    private ImageView ivFirst;
    private ImageView ivSecond;
    private ImageView ivThird;
    private TextView tvFirst;
    private TextView tvFirstNum;
    private TextView tvSecond;
    private TextView tvSecondNum;
    private TextView tvThird;
    private TextView tvThirdNum;
    private LinearLayout llTop3;
    private RefreshLayout refreshLayout;

    private ColumnRankingStyle2Adapter columnRankAdapter;
    /**
     * Handed to the column adapter when it is built; the loader clears and appends to this same
     * list object and then notifies the adapter.
     */
    private List<ColumnRankBean.ColumnRankItem> columnAllRankList = new ArrayList<>();

    private AnchorRankingStyle2Adapter anchorRankAdapter;
    /**
     * Feeds only the podium through updateTop3UI; it is never given to an adapter.
     */
    private List<AnchorRankBean.AnchorRankItem> anchorTop3RankList = new ArrayList<>();
    /**
     * Given to the anchor adapter; holds ranks four and up from page 0, plus every item from later
     * pages.
     */
    private List<AnchorRankBean.AnchorRankItem> anchorOtherRankList = new ArrayList<>();

    private FansRankingStyle2Adapter fansRankAdapter;
    private List<FansListBean.FansBean> fansTop3RankList = new ArrayList<>();
    private List<FansListBean.FansBean> fansOtherRankList = new ArrayList<>();

    /**
     * One of "total", "month", "week" or "day", sent as is to the ranking API and kept in step
     * with the selected tab.
     */
    private String dateType;
    private String rankingType;
    /**
     * Null when the fragment was built without an anchor, which selects the anchor ranking instead
     * of the fans ranking.
     */
    private String anchorId;
    /**
     * Zero-based page of the next request; page 0 replaces the lists and later pages append to
     * them.
     */
    private int pageIndex = 0;
    private int currentPosition = 0;
    /**
     * Bumped on every view creation and every tab change; each request keeps the value it started
     * with and ignores its result if the value has moved on. Example: a request starts at
     * generation 1, the user switches tab (generation 2), and the late reply for 1 is dropped.
     */
    private int loadGeneration = 0;

    /**
     * Builds a fragment with no anchor id, so podium types load the anchor ranking and type "3"
     * loads the column ranking.
     */
    public static RankingStyle2Fragment getInstance(String dateType, String rankingType) {
        RankingStyle2Fragment fragment = new RankingStyle2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateType", dateType);
        bundle.putString("rankingType", rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment for one anchor, so podium types load that anchor's fans ranking; note the
     * argument order anchorId, dateType, rankingType.
     */
    public static RankingStyle2Fragment getInstance(String anchorId, String dateType, String rankingType) {
        RankingStyle2Fragment fragment = new RankingStyle2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        bundle.putString("dateType", dateType);
        bundle.putString("rankingType", rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is expected to be non-null, which holds only when the fragment comes from
        // one of the getInstance factories.
        anchorId = getArguments().getString("anchorId");
        dateType = getArguments().getString("dateType");
        rankingType = getArguments().getString("rankingType");
        // These resets run on each view creation; bumping loadGeneration makes replies to requests
        // from an earlier view of this fragment be ignored.
        pageIndex = 0;
        currentPosition = 0;
        loadGeneration++;
        View rankView = View.inflate(context, R.layout.fragment_ranking_style2, null);
        listView = (ListView) rankView.findViewById(R.id.rank_list_view);
        llTop3 = (LinearLayout) rankView.findViewById(R.id.ll_top3);
        ivSecond = (ImageView) rankView.findViewById(R.id.iv_second);
        tvSecond = (TextView) rankView.findViewById(R.id.tv_second);
        tvSecondNum = (TextView) rankView.findViewById(R.id.tv_second_num);
        ivFirst = (ImageView) rankView.findViewById(R.id.iv_first);
        tvFirst = (TextView) rankView.findViewById(R.id.tv_first);
        tvFirstNum = (TextView) rankView.findViewById(R.id.tv_first_num);
        ivThird = (ImageView) rankView.findViewById(R.id.iv_third);
        tvThird = (TextView) rankView.findViewById(R.id.tv_third);
        tvThirdNum = (TextView) rankView.findViewById(R.id.tv_third_num);
        refreshLayout = (RefreshLayout) rankView.findViewById(R.id.refresh_layout);
        NoScrollTabLayout tab = (NoScrollTabLayout) rankView.findViewById(R.id.no_scroll_tab);
        refreshLayout = (RefreshLayout) rankView.findViewById(R.id.refresh_layout);
        // Pull-to-refresh is off, so in practice only onLoadMore fires; onRefresh would reset to
        // page 0 and reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; if the loader's onNull fires for this
                // generation, it steps pageIndex back so the next load-more asks for the same page
                // again.
                pageIndex++;
                initData();
            }
        });

        // Maps the argument's dateType to a tab index; any other value sets no tab here and leaves
        // currentPosition at 0.
        if ("total".equals(dateType)) {
            tab.setSelectTab(0);
            currentPosition = 0;
        } else if ("month".equals(dateType)) {
            tab.setSelectTab(1);
            currentPosition = 1;
        } else if ("week".equals(dateType)) {
            tab.setSelectTab(2);
            currentPosition = 2;
        } else if ("day".equals(dateType)) {
            tab.setSelectTab(3);
            currentPosition = 3;
        }
        // Inverse of the mapping above: position 0 to 3 become "total", "month", "week", "day".
        tab.setOnTabSelectListener(new NoScrollTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(View view, int position) {
                if (position == 0) {
                    dateType = "total";
                } else if (position == 1) {
                    dateType = "month";
                } else if (position == 2) {
                    dateType = "week";
                } else if (position == 3) {
                    dateType = "day";
                }
                // dateType is updated before this check, but a reload happens only when the tab
                // differs from the last one seen. currentPosition starts at the tab the
                // arguments preselected.
                if (position != currentPosition) {
                    pageIndex = 0;
                    loadGeneration++;
                    initData();
                    // Scrolls the list back to the top right away, without waiting for the new
                    // data.
                    listView.setSelection(0);
                }
                // Updated even when the same tab is picked again, so a repeat tap never reloads.
                currentPosition = position;
            }
        });

        // The five podium types; FANS, QMD and SH also hide the date tabs, so they keep the
        // dateType from the arguments.
        if ("XNB".equals(rankingType) || "JF".equals(rankingType) || "FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            llTop3.setVisibility(View.VISIBLE);
            if ("FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
                tab.setVisibility(View.GONE);
            }
            // with an anchor id the ranking lists that anchor's fans, otherwise the anchors
            if (anchorId != null) {
                fansRankAdapter = new FansRankingStyle2Adapter(context, fansOtherRankList, rankingType);
                listView.setAdapter(fansRankAdapter);
                initFansData();
            } else {
                anchorRankAdapter = new AnchorRankingStyle2Adapter(context, anchorOtherRankList, rankingType);
                listView.setAdapter(anchorRankAdapter);
                initAnchorData();
            }
        } else if ("3".equals(rankingType)) {
            llTop3.setVisibility(View.GONE);
            columnRankAdapter = new ColumnRankingStyle2Adapter(context, columnAllRankList, rankingType);
            listView.setAdapter(columnRankAdapter);
            initColumnData();
        }
        return rankView;
    }

    /**
     * Repeats the branch test from onCreateView; this, the view setup and updateTop3UI must agree
     * on which types use which loader and adapter.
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

    private void initAnchorData() {
        // Captured per request so the callbacks can tell whether a newer tab or view has started
        // since.
        final int generation = loadGeneration;
        new RankApi().getAnchorRanking(context, pageIndex, rankingType, dateType, new AppCallBack<AnchorRankBean>(context) {
            @Override
            public void onResultOk(AnchorRankBean anchorRankBean) {
                super.onResultOk(anchorRankBean);
                // Called before the generation check so the load-more indicator stops even when
                // the result is thrown away.
                refreshLayout.finishLoadmore();
                if (generation != loadGeneration) {
                    return;
                }
                // Page 0 clears both lists here, so a reload after a tab switch replaces the old
                // entries rather than appending to them.
                if (pageIndex == 0) {
                    anchorTop3RankList.clear();
                    anchorOtherRankList.clear();
                }
                if (anchorRankBean.getCon() != null) {
                    // first page: the top three go to the podium, the rest to the list
                    if (pageIndex == 0) {
                        // Page 0 split: with 10 items, items 0 to 2 go to the podium and 3 to 9 to
                        // the list; with 2 items both go to the podium and the list stays empty.
                        if (anchorRankBean.getCon().size() <= 3) {
                            anchorTop3RankList.addAll(anchorRankBean.getCon());
                        } else {
                            anchorTop3RankList.addAll(anchorRankBean.getCon().subList(0, 3));
                            anchorOtherRankList.addAll(anchorRankBean.getCon().subList(3, anchorRankBean.getCon().size()));
                        }
                    } else {
                        anchorOtherRankList.addAll(anchorRankBean.getCon());
                    }
                }
                // The podium is redrawn on every accepted reply, including later pages where the
                // podium list is unchanged.
                updateTop3UI();
                anchorRankAdapter.notifyDataSetChanged();
                // The toast appears only for a later page that came back empty; an empty page 0
                // just shows empty podium slots.
                if (pageIndex != 0 && (anchorRankBean.getCon() == null || anchorRankBean.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                // Steps back only for a current request above page 0, so page 0 never goes to -1
                // and a stale failure does not shift the new tab's page. Example: page 2 fails,
                // pageIndex becomes 1, the next load-more asks for 2 again.
                if (generation == loadGeneration && pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Same pattern as the anchor loader, but every item goes to the one list and there is no
     * podium update.
     */
    private void initColumnData() {
        final int generation = loadGeneration;
        new RankApi().getColumnRanking(context, pageIndex, rankingType, dateType, new AppCallBack<ColumnRankBean>(context) {
            @Override
            public void onResultOk(ColumnRankBean columnRankBean) {
                super.onResultOk(columnRankBean);
                refreshLayout.finishLoadmore();
                if (generation != loadGeneration) {
                    return;
                }
                if (pageIndex == 0) {
                    columnAllRankList.clear();
                }
                if (columnRankBean.getCon() != null) {
                    columnAllRankList.addAll(columnRankBean.getCon());
                }
                columnRankAdapter.notifyDataSetChanged();
                if (pageIndex != 0 && (columnRankBean.getCon() == null || columnRankBean.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (generation == loadGeneration && pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    private void initFansData() {
        final int generation = loadGeneration;
        // Unlike the other two API calls, this one takes the anchor id and passes dateType before
        // rankingType.
        new RankApi().getFansRankings(context, pageIndex, anchorId, dateType, rankingType, new AppCallBack<FansListBean>(context) {
            @Override
            public void onResultOk(FansListBean fansListBean) {
                super.onResultOk(fansListBean);
                refreshLayout.finishLoadmore();
                if (generation != loadGeneration) {
                    return;
                }
                if (pageIndex == 0) {
                    fansTop3RankList.clear();
                    fansOtherRankList.clear();
                }
                if (fansListBean.getCon() != null) {
                    if (pageIndex == 0) {
                        if (fansListBean.getCon().size() <= 3) {
                            fansTop3RankList.addAll(fansListBean.getCon());
                        } else {
                            fansTop3RankList.addAll(fansListBean.getCon().subList(0, 3));
                            // Same split as the anchor loader: the first three items fill the
                            // podium and the rest of page 0 starts the list.
                            fansOtherRankList.addAll(fansListBean.getCon().subList(3, fansListBean.getCon().size()));
                        }
                    } else {
                        fansOtherRankList.addAll(fansListBean.getCon());
                    }
                }
                updateTop3UI();
                fansRankAdapter.notifyDataSetChanged();
                if (pageIndex != 0 && (fansListBean.getCon() == null || fansListBean.getCon().size() == 0)) {
                    YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishLoadmore();
                if (generation == loadGeneration && pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Fills podium slot n (0, 1, 2) when the current podium list has more than n items, otherwise
     * resets it with handleEmptyUI(n). The first slot's avatar is resized to 67 and the other two
     * to 38. Fans slots show getRewardTotal and have no click action. Anchor slots show getIncome
     * and open the anchor detail on tap. Only podium types pass the outer check, so type "3"
     * changes nothing here.
     */
    private void updateTop3UI() {
        if ("XNB".equals(rankingType) || "JF".equals(rankingType) || "FANS".equals(rankingType) || "QMD".equals(rankingType) || "SH".equals(rankingType)) {
            if (anchorId != null) {
                if (fansTop3RankList.size() > 0) {
                    tvFirst.setText(fansTop3RankList.get(0).getNickName());
                    YPic.with(context).into(ivFirst)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(67,67)
                            .load(fansTop3RankList.get(0).getIcon());
                    // The icon beside the number depends only on rankingType, so all three slots
                    // get the same one.
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    if ("SH".equals(rankingType)) {
                        // For SH the number gets the "天" suffix appended; the other fans types
                        // show the total as is.
                        tvFirstNum.setText(fansTop3RankList.get(0).getRewardTotal() + "天");
                    } else {
                        tvFirstNum.setText(fansTop3RankList.get(0).getRewardTotal());
                    }
                } else {
                    handleEmptyUI(0);
                }
                if (fansTop3RankList.size() > 1) {
                    tvSecond.setText(fansTop3RankList.get(1).getNickName());
                    YPic.with(context).into(ivSecond)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(38,38)
                            .load(fansTop3RankList.get(1).getIcon());
                    tvSecondNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    if ("SH".equals(rankingType)) {
                        tvSecondNum.setText(fansTop3RankList.get(1).getRewardTotal() + "天");
                    } else {
                        tvSecondNum.setText(fansTop3RankList.get(1).getRewardTotal());
                    }
                } else {
                    handleEmptyUI(1);
                }
                if (fansTop3RankList.size() > 2) {
                    tvThird.setText(fansTop3RankList.get(2).getNickName());
                    YPic.with(context).into(ivThird)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(38,38)
                            .load(fansTop3RankList.get(2).getIcon());
                    tvThirdNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    if ("SH".equals(rankingType)) {
                        tvThirdNum.setText(fansTop3RankList.get(2).getRewardTotal() + "天");
                    } else {
                        tvThirdNum.setText(fansTop3RankList.get(2).getRewardTotal());
                    }
                } else {
                    handleEmptyUI(2);
                }
            } else {
                if (anchorTop3RankList.size() > 0) {
                    tvFirst.setText(anchorTop3RankList.get(0).getNickName());
                    YPic.with(context).into(ivFirst)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(67,67)
                            .load(anchorTop3RankList.get(0).getIcon());
                    tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    tvFirstNum.setText(anchorTop3RankList.get(0).getIncome());
                    // The listener reads anchorTop3RankList when tapped, not when bound, so it
                    // follows whatever that list holds at tap time.
                    ivFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorTop3RankList.get(0).getAnchorId(), "");
                        }
                    });
                } else {
                    handleEmptyUI(0);
                }
                if (anchorTop3RankList.size() > 1) {
                    tvSecond.setText(anchorTop3RankList.get(1).getNickName());
                    YPic.with(context).into(ivSecond)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(38,38)
                            .load(anchorTop3RankList.get(1).getIcon());
                    tvSecondNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    tvSecondNum.setText(anchorTop3RankList.get(1).getIncome());
                    ivSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorTop3RankList.get(1).getAnchorId(), "");
                        }
                    });
                } else {
                    handleEmptyUI(1);
                }
                if (anchorTop3RankList.size() > 2) {
                    tvThird.setText(anchorTop3RankList.get(2).getNickName());
                    YPic.with(context).into(ivThird)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .resize(38,38)
                            .load(anchorTop3RankList.get(2).getIcon());
                    tvThirdNum.setCompoundDrawablesWithIntrinsicBounds(getDrawableByType(), 0, 0, 0);
                    tvThirdNum.setText(anchorTop3RankList.get(2).getIncome());
                    ivThird.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorTop3RankList.get(2).getAnchorId(), "");
                        }
                    });
                } else {
                    handleEmptyUI(2);
                }
            }
        }
    }

    /**
     * Maps rankingType to the icon shown left of each podium number; an unknown type returns 0,
     * which setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    private int getDrawableByType() {
        if ("JF".equals(rankingType)) {
            return R.drawable.icon_score;
        } else if ("XNB".equals(rankingType)) {
            return R.drawable.icon_xnb;
        } else if ("3".equals(rankingType)) {
            return R.drawable.icon_rank_praise_style2;
        } else if ("FANS".equals(rankingType)) {
            return R.drawable.icon_rank_renqi_style2;
        } else if ("QMD".equals(rankingType)) {
            return R.drawable.icon_rank_qmd_style2;
        } else if ("SH".equals(rankingType)) {
            return R.drawable.icon_rank_sh_style2;
        }
        return 0;
    }

    /**
     * Resets one podium slot to its empty look: placeholder name, blank number, no icon, default
     * avatar and no click action. This is needed because the slot views are reused across reloads;
     * without it, a tab that drops from three entries to one would keep the old second and third
     * entries, still clickable.
     */
    private void handleEmptyUI(int index) {
        if (index == 0) {
            tvFirst.setText("虚位以待");
            tvFirstNum.setText("");
            tvFirstNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ivFirst.setImageResource(R.drawable.icon_default_head_circle);
            ivFirst.setOnClickListener(null);
        } else if (index == 1) {
            tvSecond.setText("虚位以待");
            tvSecondNum.setText("");
            tvSecondNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ivSecond.setImageResource(R.drawable.icon_default_head_circle);
            ivSecond.setOnClickListener(null);
        } else if (index == 2) {
            tvThird.setText("虚位以待");
            tvThirdNum.setText("");
            tvThirdNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ivThird.setImageResource(R.drawable.icon_default_head_circle);
            ivThird.setOnClickListener(null);
        }
    }
}
