/*
 * Wraps the mall and points-mall HTTP endpoints, one method per operation. Each method follows the
 * same path: it appends a fixed path to baseUrl, fills a HashMap through an anonymous
 * HttpMap.Action, then hands the URL, response class, map and callback to the YRequest singleton.
 * Results therefore reach the caller only through the AppCallBack, never as a return value. Paths
 * under /mall and /integralMall mirror each other for checkout, order creation, payment and order
 * upkeep. Some methods read the user id from UserInfo while others take it as an argument, so the
 * caller decides which id is sent only for the latter.
 */
package com.dravovel.xlyt.Api.mall;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * Implementation of MallDao whose only field is baseUrl, which no method writes, so calls share
 * nothing but that prefix.
 */
public class MallApi implements MallDao {

    /**
     * Copied from HttpClentLinkNet.BaseAddr when the instance is built, so a later reassignment of
     * BaseAddr does not reach an existing instance. Every URL below is this prefix plus a path,
     * e.g. a base of B gives B/mall/addShoppingCart.
     */
    private String baseUrl = HttpClentLinkNet.BaseAddr;

    /**
     * Sends the caller's userId rather than the one in UserInfo, and adds merchantId as the fixed
     * literal "3010", as do the order-creation, pay-order and index calls.
     */
    @Override
    public void addToShoppingCart(Context ctx, final String buyCount, final String goodsId, final String skuId, final String userId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/addShoppingCart";
        // MapType.SIGN is used here and for every cart, order, address and after-sale call; only
        // the goods, spec, sku, section and index lookups and getShoppingCartCount use the
        // one-argument getMap.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The anonymous Action reads the enclosing parameters, which Java only allows for
                // final locals; that is why every parameter used inside addParams is declared
                // final.
                params.put("buyCount", buyCount);
                params.put("goodsId", goodsId);
                params.put("merchantId", "3010");
                params.put("skuId", skuId);
                params.put("userId", userId);
            }
        });
        // The method itself returns nothing; whatever post produces for AppBaseBean reaches the
        // caller only through callBack.
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * All eleven caller strings are put into the map unchanged and unchecked; HashMap accepts null
     * values, so a null argument is put into the map under its key rather than being skipped.
     */
    @Override
    public void applyAfterSale(Context ctx, final String goodsId, final String goodsStatus, final String orderId, final String orderType, final String refundDescribe, final String refundImages, final String refundReason, final String refundAmount, final String skuId, final String type, final String userId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/applyAfterSale";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
                params.put("goodsStatus", goodsStatus);
                params.put("orderId", orderId);
                params.put("orderType", orderType);
                params.put("refundDescribe", refundDescribe);
                params.put("refundImages", refundImages);
                params.put("refundReason", refundReason);
                params.put("refundAmount", refundAmount);
                params.put("skuId", skuId);
                params.put("type", type);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Points-mall twin of cancelOrder: same parameters and user id source, only the path differs.
     */
    @Override
    public void cancelIntegralOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/integralMall/cancelShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The user id comes from UserInfo at the time the map is filled, not from a
                // parameter, so this sends whichever app user id UserInfo holds then.
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Takes only the order id; the user id is read from UserInfo as in the other cancel, delete
     * and confirm calls.
     */
    @Override
    public void cancelOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/cancelShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Sends buyCount, goodsId and shoppingCartIds even when they are null or empty; only skuId is
     * conditional, and the reply is parsed as CheckOrderBean.
     */
    @Override
    public void checkOrder(Context ctx, final String buyCount, final String goodsId, final String shoppingCartIds, final String skuId, final String userId, AppCallBack<CheckOrderBean> callBack) {
        String url = baseUrl + "/mall/checkShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("buyCount", buyCount);
                params.put("goodsId", goodsId);
                params.put("shoppingCartIds", shoppingCartIds);
                // skuId is added only when StringUtils.isNotEmpty accepts it: a skuId of "42" adds
                // skuId=42, while a value it rejects leaves the key out instead of sending a blank
                // entry.
                if (StringUtils.isNotEmpty(skuId))
                    params.put("skuId", skuId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CheckOrderBean.class, map, callBack);
    }

    /**
     * Same parameters and the same optional-skuId rule as checkOrder, posted under /integralMall
     * and parsed into the same CheckOrderBean.
     */
    @Override
    public void checkScoreOrder(Context ctx, final String buyCount, final String goodsId, final String shoppingCartIds, final String skuId, final String userId, AppCallBack<CheckOrderBean> callBack) {
        String url = baseUrl + "/integralMall/checkShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("buyCount", buyCount);
                params.put("goodsId", goodsId);
                params.put("shoppingCartIds", shoppingCartIds);
                // Mirrors the skuId rule in checkOrder so both checks omit an empty sku the same
                // way.
                if (StringUtils.isNotEmpty(skuId))
                    params.put("skuId", skuId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CheckOrderBean.class, map, callBack);
    }

    /**
     * Points-mall twin of confirmReceiveOrder; both post to a checkReceiveOrder path with the
     * UserInfo user id and the given order id.
     */
    @Override
    public void confirmReceiveIntegralOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/integralMall/checkReceiveOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Sends only orderId and the UserInfo user id to /mall/checkReceiveOrder, parsing the reply as
     * AppBaseBean.
     */
    @Override
    public void confirmReceiveOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/checkReceiveOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Unlike checkOrder, skuId is put unconditionally here, so an empty skuId is sent as an empty
     * value; shoppingCartIds is also carried, which createScoreGoodsOrderNo has no parameter for.
     */
    @Override
    public void createGoodsOrderNo(Context ctx, final String addressId, final String goodsId, final String goodsNum, final String shoppingCartIds, final String skuId, final String userId, AppCallBack<CreateGoodsOrderBean> callBack) {
        String url = baseUrl + "/mall/createGoodsOrderNo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("addressId", addressId);
                params.put("goodsId", goodsId);
                params.put("goodsNum", goodsNum);
                params.put("shoppingCartIds", shoppingCartIds);
                // merchantId is not a parameter; every caller gets the same literal.
                params.put("merchantId", "3010");
                params.put("skuId", skuId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CreateGoodsOrderBean.class, map, callBack);
    }

    /**
     * Identifies the order by orderSn, not orderId, and adds the fixed merchantId; the reply is
     * parsed as CreatePayOrderBean.
     */
    @Override
    public void createPayOrderNo(Context ctx, final String orderSn, final String payType, final String userId, AppCallBack<CreatePayOrderBean> callBack) {
        String url = baseUrl + "/mall/createPayOrderNo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("merchantId", "3010");
                params.put("orderSn", orderSn);
                params.put("payType", payType);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CreatePayOrderBean.class, map, callBack);
    }

    /**
     * Points-mall twin of createPayOrderNo with identical keys and reply class; only the path
     * differs.
     */
    @Override
    public void createPayScoreOrderNo(Context ctx, final String orderSn, final String payType, final String userId, AppCallBack<CreatePayOrderBean> callBack) {
        String url = baseUrl + "/integralMall/createPayOrderNo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("merchantId", "3010");
                params.put("orderSn", orderSn);
                params.put("payType", payType);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CreatePayOrderBean.class, map, callBack);
    }

    /**
     * Differs from createGoodsOrderNo by having no shoppingCartIds parameter, so the points mall
     * request names one goods and sku only.
     */
    @Override
    public void createScoreGoodsOrderNo(Context ctx, final String addressId, final String goodsId, final String goodsNum, final String skuId, final String userId, AppCallBack<CreateGoodsOrderBean> callBack) {
        String url = baseUrl + "/integralMall/createGoodsOrderNo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("addressId", addressId);
                params.put("goodsId", goodsId);
                params.put("goodsNum", goodsNum);
                params.put("merchantId", "3010");
                params.put("skuId", skuId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, CreateGoodsOrderBean.class, map, callBack);
    }

    /**
     * Points-mall twin of deleteOrder, with the user id read from UserInfo.
     */
    @Override
    public void deleteIntegralOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/integralMall/delShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Sends orderId with the UserInfo user id to /mall/delShoppingOrder; the reply is parsed as
     * AppBaseBean.
     */
    @Override
    public void deleteOrder(Context ctx, final String orderId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/delShoppingOrder";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderId", orderId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Sends the address id together with the UserInfo user id, so only the stored user's id can
     * accompany the request.
     */
    @Override
    public void deleteReceiveAddress(Context ctx, final String addressId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/delReceiveAddress";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("addressId", addressId);
            }
        });
        YRequest.getInstance().post(ctx, url, AddressListBean.class, map, callBack);
    }

    /**
     * shoppingCartIds is one string sent as given; this method does no splitting or joining, so
     * several ids must already be combined by the caller in whatever form the server reads.
     */
    @Override
    public void deleteShoppingCart(Context ctx, final String userId, final String shoppingCartIds, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/delShoppingCart";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("shoppingCartIds", shoppingCartIds);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Works on a single shoppingCartId with the new buyCount and the caller's userId, and parses
     * the reply as ShoppingCartEditBean.
     */
    @Override
    public void editShoppingCart(Context ctx, final String buyCount, final String shoppingCartId, final String userId, AppCallBack<ShoppingCartEditBean> callBack) {
        String url = baseUrl + "/mall/editShoppingCart";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("buyCount", buyCount);
                params.put("shoppingCartId", shoppingCartId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, ShoppingCartEditBean.class, map, callBack);
    }

    /**
     * Needs no arguments beyond the context; the only request value is the UserInfo user id.
     */
    @Override
    public void getAddressList(Context ctx, AppCallBack<AddressListBean> callBack) {
        String url = baseUrl + "/mall/getReceiveAddressList";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(ctx, url, AddressListBean.class, map, callBack);
    }

    /**
     * Unlike the address calls, the user id here is a parameter, so the caller chooses whose
     * after-sale list is requested.
     */
    @Override
    public void getAfterSaleList(Context ctx, final String userId, AppCallBack<AfterSaleListBean> callBack) {
        String url = baseUrl + "/mall/mineAfterSaleList";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, AfterSaleListBean.class, map, callBack);
    }

    /**
     * Same request shape as getAddressList, a signed map holding only the UserInfo user id, but
     * parsed as AddressDefaultBean.
     */
    @Override
    public void getDefaultReceiveAddress(Context ctx, AppCallBack<AddressDefaultBean> callBack) {
        String url = baseUrl + "/mall/getDefaultReceiveAddress";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(ctx, url, AddressDefaultBean.class, map, callBack);
    }

    /**
     * Uses the one-argument getMap and sends no user id, so the request depends only on goodsId.
     */
    @Override
    public void getGoodsDetail(Context ctx, final String goodsId, AppCallBack<GoodsDetailBean> callBack) {
        String url = baseUrl + "/mall/getGoodsInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, GoodsDetailBean.class, map, callBack);
    }

    /**
     * The sku reply is parsed only as AppBaseBean, so any sku data beyond that class's fields is
     * not exposed through this call's type.
     */
    @Override
    public void getGoodsSku(Context ctx, final String goodsId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/mall/getGoodsSku";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Plain map with goodsId only; the spec list comes back as GoodsSpecListBean.
     */
    @Override
    public void getGoodsSpec(Context ctx, final String goodsId, AppCallBack<GoodsSpecListBean> callBack) {
        String url = baseUrl + "/mall/getGoodsSpec";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, GoodsSpecListBean.class, map, callBack);
    }

    /**
     * pageIndex is forwarded as a string exactly as given; no conversion or range check happens
     * here.
     */
    @Override
    public void getMallScoreAll(Context ctx, final String pageIndex, AppCallBack<MallSectionDetailBean> callBack) {
        String url = baseUrl + "/integralMall/all";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("pageIndex", pageIndex);
            }
        });
        YRequest.getInstance().post(ctx, url, MallSectionDetailBean.class, map, callBack);
    }

    /**
     * Reuses GoodsDetailBean from getGoodsDetail, so one model parses both mall and points-mall
     * goods detail.
     */
    @Override
    public void getMallScoreDetail(Context ctx, final String goodsId, AppCallBack<GoodsDetailBean> callBack) {
        String url = baseUrl + "/integralMall/getGoodsInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, GoodsDetailBean.class, map, callBack);
    }

    /**
     * Sends the page and section as strings, posting to /integralMall/getSectionDetail and parsing
     * MallSectionDetailBean like getSectionDetail does.
     */
    @Override
    public void getMoreScore(Context ctx, final String pageIndex, final String sectionId, AppCallBack<MallSectionDetailBean> callBack) {
        String url = baseUrl + "/integralMall/getSectionDetail";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("pageIndex", pageIndex);
                params.put("sectionId", sectionId);
            }
        });
        YRequest.getInstance().post(ctx, url, MallSectionDetailBean.class, map, callBack);
    }

    /**
     * All three values come from the caller, including userId, and orderType is sent as given; the
     * map is signed.
     */
    @Override
    public void getOrderInfo(Context ctx, final String userId, final String orderId, final String orderType, AppCallBack<OrderInfoBean> callBack) {
        String url = baseUrl + "/mall/getOrderInfo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
                params.put("orderId", orderId);
                params.put("orderType", orderType);
            }
        });
        YRequest.getInstance().post(ctx, url, OrderInfoBean.class, map, callBack);
    }

    /**
     * Paged by the caller's pageIndex string and filtered by orderState, with the user id read
     * from UserInfo.
     */
    @Override
    public void getOrderList(Context ctx, final String orderState, final String pageIndex, AppCallBack<OrderListBean> callBack) {
        String url = baseUrl + "/mall/getOrderList";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                params.put("orderState", orderState);
                params.put("pageIndex", pageIndex);
            }
        });
        YRequest.getInstance().post(ctx, url, OrderListBean.class, map, callBack);
    }

    /**
     * Points-mall twin of getGoodsSku, again parsed only as AppBaseBean.
     */
    @Override
    public void getScoreGoodsSku(Context ctx, final String goodsId, AppCallBack<AppBaseBean> callBack) {
        String url = baseUrl + "/integralMall/getGoodsSku";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, AppBaseBean.class, map, callBack);
    }

    /**
     * Points-mall twin of getGoodsSpec with the same reply class.
     */
    @Override
    public void getScoreGoodsSpec(Context ctx, final String goodsId, AppCallBack<GoodsSpecListBean> callBack) {
        String url = baseUrl + "/integralMall/getGoodsSpec";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("goodsId", goodsId);
            }
        });
        YRequest.getInstance().post(ctx, url, GoodsSpecListBean.class, map, callBack);
    }

    /**
     * Sends only the fixed merchantId literal, as index does, and parses the reply as
     * MallIndexBean.
     */
    @Override
    public void getScoreIndex(Context ctx, AppCallBack<MallIndexBean> callBack) {
        String url = baseUrl + "/integralMall/index";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("merchantId", "3010");
            }
        });
        YRequest.getInstance().post(ctx, url, MallIndexBean.class, map, callBack);
    }

    /**
     * The only paging method that takes pageIndex as an int rather than a String.
     */
    @Override
    public void getSectionDetail(Context ctx, final String sectionId, final int pageIndex, AppCallBack<MallSectionDetailBean> callBack) {
        String url = baseUrl + "/mall/getSectionDetail";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("sectionId", sectionId);
                // The map holds strings, so the int is converted here: pageIndex 2 is sent as "2",
                // and a negative value is sent as is, e.g. -1 as "-1".
                params.put("pageIndex", String.valueOf(pageIndex));
            }
        });
        YRequest.getInstance().post(ctx, url, MallSectionDetailBean.class, map, callBack);
    }

    /**
     * Sends the caller's userId in a signed map and parses the cart as ShoppingCartListBean.
     */
    @Override
    public void getShoppingCart(Context ctx, final String userId, AppCallBack<ShoppingCartListBean> callBack) {
        String url = baseUrl + "/mall/getShopingCart";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(ctx, url, ShoppingCartListBean.class, map, callBack);
    }

    /**
     * Unlike every other call, the user id is not sent as given: it goes through
     * CryptUtil.aesEncryptParameter, and the map uses the one-argument getMap instead of SIGN.
     */
    @Override
    public void getShoppingCartCount(Context ctx, final String userId, AppCallBack<ShoppingCartNumBean> callBack) {
        String url = baseUrl + "/mall/getShopingCartNum";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The value put under userId is the result of aesEncryptParameter, so the server
                // receives that transformed string, not the raw id.
                params.put("userId", CryptUtil.aesEncryptParameter(userId));
            }
        });
        YRequest.getInstance().post(ctx, url, ShoppingCartNumBean.class, map, callBack);
    }

    /**
     * Entry page for the mall; the only parameter is the fixed merchantId, matching getScoreIndex.
     */
    @Override
    public void index(Context ctx, AppCallBack<MallIndexBean> callBack) {
        String url = baseUrl + "/mall/index";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("merchantId", "3010");
            }
        });
        YRequest.getInstance().post(ctx, url, MallIndexBean.class, map, callBack);
    }

    /**
     * The user id comes from UserInfo; every other field comes from the caller and is sent
     * unchecked, with isDefault passed as a string.
     */
    @Override
    public void saveReceiveAddress(Context ctx, final String addressId, final String addressInfo, final String provinceName, final String cityName, final String areaName, final String isDefault, final String phone, final String realName, AppCallBack<AddressSaveBean> callBack) {
        String url = baseUrl + "/mall/saveReceiveAddress";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", UserInfo.getBase().getAppUserId());
                // addressId is added only when StringUtils.isNotEmpty accepts it, so for an empty
                // addressId the request has no addressId key at all, while "12" adds addressId=12.
                if (StringUtils.isNotEmpty(addressId))
                    params.put("addressId", addressId);
                params.put("addressInfo", addressInfo);
                params.put("provinceName", provinceName);
                params.put("cityName", cityName);
                params.put("areaName", areaName);
                params.put("isDefault", isDefault);
                params.put("phone", phone);
                params.put("realName", realName);
            }
        });
        YRequest.getInstance().post(ctx, url, AddressSaveBean.class, map, callBack);
    }
}
