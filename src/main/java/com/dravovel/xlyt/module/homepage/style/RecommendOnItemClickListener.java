/*
 * Opens the screen that matches an item tapped inside one recommendation module. It is built with
 * the full module list and the index of its module. onItemClick hands the tapped item index to
 * handleItemClick. That method checks the index against the module's detail list, reports a module
 * click, and takes a numeric type from the item or, failing that, from the module. It then
 * switches on that type to call a JumpUtil method with fields of the item. A type that matches no
 * case still sends the report but opens nothing.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

class RecommendOnItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> detailListBeans;
    /**
     * position is the module's index in list and is fixed at construction; the position parameter
     * of the click methods instead indexes that module's detail list.
     */
    private int position,pos;
    private List<RecommendBean.ConBean> list;

    public RecommendOnItemClickListener(Context context, List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onItemClick(View v, int position) {
        handleItemClick(position);
    }

    /**
     * Public so a caller can trigger the same routing without a View; the argument is an index
     * into the module's detail list.
     */
    public void handleItemClick(int position){
        // 该位置超出List<DetailListBean>范围
        if (position >= list.get(this.position).getDetailList().size()) {
            // Returning here comes before the behaviour report, so an out-of-range tap records
            // nothing.
            return;
        }
        RecommendBean.ConBean.DetailListBean bean = list.get(this.position).getDetailList().get(position);
        // Sent before the type is resolved, so every in-range tap is reported with code "2" and
        // the module's id and name, even one whose type opens nothing.
        UserBehaviourHttp.User_Modules("2", list.get(this.position).getId(), list
                .get(this.position).getName());
        // The item's own uniqueType wins over the module's: item "12" with module "5" gives 12. If
        // both are empty the type stays 0. Integer.parseInt throws NumberFormatException on text
        // that is not a whole number.
        int uniqueType=0;
        if (bean!=null&&StringUtils.isNotEmpty(bean.getUniqueType())){
            uniqueType = Integer.parseInt(bean.getUniqueType());
        }else if (list.get(this.position)!=null&&StringUtils.isNotEmpty(list.get(this.position).getUniqueType())){
            uniqueType = Integer.parseInt(list.get(this.position).getUniqueType());
        }
        YLog.d("recommend item has been click and the type is "+uniqueType);
        switch (uniqueType) {
            case AppType.TYPE_COLUMN_LIVE:
                //直播
                JumpUtil.jumpColumnLive(context, bean.getAlbumId());
                break;
            case AppType.TYPE_VIDEO_LIVE:
            case AppType.TYPE_VIDEO_VOD:
            case AppType.TYPE_VIDEO_COLLECTION:
                //视频详情
                if (bean.getShowType() == 0){
                    if (11==bean.getVideoType()) {
                        TimerUtils.isDuringTime(bean.getStartTime(), bean.getEndTime());
                    }
                    JumpUtil.jumpVideo(context, bean.getVideoType(), bean.getId());
                }else{
                    JumpUtil.jumpVideoPort(context, bean.getVideoType(), bean.getId());
                }
                break;
            case AppType.TYPE_IMG_TEXT:
                // linkUrl is taken as a path here and prefixed with BaseAddr, unlike
                // TYPE_IMG_TEXT_LINK below, which passes linkUrl unchanged.
                JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + bean.getLinkUrl(), bean.getName(), bean.getId(), bean.getLogo(), bean.getCreateTime(),AppType.TYPE_IMG_TEXT);
                break;
            case AppType.TYPE_TV_COLUMN:
                JumpUtil.jumpTVColumn(context, bean.getLinkUrl(), bean.getClickCount());
                break;

            case AppType.TYPE_SONG:
                //单曲详情
                JumpUtil.jumpSong(context, bean.getId());
                break;
            case AppType.TYPE_ALBUM:
                //专辑详情
                JumpUtil.jumpAlbum(context, bean.getAlbumId(),bean.getProviderCode(),false);
                break;
            case AppType.TYPE_EVENT: {
                //活动详情，登录后地址带上用户id
                String url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + bean.getId();
                if (UserInfo.isLogin()) {
                    url = url + "/" + UserInfo.getBase().getAppUserId();
                }
                JumpUtil.jumpEvent(context, url, bean.getName(), bean.getId(), bean.getLogo(),
                        bean.getCreateTime());
                break;
            }
            case AppType.TYPE_EVENT_LINK://活动详情
                // The link variant opens the item's own linkUrl as given instead of building a
                // campaign detail URL.
                JumpUtil.jumpEvent(context, bean.getLinkUrl(), bean.getName(), bean.getId(), bean.getLogo(),
                        bean.getCreateTime());
                break;
            case AppType.TYPE_TV_BROADCAST:
                // linkType + "" turns the numeric link type into the String the jump method takes.
                JumpUtil.jumpTVBroadcast(context, bean.getLinkType() + "", bean.getId(), bean.getName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogo());
                break;
            case AppType.TYPE_RADIO_LIVE:
                JumpUtil.jumpBroadcast(context, bean.getLinkType() + "", bean.getInteractiveModelType(), bean.getId(), bean.getName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogo());
                break;
            case AppType.TYPE_GOODS:
            case AppType.TYPE_SCORE_GOODS:
                //商品类型页
                JumpUtil.jumpGoodsDetail(context, Integer.parseInt(bean.getGoodsType()), bean.getId());
                break;
            case AppType.TYPE_ANCHOR://主播
                JumpUtil.jumpAnchorDetail(context, bean.getId(), "");
                break;
            case AppType.TYPE_SQUARE_TAG:
                //广场圈子
                JumpUtil.jumpSquareTag(context, bean.getId(), bean.getName(), 1);
                break;
            case AppType.TYPE_SERVICE:
                // The whole item bean is passed on, with an empty string and null for the other
                // two arguments.
                ServiceItemClickHandler.handleClick(context, "", null, bean);
                break;
            case AppType.TYPE_IMG_TEXT_LINK:
                JumpUtil.jumpImgNews(context, bean.getLinkUrl(), bean.getName(), bean.getId(), bean.getLogo(), bean.getCreateTime(),AppType.TYPE_IMG_TEXT_LINK);
                break;
            case AppType.TYPE_STEPLINK:
                JumpUtil.jumpStepLink(context, bean.getLinkUrl());
                break;

            case 78:
                // Besides opening the web app, this case records a LOOK action for the item with
                // code "312" and object type APPLY_LINK.
                JumpUtil.jumpWebApp(context, bean.getLinkTitle(), bean.getLinkUrl(), bean.getLogo(), "", bean.getWebAppId(), "3");
                //用户行为记录
                AppUserRecord.record(context, "312", AppUserRecord.ActionType.LOOK, bean.getId(), "", "", AppUserRecord.ObjType.APPLY_LINK);
                break;
            case AppType.TYPE_ANCHOR_DYNAMIC:
                JumpUtil.jumpAnchorDynamicDetail(context, bean.getId(), bean.getRadioId());
                break;
            case AppType.TYPE_ALBUM_COLLECTION:
                //合辑
                JumpUtil.jumpAlbumCollection(context, bean.getId(), bean.getLinkType());
                break;
            case AppType.TYPE_UGC:
                JumpUtil.jumpUGC(context, bean.getAlbumId(), bean.getId());
                break;
            case AppType.TYPE_THEME:
                //专题详情
                JumpUtil.jumpThemeDetailById(context, bean.getId());
                break;
        }
    }
}
