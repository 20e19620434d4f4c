/*
 * Shows the user's shopping cart and lets them check out or delete selected items. The cart is
 * fetched on every onResume and on pull-to-refresh; each fetch clears the selection and refills
 * the adapter from the first group of the response. The adapter reports selection and quantity
 * changes through OnChangeListener, which updates the total, the all-check icon and the submit
 * button, and sends quantity edits to the server. The mode field, mirrored into the adapter,
 * decides whether submit checks out or deletes. onStop posts a ShoppingCartEvent.
 */
package com.dravovel.xlyt.module.mall.shoppingCart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartEditBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.ShoppingCartEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartActivity extends AppActivity implements View.OnClickListener {
    private ShoppingCartAdapter adapter;
    private List<ShoppingCartBean> dataList = new ArrayList<>();
    private int mode = 0;//模式 0 正常模式 1 编辑模式
    /**
     * Mirrors the adapter's all-checked state so the all-check icon can toggle; it is set both in
     * onChange and on icon taps.
     */
    private boolean isAllChecked = false;
    private ImageView ivAllCheck;
    private TextView tvAllCheck, tvMoney, tvMoneyLabel, tvSubmit, tvEmpty;
    private ListView listView;
    private RefreshLayout refreshLayout;
    private LinearLayout llCommonLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_shoppingcart);
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = findViewById(R.id.refresh_layout);
        ivAllCheck = findViewById(R.id.iv_all_check);
        tvAllCheck = findViewById(R.id.tv_all_check);
        tvMoney = findViewById(R.id.tv_money);
        tvMoneyLabel = findViewById(R.id.tv_money_label);
        tvSubmit = findViewById(R.id.tv_submit);
        tvEmpty = findViewById(R.id.tv_empty);
        llCommonLayout = this.findViewById(R.id.emptyLayout);
        initView();
    }

    private void initHead() {
        initHeader("购物车");
        // The right header text is the edit toggle. Its color is brown under shouldWhiteTheme and
        // white otherwise.
        rightTxt.setVisibility(View.VISIBLE);
        if (shouldWhiteTheme()) {
            rightTxt.setTextColor(getResources().getColor(R.color.font_brown));
        } else {
            rightTxt.setTextColor(getResources().getColor(R.color.white));
        }
        rightTxt.setOnClickListener(this);
        rightTxt.setText("编辑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means every return to this screen shows the server's current cart.
        getShoppingCart();
    }

    private void initView() {
        initHead();
        // The empty layout stays hidden; tvEmpty, set as the list's empty view below, is what
        // shows for an empty cart.
        llCommonLayout.setVisibility(View.GONE);
        adapter = new ShoppingCartAdapter(this, dataList, new ShoppingCartAdapter.OnChangeListener() {
            @Override
            public void onChange(String checkedMoney) {
                // Runs after each selection change with the checked total already formatted. In
                // mode 0 the button shows the count, so three checked items give 结算(3).
                tvMoney.setText("¥" + checkedMoney);
                if (mode == 0) {
                    tvSubmit.setText("结算(" + adapter.getCheckdSize() + ")");
                }
                // The icon turns green only when at least one item is checked and all are. With
                // nothing checked but the adapter reporting all checked, the icon is left as it
                // was.
                if (adapter.getCheckdSize() > 0 && adapter.isAllChecked()) {
                    ivAllCheck.setImageResource(R.drawable.check_select_green);
                    isAllChecked = true;
                }
                if (!adapter.isAllChecked()) {
                    ivAllCheck.setImageResource(R.drawable.check_not_select_gray);
                    isAllChecked = false;
                }
                // Gray marks nothing to check out. In edit mode the button stays red even with no
                // selection, and the click handler checks the count instead.
                if (adapter.getCheckdSize() <= 0 && mode == 0) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_corner_gray);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_corner_mall_red);
                }
            }

            @Override
            public void onNumChange(String shoppingCartId, int num) {
                // Quantity changes go straight to the server; the response is not used to update
                // the list.
                editShoppingCart(shoppingCartId, num);
            }
        });
        listView.setAdapter(adapter);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nodata, 0, 0);
        listView.setEmptyView(tvEmpty);
        ivAllCheck.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getShoppingCart();
            }
        });
    }

    private void getShoppingCart() {
        new MallApi().getShoppingCart(ShoppingCartActivity.this, UserInfo.getBase().getAppUserId(), new AppCallBack<ShoppingCartListBean>(ShoppingCartActivity.this, true) {
            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                // Re-enabling here and in onResultOk ends the disabled state left by a delete,
                // whose success path calls this method.
                tvSubmit.setEnabled(true);
            }

            @Override
            public void onResultOk(ShoppingCartListBean result) {
                super.onResultOk(result);
                refreshLayout.finishRefreshing();
                tvSubmit.setEnabled(true);
                // Selection is reset before refilling, so every reload, including one after a
                // delete, starts with nothing checked.
                adapter.setAllChecked(false);
                adapter.getList().clear();
                // Only the goods list of the first element of con is shown; a null or empty con
                // leaves the cart empty.
                if (result.getCon() != null && result.getCon().size() > 0) {
                    if (result.getCon().get(0).getGoodsList() != null) {
                        adapter.addAll(result.getCon().get(0).getGoodsList());
                    }
                }
                adapter.notifyDataSetChanged();
                if (adapter.getCheckdSize() <= 0) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_corner_gray);
                    // In edit mode the button keeps its delete label.
                    if (mode == 0) {
                        tvSubmit.setText("结算(0)");
                    }
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_corner_mall_red);
                }
            }
        });
    }

    private void editShoppingCart(String shoppingCartId, int goodsNum) {
        // Sends the new quantity as a string together with the cart row id and the user id; both
        // callbacks only defer to AppCallBack.
        new MallApi().editShoppingCart(this, String.valueOf(goodsNum), shoppingCartId, UserInfo.getBase().getAppUserId(), new AppCallBack<ShoppingCartEditBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(ShoppingCartEditBean result) {
                super.onResultOk(result);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted every time the screen stops, so ShoppingCartEvent subscribers learn the cart may
        // have changed.
        EventBus.getDefault().post(new ShoppingCartEvent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard as the screen loses focus.
        InputMethodUtils.hide(this);
    }

    private void deleteShoppingCart() {
        // Sends the ids from adapter.getCheckedList(). On success the checked rows are removed
        // locally and the cart is reloaded, and that reload re-enables the submit button.
        new MallApi().deleteShoppingCart(ShoppingCartActivity.this, UserInfo.getBase().getAppUserId(), adapter.getCheckedList(), new AppCallBack<AppBaseBean>(ShoppingCartActivity.this, true) {
            @Override
            public void onNull() {
                super.onNull();
                tvSubmit.setEnabled(true);
            }

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                adapter.deleteChecked();
                getShoppingCart();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == rightTxt) {
            // Switching modes clears the selection and repaints the rows, so checks from one mode
            // do not carry into the other. Entering edit mode also hides the total and relabels
            // submit for deletion.
            if (mode == 0) {
                rightTxt.setText("完成");
                mode = 1;
                tvMoneyLabel.setVisibility(View.GONE);
                tvMoney.setVisibility(View.GONE);
                tvSubmit.setText("删除");
                adapter.setMode(1);
                adapter.setAllChecked(false);
                adapter.notifyDataSetChanged();
                ivAllCheck.setImageResource(R.drawable.check_not_select_gray);
            } else if (mode == 1) {
                rightTxt.setText("编辑");
                mode = 0;
                adapter.setMode(0);
                tvMoneyLabel.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.VISIBLE);
                tvSubmit.setText("结算(" + adapter.getCheckdSize() + ")");
                adapter.setAllChecked(false);
                adapter.notifyDataSetChanged();
                ivAllCheck.setImageResource(R.drawable.check_not_select_gray);
            }
        } else if (view == ivAllCheck) {
            // Toggles select-all; in edit mode the submit label stays as the delete text.
            if (isAllChecked) {
                isAllChecked = false;
                adapter.setAllChecked(false);
                ivAllCheck.setImageResource(R.drawable.check_not_select_gray);
            } else {
                isAllChecked = true;
                adapter.setAllChecked(true);
                ivAllCheck.setImageResource(R.drawable.check_select_green);
                if (mode == 0) {
                    tvSubmit.setText("结算(" + adapter.getCheckdSize() + ")");
                }
            }
        } else if (view == tvSubmit) {
            // Disabled first so repeated taps cannot start two actions. Each branch below
            // re-enables it, and the delete path does so through its callbacks.
            tvSubmit.setEnabled(false);
            if (mode == 0) {//结算
                if (adapter.getCheckdSize() <= 0) {
                    YToast.shortToast(this, "您还未选择宝贝哦");
                } else {
                    Intent intent = new Intent(this, CheckOrderActivity.class);
                    // Checkout receives the checked cart ids, their goods counts and a mallType of
                    // 0.
                    intent.putExtra("shoppingCartIds", adapter.getCheckedList());
                    intent.putExtra("goodsNum", adapter.getCheckedGoodsNum());
                    intent.putExtra("mallType", 0);
                    startActivity(intent);
                }
                tvSubmit.setEnabled(true);
            } else if (mode == 1) {
                // Edit mode counts the selection with getAllCheckdSize instead of getCheckdSize.
                if (adapter.getAllCheckdSize() <= 0) {
                    YToast.shortToast(this, "您还未选择宝贝哦");
                    tvSubmit.setEnabled(true);
                } else {
                    deleteShoppingCart();
                }
            }
        }
    }
}
