package com.dravovel.xlyt.Api.nim;

import android.content.Context;

import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 云信账号相关接口
 */
public interface NimDao {

    /**
     * 为当前用户创建（或取回）云信账号
     */
    void createUser(Context context, AppCallBack<NimUserBean> callBack);
}
