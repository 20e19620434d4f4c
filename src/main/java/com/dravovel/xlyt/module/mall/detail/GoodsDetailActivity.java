/*
 * Shows one goods item from either the regular mall or the score mall, chosen by the mallType
 * extra, and lets a logged-in user open the spec screen to pick a sku, add to cart, buy or
 * exchange. Loading runs as a chain of requests. The detail callback fills the page and starts the
 * spec request. The spec callback builds a default sku key from each spec's first value and then
 * starts the sku request, which prices that sku and updates the stock text and button states. The
 * spec screen sends back a chosen sku key through onActivityResult, which repeats the pricing
 * against the stored skuMap, and pull-to-refresh restarts the whole chain.
 */
package com.dravovel.xlyt.module.mall.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.Api.mall.GoodsDetailBean;
import com.dravovel.xlyt.Api.mall.GoodsSkuBean;
import com.dravovel.xlyt.Api.mall.GoodsSpecListBean;
import com.dravovel.xlyt.Api.mall.GoodsSpecValueBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.mall.spec.SpecActivity;
import com.dravovel.xlyt.module.mall.spec.SpecUtil;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.RichHtmlUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商品详情
 */

public class GoodsDetailActivity extends AppActivity implements View.OnClickListener {

    private Banner banner;
    private TextView tvName;
    private TextView tvHtml;
    /**
     * tvIndicator shows the banner position as "current/total", for example "3/5" on the third of
     * five images.
     */
    private TextView tvNewPrice,tvIndicator;
    private TextView tvOldPrice;
    private TextView tvAdd;
    private TextView tvScore;
    private TextView tvScorePrice;
    private TextView tvAddCar;
    private TextView tvGoBuy;
    private TextView tvSellOut;
    private TextView tvSpec;
    private TextView tvExpressFee;
    private TextView tvLeftNum;
    private TextView tvLeftName;
    private TextView tvLimitNum;
    private TextView tvExpireDate;
    /**
     * layoutLimit holds the purchase-limit row; the score-mall paths show or hide it, and the
     * regular path leaves it as laid out.
     */
    private LinearLayout layoutLimit;
    private LinearLayout layoutSpec;
    private LinearLayout layoutSellOut;
    private LinearLayout layoutBuy;
    private LinearLayout layoutExchange;
    private LinearLayout layoutExpire;
    private TextView tvExchange;
    private RefreshLayout refreshLayout;
    private ScrollView scrollView;


    /**
     * Banner images for the current goods. Each detail load clears and refills the list before
     * initBanner runs, and the indicator uses its size as the total.
     */
    private List<ImgListBean> goodsBeanList = new ArrayList<>();
    private Context context=this;
    /**
     * skuId starts as the default sku from the sku callback, is replaced after the spec screen
     * returns, and is passed to that screen. skuKey is the quote-free map text, such as
     * {12:34,15:56}, used to look up a sku in skuMap.
     */
    private String skuId,skuKey;
    private int mallType;             //mallType=mall/mall_score; 0:商城,1:金币商城
    private String goodsId;
    /**
     * The sku callbacks replace this map as a whole, and onActivityResult reads it to resolve the
     * sku key returned by the spec screen.
     */
    private LinkedHashMap<String,GoodsSkuBean> skuMap=new LinkedHashMap<>();     //key--GoodsSpecList的JSON字符串，Value--GoodsSkuBean对象
    /**
     * Holds the name of the first value of each spec, in spec order; the sku callbacks join these
     * names to build the default spec text.
     */
    private List<String> specNameList=new ArrayList<>();
    private GoodsBean bean;                      //有可能是(金币)商城里面的商品
    /**
     * Only the two spec callbacks assign this, and only to true, so once a spec request has
     * succeeded it stays true for this activity, refreshes included; showSpecDialog checks it.
     */
    private boolean canBuy=false;                //规格接口是否请求成功   true--成功
    private Gson gson=new Gson();


