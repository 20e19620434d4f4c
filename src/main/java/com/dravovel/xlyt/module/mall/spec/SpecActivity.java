/*
 * Shows a bottom sheet where the user picks a product's spec values and quantity, then adds it to
 * the cart, goes to order checkout or exchanges it for points. onCreate reads the caller's extras
 * and docks the window at the bottom. initView binds the views and picks which action row to show
 * from clickType and mallType. initLabels fills prices, stock and button states from the
 * GoodsBean. It then overrides them with the SKU that matches the cached spec list and SKU map,
 * and builds one LabelsView per spec group. Each label click rebuilds skuKey from all groups and
 * refreshes the same fields. finish hands the final skuKey back to the caller as the activity
 * result.
 */
package com.dravovel.xlyt.module.mall.spec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.Api.mall.GoodsSkuBean;
import com.dravovel.xlyt.Api.mall.GoodsSpecListBean;
import com.dravovel.xlyt.Api.mall.GoodsSpecValueBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.ShoppingCartEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.detail.GoodsDetailActivity;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.view.RichText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品规格选择页面
 */
public class SpecActivity extends AppFragmentActivity implements View.OnClickListener {

    private Context context;

    private View layoutInfo, viewBank;
    private ScrollView scrollView;
    private ImageView imgClose, imgGoodsCover;//关闭，商品封面图
    private TextView tvAdd, tvNewPrice, tvOldPrice, tvScorePrice, tvCode;//新价，老价,积分,编号
    private RichText tvLeftNum;//剩余件数
    private LinearLayout specContainer, layoutNum;//规格容器，数量加减布局
    private ImageView minTxt, plusTxt;//加减符号
    private EditText numEdt;//数量

    private LinearLayout layoutExchange, layoutBuy, layoutOk;//立即兑换/加入购物车/购买 布局
    private TextView tvExchange, tvAddCar, tvGoBuy, tvOk;//立即兑换/加入购物车/购买 文本

    /**
     * Used only to serialise the specId-to-valueId map in getSelectSkuKey.
     */
    private Gson gson;
    /**
     * Filled from the cached "key_goods_sku" string by SpecUtil and searched with a skuKey; it
     * stays empty when the product has no spec groups.
     */
    private LinkedHashMap<String, GoodsSkuBean> skuMap;

    private GoodsBean goodsBean;
    /**
     * Cached spec groups; index i of getCon() must match child i of specContainer, because
     * getSelectSkuKey reads the spec id by that index.
     */
    private GoodsSpecListBean result;
    private String goodsId; // 商品id
    /**
     * Starts as the intent value and changes only when a label click resolves to an existing SKU;
     * it is passed on unchanged to checkout and the cart call.
     */
    private String skuId; // 规格id
    /**
     * Rebuilt on each label click by getSelectSkuKey and returned to the caller in finish; before
     * any click it selects the initial SKU.
     */
    private String skuKey; // 规格属性id

    /**
     * Stock of the goods or of the selected SKU; 0 is treated as "no stock", which pins the
     * quantity to 1 and greys the action buttons.
     */
    private long currentGoodsCount;//当前剩余数量
    private int clickType;//0显示购买按钮，1加入购物车，2、3提交订单
    private int mallType;//0现金商城，1积分商城
    /**
     * Mirrors the number in numEdt; the plus/minus buttons and the text watcher both keep it in
     * step.
     */
    private int buyCount = 1;//默认1件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spec);
        context = SpecActivity.this;
        clickType = getIntent().getIntExtra("clickType", -1);
        mallType = getIntent().getIntExtra("mallType", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        skuId = getIntent().getStringExtra("skuId");
        skuKey = getIntent().getStringExtra("skuKey");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");

        // Full width, bottom gravity and the BottomDialogAnimation style make the activity look
        // like a bottom sheet.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(lp);
        initView();
    }

