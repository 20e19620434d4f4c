/*
 * Turns a tap on a service item into navigation, starting a screen or handing off to a JumpUtil
 * helper. In menu mode 1, the recommendation detail item is first copied into a new
 * ServiceMenuBean, which replaces whatever bean was passed in. The bean's serviceType then picks a
 * branch: "1" branches again on activeType, "2" opens a web app and records the visit, "3" opens
 * the building placeholder, and "4" opens an applet. Branches that build an Intent only set it,
 * and the single startActivity at the end launches it.
 */
package com.dravovel.xlyt.module.serviceMenu;

import android.content.Context;
import android.content.Intent;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.serviceMenu.ServiceMenuBean;
import com.dravovel.xlyt.components.discovery.DiscoveryActivity;
import com.dravovel.xlyt.components.discovery.game.GameListActivity;
import com.dravovel.xlyt.components.eventlist.EventListActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAlbumSongListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCAnchorListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCInteractiveActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCNewsListActivity;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCRadioListActivity;
import com.dravovel.xlyt.module.listen.ListenRadioActivity;
import com.dravovel.xlyt.module.listen.ListenTVActivity;
import com.dravovel.xlyt.module.mall.main.MallActivity;
import com.dravovel.xlyt.module.mall.score.MallScoreActivity;
import com.dravovel.xlyt.module.newClassify.NewClassifyActivity;
import com.dravovel.xlyt.module.video.VideoHomeActivity;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * 功能圈 item点击事件处理工具类
 */
public class ServiceItemClickHandler {

    /**
     * 功能圈 item 跳转
     */
    public static void handleClick(Context mContext,String appMenuId,ServiceMenuBean.ConBean bean,RecommendBean.ConBean.DetailListBean detailListBean){

        // In mode 1 the passed bean is ignored and the detail item must be non-null; in any other
        // mode the passed bean must be non-null, since it is read right after.
        if (Constants.serviceMenuMode == 1){
            bean = new ServiceMenuBean.ConBean();

            // The link type becomes a string so that it compares with "1" to "4" below. For
            // example, a link type of 1 gives "1".
            bean.setServiceType(String.valueOf(detailListBean.getLinkType()));

            bean.setActiveType(detailListBean.getActiveType());

            bean.setLinkName(detailListBean.getLinkTitle());

            bean.setLinkUrl(detailListBean.getLinkUrl());

            bean.setServiceIcon(detailListBean.getLogo());

            bean.setServiceName(detailListBean.getName());

            bean.setAppletId(detailListBean.getAppletId());

            bean.setId(detailListBean.getId());
        }

        Intent intent = null;
        // The string literal is on the left, so a null serviceType matches no branch and nothing
        // happens.
        if ("1".equals(bean.getServiceType())) {
            // activeType is turned into an int for the switch; a value with no case leaves intent
            // null, so the tap does nothing.
            switch (Integer.valueOf(bean.getActiveType())) {
                case 1:
                    intent = new Intent(mContext, GameListActivity.class);
                    break;
                case 2:
                    // Cases 2, 9 and 12 navigate through JumpUtil themselves and leave intent
                    // null, so the final startActivity is skipped for them.
                    JumpUtil.jumpYouZan(mContext,bean.getLinkName(), bean.getLinkUrl());
                    break;
                case 4:
                    intent = new Intent(mContext, VideoHomeActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 5:
                    intent = new Intent(mContext, EventListActivity.class);
                    intent.putExtra("categoryId", "");
                    intent.putExtra("titleName", bean.getServiceName());
                    break;
                case 6:
                    intent = new Intent(mContext, DiscoveryActivity.class);
                    break;
                case 7:
                    intent = new Intent(mContext, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", bean.getLinkUrl());
                    intent.putExtra("htmltitle", bean.getServiceName());
                    intent.putExtra("type", "5");
                    break;
                case 9:
                    JumpUtil.jumpSquareBroke(mContext, bean.getServiceName());
                    break;
                case 10:
                    intent = new Intent(mContext, ListenTVActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 11:
                    intent = new Intent(mContext, ListenRadioActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 12:
                    // This ranking jump ignores the item and always passes the same fixed
                    // arguments.
                    JumpUtil.jumpRanking(mContext,"XNB", "total", "", "");
                    break;
                case 13:
                    intent = new Intent(mContext, FCAlbumSongListActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    // Cases 13 and 14 open the same list screen and differ only in resType, "4"
                    // here and "3" in case 14, with both passing the menu id.
                    intent.putExtra("resType", "4");
                    intent.putExtra("appMenuId", appMenuId);
                    break;
                case 14:
                    intent = new Intent(mContext, FCAlbumSongListActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    intent.putExtra("resType", "3");
                    intent.putExtra("appMenuId", appMenuId);
                    break;
                case 15:
                    intent = new Intent(mContext, FCNewsListActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    intent.putExtra("appMenuId", appMenuId);
                    break;
                case 16:
                    intent = new Intent(mContext, FCInteractiveActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 17:
                    intent = new Intent(mContext, FCRadioListActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 18:
                    intent = new Intent(mContext, NewClassifyActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    break;
                case 19:
                    intent = new Intent(mContext, FCAnchorListActivity.class);
                    intent.putExtra("title", bean.getServiceName());
                    intent.putExtra("appMenuId", appMenuId);
                    break;
                case 21:
                    intent = new Intent(mContext, MallActivity.class);
                    intent.putExtra("mallTitle", bean.getServiceName());
                    break;
                case 22:
                    intent = new Intent(mContext, MallScoreActivity.class);
                    intent.putExtra("scoreMallTitle", bean.getServiceName());
                    break;
            }
        } else if ("2".equals(bean.getServiceType())) {
            // A web-app tap also logs a LOOK action on the item id and counts the service by id
            // and link name.
            JumpUtil.jumpWebApp(mContext,bean.getLinkName(),bean.getLinkUrl(),bean.getServiceIcon(),"");
            AppUserRecord.record(mContext,"312", AppUserRecord.ActionType.LOOK, bean.getId(),"", "", AppUserRecord.ObjType.APPLY_LINK);
            GetuiEventTracker.countService(bean.getId(),bean.getLinkName());
        } else if ("3".equals(bean.getServiceType())) {
            // Service type "3" opens BuildingActivity, which uses this name as its header title.
            intent = new Intent(mContext, BuildingActivity.class);
            intent.putExtra("serviceName",bean.getServiceName());
        } else if ("4".equals(bean.getServiceType())) {
            // Applet launches use the applet id and link URL; in mode 1 both come from the detail
            // item.
            JumpUtil.jumpApplet(mContext, bean.getAppletId(),bean.getLinkUrl());
        }

        // Only branches that built an Intent start an activity here; the JumpUtil branches and
        // unmatched types have already finished.
        if (intent != null){
            mContext.startActivity(intent);
        }
    }
}
