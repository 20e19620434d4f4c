package com.dravovel.xlyt.module.mine.secondmine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 我的界面 网格List列表
 */
public class NewMineGridAdapter extends YAdapter<NewMineGridBean> {
    /**
     * Adapter for the grid on the mine screen; each bean's type picks both the icon and the label.
     */
    public NewMineGridAdapter(Context context, List<NewMineGridBean> list) {
        super(context, list, R.layout.item_new_mine_grid, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View convertView, ViewGroup viewGroup, boolean b) {
                MineViewHolder holder;
                // When b is true a new holder is built and stored as the view's tag. Otherwise the
                // tag is read back, so a view passed with b false must have gone through the true
                // branch first.
                if (b) {
                    holder = new MineViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (MineViewHolder) convertView.getTag();
                }
                NewMineGridBean bean = getList().get(i);
                // Types with no case below, such as 2 or 27, keep this default icon and an empty
                // label.
                int resId = R.drawable.default_play_square;
                String text = "";
                switch (bean.getType()) {
                    case 1:
                        resId = R.drawable.icon_new_mine_integral_mall;
                        text = "积分商城";
                        break;
                    case 4:
                        resId = R.drawable.icon_new_mine_input_code;
                        text = "填写邀请码";
                        break;
                    case 5:
                        resId = R.drawable.icon_new_mine_invite_code;
                        text = "邀请好友";
                        break;
                    case 8:
                        resId = R.drawable.icon_new_mine_feedback;
                        text = "投诉举报";
                        break;
                    case 11:
                        resId = R.drawable.icon_new_mine_help;
                        text = "帮助";
                        break;
                    case 12:
                        resId = R.drawable.icon_new_mine_shopcart;
                        text = "我的购物车";
                        break;
                    case 13:
                        resId = R.drawable.icon_new_mine_address;
                        text = "收货地址";
                        break;
                    case 14:
                        resId = R.drawable.icon_new_mine_order;
                        text = "我的订单";
                        break;
                    case 15:
                        resId = R.drawable.icon_new_mine_buyed_audio;
                        text = "已购音频";
                        break;
                    case 16:
                        resId = R.drawable.icon_new_mine_pay_record;
                        text = "支付记录";
                        break;
                    case 17:
                        resId = R.drawable.icon_new_mine_fans_badge;
                        text = "粉丝徽章";
                        break;
                    case 18:
                        resId = R.drawable.icon_new_mine_guard;
                        text = "我的守护";
                        break;
                    case 19:
                        resId = R.drawable.icon_new_mine_fandom;
                        text = "我的粉丝圈";
                        break;
                    case 20:
                        resId = R.drawable.icon_new_mine_interact;
                        text = "抽奖福利";
                        break;
                    case 21:
                        resId = R.drawable.icon_new_mine_wallet;
                        text = "我的钱包";
                        break;
                    case 22:
                        resId = R.drawable.icon_new_mine_audio_create;
                        text = "音频创作";
                        break;
                    case 23:
                        resId = R.drawable.icon_new_mine_works;
                        text = "我的作品";
                        break;
                    case 24:
                        resId = R.drawable.icon_new_mine_zone;
                        text = "我的专区";
                        break;
                    case 25:
                        resId = R.drawable.icon_new_mine_qa;
                        text = "我的问答";
                        break;
                    case 26:
                        resId = R.drawable.icon_new_mine_download;
                        text = "我的下载";
                        break;
                    case 28:
                        resId = R.drawable.icon_new_mine_activity;
                        text = "我的活动";
                        break;
                    case 29:
                        resId = R.drawable.icon_new_mine_change_skin;
                        text = "换肤";
                        break;
                    case 30:
                        resId = R.drawable.icon_new_mine_drive_mode;
                        text = "驾驶模式";
                        break;
                    case 31:
                        resId = R.drawable.icon_new_mine_level;
                        text = "我的等级";
                        break;
                    case 32:
                        resId = R.drawable.icon_new_mine_priviicy;
                        text = "隐私政策";
                        break;
                    case 33:
                        resId = R.drawable.icon_new_mine_course;
                        text = "已购课程";
                        break;

                    case 35:
                        resId = R.drawable.icon_new_mine_mall;
                        text = "商城";
                        break;

                    case 36:
                        resId = R.drawable.icon_new_mine_user_protocol;
                        text = "用户协议";
                        break;

                    case 40:
                        resId = R.drawable.icon_first_mine_audit;
                        text = "我的审核";
                        break;
                    // Type 41 shows the same label as type 26 but uses a different icon.
                    case 41:
                        resId = R.drawable.icon_new_mine_download_bottom;
                        text = "我的下载";
                        break;
                }
                holder.tvName.setText(text);
                // The icon is always loaded at 31 by 31, whatever the drawable's own size.
                YPic.with(context).resize(31, 31).into(holder.ivIcon).loadRes(resId);

                //设置数字或者文字
                int num = bean.getNum();
                String strText = bean.getTag();
                // Positive counts show a badge capped at two digits: 7 shows "7", 99 shows "99",
                // 150 shows "99+". Zero or a negative count hides it.
                if (num > 0) {
                    holder.tvNum.setVisibility(View.VISIBLE);
                    if (num <= 99) {
                        holder.tvNum.setText(String.valueOf(bean.getNum()));
                    } else {
                        holder.tvNum.setText("99+");
                    }

                } else {
                    // Both branches set visibility so a reused view never keeps the badge from an
                    // earlier row.
                    holder.tvNum.setVisibility(View.GONE);
                }
                // This runs after the count block on purpose. A non-empty tag overrides it, hiding
                // the count badge even when num is positive and showing the tag text instead.
                if (StringUtils.isNotEmpty(strText)) {
                    holder.tvNum.setVisibility(View.GONE);
                    holder.tvNew.setVisibility(View.VISIBLE);
                    holder.tvNew.setText(strText);
                } else {
                    holder.tvNew.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Looks up the four child views once per inflated row so that rebinding skips findViewById.
     */
    class MineViewHolder {
        ImageView ivIcon;
        TextView tvName, tvNum, tvNew;

        public MineViewHolder(View container) {
            ivIcon = (ImageView) container.findViewById(R.id.ivIcon);
            tvName = (TextView) container.findViewById(R.id.tvName);
            tvNum = (TextView) container.findViewById(R.id.tvNum);
            tvNew = (TextView) container.findViewById(R.id.tvNew);
        }
    }
}
