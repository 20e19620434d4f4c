package com.dravovel.xlyt.Api.home;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.GuessMoreListBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.home.HomeMenuBean;

/**
 * Each method posts one request and reports through an AppCallBack typed to that request's
 * response bean.
 */
public interface HomeDao {

    /**
     * appMenuId may be null. The request then carries only sysCode.
     */
    void getHomeMenu(Context context,String appMenuId,AppCallBack<HomeMenuBean> appCallBack);

    /***
     * 换一换
     *  sectionId  区块唯一标识
     *  type   区块列表样式类型
     *  layout 区块类型 列表or图文
     *  showRows 展示个数
     * **/
    void changeSectionList(Context context, String layout, String sectionId, String showRows,String type, AppCallBack<SectionChangeBean> appCallBack);

    /***
     换一换  获取下一批专题
     * id：  区域id
     * limits：展示条数
     * **/
    void changeSectionList50(Context context, String id, String limits, AppCallBack<SectionChangeBean> appCallBack);

    /***
     随便看看
     * categoryId :栏目ID
     * sectionId：  区域id
     * pageIndex：起始站位
     * **/
    void getGuessMoreList(Context context, String categoryId,String sectionId, String pageIndex, AppCallBack<GuessMoreListBean> back);

}
