/*
 * Builds the grid cells of the mine screen: each bean's type picks an icon and a label, and its
 * count or tag adds a small badge. The binder set in the constructor fills each cell from
 * getList() at its position. It looks up the views once per new cell and keeps them in a
 * MineViewHolder stored in the view's tag, so later binds of a reused view skip findViewById.
 * Types the switch does not list fall back to a default icon and an empty label.
 */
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
import com.dravovel.xlyt.module.mine.MineType;

import java.util.List;

/**
 * 我的界面 网格List列表
 */
public class NewMineGridAdapter extends YAdapter<NewMineGridBean> {
    public NewMineGridAdapter(Context context, List<NewMineGridBean> list) {
        super(context, list, R.layout.item_new_mine_grid, null);

        // The binder is attached after super returns because an anonymous class that calls
        // getList() cannot be passed as an argument to super(), and Java bars instance access
        // before the superclass constructor has run.
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View convertView, ViewGroup viewGroup, boolean b) {
                MineViewHolder holder;
                // When b is true the view was just created, so its child views are looked up once
                // and cached in its tag. Otherwise the holder from an earlier bind is read back,
                // which assumes every view passed with b false was first bound with b true.
                if (b) {
                    holder = new MineViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (MineViewHolder) convertView.getTag();
                }
                // The list is read at bind time rather than captured in the constructor, so the
                // binder always sees the adapter's current list.
                NewMineGridBean bean = getList().get(i);
                // These defaults remain for any type with no matching case: the placeholder square
                // icon and an empty label.
                int resId = R.drawable.default_play_square;
                String text = "";
                // The case labels must be compile-time constants from MineType. Any type value not
                // listed here falls through with no match and keeps the defaults above.
                switch (bean.getType()) {
                    case MineType.MALL_SCORE:
                        resId = R.drawable.icon_new_mine_integral_mall;
                        text = "积分商城";
                        break;
                    case MineType.INVITE_CODE_INPUT:
                        resId = R.drawable.icon_new_mine_input_code;
                        text = "填写邀请码";
                        break;
                    case MineType.INVITE_CODE_MINE:
                        resId = R.drawable.icon_new_mine_invite_code;
                        text = "邀请好友";
                        break;
                    case MineType.FEEDBACK:
                        resId = R.drawable.icon_new_mine_feedback;
                        text = "投诉举报";
                        break;
                    case MineType.HELP:
                        resId = R.drawable.icon_new_mine_help;
                        text = "帮助";
                        break;
                    case MineType.SHOPPING_CART:
                        resId = R.drawable.icon_new_mine_shopcart;
                        text = "我的购物车";
                        break;
                    case MineType.SHOPPING_ADDRESS:
                        resId = R.drawable.icon_new_mine_address;
                        text = "收货地址";
                        break;
                    case MineType.ORDER_MINE:
                        resId = R.drawable.icon_new_mine_order;
                        text = "我的订单";
                        break;
                    case MineType.ORDER_AUDIO:
                        resId = R.drawable.icon_new_mine_buyed_audio;
                        text = "已购音频";
                        break;
                    case MineType.RECORD_PAY:
                        resId = R.drawable.icon_new_mine_pay_record;
                        text = "支付记录";
                        break;
                    case MineType.FANS_BANDAGE:
                        resId = R.drawable.icon_new_mine_fans_badge;
                        text = "粉丝徽章";
                        break;
                    case MineType.FANS_GUARD:
                        resId = R.drawable.icon_new_mine_guard;
                        text = "我的守护";
                        break;
                    case MineType.FANS_CIRCLE:
                        resId = R.drawable.icon_new_mine_fandom;
                        text = "我的粉丝圈";
                        break;
                    case MineType.MINE_INTERACT:
                        resId = R.drawable.icon_new_mine_interact;
                        text = "抽奖福利";
                        break;
                    case MineType.WALLET:
                        resId = R.drawable.icon_new_mine_wallet;
                        text = "我的钱包";
                        break;
                    case MineType.AUDIO_PRODUCE:
                        resId = R.drawable.icon_new_mine_audio_create;
                        text = "音频创作";
                        break;
                    case MineType.MINE_PRODUCT:
                        resId = R.drawable.icon_new_mine_works;
                        text = "我的作品";
                        break;
                    case MineType.MINE_ZONE:
                        resId = R.drawable.icon_new_mine_zone;
                        text = "我的专区";
                        break;
                    case MineType.MINE_QA:
                        resId = R.drawable.icon_new_mine_qa;
                        text = "我的问答";
                        break;
                    case MineType.MINE_DOWNLOAD:
                        resId = R.drawable.icon_new_mine_download;
                        text = "我的下载";
                        break;
                    case MineType.MINE_EVENT:
                        resId = R.drawable.icon_new_mine_activity;
                        text = "我的活动";
                        break;
                    case MineType.SKIN:
                        resId = R.drawable.icon_new_mine_change_skin;
                        text = "换肤";
                        break;
                    case MineType.DRIVE:
                        resId = R.drawable.icon_new_mine_drive_mode;
                        text = "驾驶模式";
                        break;
                    case MineType.LEVEL:
                        resId = R.drawable.icon_new_mine_level;
                        text = "我的等级";
                        break;
                    case MineType.PRIVICY:
                        resId = R.drawable.icon_new_mine_priviicy;
                        text = "隐私政策";
                        break;
                    case MineType.COURSE:
                        resId = R.drawable.icon_new_mine_course;
                        text = "已购课程";
                        break;

                    case MineType.MALL:
                        resId = R.drawable.icon_new_mine_mall;
                        text = "商城";
                        break;

                    case MineType.USER_PROTOCOL:
                        resId = R.drawable.icon_new_mine_user_protocol;
                        text = "用户协议";
                        break;

                    case MineType.MINE_AUDIT:
                        resId = R.drawable.icon_first_mine_audit;
                        text = "我的审核";
                        break;
                    // This type shows the same label as MINE_DOWNLOAD but uses a different icon.
                    // The two cells can therefore look alike while being told apart by type.
                    case MineType.MINE_DOWNLOAD_BOTTOM:
                        resId = R.drawable.icon_new_mine_download_bottom;
                        text = "我的下载";
                        break;
                }
                holder.tvName.setText(text);
                // The icon is always a local drawable resource, resized to 31 by 31 before it is
                // placed in ivIcon.
                YPic.with(context).resize(31, 31).into(holder.ivIcon).loadRes(resId);

                //设置数字或者文字
                int num = bean.getNum();
                // A non-empty tag takes priority over the number when both are set, as the check
                // further down shows.
                String strText = bean.getTag();
                // The count badge shows only for positive numbers. For example, num 0 or -3 hides
                // it, num 42 shows "42" and num 150 shows "99+".
                if (num > 0) {
                    holder.tvNum.setVisibility(View.VISIBLE);
                    // Counts are capped at two digits so the badge keeps a fixed width: 99 is
                    // shown as-is and 100 becomes "99+".
                    if (num <= 99) {
                        holder.tvNum.setText(String.valueOf(bean.getNum()));
                    } else {
                        holder.tvNum.setText("99+");
                    }

                } else {
                    holder.tvNum.setVisibility(View.GONE);
                }
                // The tag overrides the count. With num 5 and a non-empty tag, tvNum is hidden
                // again and tvNew shows the tag. With an empty or null tag, tvNew is hidden and
                // the count badge stays as set above.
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
     * Holds the four child views of one grid cell so that binds of a reused view skip the lookups.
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
