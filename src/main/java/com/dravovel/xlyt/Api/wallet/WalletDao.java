/*
 * Declares the wallet operations that callers use: recharge packages, recharge, points rules, cash
 * details, withdrawal records, the Alipay account, the withdrawal password and withdrawal
 * submission. WalletApi implements each one as a single request whose result comes back through
 * the AppCallBack.
 */
package com.dravovel.xlyt.Api.wallet;

import android.content.Context;

import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Arguments bind by position, not by name, so the order here must match WalletApi. Several names
 * differ between the two: anchorId here is anchorpersonId there, payAccount is alipayAccount, and
 * userId in getWithDrawRecord is appUserId. Swapping two String arguments of the same type would
 * compile without error and send the wrong values.
 */
public interface WalletDao {
    /**
     * 获取虚拟币套餐列表
     *
     * @param context
     * @param type
     * @param callBack
     */
    void getRechargePackageList(Context context, String type, AppCallBack<VirtualCoinPackageBean> callBack);


    /**
     * 充值
     *
     * @param context
     * @param anchorId   anchorpersonId
     * @param appId      appId
     * @param type       支付类型
     * @param payMoney   支付金额
     * @param rechargeId 商品ID
     * @param callBack
     */
    void toRecharge(Context context, String anchorId, String appId, String type, String payMoney, String rechargeId, AppCallBack<AlipayOrderBean> callBack);


    /**
     * 积分规则
     *
     * @param context
     * @param ruleType
     * @param callBack
     */
    void getScoreRule(Context context, String ruleType, AppCallBack<ScoreRuleBean> callBack);

    /**
     * 获取提现明细
     *
     * @param context
     * @param adminId
     * @param appUserId
     * @param callBack
     */
    void getCashRecord(Context context, String adminId, String appUserId, AppCallBack<CashRecordBean> callBack);

    /**
     * 获取提现记录列表
     *
     * @param context
     * @param adminId
     * @param userId
     * @param callBack
     */
    void getWithDrawRecord(Context context, String adminId, String userId, AppCallBack<WithDrawRecordBean> callBack);

    /**
     * 修改支付宝账户信息
     *
     * @param context
     * @param payAccount
     * @param appUserId
     * @param realName
     * @param callBack
     */
    void updateAlipayAccount(Context context, String payAccount, String appUserId, String realName, AppCallBack<AppBaseBean> callBack);


    /**
     * 设置提现密码
     *
     * @param context
     * @param appId
     * @param verifyCode
     * @param oldPwd
     * @param newPwd
     * @param phone
     * @param callBack
     */
    void setWithDrawPwd(Context context, String appId, String verifyCode, String oldPwd, String newPwd, String phone, AppCallBack<AppBaseBean> callBack);


    /**
     * 提交提现申请
     *
     * @param context
     * @param alipayAccount
     * @param userId
     * @param cash
     * @param callBack
     */
    void submitWithDraw(Context context, String alipayAccount, String userId, String cash, AppCallBack<AppBaseBean> callBack);
}
