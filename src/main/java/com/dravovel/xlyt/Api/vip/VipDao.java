package com.dravovel.xlyt.Api.vip;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 会员相关接口
 */
public interface VipDao {

    /**
     * 会员套餐列表
     */
    void getVipList(Context context, AppCallBack<VipListBean> callBack);

    /**
     * 购买会员
     *
     * @param money      金额
     * @param month      月数
     * @param chargeType 支付方式
     * @param packageId  套餐id
     */
    void payVip(Context context, String money, String month, String chargeType, String packageId, AppCallBack<VipPaymentBean> callBack);
}
