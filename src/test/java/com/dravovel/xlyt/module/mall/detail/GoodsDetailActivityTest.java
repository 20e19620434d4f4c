package com.dravovel.xlyt.module.mall.detail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.mall.AddressSaveBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.OrderDetailRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.address.CreateAddressActivity;
import com.dravovel.xlyt.module.mall.address.MyAddressListActivity;
import com.dravovel.xlyt.module.mall.main.MallActivity;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;
import com.dravovel.xlyt.module.mall.order.MyOrderActivity;
import com.dravovel.xlyt.module.mall.order.OrderDetailActivity;
import com.dravovel.xlyt.module.mall.pay.PaySuccessActivity;
import com.dravovel.xlyt.module.mall.pay.PaymentActivity;
import com.dravovel.xlyt.module.mall.shoppingCart.ShoppingCartActivity;
import com.dravovel.xlyt.module.mall.spec.SpecActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.BackendStandIn;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A goods picked in the mall is bought now with a new delivery address, and the order is paid through
 * WeChat; no outside payment succeeds here, so the order stays waiting for payment, counting down its time to pay,
 * and reads closed once that has run out. Goods from the cart are
 * checked out in yuan.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void orderPlacedThroughOutsidePaymentStaysUnpaid() {
        AppDriver.signUp("13800000051", "goods123"); // a new user: no address, no orders yet
        Util.getProvinceCityAreaList(AppDriver.app()); // as the start does: the region list from the map service
        Activity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        AppDriver.settle(1000);
        assertTrue(click(mall.getWindow().getDecorView(), "便携收音机")); // the goods in the mall's list
        Activity detail = AppDriver.followStarted(mall);
        assertTrue(detail instanceof GoodsDetailActivity);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("便携收音机"));

        tap(detail, "tv_go_buy");
        Activity spec = AppDriver.followStarted(detail);
        assertTrue(spec instanceof SpecActivity);
        tap(spec, "layout_ok"); // the OK row
        Activity check = AppDriver.followStarted(spec);
        assertTrue(check instanceof CheckOrderActivity);
        AppDriver.settle(1500);

        tap(check, "layout_create_address");
        Activity address = AppDriver.followStarted(check);
        assertTrue(address instanceof CreateAddressActivity);
        tap(address, "ll_address_pick");
        assertTrue(click(ShadowDialog.getLatestDialog(), "确定"));
        ((TextView) address.findViewById(R.id.et_name)).setText("林晓");
        ((TextView) address.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) address.findViewById(R.id.et_address_detail)).setText("文三路 90 号 3 单元");
        tap(address, "btn_save");
        AppDriver.settle(1500);
        assertTrue(address.isFinishing());

        tap(check, "tv_commit");
        AppDriver.settle(1500);
        Activity pay = AppDriver.followStarted(check);
        assertTrue(pay instanceof PaymentActivity);
        String orderId = pay.getIntent().getStringExtra("orderId");
        tap(pay, "iv_check_weixin_pay");
        tap(pay, "tv_go_pay");
        AppDriver.settle(1500);

        Reloads reloads = new Reloads();
        EventBus.getDefault().register(reloads);
        JumpUtil.jumpOrderDetail(pay, "", orderId, "1");
        Activity order = AppDriver.followStarted(pay);
        AppDriver.settle(3000);
        List<String> texts = AppDriver.visibleTexts(order.getWindow().getDecorView());
        assertTrue(order instanceof OrderDetailActivity);
        assertTrue(texts.toString(), texts.contains("便携收音机"));
        assertTrue("the order is not waiting for payment: " + texts, texts.contains("去支付"));
        assertNotNull(AppDriver.shownOnScreen(order.getWindow().getDecorView(), "tv_pay_order_price")); // 实付款 under the goods
        assertTrue("no time left to pay: " + texts, texts.contains("超时将自动取消") && texts.contains("剩余：0天00小时29分"));
        assertEquals("the page reloads itself", 0, reloads.n);

        Activity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get(); // 我的订单: the goods, its total and 去支付
        AppDriver.settle(1500);
        assertNotNull(AppDriver.shownOnScreen(orders.getWindow().getDecorView(), "iv_goods"));
        assertEquals("去支付", ((TextView) AppDriver.shownOnScreen(orders.getWindow().getDecorView(), "tv_red")).getText().toString());

        // 31 minutes on, the time to pay has run out: the order reads closed on its page and in the list, and can't be paid
        Map<String, Object> kept = keptOrders().get(orderId);
        kept.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 31 * 60_000L)));
        // 取消订单 tapped then, in the list and on the order's page: the server refuses it, and each can be tapped again
        for (Activity screen : new Activity[]{orders, order}) {
            TextView cancel = (TextView) AppDriver.shownWithText(screen.getWindow().getDecorView(), "取消订单");
            cancel.performClick();
            assertTrue(AppDriver.clickInDialog("tv_ok"));
            AppDriver.settle(800);
            assertTrue(cancel.isEnabled());
        }
        JumpUtil.jumpOrderDetail(pay, "", orderId, "1");
        order = AppDriver.followStarted(pay);
        AppDriver.settle(1500);
        texts = AppDriver.visibleTexts(order.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("交易关闭") && !texts.contains("去支付") && !texts.contains("超时将自动取消"));
        orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        AppDriver.settle(1500);
        assertNotNull(AppDriver.shownWithText(orders.getWindow().getDecorView(), "交易关闭"));
        // deleted meanwhile on another phone: the server refuses 删除订单 here, and it can be tapped again
        keptOrders().remove(orderId);
        TextView delete = (TextView) AppDriver.shownWithText(orders.getWindow().getDecorView(), "删除订单");
        delete.performClick();
        assertTrue(AppDriver.clickInDialog("tv_ok"));
        AppDriver.settle(800);
        assertTrue(delete.isEnabled());
    }

    /** A user with 11 orders, one more than a page, pulls 我的订单 up for more: the 11th order joins the ten shown. */
    @Test
    public void ordersPulledUpForMoreJoinThoseShown() {
        AppDriver.signUp("13800000501", "order123");
        String user = UserInfo.getBase().getAppUserId();
        AddressSaveBean[] saved = new AddressSaveBean[1];
        new MallApi().saveReceiveAddress(AppDriver.app(), "", "新华路 8 号", "河北省", "邯郸市", "涉县", "1", "13800000501", "周楠",
                new AppCallBack<AddressSaveBean>(AppDriver.app()) {
                    @Override
                    public void onResultOk(AddressSaveBean bean) {
                        saved[0] = bean;
                    }
                });
        AppDriver.settle(800);
        for (int i = 0; i < 11; i++) { // bought now, each 便携收音机, as 立即购买 does
            new MallApi().createGoodsOrderNo(AppDriver.app(), saved[0].getObject(), "3004", "1", "", "3004-1", user, new AppCallBack<>(AppDriver.app()));
        }
        AppDriver.settle(1500);
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        AppDriver.settle(1500);
        ExpandableListView list = (ExpandableListView) AppDriver.shownOnScreen(orders.getWindow().getDecorView(), "recycler_view");
        assertEquals(10, list.getExpandableListAdapter().getGroupCount());
        ((RefreshLayout) list.getParent()).startLoadMore();
        AppDriver.settle(1500);
        assertEquals(11, list.getExpandableListAdapter().getGroupCount());
    }

    /** Counts the refreshes the order page posts itself (each reloads it). */
    public static class Reloads {
        int n;

        @Subscribe
        public void on(OrderDetailRefreshEvent e) {
            n++;
        }
    }

    /** The orders the backend stand-in keeps, by id. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> keptOrders() {
        try {
            Field f = Store.class.getDeclaredField("orders");
            f.setAccessible(true);
            return (Map<String, Map<String, Object>>) f.get(BackendStandIn.store());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Two goods put in the cart are checked out together, priced in yuan, to a new address picked from the region list;
     * paid outside (so not paid here), the goods' stock left stays as it was. */
    @Test
    public void twoGoodsFromTheCartCheckedOutToANewAddress() {
        AppDriver.signUp("13800000042", "cart123"); // a new user: no red-packet money, no address yet
        Util.getProvinceCityAreaList(AppDriver.app());
        int left = addToCart("3001"); // 定制耳机, ¥59
        addToCart("3003"); // 纪念徽章, ¥15
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        AppDriver.settle(1500);
        cart.findViewById(R.id.iv_all_check).performClick();
        TextView submit = cart.findViewById(R.id.tv_submit);
        assertEquals("结算(2)", submit.getText().toString());
        assertEquals("¥74.00", ((TextView) ((View) submit.getParent()).findViewById(R.id.tv_money)).getText().toString());
        submit.performClick();
        Activity check = AppDriver.followStarted(cart);
        assertTrue(check instanceof CheckOrderActivity);
        AppDriver.settle(1500);

        tap(check, "layout_create_address");
        Activity address = AppDriver.followStarted(check);
        tap(address, "ll_address_pick");
        assertTrue(click(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("河北省邯郸市涉县", ((TextView) address.findViewById(R.id.tv_address)).getText().toString());
        ((TextView) address.findViewById(R.id.et_name)).setText("周楠");
        ((TextView) address.findViewById(R.id.et_phone)).setText("13800000042");
        ((TextView) address.findViewById(R.id.et_address_detail)).setText("新华路 8 号");
        tap(address, "btn_save");
        AppDriver.settle(1500);

        tap(check, "tv_commit");
        AppDriver.settle(1500);
        Activity pay = AppDriver.followStarted(check);
        tap(pay, "iv_check_weixin_pay");
        tap(pay, "tv_go_pay");
        AppDriver.settle(1500);
        assertFalse(AppDriver.followStarted(pay) instanceof PaySuccessActivity);
        assertEquals(String.valueOf(left), ((TextView) detail("3001").findViewById(R.id.tv_left_num)).getText().toString());
    }

    /** An address added from 收货地址 with its region picked last, after the name, phone and street, is saved. */
    @Test
    public void addressWithItsRegionPickedLastIsSaved() {
        AppDriver.signUp("13800000045", "addr123");
        Util.getProvinceCityAreaList(AppDriver.app());
        Activity list = Robolectric.buildActivity(MyAddressListActivity.class).setup().get();
        AppDriver.settle(1000);
        tap(list, "btn_address_create");
        Activity address = AppDriver.followStarted(list);
        ((TextView) address.findViewById(R.id.et_name)).setText("周楠");
        ((TextView) address.findViewById(R.id.et_phone)).setText("13800000045");
        ((TextView) address.findViewById(R.id.et_address_detail)).setText("新华路 8 号");
        tap(address, "ll_address_pick");
        assertTrue(click(ShadowDialog.getLatestDialog(), "确定"));
        tap(address, "btn_save");
        AppDriver.settle(1500);
        assertTrue(address.isFinishing());
        assertTrue(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("周楠"));
    }

    /** A letter typed in the middle of the street on 新建地址 goes where the cursor is, and the cursor stays after it. */
    @Test
    public void aLetterTypedMidStreetKeepsTheCursorThere() {
        Activity address = Robolectric.buildActivity(CreateAddressActivity.class).setup().get();
        android.widget.EditText street = address.findViewById(R.id.et_address_detail);
        street.setText("杭州市文三路90号");
        street.requestFocus();
        street.setSelection(3); // after 杭州市
        street.getText().insert(street.getSelectionStart(), "西"); // the keyboard types 西
        street.getText().insert(street.getSelectionStart(), "湖区");
        assertEquals("杭州市西湖区文三路90号", street.getText().toString());
        assertEquals(6, street.getSelectionStart());
    }

    /** Each cart line keeps its own count: 1 radio and 2 badges cost ¥79.00 in the cart and at check-out, 3 items;
     * the radio's + and − in the cart change its count there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void cartLinesKeepTheirCounts() {
        AppDriver.signUp("13800000043", "cart123");
        addToCart("3004"); // 便携收音机, ¥49
        addToCart("3003"); // 纪念徽章, ¥15, twice
        addToCart("3003");
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        AppDriver.settle(1500);
        tap(cart, "iv_all_check");
        AppDriver.settle(800);
        TextView total = ((View) cart.findViewById(R.id.tv_submit).getParent()).findViewById(R.id.tv_money); // the bar's, not a line's
        assertEquals("¥79.00", total.getText().toString());
        tap(cart, "plus_txt"); // the first line, the radio
        AppDriver.settle(500);
        assertEquals("¥128.00", total.getText().toString());
        tap(cart, "min_txt");
        AppDriver.settle(500);
        assertEquals("¥79.00", total.getText().toString());
        AppDriver.shownOnScreen(cart.getWindow().getDecorView(), "tv_submit").performClick();
        Activity check = AppDriver.followStarted(cart);
        AppDriver.settle(1500);
        assertNotNull(AppDriver.shownOnScreen(check.getWindow().getDecorView(), "tv_total_count")); // the covers leave the goods on the screen
        assertEquals("¥79.00", ((TextView) check.findViewById(R.id.tv_total_price)).getText().toString());
        assertTrue(AppDriver.visibleTexts(check.getWindow().getDecorView()).contains("共计3件商品"));
        List<String> lines = AppDriver.visibleTexts(check.findViewById(R.id.list_view)); // its goods sum is money, not the piece count
        assertTrue(lines.toString(), lines.contains("¥79.00") && !lines.contains("¥3.00"));
    }

    /** Puts one of the goods in the cart from its detail screen, as a user does; the stock the screen showed left. */
    private static int addToCart(String goodsId) {
        Activity detail = detail(goodsId);
        int left = Integer.parseInt(((TextView) detail.findViewById(R.id.tv_left_num)).getText().toString());
        tap(detail, "tv_add_car");
        Activity spec = AppDriver.followStarted(detail);
        AppDriver.settle(1000);
        tap(spec, "layout_ok");
        AppDriver.settle(800);
        return left;
    }

    /** The goods' detail screen, as the mall opens it. */
    private static Activity detail(String goodsId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpGoodsDetail(host, 1, goodsId);
        Activity detail = AppDriver.followStarted(host);
        AppDriver.settle(1000);
        return detail;
    }

    /** Taps the control with the id after checking that it is shown with a size on the 1080x1920 screen. */
    private static void tap(Activity screen, String idName) {
        View shown = AppDriver.shownOnScreen(screen.getWindow().getDecorView(), idName);
        assertNotNull(idName + " is not shown on the screen", shown);
        shown.performClick();
    }

    private static boolean click(Dialog dialog, String text) {
        return dialog != null && click(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks (a list row). */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