    /**
     * Binds the views, wires the listeners and the quantity watcher, and picks the visible action
     * row; it ends by calling initLabels, which fills the data.
     */
    private void initView() {
        // 父布局获得焦点
        layoutInfo = findViewById(R.id.layout_info);
        // Putting focus on the parent layout keeps the quantity EditText from taking the first
        // focus when the sheet opens.
        layoutInfo.setFocusable(true);
        layoutInfo.setFocusableInTouchMode(true);
        layoutInfo.requestFocus();

        // init value
        gson = new Gson();
        skuMap = new LinkedHashMap<>();

        // init layout
        viewBank = findViewById(R.id.view_bank);
        imgClose = findViewById(R.id.img_close);
        scrollView = findViewById(R.id.scroll_view);
        imgGoodsCover = findViewById(R.id.img_goods_cover);
        tvScorePrice = findViewById(R.id.tv_score_price);
        tvAdd = findViewById(R.id.tv_add);
        tvNewPrice = findViewById(R.id.tv_new_price);
        tvOldPrice = findViewById(R.id.tv_old_price);
        tvLeftNum = findViewById(R.id.tv_left_num);
        tvCode = findViewById(R.id.tv_code);

        specContainer = findViewById(R.id.spec_container);

        layoutNum = findViewById(R.id.layout_num);
        minTxt = findViewById(R.id.min_txt);
        numEdt = findViewById(R.id.num_edt);
        // Moves the cursor to the end of whatever default text the layout gives the quantity
        // field.
        numEdt.setSelection(numEdt.getText().toString().length());
        plusTxt = findViewById(R.id.plus_txt);

        layoutExchange = findViewById(R.id.layout_exchange);
        tvExchange = findViewById(R.id.tv_exchange);

        layoutBuy = findViewById(R.id.layout_buy);
        tvAddCar = findViewById(R.id.tv_add_car);
        tvGoBuy = findViewById(R.id.tv_go_buy);

        layoutOk = findViewById(R.id.layout_ok);
        tvOk = findViewById(R.id.tv_ok);


        // init listener
        tvAddCar.setOnClickListener(this);
        tvGoBuy.setOnClickListener(this);
        layoutOk.setOnClickListener(this);
        layoutExchange.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        viewBank.setOnClickListener(this);

        minTxt.setOnClickListener(this);
        plusTxt.setOnClickListener(this);
        // Keeps buyCount within stock whenever the quantity text changes. Each setText in here
        // fires the watcher again; the second pass finds the value in range and stops.
        numEdt.addTextChangedListener(new YTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor after the last digit, so typing always appends.
                numEdt.setSelection(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is reset to "1" so the Integer.valueOf calls below have a number
                // to parse.
                if (StringUtils.isFree(s.toString())) {
                    numEdt.setText("1");
                    buyCount = 1;
                }

                // Example: stock 3, user types 7, so the text becomes "3", buyCount becomes 3 and
                // an out-of-stock toast is shown.
                if (currentGoodsCount != 0 && Integer.valueOf(numEdt.getText().toString()) > currentGoodsCount) {
                    numEdt.setText(String.valueOf(currentGoodsCount));
                    buyCount = (int) currentGoodsCount;
                    YToast.shortToast(context, "库存不足请重新选择");
                } else if (currentGoodsCount == 0 && Integer.valueOf(numEdt.getText().toString()) != 1) {
                    numEdt.setText("1");
                    buyCount = 1;
                } else if (Integer.valueOf(numEdt.getText().toString()) <= currentGoodsCount) {
                    buyCount = Integer.valueOf(numEdt.getText().toString());
                }
            }
        });

        // init data
        if (goodsBean != null) {
            // Loads the cover as a 100x100 rounded image, with a placeholder until it arrives.
            YPic.with(context).into(imgGoodsCover).shape(YPic.Shape.ROUND_CORNER).resize(100, 100)
                    .placeHolder(R.drawable.default_play).load(goodsBean.getGoodsCover());
        }

