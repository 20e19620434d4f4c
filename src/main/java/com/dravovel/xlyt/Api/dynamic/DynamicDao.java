package com.dravovel.xlyt.Api.dynamic;

import android.content.Context;

import com.dravovel.xlyt.Api.dynamic.bean.DynamicInfoBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 主播动态相关接口
 */
public interface DynamicDao {

    /**
     * 发布动态
     *
     * @param anchorId        主播id
     * @param content         文字内容
     * @param linkLogo        链接封面（链接动态）
     * @param imgList         图片json（图文动态）
     * @param linkUrl         链接地址
     * @param linkTitle       链接标题
     * @param type            0 图文 1 链接
     * @param reviewProcessId 审核流程id
     * @param resourceId      资源id
     */
    void createDynamic(Context context, String anchorId, String content, String linkLogo, String imgList, String linkUrl, String linkTitle, String type, String reviewProcessId, String resourceId, AppCallBack<AppBaseBean> callBack);

    /**
     * 删除动态
     */
    void delAnchorDynamic(Context context, String dynamicId, String anchorId, AppCallBack<AppBaseBean> callBack);

    /**
     * 动态详情
     */
    void getAnchorDynamicInfo(Context context, String dynamicId, String userId, AppCallBack<DynamicInfoBean> callBack);
}
