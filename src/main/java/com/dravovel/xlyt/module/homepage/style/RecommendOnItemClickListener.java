package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

/**
 * Click handler for one recommend module: `position` picks the module in `list`, and the clicked
 * index picks an entry in that module's detail list. The entry's uniqueType then selects the page
 * to open.
 */
class RecommendOnItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private Context context;
    private List<RecommendBean.ConBean.DetailListBean> detailListBeans;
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

    public void handleItemClick(int position){
        // 该位置超出List<DetailListBean>范围
        if (position >= list.get(this.position).getDetailList().size()) {
            return;
        }
        RecommendBean.ConBean.DetailListBean temp = list.get(this.position).getDetailList().get(position);
        // Every in-range click logs the module with its id and name before navigating, even when
        // the type below opens nothing.
        UserBehaviourHttp.User_Modules("2", list.get(this.position).getId(), list
                .get(this.position).getName());
        int uniqueType=0;
        // The item's own uniqueType wins; the module's type is used only when the item's is empty.
        // Integer.parseInt throws NumberFormatException on a non-numeric string.
        if (temp!=null&&StringUtils.isNotEmpty(temp.getUniqueType())){
            uniqueType = Integer.parseInt(temp.getUniqueType());
        }else if (list.get(this.position)!=null&&StringUtils.isNotEmpty(list.get(this.position).getUniqueType())){
            uniqueType = Integer.parseInt(list.get(this.position).getUniqueType());
        }
        YLog.d("recommend item has been click and the type is "+uniqueType);
        // Types not listed here open nothing; only the log line and the module record above take
        // effect.
        switch (uniqueType) {
            case 8:
                //直播
                JumpUtil.jumpColumnLive(context, temp.getAlbumId());
                break;
            case 10:
            case 11:
            case 33:
                //视频详情
                if (temp.getShowType() == 0){
                    if (11==temp.getVideoType()) {
                        TimerUtils.isDuringTime(temp.getStartTime(), temp.getEndTime());
                    }
                    JumpUtil.jumpVideo(context, temp.getVideoType(), temp.getId());
                }else{
                    JumpUtil.jumpVideoPort(context, temp.getVideoType(), temp.getId());
                }
                break;
            case 6:
                // Type 6 prefixes BaseAddr to a relative linkUrl, while -6 below passes linkUrl
                // unchanged.
                JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + temp.getLinkUrl(), temp.getName(), temp.getId(), temp.getLogo(), temp.getCreateTime(),6);
                break;
            case 99:
                JumpUtil.jumpTVColumn(context, temp.getLinkUrl(), temp.getClickCount());
                break;

            case 4:
                //单曲详情
                JumpUtil.jumpSong(context, temp.getId());
                break;
            case 3:
                //专辑详情
                JumpUtil.jumpAlbum(context, temp.getAlbumId(),temp.getProviderCode(),false);
                break;
            case 5: {
                //活动详情，登录后地址带上用户id
                String url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + temp.getId();
                if (UserInfo.isLogin()) {
                    url = url + "/" + UserInfo.getBase().getAppUserId();
                }
                JumpUtil.jumpEvent(context, url, temp.getName(), temp.getId(), temp.getLogo(),
                        temp.getCreateTime());
                break;
            }
            case -5://活动详情
                // Unlike case 5, this uses the item's own linkUrl as the page address.
                JumpUtil.jumpEvent(context, temp.getLinkUrl(), temp.getName(), temp.getId(), temp.getLogo(),
                        temp.getCreateTime());
                break;
            case 98:
                // linkType is concatenated with "" because the jump takes it as a String.
                JumpUtil.jumpTVBroadcast(context, temp.getLinkType() + "", temp.getId(), temp.getName(), temp.getPlayUrl(), temp.getRadioId(), temp.getLogo());
                break;
            case 7:
                JumpUtil.jumpBroadcast(context, temp.getLinkType() + "", temp.getInteractiveModelType(), temp.getId(), temp.getName(), temp.getPlayUrl(), temp.getRadioId(), temp.getLogo());
                break;
            case 70:
            case 71:
                //商品类型页
                JumpUtil.jumpGoodsDetail(context, Integer.parseInt(temp.getGoodsType()), temp.getId());
                break;
            case 12://主播
                JumpUtil.jumpAnchorDetail(context, temp.getId(), "");
                break;
            case 85:
                //广场圈子
                JumpUtil.jumpSquareTag(context, temp.getId(), temp.getName(), 1);
                break;
            case 83:
                ServiceItemClickHandler.handleClick(context, "", null, temp);
                break;
            case -6:
                JumpUtil.jumpImgNews(context, temp.getLinkUrl(), temp.getName(), temp.getId(), temp.getLogo(), temp.getCreateTime(),-6);
                break;
            case 80:
                JumpUtil.jumpStepLink(context, temp.getLinkUrl());
                break;

            case 78:
                JumpUtil.jumpWebApp(context, temp.getLinkTitle(), temp.getLinkUrl(), temp.getLogo(), "", temp.getWebAppId(), "3");
                //用户行为记录
                AppUserRecord.record(context, "312", AppUserRecord.ActionType.LOOK, temp.getId(), "", "", AppUserRecord.ObjType.APPLY_LINK);
                break;
            case 13:
                JumpUtil.jumpAnchorDynamicDetail(context, temp.getId(), temp.getRadioId());
                break;
            case 62:
                //合辑
                JumpUtil.jumpAlbumCollection(context, temp.getId(), temp.getLinkType());
                break;
            case 61:
                JumpUtil.jumpUGC(context, temp.getAlbumId(), temp.getId());
                break;
            case 90:
                //专题详情
                JumpUtil.jumpThemeDetailById(context, temp.getId());
                break;
        }
    }
}