        // clickType 0 with cash (mallType 0) shows the cart and buy buttons; clickType 0 with
        // points shows the exchange button and score price. Any other clickType shows the single
        // confirm row for cash and the exchange row for points.
        if (clickType == 0) {
            layoutOk.setVisibility(View.GONE);
            if (mallType == 0) {
                layoutBuy.setVisibility(View.VISIBLE);
                layoutExchange.setVisibility(View.GONE);
            } else {
                layoutBuy.setVisibility(View.GONE);
                layoutExchange.setVisibility(View.VISIBLE);

                tvScorePrice.setVisibility(View.VISIBLE);

            }
        } else {
            layoutBuy.setVisibility(View.GONE);
            if (mallType == 0) {
                layoutExchange.setVisibility(View.GONE);
                layoutOk.setVisibility(View.VISIBLE);
            } else {
                layoutExchange.setVisibility(View.VISIBLE);
                layoutOk.setVisibility(View.GONE);
            }
        }

        initLabels();
    }

    /**
     * Fills the header in two passes. The first uses goodsBean. The second uses the cached SKU
     * that matches skuKey and overwrites price, stock and button states. It then builds the spec
     * label groups.
     */
    private void initLabels() {
        // 商品主信息
        if (goodsBean != null) {
            if (mallType == 0) {
                tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(goodsBean.getAmount()));
            } else if (mallType == 1) {
                // In the points mall, a positive limit hides the quantity row and fixes the
                // purchase at one item.
                if (StringUtils.isNotEmpty(goodsBean.getLimitNum()) && Integer.valueOf(goodsBean.getLimitNum()) > 0) {
                    layoutNum.setVisibility(View.GONE);
                    buyCount = 1;
                }
                // A points item with a cash part shows the "+" marker and the cash amount next to
                // the score price.
                if (goodsBean.getAmount() > 0) {
                    tvAdd.setVisibility(View.VISIBLE);
                    tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(goodsBean.getAmount()));
                }

                tvScorePrice.setVisibility(View.VISIBLE);
                tvScorePrice.setText(goodsBean.getGoodsIntegral() + Constants.scoreName);
            }

            // An original price of 0 hides the struck-through old price.
            if (goodsBean.getGoodsPrice() == 0) {
                tvOldPrice.setVisibility(View.GONE);
            } else {
                tvOldPrice.setText("¥" + FormatUtil.getFormatMoney(goodsBean.getGoodsPrice()));
                tvOldPrice.getPaint().setAntiAlias(true);
                // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags draws a line through
                // the old price and keeps the other flags.
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.VISIBLE);
            }

            if (StringUtils.isNotEmpty(goodsBean.getGoodsCode())) {
                tvCode.setText("商品编号：" + goodsBean.getGoodsCode());
            }

            // Goods-level stock is a fallback; the SKU pass below replaces it when a matching SKU
            // exists.
            currentGoodsCount = goodsBean.getGoodsCount();
            setGoodsLeftNum(goodsBean.getGoodsCount());

            // onSale == 1 marks goods not yet on sale; only the points exchange button changes
            // here and shows "coming soon".
            if (goodsBean.getOnSale() == 1) { //商品还未开售
                if (mallType == 1) {
                    tvExchange.setText("即将开始");
                    layoutExchange.setClickable(false);
                    tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                }
            } else {
                // Sold out: the cash buttons or the exchange button are greyed and made
                // unclickable, and so is the confirm row if it is showing.
                if (goodsBean.getGoodsCount() <= 0) {
                    if (mallType == 0) {
                        tvAddCar.setClickable(false);
                        tvGoBuy.setClickable(false);
                        tvAddCar.setTextColor(getResources().getColor(R.color.white));
                        tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                        tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);
                    } else {
                        tvExchange.setText("立即兑换");
                        layoutExchange.setClickable(false);
                        tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                    }
                    if (layoutOk.getVisibility() == View.VISIBLE) {
                        tvOk.setBackgroundResource(R.drawable.shape_corner_gray);
                        layoutOk.setClickable(false);
                    }
                } else {
                    // In stock: exchange is enabled with the red background, unless the login
                    // check below finds too few points.
                    tvExchange.setText("立即兑换");
                    layoutExchange.setClickable(true);
                    tvExchange.setBackgroundResource(R.drawable.shape_corner_red);
                    // Checked only for logged-in users. When their score is below the required
                    // points, exchange is disabled and labelled as not enough points.
                    if (UserInfo.isLogin() && UserInfo.getScore() < goodsBean.getGoodsIntegral()) {
                        layoutExchange.setClickable(false);
                        tvExchange.setText(Constants.scoreName + "不足");
                        tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                    }

                    // The confirm row is re-enabled only when initView made it visible.
                    if (layoutOk.getVisibility() == View.VISIBLE) {
                        tvOk.setBackgroundResource(R.drawable.shape_corner_red);
                        layoutOk.setClickable(true);
                    }
                }
            }
        }



        // The spec list is read from shared preferences under "key_goods_spec"; when it is missing
        // or has no groups, the spec area is hidden.
        result = SPUtils.getInstance(context).getObj("key_goods_spec", GoodsSpecListBean.class);
        if (result != null && result.getCon() != null && result.getCon().size() != 0) {
            specContainer.setVisibility(View.VISIBLE);

            // The SKU map is read from the "key_goods_sku" cache and turned into skuMap by
            // SpecUtil.
            String goodsSkuMap = SPUtils.getInstance(context).getString("key_goods_sku");
            skuMap = SpecUtil.getGoodsSkuMap(goodsSkuMap);
            // skuKey from the intent picks the SKU to show first; when it matches nothing, the
            // goods-level values above stay on screen.
            GoodsSkuBean skuBean = SpecUtil.getGoodsSkuBean(skuMap, skuKey);
            if (skuBean != null) {
                if (mallType == 0) {
                    tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getMoneyAmount()));
                } else if (mallType == 1) {
                    if (skuBean.getMoneyAmount() > 0) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getMoneyAmount()));
                    }

                    tvScorePrice.setVisibility(View.VISIBLE);
                    tvScorePrice.setText(skuBean.getGoodsIntegral() + Constants.scoreName);
                }
                if (skuBean.getOriginalPrice() == 0) {
                    tvOldPrice.setVisibility(View.GONE);
                } else {
                    tvOldPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getOriginalPrice()));
                    tvOldPrice.getPaint().setAntiAlias(true);
                    tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOldPrice.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isNotEmpty(skuBean.getGoodsCode())) {
                    tvCode.setText("商品编号：" + skuBean.getGoodsCode());
                }

                currentGoodsCount = skuBean.getGoodsCount();
                setGoodsLeftNum(skuBean.getGoodsCount());

                // Unlike the goods-level pass, this branch sets the exchange button to "coming
                // soon" for both mall types.
                if (goodsBean.getOnSale() == 1) {   //商品还未开售
                    tvExchange.setText("即将开始");
                    layoutExchange.setClickable(false);
                    tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                } else {
                    if (currentGoodsCount == 0) {
                        if (mallType == 0) {
                            tvAddCar.setClickable(false);
                            tvGoBuy.setClickable(false);
                            tvAddCar.setTextColor(getResources().getColor(R.color.white));
                            tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                            tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);
                        } else {
                            tvExchange.setText("立即兑换");
                            layoutExchange.setClickable(false);
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                        }
                        if (layoutOk.getVisibility() == View.VISIBLE) {
                            tvOk.setBackgroundResource(R.drawable.shape_corner_gray);
                            layoutOk.setClickable(false);
                        }
                    } else {
                        tvExchange.setText("立即兑换");
                        layoutExchange.setClickable(true);
                        tvExchange.setBackgroundResource(R.drawable.shape_corner_red);
                        if (UserInfo.isLogin() && UserInfo.getScore() < skuBean.getGoodsIntegral()) {
                            layoutExchange.setClickable(false);
                            tvExchange.setText(Constants.scoreName + "不足");
                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                        }

                        if (layoutOk.getVisibility() == View.VISIBLE) {
                            tvOk.setBackgroundResource(R.drawable.shape_corner_red);
                            layoutOk.setClickable(true);
                        }
                    }
                }
            }

            // Builds one row per spec group, adding them in getCon() order so that child index and
            // group index stay aligned.
            for (int i = 0; i < result.getCon().size(); i++) {
                View specItemView = View.inflate(context, R.layout.spec_item, null);
                TextView tvSpecName = (TextView) specItemView.findViewById(R.id.tv_spec_name);
                LabelsView labelsView = (LabelsView) specItemView.findViewById(R.id.labels_view);

                GoodsSpecListBean.ConBean conBean = result.getCon().get(i);
                tvSpecName.setText(conBean.getSpecName());

                ArrayList<GoodsSpecValueBean> specList = new ArrayList<>();
                // Each label gets a fresh bean holding only the value id and name.
                for (GoodsSpecValueBean data : conBean.getSpecValue()) {
                    GoodsSpecValueBean bean = new GoodsSpecValueBean(data.getSpecValueId(), data.getSpecValueName());
                    specList.add(bean);
                }


                labelsView.setLabels(specList, new LabelsView.LabelTextProvider<GoodsSpecValueBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, GoodsSpecValueBean data) {
                        return data.getSpecValueName();
                    }
                });

                // Preselects label j when its name is contained in the SKU's value text and its
                // id, as a string, is contained in the SKU key. This is substring matching, so
                // several labels can be selected.
                if (skuBean != null && skuBean.getSkuValue() != null) {
                    for (int j = 0; j < specList.size(); j++) {
                        if (skuBean.getSkuValue().contains(specList.get(j).getSpecValueName()) && skuBean.getSkuKey().contains(String.valueOf(specList.get(j).getSpecValueId()))) {
                            labelsView.setSelects(j);
                        }
                    }
                }

                // On any label click, the key is rebuilt from all groups and the whole header is
                // refreshed for the matching SKU.
                labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // Reads the current selection of every group, not just the clicked one.
                        skuKey = getSelectSkuKey(specContainer);
                        GoodsSkuBean skuBean = SpecUtil.getGoodsSkuBean(skuMap, skuKey);
                        // When the selection matches no SKU, for example while a group is still
                        // unselected, nothing changes and skuId keeps its last value.
                        if (skuBean != null) {
                            skuId = skuBean.getSkuId();

                            if (mallType == 0) {
                                tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getMoneyAmount()));
                            } else if (mallType == 1) {
                                if (skuBean.getMoneyAmount() > 0) {
                                    tvAdd.setVisibility(View.VISIBLE);
                                    tvNewPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getMoneyAmount()));
                                }
                                tvScorePrice.setVisibility(View.VISIBLE);
                                tvScorePrice.setText(skuBean.getGoodsIntegral() + Constants.scoreName);
                            }

                            if (skuBean.getOriginalPrice() == 0) {
                                tvOldPrice.setVisibility(View.GONE);
                            } else {
                                tvOldPrice.setText("¥" + FormatUtil.getFormatMoney(skuBean.getOriginalPrice()));
                                tvOldPrice.getPaint().setAntiAlias(true);
                                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvOldPrice.setVisibility(View.VISIBLE);
                            }


                            if (StringUtils.isNotEmpty(skuBean.getGoodsCode())) {
                                tvCode.setText("商品编号：" + skuBean.getGoodsCode());
                            }

                            currentGoodsCount = skuBean.getGoodsCount();
                            setGoodsLeftNum(currentGoodsCount);

                            if (goodsBean.getOnSale() == 1) {
                                if (mallType == 1) {
                                    tvExchange.setText("即将开始");
                                    layoutExchange.setClickable(false);
                                    tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                                }
                            } else {
                                // A SKU with no stock resets the quantity to 1 and disables every
                                // action.
                                if (currentGoodsCount == 0) {
                                    numEdt.setText("1");
                                    buyCount = 1;
                                    if (mallType == 0) {
                                        tvAddCar.setClickable(false);
                                        tvGoBuy.setClickable(false);
                                        tvAddCar.setTextColor(getResources().getColor(R.color.white));
                                        tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray);
                                        tvGoBuy.setBackgroundResource(R.drawable.shape_corner_gray);
                                    } else {
                                        tvExchange.setText("立即兑换");
                                        layoutExchange.setClickable(false);
                                        tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                                    }
                                    if (layoutOk.getVisibility() == View.VISIBLE) {
                                        tvOk.setBackgroundResource(R.drawable.shape_corner_gray);
                                        layoutOk.setClickable(false);
                                    }
                                } else {
                                    // Example: quantity 8, new SKU stock 5, so the text is set to
                                    // "5" and buyCount becomes 5.
                                    if (Integer.valueOf(numEdt.getText().toString()) > currentGoodsCount) {
                                        numEdt.setText(String.valueOf(currentGoodsCount));
                                        buyCount = (int) currentGoodsCount;
                                    }

                                    // Restores the active look of the cart and buy buttons, which
                                    // an earlier sold-out SKU may have greyed.
                                    if (mallType == 0) {
                                        tvAddCar.setClickable(true);
                                        tvGoBuy.setClickable(true);
                                        tvAddCar.setTextColor(getResources().getColor(R.color.font_brown));
                                        tvAddCar.setBackgroundResource(R.drawable.shape_corner_gray_empty);
                                        tvGoBuy.setBackgroundResource(R.drawable.shape_corner_red);
                                    } else {
                                        tvExchange.setText("立即兑换");
                                        layoutExchange.setClickable(true);
                                        tvExchange.setBackgroundResource(R.drawable.shape_corner_red);
                                        if (UserInfo.isLogin() && UserInfo.getScore() < skuBean.getGoodsIntegral()) {
                                            layoutExchange.setClickable(false);
                                            tvExchange.setText(Constants.scoreName + "不足");
                                            tvExchange.setBackgroundResource(R.drawable.shape_corner_gray);
                                        }
                                    }

                                    if (layoutOk.getVisibility() == View.VISIBLE) {
                                        tvOk.setBackgroundResource(R.drawable.shape_corner_red);
                                        layoutOk.setClickable(true);
                                    }
                                }
                            }
                        }
                    }
                });
                // Appending in loop order keeps child i paired with result.getCon().get(i).
                specContainer.addView(specItemView);
            }
        } else {
            // Without spec groups, getSelectSkuKey finds no children and returns an empty map.
            specContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the SKU key from the chosen labels, as specId to specValueId pairs in container
     * order.
     */
    private String getSelectSkuKey(LinearLayout specContainer) {
        LinkedHashMap<Long, Long> skuKeyMap = new LinkedHashMap<>();

        for (int i = 0; i < specContainer.getChildCount(); i++) {
            // Children that are not LinearLayout are skipped, but i still advances, so the index
            // used for result stays aligned.
            if (specContainer.getChildAt(i) instanceof LinearLayout) {
                LabelsView labelsView = specContainer.getChildAt(i).findViewById(R.id.labels_view);
                List<GoodsSpecValueBean> selectList = labelsView.getSelectLabelDatas();

                // Needs result to be non-null whenever the container has LinearLayout children;
                // that holds because rows are added only when result has groups.
                long specId = result.getCon().get(i).getSpecId();
                for (GoodsSpecValueBean data : selectList) {
                    YLog.i("======getSpecValueName========" + data.getSpecValueName());
                    // A group with nothing selected adds no entry. When several labels in a group
                    // are selected, the last one overwrites the earlier ones under the same spec
                    // id.
                    skuKeyMap.put(specId, data.getSpecValueId());
                }
            }
        }

        // Gson writes map keys as quoted strings; removing every quote turns specs 12→34 and 15→56
        // into "{12:34,15:56}".
        String skuKey = gson.toJson(skuKeyMap).replace("\"", "");
        YLog.i("======skuKey========" + skuKey);
        return skuKey;
    }

    /**
     * Every close returns the current selection as "skuKey" with RESULT_OK. This includes the
     * close button, a tap on the backdrop and the return after cart or checkout. The intent only
     * carries the extra back to the caller.
     */
    @Override
    public void finish() {
        Intent intent = new Intent(SpecActivity.this, GoodsDetailActivity.class);
        String selectSkuKey = getSelectSkuKey(specContainer);
        intent.putExtra("skuKey", selectSkuKey);
        setResult(RESULT_OK, intent);
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Shows stock as rich text with the number in brown. Example: 5 gives "仅剩<font…>5</font>件"
     * ("only 5 left"), while 10 or more uses "剩余" ("remaining").
     */
    private void setGoodsLeftNum(long goodsCount) {
        // The colour int from getColor is written straight into the font tag.
        String text = "<font color='" + context.getResources().getColor(R.color.font_brown) + "'>" + goodsCount + "</font>";
        if (goodsCount < 10) {
            tvLeftNum.setRichText("仅剩" + text + "件");
        } else {
            tvLeftNum.setRichText("剩余" + text + "件");
        }
    }


    /**
     * Every action button closes the sheet after acting; the minus and plus buttons only change
     * the quantity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.view_bank:
                finish();
                break;
            // Adds to the cart in cash mode; the sheet closes without waiting for the server
            // reply.
            case R.id.tv_add_car://加入购物车
                addToShoppingCart();
                finish();
                break;
            case R.id.tv_go_buy://立即购买
                gotoCheckOrder();
                finish();
                break;
            case R.id.layout_ok:
                // clickType 1 adds to the cart, 2 and 3 go to checkout, and any other value just
                // closes.
                if (clickType == 1) {
                    addToShoppingCart();
                } else if (clickType == 2) {
                    gotoCheckOrder();
                } else if (clickType == 3) {
                    gotoCheckOrder();
                }
                finish();
                break;
            case R.id.layout_exchange:
                gotoCheckOrder();
                finish();
                break;
            case R.id.min_txt:
                // Quantity never drops below 1.
                if (buyCount <= 1) {
                    return;
                }
                buyCount--;
                numEdt.setText(String.valueOf(buyCount));
                break;
            case R.id.plus_txt:
                // Quantity stops at 9999 and at current stock. Example: stock 5 and buyCount 5
                // gives a toast, with no change.
                if (buyCount >= 9999) {
                    return;
                }
                if (buyCount < currentGoodsCount) {
                    buyCount++;
                    numEdt.setText(String.valueOf(buyCount));
                } else {
                    YToast.shortToast(context, "库存不足请重新选择");
                }
                break;
        }
    }

    /**
     * Opens checkout with the mall type, goods id, selected skuId and the quantity parsed from the
     * text field; without a goods id it only shows a network toast.
     */
    private void gotoCheckOrder() {
        if (StringUtils.isEmpty(goodsId)) {
            YToast.shortToast(context, "网络似乎不太好哦~");
        } else {
            Intent mIntent = new Intent(SpecActivity.this, CheckOrderActivity.class);
            mIntent.putExtra("mallType", mallType);
            mIntent.putExtra("goodsId", goodsId);
            mIntent.putExtra("skuId", skuId);
            // The count is taken from the text field, not buyCount; the watcher keeps the two the
            // same.
            mIntent.putExtra("goodsNum", Integer.valueOf(numEdt.getText().toString()));
            startActivity(mIntent);
        }
    }

    /**
     * Posts the cart addition with the quantity text, goods id, skuId and the current user's id;
     * without a goods id it only shows a network toast.
     */
    private void addToShoppingCart() {
        if (StringUtils.isEmpty(goodsId)) {
            YToast.shortToast(context, "网络似乎不太好哦~");
        } else {
            MallApi mallApi = new MallApi();
            mallApi.addToShoppingCart(context, numEdt.getText().toString(),
                    goodsId, skuId,
                    UserInfo.getBase().getAppUserId(), new AppCallBack<AppBaseBean>(context, true) {
                        // On success the server message is shown and a ShoppingCartEvent is posted
                        // on the default EventBus so subscribers can refresh the cart.
                        @Override
                        public void onResultOk(AppBaseBean obj) {
                            super.onResultOk(obj);
                            YToast.shortToast(SpecActivity.this.context, obj.getDes());
                            ShoppingCartEvent event = new ShoppingCartEvent();
                            EventBus.getDefault().post(event);
                        }

                        // On failure only the server's description is shown; no event is posted.
                        @Override
                        public void onResultError(AppBaseBean obj) {
                            super.onResultError(obj);
                            YToast.shortToast(SpecActivity.this.context, obj.getDes());
                        }
                    });
        }
    }
}