    /**
     * The extras are read before initData because mallType decides which set of requests runs and
     * goodsId is sent with every request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // If the extra is missing, mallType becomes -1, and initData then takes the score-mall
        // path.
        mallType = this.getIntent().getIntExtra("mallType",-1);
        goodsId = this.getIntent().getStringExtra("goodsId");
        // Empties the stored spec object and sku string that the spec and sku callbacks write, so
        // until those callbacks run, no stored value is left from an earlier goods.
        SPUtils.getInstance(context).putObj("key_goods_spec", null);
        SPUtils.getInstance(context).putString("key_goods_sku", "");
        initHeader("商品详情");
        initView();
        initData();
    }

    /**
     * Binds the views and click listeners and sets up pull-to-refresh. It runs before initData so
     * that every view the request callbacks touch is already bound.
     */
    private void initView() {
        // The share icon is tinted brown on the white theme and white otherwise, so it contrasts
        // with the header; onClick handles taps on it under the right_img case.
        if (shouldWhiteTheme()) {
            rightImg.setImageDrawable(ViewUtil.tintBrown(getResources().getDrawable(R.drawable.ic_share)));
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        scrollView= (ScrollView) findViewById(R.id.scroll_view);
        banner = (Banner) findViewById(R.id.banner);
        tvIndicator= (TextView) findViewById(R.id.tv_indicator);
        tvNewPrice= (TextView) findViewById(R.id.tv_new_price);
        tvScore= (TextView) findViewById(R.id.tv_score);
        tvScorePrice= (TextView) findViewById(R.id.tv_score_price);
        tvAdd= (TextView) findViewById(R.id.tv_add);
        tvOldPrice= (TextView) findViewById(R.id.tv_old_price);
        tvName= (TextView) findViewById(R.id.tv_name);
        tvHtml= (TextView) findViewById(R.id.tv_html);
        layoutBuy= (LinearLayout) findViewById(R.id.layout_buy);
        tvAddCar= (TextView) findViewById(R.id.tv_add_car);
        tvGoBuy= (TextView) findViewById(R.id.tv_go_buy);
        tvSellOut= (TextView) findViewById(R.id.tv_sell_out);
        layoutLimit= (LinearLayout) findViewById(R.id.layout_limit);
        layoutSellOut= (LinearLayout) findViewById(R.id.layout_sell_out);
        layoutExchange= (LinearLayout) findViewById(R.id.layout_exchange);
        tvExchange= (TextView) findViewById(R.id.tv_exchange);
        layoutExpire= (LinearLayout) findViewById(R.id.layout_expire);
        layoutSpec= (LinearLayout) findViewById(R.id.layout_spec);
        tvSpec= (TextView) findViewById(R.id.tv_spec);
        tvExpressFee= (TextView) findViewById(R.id.tv_express_fee);
        tvLeftNum= (TextView) findViewById(R.id.tv_left_num);
        tvLeftName= (TextView) findViewById(R.id.tv_left_name);
        tvLimitNum= (TextView) findViewById(R.id.tv_limit_num);
        tvExpireDate= (TextView) findViewById(R.id.tv_expire_date);

        layoutExchange.setOnClickListener(this);
        layoutSpec.setOnClickListener(this);
        tvAddCar.setOnClickListener(this);
        tvGoBuy.setOnClickListener(this);
        // Tapping the sold-out row goes to onClick, but onClick has no case for this id, so the
        // tap falls through to the default branch.
        layoutSellOut.setOnClickListener(this);

        refreshLayout= (RefreshLayout) findViewById(R.id.refresh_layout);
        // Only pull-down refresh is used; loading more does not apply to a single detail page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh repeats the full chain (detail, spec, sku), so prices, stock and
                // button states are all rebuilt from fresh data.
                initData();
            }
        });
    }

    /**
     * A mallType of 0 loads regular goods; any other value, -1 included, loads score goods.
     */
    private void initData() {
        if (mallType == 0) {
            getGoodsDetail();
        } else {
            getScoreGoodsDetail();
        }
    }

    /**
     * Fetches regular-mall detail and fills the name, rich content, banner, price, freight and
     * stock, then sets the add-to-cart and buy buttons from the goods-level stock. The sku
     * callback may later overwrite the price and button state with values for the default sku.
     */
    private void getGoodsDetail() {
        MallApi mallApi = new MallApi();
        mallApi.getGoodsDetail(context, goodsId, new AppCallBack<GoodsDetailBean>(context) {
            @Override
            public void onResultOk(GoodsDetailBean bean) {
                super.onResultOk(bean);
                // The refresh indicator is stopped in the success, error and null callbacks, so it
                // does not keep spinning whatever the outcome.
                refreshLayout.finishRefreshing();
                // The scroll view stays hidden unless the response carries a goods object, so an
                // empty response leaves only the header.
                if (bean.getObject() != null) {
                    scrollView.setVisibility(View.VISIBLE);

                    // The spec request starts here, before the field bean is assigned a few lines
                    // below. Its callbacks use goodsId and the spec data only, not this field.
                    getGoodsSpec();                     //获取规格(属性)
                    GoodsDetailActivity.this.bean = bean.getObject();
                    if (GoodsDetailActivity.this.bean != null) {
                        // The regular path rebuilds the banner whenever the list is non-null, even
                        // when it is empty; the score path also requires at least one image.
                        if (GoodsDetailActivity.this.bean.getGoodsBanner()!=null) {
                            goodsBeanList.clear();
                            goodsBeanList.addAll(GoodsDetailActivity.this.bean.getGoodsBanner());
                            initBanner();
                        }
                        tvName.setText(GoodsDetailActivity.this.bean.getGoodsName());

                        RichHtmlUtil.getInstance().setRichHtml(tvHtml, GoodsDetailActivity.this.bean.getGoodsContent());

                        layoutBuy.setVisibility(View.VISIBLE);
                        // With goods-level stock at zero or below, the sold-out row is shown and
                        // both buttons become unclickable and gray. Otherwise the row is hidden
                        // and the buttons are restored, so a refresh after a restock re-enables
                        // them.
                        if (GoodsDetailActivity.this.bean.getGoodsCount() <= 0) {
                            layoutSellOut.setVisibility(View.VISIBLE);
                            tvAddCar.setClickable(false);
                            tvGoBuy.setClickable(false);
                            tvAddCar.setTextColor(getResources().getColor(R.color.white));
                            tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                            tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);

                        } else {
                            layoutSellOut.setVisibility(View.GONE);
                            tvAddCar.setClickable(true);
                            tvGoBuy.setClickable(true);
                            tvAddCar.setTextColor(getResources().getColor(R.color.font_brown));
                            tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray_empty);
                            tvGoBuy.setBackgroundResource(R.drawable.shape_corner_red);
                        }
                        // This goods-level price is shown first; getGoodsSku replaces it with the
                        // default sku's price when that sku is found.
                        tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(GoodsDetailActivity.this.bean.getAmount()));
                        // The crossed-out old price is shown only for a positive value; a zero or
                        // missing old price keeps whatever visibility the view already had.
                        if (GoodsDetailActivity.this.bean.getGoodsPrice() > 0) {
                            tvOldPrice.setText("¥" + FormatUtil.getFormatMoney(GoodsDetailActivity.this.bean.getGoodsPrice()));
                            tvOldPrice.getPaint().setAntiAlias(true);
                            // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags adds the
                            // strike-through and keeps the flags already set.
                            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvOldPrice.setVisibility(View.VISIBLE);
                        }

                        // A freight of exactly 0 shows the free-shipping text; any other value is
                        // shown as formatted money.
                        if (GoodsDetailActivity.this.bean.getGoodsFreight()==0) {
                            tvExpressFee.setText("免运费");
                        }else {
                            tvExpressFee.setText(FormatUtil.getFormatMoney(GoodsDetailActivity.this.bean.getGoodsFreight()));
                        }

                        // The label switches at 10. For example, a count of 7 shows "仅剩" and a
                        // count of 10 shows "剩余"; zero and negative counts also get "仅剩".
                        if (GoodsDetailActivity.this.bean.getGoodsCount() < 10) {
                            tvLeftName.setText("仅剩");
                        } else {
                            tvLeftName.setText("剩余");
                        }
                        tvLeftNum.setText(String.valueOf(GoodsDetailActivity.this.bean.getGoodsCount()));
                    }
                }
            }

            @Override
            public void onResultError(GoodsDetailBean bean) {
                super.onResultError(bean);
                refreshLayout.finishRefreshing();
                YToast.shortToast(context, bean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        });
    }


    /**
     * Fetches score-mall detail. Like the regular path it fills the page and starts the score spec
     * request, and it also shows the score price, the exchange button, the purchase limit and the
     * expiry date.
     */
    private void getScoreGoodsDetail() {
        MallApi mallApi = new MallApi();
        mallApi.getMallScoreDetail(GoodsDetailActivity.this, goodsId, new AppCallBack<GoodsDetailBean>(GoodsDetailActivity.this) {

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onResultOk(GoodsDetailBean bean) {
                super.onResultOk(bean);
                refreshLayout.finishRefreshing();
                if (bean.getObject() != null) {
                    scrollView.setVisibility(View.VISIBLE);

                    getScoreGoodsSpec();
                    GoodsDetailActivity.this.bean = bean.getObject();
                    if (GoodsDetailActivity.this.bean != null) {
                        if (GoodsDetailActivity.this.bean.getGoodsBanner() != null && GoodsDetailActivity.this.bean.getGoodsBanner().size() > 0) {
                            goodsBeanList.clear();
                            goodsBeanList.addAll(GoodsDetailActivity.this.bean.getGoodsBanner());

                            initBanner();
                        }

                        RichHtmlUtil.getInstance().setRichHtml(tvHtml, GoodsDetailActivity.this.bean.getGoodsContent());

                        // The cash part and its "plus" marker appear only when the cash amount is
                        // positive, so goods priced purely in score show only the score price.
                        if (GoodsDetailActivity.this.bean.getAmount() > 0) {
                            tvAdd.setVisibility(View.VISIBLE);
                            tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(GoodsDetailActivity.this.bean.getAmount()));
                        }

                        tvScore.setVisibility(View.VISIBLE);
                        tvScorePrice.setVisibility(View.VISIBLE);
                        layoutExchange.setVisibility(View.VISIBLE);
                        // layoutLimit is made visible here, but the limit check further down sets
                        // its final visibility.
                        layoutLimit.setVisibility(View.VISIBLE);
                        tvName.setText(GoodsDetailActivity.this.bean.getGoodsName());
                        tvScorePrice.setText(GoodsDetailActivity.this.bean.getGoodsIntegral() + Constants.scoreName);
                        // The exchange button state is decided in this order: onSale equal to 1
                        // shows "即将开始" disabled; then zero or negative stock disables it;
                        // otherwise it is enabled and red.
                        if (GoodsDetailActivity.this.bean.getOnSale() == 1) {
                            tvExchange.setText("即将开始");
                            layoutExchange.setClickable(false);
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);

                        } else if (GoodsDetailActivity.this.bean.getGoodsCount() <= 0) {
                            layoutSellOut.setVisibility(View.VISIBLE);
                            layoutExchange.setClickable(false);
                            tvExchange.setText("立即兑换");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);

                        } else {
                            layoutExchange.setClickable(true);
                            tvExchange.setText("立即兑换");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_red);
                            layoutSellOut.setVisibility(View.GONE);

                            // In the enabled case, a logged-in user whose score is below the
                            // required amount gets a disabled gray button. For example, a score of
                            // 80 against 100 required shows the score name followed by "不足". A
                            // logged-out user keeps the enabled button and is sent to login on
                            // tap.
                            if (UserInfo.isLogin()) {
                                if ( UserInfo.getScore()< GoodsDetailActivity.this.bean.getGoodsIntegral()) {
                                    layoutExchange.setClickable(false);
                                    tvExchange.setText(Constants.scoreName + "不足");
                                    tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                                }
                            }
                        }

                        if (GoodsDetailActivity.this.bean.getGoodsFreight()==0) {
                            tvExpressFee.setText("免运费");
                        } else {
                            tvExpressFee.setText(FormatUtil.getFormatMoney(GoodsDetailActivity.this.bean.getGoodsFreight()));
                        }

                        if (GoodsDetailActivity.this.bean.getGoodsCount() < 10) {
                            tvLeftName.setText("仅剩");
                        } else {
                            tvLeftName.setText("剩余");
                        }
                        tvLeftNum.setText(String.valueOf(GoodsDetailActivity.this.bean.getGoodsCount()));
                        // The limit arrives as a string and is parsed with Integer.valueOf; the
                        // row is shown only when the string is non-empty and parses to a value
                        // above 0, for example "3" gives "3件".
                        if (StringUtils.isNotEmpty(GoodsDetailActivity.this.bean.getLimitNum())&&Integer.valueOf(GoodsDetailActivity.this.bean.getLimitNum())>0) {
                            tvLimitNum.setText(GoodsDetailActivity.this.bean.getLimitNum()+"件");
                            layoutLimit.setVisibility(View.VISIBLE);
                        }else {
                            layoutLimit.setVisibility(View.GONE);
                        }
                        if (StringUtils.isEmpty(GoodsDetailActivity.this.bean.getGoodsExpiryDate())) {
                            // INVISIBLE, not GONE, so the expiry row keeps its space in the layout
                            // when there is no date.
                            layoutExpire.setVisibility(View.INVISIBLE);
                        }else {
                            layoutExpire.setVisibility(View.VISIBLE);
                            tvExpireDate.setText(GoodsDetailActivity.this.bean.getGoodsExpiryDate());
                        }
                    }
                }
            }

            @Override
            public void onResultError(GoodsDetailBean bean) {
                super.onResultError(bean);
                refreshLayout.finishRefreshing();
                YToast.shortToast(context, bean.getDes());
            }
        });
    }


    /**
     * Requests the spec list. On success it enables the spec screen, stores the list, and builds
     * the default sku key by taking the first value of every spec. It then fetches the sku table,
     * so the sku request always runs after specNameList and skuKey are filled.
     */
    private void getGoodsSpec() {
        MallApi mallApi = new MallApi();
        mallApi.getGoodsSpec(context, goodsId, new AppCallBack<GoodsSpecListBean>(context) {
            @Override
            public void onResultOk(GoodsSpecListBean bean) {
                super.onResultOk(bean);
                canBuy=true;
                SPUtils.getInstance(context).putObj("key_goods_spec", bean);

                // When the goods has no specs, no sku request is made; skuKey and skuId then stay
                // unset, and the prices from the detail callback remain.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    tvSpec.setVisibility(View.VISIBLE);
                    specNameList.clear();
                    // LinkedHashMap keeps the specs in response order, so both the key text and
                    // specNameList follow that order.
                    LinkedHashMap<Long, Long> map = new LinkedHashMap<>();      //<specId, specValueId>
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        long specId = bean.getCon().get(i).getSpecId();
                        // A spec with no value list contributes -1 as its value id and adds no
                        // name to specNameList.
                        long specValueId = -1;
                        if (bean.getCon().get(i).getSpecValue() != null) {
                            specValueId = bean.getCon().get(i).getSpecValue().get(0).getSpecValueId();
                            specNameList.add(bean.getCon().get(i).getSpecValue().get(0).getSpecValueName());
                        }
                        map.put(specId, specValueId);
                    }
                    // Gson writes Long map keys as quoted strings and values as bare numbers. For
                    // example, {12→34, 15→56} becomes {"12":34,"15":56}, and stripping the quotes
                    // gives {12:34,15:56}; the lookups in SpecUtil use this form.
                    skuKey = gson.toJson(map).replace("\"","");          //需要去除双引号
                    getGoodsSku();
                }
            }
        });
    }

    /**
     * Does the same as getGoodsSpec against the score-mall endpoint, then fetches the score-mall
     * sku table.
     */
    private void getScoreGoodsSpec() {
        MallApi mallApi = new MallApi();
        mallApi.getScoreGoodsSpec(context, goodsId, new AppCallBack<GoodsSpecListBean>(context) {
            @Override
            public void onResultOk(GoodsSpecListBean bean) {
                super.onResultOk(bean);
                canBuy=true;
                SPUtils.getInstance(context).putObj("key_goods_spec", bean);

                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    tvSpec.setVisibility(View.VISIBLE);
                    specNameList.clear();
                    LinkedHashMap<Long, Long> map = new LinkedHashMap<>();  //<specId, specValueId>
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        long specId = bean.getCon().get(i).getSpecId();
                        long specValueId = -1;
                        if (bean.getCon().get(i).getSpecValue() != null) {
                            specValueId = bean.getCon().get(i).getSpecValue().get(0).getSpecValueId();
                            specNameList.add(bean.getCon().get(i).getSpecValue().get(0).getSpecValueName());
                        }
                        map.put(specId, specValueId);
                    }
                    // The quotes are removed in a second step; the resulting key is the same as in
                    // the regular path.
                    skuKey = gson.toJson(map);
                    skuKey = skuKey.replace("\"","");          //需要去除双引号
                    getScoreGoodsSku();
                }
            }
        });
    }


    /**
     * Reads the sku response as a raw string rather than a parsed bean. It stores the string,
     * builds skuMap from it, and looks up the default sku through skuKey to set skuId, the price,
     * the spec stock text and the button states.
     */
    private void getGoodsSku() {
        MallApi mallApi = new MallApi();
        mallApi.getGoodsSku(context, goodsId, new AppCallBack<AppBaseBean>(context) { //json字串
            @Override
            public void onResult(String str) {
                super.onResult(str);
                // The raw sku text is stored under the key that onCreate emptied, replacing its
                // empty value.
                SPUtils.getInstance(context).putString("key_goods_sku", str);
                skuMap = SpecUtil.getGoodsSkuMap(str);
                // The first-value names are joined with a trailing space each; for example,
                // ["Red","L"] gives "Red L ", which is followed by the stock in brackets.
                StringBuffer skuName = new StringBuffer();
                for (int i = 0; i < specNameList.size(); i++) {
                    skuName.append(specNameList.get(i) + " ");
                }
                String specName = skuName.toString();
                // If no sku matches the default key, only the spec names are shown, and skuId,
                // prices and buttons keep their earlier values.
                GoodsSkuBean bean = SpecUtil.getGoodsSkuBean(skuMap, skuKey);
                if (bean != null) {
                    skuId=bean.getSkuId();          //商品sku默认值

                    tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getMoneyAmount()));
                    if (bean.getOriginalPrice() > 0) {
                        tvOldPrice.setText("¥" +FormatUtil.getFormatMoney(bean.getOriginalPrice()));
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.setVisibility(View.VISIBLE);
                    }
                    // Uses the same threshold of 10 as the goods-level label, but applied to this
                    // sku's own stock; for example, 3 gives "(仅剩3件)".
                    if (bean.getGoodsCount() < 10) {
                        tvSpec.setText(specName+"  (仅剩"+ bean.getGoodsCount() +"件)");
                    }else {
                        tvSpec.setText(specName+"  (剩余"+ bean.getGoodsCount() +"件)");
                    }

                    // Sku-level stock overrides the goods-level button state, so buttons can be
                    // disabled here even when the goods as a whole still has stock.
                    if (bean.getGoodsCount() <= 0) {
                        tvAddCar.setClickable(false);
                        tvGoBuy.setClickable(false);
                        tvAddCar.setTextColor(getResources().getColor(R.color.white));
                        tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                        tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);

                    }else {
                        tvAddCar.setClickable(true);
                        tvGoBuy.setClickable(true);
                        tvAddCar.setTextColor(getResources().getColor(R.color.font_brown));
                        tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray_empty);
                        tvGoBuy.setBackgroundResource(R.drawable.shape_corner_red);
                    }

                }else {
                    tvSpec.setText(specName);
                }
            }
        });
    }

    /**
     * Score-mall version of getGoodsSku. It also shows the secondary-currency price and decides
     * the exchange button from this sku's stock and score requirement.
     */
    private void getScoreGoodsSku() {
        MallApi mallApi = new MallApi();
        mallApi.getScoreGoodsSku(context, goodsId, new AppCallBack<AppBaseBean>(context) { //json字串
            @Override
            public void onResult(String str) {
                super.onResult(str);
                SPUtils.getInstance(context).putString("key_goods_sku", str);
                skuMap = SpecUtil.getGoodsSkuMap(str);
                StringBuffer skuName = new StringBuffer();
                for (int i = 0; i < specNameList.size(); i++) {
                    skuName.append(specNameList.get(i) + " ");
                }
                String specName = skuName.toString();
                GoodsSkuBean bean = SpecUtil.getGoodsSkuBean(skuMap, skuKey);
                if (bean != null) {
                    skuId=bean.getSkuId();          //商品sku默认值

                    // Both checks can pass; the second runs later and overwrites the text. For
                    // example, a money amount of 5 and a secondary amount of 20 display 20
                    // followed by Constants.xnbName.
                    if (bean.getMoneyAmount() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getMoneyAmount()));
                    }
                    if (bean.getGoodsXnb() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvNewPrice.setText(bean.getGoodsXnb() + Constants.xnbName);
                    }
                    if (bean.getOriginalPrice() > 0) {
                        tvOldPrice.setText("¥" +FormatUtil.getFormatMoney(bean.getOriginalPrice()));
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.setVisibility(View.VISIBLE);
                    }

                    if (bean.getGoodsCount() < 10) {
                        tvSpec.setText(specName+"  (仅剩"+ bean.getGoodsCount() +"件)");
                    }else {
                        tvSpec.setText(specName+"  (剩余"+ bean.getGoodsCount() +"件)");
                    }

                    // onSale is read from the detail goods held in the field, while stock and
                    // required score come from the sku, because this sku type is not read for sale
                    // status here.
                    if (GoodsDetailActivity.this.bean.getOnSale() == 1) {
                        tvExchange.setText("即将开始");
                        layoutExchange.setClickable(false);
                        tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);

                    } else if (bean.getGoodsCount() <= 0) {
                        layoutExchange.setClickable(false);
                        tvExchange.setText("立即兑换");
                        tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);

                    } else {
                        // For a logged-out user this branch changes nothing, so the button keeps
                        // the state the detail callback gave it.
                        if (UserInfo.isLogin()) {
                            tvExchange.setText("立即兑换");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_red);
                            if (UserInfo.getScore()< bean.getGoodsIntegral()) {
                                layoutExchange.setClickable(false);
                                tvExchange.setText(Constants.scoreName + "不足");
                                tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                            }
                        }
                    }
                }else {
                    tvSpec.setText(specName);
                }
            }
        });
    }

    /**
     * Sets up the banner from goodsBeanList with square images and no auto-loop, and keeps the
     * "current/total" indicator in step with page changes.
     */
    private void initBanner() {
        BannerUtil.handleImageLoader(banner, goodsBeanList, BannerStyle.SQUARE, false);
        banner.isAutoLoop(false);
        banner.setLoopTime(Constants.bannerDelayTime);
        // Each call adds another page listener to the same banner; a refresh calls this method
        // again.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The indicator is made visible only on the first page change; its initial "1/n"
                // text is set below, but its visibility is not changed there.
                tvIndicator.setVisibility(View.VISIBLE);
                // Pages are zero-based, hence the +1; for example, page index 2 of 5 shows "3/5".
                tvIndicator.setText((i+1)+"/"+goodsBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tvIndicator.setText("1/"+goodsBeanList.size());
        banner.start();
    }

    /**
     * Opens the spec screen with the click type (0 spec, 1 add to cart, 2 buy, 3 exchange), the
     * mall type, ids, the current sku key and the goods bean. Request code 999 must match the case
     * in onActivityResult for the chosen sku to be applied.
     */
    private void showSpecDialog(int type) {
        // The screen opens only after a spec request has succeeded; otherwise a network toast is
        // shown and nothing opens.
        if (canBuy) {
            Intent intent=new Intent(context,SpecActivity.class);
            intent.putExtra("clickType",type);           //点击的是规格or加购物车or立即购买or兑换
            intent.putExtra("mallType",mallType);
            intent.putExtra("goodsId",goodsId);
            intent.putExtra("skuId",skuId);
            intent.putExtra("skuKey",skuKey);
            intent.putExtra("goodsBean",bean);
            startActivityForResult(intent,999);

        }else {
            YToast.shortToast(context,"网络似乎不太好哦~");
        }
    }

    /**
     * Applies the sku chosen on the spec screen: it looks the returned key up in skuMap and
     * refreshes skuId, the prices, the spec text and the buttons for the current mall type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed spec screen leaves the page unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 999:
                skuKey = data.getStringExtra("skuKey");
                GoodsSkuBean bean = SpecUtil.getGoodsSkuBean(skuMap, skuKey);
                if (bean != null) {
                    // skuValue is parsed as comma-separated "name:value" pairs, and the part after
                    // the first colon of each pair is kept; for example, "Color:Red,Size:L" gives
                    // "Red L ".
                    String[] newSkuArr = bean.getSkuValue().split(",");
                    StringBuffer skuName = new StringBuffer();
                    for (int i = 0; i < newSkuArr.length; i++) {
                        skuName.append(newSkuArr[i].split(":")[1] + " ");
                    }
                    String specName=skuName.toString();

                    skuId=bean.getSkuId();
                    if (bean.getMoneyAmount() > 0) {
                        // The "plus" marker is shown only in the score mall; the regular mall
                        // shows the money price alone.
                        if (mallType ==1) {
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                        tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(bean.getMoneyAmount()));
                    }
                    // As in getScoreGoodsSku, a positive secondary amount overwrites the money
                    // price text set just above.
                    if (bean.getGoodsXnb() > 0) {
                        if (mallType ==1) {
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                        tvNewPrice.setText(bean.getGoodsXnb() + Constants.xnbName);
                    }
                    // Score-mall views are shown again with this sku's score price; layoutLimit is
                    // made visible here without the limit check used in the detail callback.
                    if (mallType == 1) {
                        tvScore.setVisibility(View.VISIBLE);
                        tvScorePrice.setVisibility(View.VISIBLE);
                        layoutExchange.setVisibility(View.VISIBLE);
                        layoutLimit.setVisibility(View.VISIBLE);
                        tvScorePrice.setText(bean.getGoodsIntegral()+ Constants.scoreName);
                    }

                    if (bean.getOriginalPrice() > 0) {
                        tvOldPrice.setText("¥" +FormatUtil.getFormatMoney(bean.getOriginalPrice()));
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.setVisibility(View.VISIBLE);
                    }
                    if (bean.getGoodsCount() < 10) {
                        tvSpec.setText(specName + "  (仅剩"+ bean.getGoodsCount() +"件)");
                    } else {
                        tvSpec.setText(specName + "  (剩余"+ bean.getGoodsCount() +"件)");
                    }
                    // The regular mall updates the add-to-cart and buy buttons from this sku's
                    // stock; any other mall type runs the exchange logic instead, with the same
                    // order of checks as getScoreGoodsSku.
                    if (mallType ==0) {
                        if (bean.getGoodsCount() <= 0) {
                            tvAddCar.setClickable(false);
                            tvGoBuy.setClickable(false);
                            tvAddCar.setTextColor(getResources().getColor(R.color.white));
                            tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                            tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);

                        } else {
                            tvAddCar.setClickable(true);
                            tvGoBuy.setClickable(true);
                            tvAddCar.setTextColor(getResources().getColor(R.color.font_brown));
                            tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray_empty);
                            tvGoBuy.setBackgroundResource(R.drawable.shape_corner_red);
                        }

                    }else {
                        if (GoodsDetailActivity.this.bean.getOnSale()==1) {
                            tvExchange.setText("即将开始");
                            layoutExchange.setClickable(false);
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                        } else if (bean.getGoodsCount() <= 0) {
                            layoutExchange.setClickable(false);
                            tvExchange.setText("立即兑换");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                        } else {
                            // Unlike getScoreGoodsSku, this branch re-enables the button and sets
                            // the red style before the score check, so a sku that passes both
                            // checks becomes clickable again.
                            layoutExchange.setClickable(true);
                            tvExchange.setText("立即兑换");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_red);

                            if (UserInfo.isLogin()) {
                                if ( UserInfo.getScore()< bean.getGoodsIntegral()) {
                                    layoutExchange.setClickable(false);
                                    tvExchange.setText(Constants.scoreName + "不足");
                                    tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // The base class gets the result after this handling, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Each purchase action needs a login: logged-in users open the spec screen with the matching
     * click type, and others go to login. The share button needs loaded goods.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_exchange:   //金币商城才会显示
                if (UserInfo.isLogin()) {
                    showSpecDialog(3);
                }else {
                    gotoLogin();
                }
                break;
            case R.id.layout_spec:
                if (UserInfo.isLogin()) {
                    showSpecDialog(0);
                }else {
                    gotoLogin();
                }
                break;
            case R.id.tv_add_car:
                if (UserInfo.isLogin()) {
                    showSpecDialog(1);
                }else {
                    gotoLogin();
                }
                break;
            case R.id.tv_go_buy:
                if (UserInfo.isLogin()) {
                    showSpecDialog(2);
                }else {
                    gotoLogin();
                }
                break;
            case R.id.right_img:  //分享
                // bean is null before the first detail response, or when the response has no goods
                // object; in that case the off-shelf toast is shown instead of the share dialog.
                if(bean!=null)
                {
                    // The URL reads goodsType from the goods field; this has to happen before the
                    // ShareBean local declared below, which shadows the field for the rest of this
                    // block.
                    String url = HttpClentLinkNet.UMENG_SHARE_IP + "/goodsDetail?providerCode=3010&version=6.5.0&appCode=3010&goodsId=" + goodsId + "&goodsType=" + bean.getGoodsType();
                    String imagUrl = "";
                    String title = "";
                    // Image and title fall back to empty strings when the goods has no banner or
                    // no name.
                    if (bean.getGoodsBanner() != null && bean.getGoodsBanner().size() > 0) {
                        imagUrl = bean.getGoodsBanner().get(0).getUrl();
                    }
                    if (!StringUtils.isEmpty(bean.getGoodsName())) {
                        title = bean.getGoodsName();
                    }
                    // The share type is 71 for the score mall and 70 for any other mall type, and
                    // the object type chosen below follows it.
                    int type = mallType == 1 ? 71 : 70;
                    // From here on, bean means the ShareBean local and not the goods field.
                    ShareBean bean = new ShareBean();
                    bean.setShareUrl(url);
                    bean.setImgUrl(imagUrl);
                    bean.setTitle(title);
                    bean.setContent("我在喜欢听淘到一个超赞的商品，快来看看吧！");
                    bean.setChannel(0);
                    bean.setCorrelateId(goodsId);
                    bean.setType(type);
                    if (type == 70) {
                        bean.setObjType(AppUserRecord.ObjType.GOODS);
                    } else {
                        bean.setObjType(AppUserRecord.ObjType.SCORE_GOODS);
                    }
                    bean.setVoidType(2);
                    bean.setShowCollect(0);
                    bean.setShowRefresh(0);
                    bean.setShowBackHome(0);
                    ShareDialog.showDialog(context, bean, null,null);
                }else {
                    YToast.shortToast(GoodsDetailActivity.this,"商品已被下架/删除，不能分享哦~");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the login screen; the detail page itself stays in place.
     */
    private void gotoLogin() {
        JumpUtil.jumpLogin(GoodsDetailActivity.this);
    }


}
