/*
 * Binds the home-page VIP card, whose look comes from the stored profile in UserInfo rather than
 * from the bound item. Members, where getIsVip() equals 1, see their avatar, nickname and expiry
 * date with a renew label (立即续费). Everyone else sees the membership pitch with an open label
 * (立即开通). A tap on the card opens VIPCenterActivity when logged in, or the login screen otherwise.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.Style33VipItemBinding;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class Style_33_VipAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean, Style33VipItemBinding> {

    public Style_33_VipAdapter(Context context, List<RecommendBean.ConBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style33VipItemBinding> holder, RecommendBean.ConBean data, int position) {
        Style33VipItemBinding vb = holder.getVb();
        // Only the value 1 counts as VIP, so 0 or any other value takes the non-member branch.
        // Each branch sets the visibility of both containers, so a reused row never keeps the
        // layout of the other state.
        if (UserInfo.getBase().getIsVip() == 1) {
            vb.llUserInfo.setVisibility(View.VISIBLE);
            vb.llVIPDes.setVisibility(View.GONE);
            YPic.with(context).into(vb.ivUserHead).resize(35, 35).placeHolder(R.drawable.icon_default_head_circle)
                    .shape(YPic.Shape.CIRCLE).load(UserInfo.getBase().getUserIcon());
            vb.tvUserName.setText(UserInfo.getBase().getNickName());
            // The expiry value is shown as it is with 到期 appended, so a value X renders as X到期.
            vb.tvExpireTime.setText(UserInfo.getBase().getVipExpireTime() + "到期");
            vb.tvUserName.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vb.tvExpireTime.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vb.tvOpen.setText("立即续费");
        } else {
            vb.llUserInfo.setVisibility(View.GONE);
            vb.llVIPDes.setVisibility(View.VISIBLE);
            vb.tvVIPDes.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vb.tvOpen.setText("立即开通");
        }
        // The listener is set again on every bind and replaces any earlier one. Login is checked
        // when the card is tapped, not when it is bound.
        vb.vipRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.isLogin()) {
                    context.startActivity(new Intent(context, VIPCenterActivity.class));
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });
    }

    @Override
    protected Style33VipItemBinding onBindingView(ViewGroup parent) {
        return Style33VipItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
