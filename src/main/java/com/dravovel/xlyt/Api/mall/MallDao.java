/*
 * Declares the mall operations the app calls: receiving addresses, the mall index and score
 * sections, goods detail, spec and SKU, the shopping cart, order creation and payment numbers,
 * order management and after-sale requests. Every method is void and takes a Context plus an
 * AppCallBack, so results come back asynchronously as the bean named in the callback's type. Most
 * operations exist twice, once for ordinary goods and once for score goods, usually with the same
 * parameter shape. Identifiers, counts and amounts are all passed as strings, except the int page
 * of getSectionDetail.
 */
package com.dravovel.xlyt.Api.mall;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Callers get no return value; all success and failure handling lives in the callback each
 * implementation is handed.
 */
public interface MallDao {

    //地址列表
    public void getAddressList(Context mContext,AppCallBack<AddressListBean> callBack);

    //默认地址
    public void getDefaultReceiveAddress(Context mContext,AppCallBack<AddressDefaultBean> callBack);

    //保存地址
    public void saveReceiveAddress(Context mContext,String addressId, String userId,String contactName,
                                   String contactPhone,String province,String city,String district,String detailAddress,AppCallBack<AddressSaveBean> callBack);
    //删除地址
    public void deleteReceiveAddress(Context mContext,String addressId, AppCallBack<AppBaseBean> callBack);

    //分区
    public void getMallScoreAll(Context mContext,String view_cate, AppCallBack<MallSectionDetailBean> callBack);

    //大篷子(轮播图，推荐等)
    public void index(Context mContext,AppCallBack<MallIndexBean> callBack);

    //主页面的积分商城
    public void getScoreIndex(Context mContext,AppCallBack<MallIndexBean> callBack);

    //查看更多积分
    public void getMoreScore(Context mContext,String sectionName, String sectionId,AppCallBack<MallSectionDetailBean> callBack);

    //分区详情（分页）
    public void getSectionDetail(Context mContext,String sectionId, int page,AppCallBack<MallSectionDetailBean> callBack);

    //积分商品详情
    public void getMallScoreDetail(Context mContext,String score_id, AppCallBack<GoodsDetailBean> callBack);

    //形成订单
    public void checkOrder(Context mContext,String userId, String goodsIds, String receiveAddressId,
                           String goodsNum,String userRemark,AppCallBack<CheckOrderBean> callBack);

    //形成积分订单
    public void checkScoreOrder(Context mContext,String userId, String goodsIds, String receiveAddressId,
                           String useScoreNum,String userRemark,AppCallBack<CheckOrderBean> callBack);

    //生成订单号码
    public void createGoodsOrderNo(Context mContext,String userId, String goodsIds, String receiveAddressId, String useScoreNum
            , String discountsNo, String payType,AppCallBack<CreateGoodsOrderBean> callBack);

    //生成积分订单号码
    public void createScoreGoodsOrderNo(Context mContext,String userId, String goodsIds, String receiveAddressId
            , String userRemark, String payType,AppCallBack<CreateGoodsOrderBean> callBack);

    //生产支付宝订单号（微信）
    public void createPayOrderNo(Context mContext,String userId, String orderNo, String payType,AppCallBack<CreatePayOrderBean> callBack);

    //生产支付宝订单号（微信）-待支付
    public void createPayScoreOrderNo(Context mContext,String userId, String orderId, String payKind,AppCallBack<CreatePayOrderBean> callBack);

    //删除订单
    public void deleteOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //删除积分订单
    public void deleteIntegralOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //取消待支付订单
    public void cancelOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //取消积分订单
    public void cancelIntegralOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //确认收货
    public void confirmReceiveOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //确认积分收货
    public void confirmReceiveIntegralOrder(Context mContext,String orderid, AppCallBack<AppBaseBean> callBack);

    //订单列表
    public void getOrderList(Context mContext,String userId,String orderStatus, AppCallBack<OrderListBean> callBack);

    //订单详情
    public void getOrderInfo(Context mContext,String userId, String orderId, String goodsOrderId, AppCallBack<OrderInfoBean> callBack);

    //售后列表
    public void getAfterSaleList(Context mContext,String userId, AppCallBack<AfterSaleListBean> callBack);

    //申请售后
    public void applyAfterSale(Context mContext,String userId, String orderId,String goods_order_id,String refund_reamond,String refund_reamond_note,
                           String refund_state,String refund_price,String goods_name,String goods_num,String refund_form,String refund_pics,AppCallBack<AppBaseBean> callBack);

    //添加购物车
    public void addToShoppingCart(Context mContext,String userId, String goodsId,String skuid,String number,AppCallBack<AppBaseBean> callBack);

    /**
     * Fetches the spec list of an ordinary goods item by its id; it parses into the same
     * GoodsSpecListBean type as getScoreGoodsSpec.
     */
    public void getGoodsSpec(Context mContext,String goodsId,AppCallBack<GoodsSpecListBean> callBack);

    /**
     * Uses the same GoodsDetailBean type as getMallScoreDetail, so code reading detail fields
     * works for both ordinary and score goods.
     */
    public void getGoodsDetail(Context mContext,String goodsId,AppCallBack<GoodsDetailBean> callBack);

    //积分商品的规格
    public void getScoreGoodsSpec(Context mContext,String goodsId,AppCallBack<GoodsSpecListBean> callBack);

    //商品的sku
    public void getGoodsSku(Context mContext,String skuId,AppCallBack<AppBaseBean> callBack);

    //积分商品的sku
    public void getScoreGoodsSku(Context mContext,String skuId,AppCallBack<AppBaseBean> callBack);

    //购车详情
    public void getShoppingCart(Context mContext,String userId,AppCallBack<ShoppingCartListBean> callBack);

    //获取购车数量
    public void getShoppingCartCount(Context mContext,String userId,AppCallBack<ShoppingCartNumBean> callBack);

    //删除购物车
    public void deleteShoppingCart(Context mContext,String userId,String cartIds,AppCallBack<AppBaseBean> callBack);

    //编辑购物车
    public void editShoppingCart(Context mContext,String userId,String cartId,String number,AppCallBack<ShoppingCartEditBean> callBack);
}
