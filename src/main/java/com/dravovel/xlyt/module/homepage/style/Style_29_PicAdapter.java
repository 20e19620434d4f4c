/*
 * Binds event and album-collection cards with a rounded-top cover, a tag and a name. A click on
 * the content area routes by style: style 29 opens the album collection page, and anything else
 * logs a module click and opens an event page whose URL is built from the item's type, id and
 * login state.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.Style29PicItemBinding;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class Style_29_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style29PicItemBinding> {
    public Style_29_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style29PicItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        Style29PicItemBinding vb = holder.getVb();
        YPic.with(context).into(vb.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).placeHolder(R.drawable.default_play_square).load(bean.getLogo());

        String uniqueType = String.valueOf(bean.getUniqueType());

        // Unlike the style 28 cards, this one never hides the tag, and types other than these two
        // leave tvTag's text as it was.
        if (String.valueOf(AppType.TYPE_EVENT).equals(uniqueType)) {
            vb.tvTag.setText("活动");
        } else if (String.valueOf(AppType.TYPE_ALBUM_COLLECTION).equals(uniqueType)) {
            vb.tvTag.setText("专辑合集");
        }
        vb.tvName.setText(bean.getName());
        vb.llContent.setOnClickListener(view -> {
            // Style 29 goes straight to the album collection with the item's link type, and this
            // branch sends no module report.
            if (29 == bean.getStyle()) {// 专辑合集
                JumpUtil.jumpAlbumCollection(context, bean.getId(), bean.getLinkType());
            } else {
                UserBehaviourHttp.User_Modules("2", bean.getId(), bean.getName());
                String url;
                // getType must be non-null here. Types "-2" and "-3" use the item's own link URL
                // as is. Any other type builds a campaign detail URL, so id "15" gives BaseAddr +
                // "/radio/coampaign_detail/15", and with a logged-in user id "u7" it gives
                // ".../15/u7".
                if (bean.getType().equals("-2") || bean.getType().equals("-3")) {
                    url = bean.getLinkUrl();
                } else {
                    url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + bean.getId();
                    if (UserInfo.isLogin()) {
                        url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + bean.getId() + "/" + UserInfo.getBase().getAppUserId();
                    }
                }


                JumpUtil.jumpEvent(context, url, bean.getName(), bean.getId(), bean.getLogo(), bean.getCreateTime());
            }
        });
    }

    @Override
    protected Style29PicItemBinding onBindingView(ViewGroup parent) {
        return Style29PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
