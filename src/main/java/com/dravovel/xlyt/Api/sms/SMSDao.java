package com.dravovel.xlyt.Api.sms;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 短信验证码相关接口
 */
public interface SMSDao {

    /**
     * 发送验证码
     *
     * @param type  短信类型，见 SMSType
     * @param phone 手机号
     */
    void sendSMS(Context context, String type, String phone, AppCallBack<AppBaseBean> callBack);

    /**
     * 校验验证码
     *
     * @param type  短信类型，见 SMSType
     * @param phone 手机号
     * @param code  验证码
     */
    void checkSMS(Context context, String type, String phone, String code, AppCallBack<AppBaseBean> callBack);
}
