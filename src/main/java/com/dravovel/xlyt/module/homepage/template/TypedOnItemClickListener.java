/*
 * Routes a click on one item of a recommendation section to a matching detail screen. Both the
 * AdapterView callback and onRecyclerItemClick funnel into handleItemClick, so every host shares
 * one path. That path takes the section at the stored index and the clicked entry from its detail
 * list, then records a module click. It then takes the content code from the entry's uniqueType,
 * or from the section's when the entry has none, and switches on that code to call one JumpUtil
 * helper.
 */
package com.dravovel.xlyt.module.homepage.template;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

public class TypedOnItemClickListener implements AdapterView.OnItemClickListener {

    private List<RecommendBean.ConBean> list;
    private int position;
    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> detailListBeans;
    private int pos;

    public TypedOnItemClickListener(Context context, List<RecommendBean.ConBean> list, int position) {
        this.list = list;
        this.position = position;
        this.context = context;
    }

    /**
     * Lets callers without an AdapterView pass the item index directly, with the same result as
     * onItemClick.
     */
    public void onRecyclerItemClick(int pos) {
        handleItemClick(pos);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        handleItemClick(pos);
    }

    public void handleItemClick(int pos) {
        // Indexes at or past the end of the detail list are ignored: pos 4 with a 4-entry list
        // returns before any reporting or navigation.
        if (pos >= list.get(position).getDetailList().size()) return;

        RecommendBean.ConBean.DetailListBean detailListBean = list.get(position).getDetailList().get(pos);
        UserBehaviourHttp.User_Modules("2", list.get(position).getId(), list.get(position).getName());

        // 0 matches no case, so it falls to default and nothing opens. A non-empty entry
        // uniqueType wins: entry "6" inside a section with "3" gives 6. Integer.parseInt throws
        // NumberFormatException when the chosen text is not an integer.
        int itemType = 0;
        if (detailListBean != null && StringUtils.isNotEmpty(detailListBean.getUniqueType()))
            itemType = Integer.parseInt(detailListBean.getUniqueType());

        else if (list.get(position) != null && StringUtils.isNotEmpty(list.get(position).getUniqueType()))
            itemType = Integer.parseInt(list.get(position).getUniqueType());

        switch (itemType) {
            case AppType.TYPE_ALBUM://专辑
                JumpUtil.jumpAlbum(context, detailListBean.getAlbumId(), detailListBean.getProviderCode(), false);
                break;
            case AppType.TYPE_SONG://单曲
                JumpUtil.jumpSong(context, detailListBean.getId());
                break;
            case AppType.TYPE_EVENT://活动
                // The URL is the base address plus the item id, with the user id appended when
                // logged in. Id "42" and user "7" give BaseAddr + "/radio/coampaign_detail/42/7";
                // logged out, it ends at "/42".
                String eventUrl = HttpClentLinkNet.BaseAddr
                        + "/radio/coampaign_detail/" + detailListBean.getId();
                if (UserInfo.isLogin())
                    eventUrl += "/" + UserInfo.getBase().getAppUserId();
                JumpUtil.jumpEvent(context, eventUrl, detailListBean.getName(), detailListBean.getId(),
                        detailListBean.getLogo(), detailListBean.getCreateTime());
                break;
            // Negative codes pass the entry's linkUrl unchanged, whereas 5 builds its own URL and
            // 6 prefixes BaseAddr to linkUrl. For the image-news pair, the code itself (6 or -6)
            // is also passed on as the last argument.
            case AppType.TYPE_EVENT_LINK://活动
                JumpUtil.jumpEvent(context, detailListBean.getLinkUrl(), detailListBean.getName(), detailListBean.getId(),
                        detailListBean.getLogo(), detailListBean.getCreateTime());
                break;
            case AppType.TYPE_IMG_TEXT://图文
                JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + detailListBean.getLinkUrl(), detailListBean.getName(),
                        detailListBean.getId(), detailListBean.getLogo(), detailListBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                break;
            case AppType.TYPE_IMG_TEXT_LINK://图文
                JumpUtil.jumpImgNews(context, detailListBean.getLinkUrl(), detailListBean.getName(),
                        detailListBean.getId(), detailListBean.getLogo(), detailListBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                break;
            case AppType.TYPE_VIDEO_LIVE:
            case AppType.TYPE_VIDEO_VOD:
            case AppType.TYPE_VIDEO_COLLECTION://视频
                // showType 0 chooses jumpVideo and any other value chooses jumpVideoPort. Both
                // receive the entry's videoType, so codes 10, 11 and 33 share one route.
                if (detailListBean.getShowType() == 0) {
                    if (11 == detailListBean.getVideoType()) {
                        TimerUtils.isDuringTime(detailListBean.getStartTime(), detailListBean.getEndTime());
                    }
                    JumpUtil.jumpVideo(context, detailListBean.getVideoType(), detailListBean.getId());
                } else {
                    JumpUtil.jumpVideoPort(context, detailListBean.getVideoType(), detailListBean.getId());
                }
                break;
            case AppType.TYPE_ANCHOR://主播详情
                JumpUtil.jumpAnchorDetail(context, detailListBean.getId(), "");
                break;
            case AppType.TYPE_ANCHOR_DYNAMIC://主播动态详情
                JumpUtil.jumpAnchorDynamicDetail(context, detailListBean.getId(), detailListBean.getRadioId());
                break;
            case 78://应用号
                // Besides opening the web app, this is the only case here that also records a LOOK
                // action for the item.
                JumpUtil.jumpWebApp(context, detailListBean.getLinkTitle(), detailListBean.getLinkUrl(),
                        detailListBean.getLogo(), "", detailListBean.getWebAppId(), "3");
                AppUserRecord.record(context, "312", AppUserRecord.ActionType.LOOK, detailListBean.getId(), "",
                        "", AppUserRecord.ObjType.APPLY_LINK);
                break;
            case AppType.TYPE_SERVICE:
                ServiceItemClickHandler.handleClick(context, "", null, detailListBean);
                break;
            case AppType.TYPE_SQUARE_TAG://话题标签
                JumpUtil.jumpSquareTag(context, detailListBean.getId(), detailListBean.getName(),1);
                break;
            case AppType.TYPE_THEME://主题详情
                JumpUtil.jumpThemeDetailById(context, detailListBean.getId());
                break;
            case AppType.TYPE_RADIO_LIVE://音频
                // linkType is turned into text before being passed. Case 98 does the same with a
                // shorter argument list that has no interactive model type.
                JumpUtil.jumpBroadcast(context, String.valueOf(detailListBean.getLinkType())
                        , detailListBean.getInteractiveModelType(), detailListBean.getId(),
                        detailListBean.getName(), detailListBean.getPlayUrl(), detailListBean.getRadioId(),
                        detailListBean.getLogo());
                break;
            case AppType.TYPE_TV_BROADCAST://电视广播
                JumpUtil.jumpTVBroadcast(context, String.valueOf(detailListBean.getLinkType())
                        , detailListBean.getId(), detailListBean.getName(), detailListBean.getPlayUrl(), detailListBean.getRadioId()
                        , detailListBean.getLogo());
                break;
            case AppType.TYPE_TV_COLUMN:
                JumpUtil.jumpTVColumn(context, detailListBean.getLinkUrl(), detailListBean.getClickCount());
                break;
            default:
                break;
        }
    }
}
