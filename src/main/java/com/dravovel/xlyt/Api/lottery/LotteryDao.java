/*
 * Declares the lottery operations the app calls. Each takes an Android Context, string inputs and
 * an AppCallBack typed by the expected response bean. Every method returns void, so results arrive
 * only through the callback. LotteryApi implements the interface by posting each call to the
 * server.
 */
package com.dravovel.xlyt.Api.lottery;

import android.content.Context;

import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface LotteryDao {

    void getMyLotteryList(Context context, String userId, AppCallBack<LotteryListBean> callBack);

    void getLotteryExchangeInfo(Context context, String lotteryId, String userId, AppCallBack<LotteryExchangeInfoBean> callBack);

    void exchangeLottery(Context context, String lotteryId, String userId, String name, String phoneNum, String address, AppCallBack<AppBaseBean> callBack);

    void sendTimeLottery(Context context, String condition, String content, String continueTime, String endTime, String giftId, String giftsPeopleNum,
                         String interaction, String lotteryName, String msgKeyword, String startTime, String type,
                         String anchorId, String anchorName, String columnId, String programId, String chargeType, AppCallBack<AlipayOrderBean> callBack);

    /**
     * The spelling charegeType is used here and in LotteryApi; the implementation sends the value
     * under the key chargeType.
     */
    void sendRushLottery(Context context, String content, String endTime, String giftId, String giftsPeopleNum,
                         String interaction, String interactCount, String lotteryName, String msgKeyword,
                         String startTime, String type, String anchorId, String columnId, String programId,
                         String charegeType, AppCallBack<AlipayOrderBean> callBack);

    void getLotteryHistory(Context context, String anchorId, String columnId, AppCallBack<LotteryHistoryBean> callBack);

    /**
     * Histroy is the actual method name, and implementations must override it with that spelling.
     */
    void getLotteryHistroyDetail(Context context, String lotteryId, AppCallBack<LotteryHistoryDetailBean> callBack);

    void getUserLotteryInfo(Context context, String lotteryId, String anchorId, String columnId, String userId, AppCallBack<LotteryResultBean> callBack);

    /**
     * LotteryApi names this parameter columnType and sends it under that key, whatever the name
     * here suggests.
     */
    void getLotterySetting(Context context, String columnId, AppCallBack<LotterySettingBean> callBack);

    void getAnchorLotteryInfo(Context context, String lotteryId, String anchorId, AppCallBack<AnchorLotteryInfoBean> callBack);

    /**
     * LotteryApi names this parameter anchorId and sends it under the key anchorId.
     */
    void revokeLottery(Context context, String lotteryId, String columnId, AppCallBack<AppBaseBean> callBack);
}
