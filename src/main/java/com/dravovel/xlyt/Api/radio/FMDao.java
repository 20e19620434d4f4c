package com.dravovel.xlyt.Api.radio;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 广播电台（FM）相关接口
 */
public interface FMDao {

    /**
     * 电台首页
     *
     * @param location 定位城市，可为空
     */
    void getNewFm(Context context, String location, AppCallBack<FMStationBean> callBack);

    /**
     * 电台首页分类的更多
     */
    void getNewMFmMore(Context context, String categoryId, AppCallBack<RadioModel> callBack);

    /**
     * 按分类获取电台列表
     */
    void getFMListByCategory(Context context, String categoryId, AppCallBack<RadioModel> callBack);

    /**
     * 按省份获取电台列表
     */
    void getFMListByProvince(Context context, String province, AppCallBack<RadioModel> callBack);

    /**
     * 按类型获取电台列表
     */
    void getFMListByClassify(Context context, String classifyId, AppCallBack<RadioModel> callBack);
}
