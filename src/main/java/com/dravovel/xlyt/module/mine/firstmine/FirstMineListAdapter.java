/*
 * Builds list rows from NewMineGridBean items, turning each bean's MineType into an icon and a
 * label. As in the grid adapter, the constructor gives YAdapter the row layout and then sets a
 * ViewBind. That binder reuses a MineViewHolder kept in each view's tag, picks the drawable and
 * text in one switch, and loads the icon at 23 by 23 through YPic. FEEDBACK is the only case whose
 * result depends on a build constant, AppFlavor.XL.
 */
package com.dravovel.xlyt.module.mine.firstmine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.module.mine.MineType;
import com.dravovel.xlyt.module.mine.secondmine.NewMineGridBean;

import java.util.List;

/**
 * 新版我的fragment-list适配器
 */
public class FirstMineListAdapter extends YAdapter<NewMineGridBean> {

    public FirstMineListAdapter(Context context, List<NewMineGridBean> list) {
        // No binder is given to the super constructor; setBinder below supplies it, and that
        // binder uses getList() and context from this adapter.
        super(context, list, R.layout.item_first_mine_list, null);

        setBinder(new ViewBind() {

            public void bindData(int position, View view, ViewGroup parent, boolean isNew) {

                MineViewHolder holder;

                // A new view gets a holder created and stored in its tag; a reused view reads the
                // same holder back, so the tag must always hold a MineViewHolder.
                if (isNew) {
                    holder = new MineViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (MineViewHolder) view.getTag();
                }

                // position indexes straight into the adapter's list, so the list must not shrink
                // between the adapter's count and this bind.
                NewMineGridBean bean = getList().get(position);

                // If bean.getType() matches none of the cases, default replaces res with the
                // placeholder drawable and name stays empty, so the row shows an icon and a blank
                // label.
                int res = 0;
                String name = "";

                // Each listed case sets both res and name. The shown label may differ from the
                // constant's comment: COURSE shows 已购课程 ("purchased courses") and SHOPPING_CART
                // shows 我的购物车 ("my shopping cart").
                switch (bean.getType()) {
                    case MineType.MALL://商城
                        res = R.drawable.icon_first_mine_mall;
                        name = "商城";
                        break;
                    case MineType.MALL_SCORE://积分商城
                        res = R.drawable.icon_first_mine_integral_mall;
                        name = "积分商城";
                        break;
                    case MineType.ORDER_MINE://我的订单
                        res = R.drawable.icon_first_mine_order;
                        name = "我的订单";
                        break;

                    case MineType.COURSE://课程
                        res = R.drawable.icon_first_mine_course;
                        name = "已购课程";
                        break;
                    case MineType.ORDER_AUDIO://音频
                        res = R.drawable.icon_first_mine_buyed_audio;
                        name = "已购音频";
                        break;

                    case MineType.MINE_PRODUCT://我的作品
                        res = R.drawable.icon_first_mine_works;
                        name = "我的作品";
                        break;
                    case MineType.USER_PROTOCOL://用户协议
                        res = R.drawable.icon_first_mine_user_protocol;
                        name = "用户协议";
                        break;
                    case MineType.PRIVICY://隐私政策
                        res = R.drawable.icon_first_mine_privicy;
                        name = "隐私政策";
                        break;
                    case MineType.AUDIO_PRODUCE://音频创作
                        res = R.drawable.icon_first_mine_audio_create;
                        name = "音频创作";
                        break;

                    case MineType.SHOPPING_ADDRESS://收货地址
                        res = R.drawable.icon_first_mine_address;
                        name = "收货地址";
                        break;

                    case MineType.SHOPPING_CART://购物车
                        res = R.drawable.icon_first_mine_shopcart;
                        name = "我的购物车";
                        break;
                    case MineType.RECORD_PAY://支付记录
                        res = R.drawable.icon_first_mine_pay_record;
                        name = "支付记录";
                        break;
                    case MineType.MINE_AUDIT://我的审核
                        res = R.drawable.icon_first_mine_audit;
                        name = "我的审核";
                        break;

                    case MineType.SKIN://换肤
                        res = R.drawable.icon_first_mine_change_skin;
                        name = "换肤";
                        break;
                    case MineType.DRIVE://驾驶模式
                        res = R.drawable.icon_first_mine_drive;
                        name = "驾驶模式";
                        break;

                    case MineType.HELP://帮助
                        res = R.drawable.icon_first_mine_help;
                        name = "帮助";
                        break;
                    case MineType.MINE_EVENT://我的活动
                        res = R.drawable.icon_first_mine_activity;
                        name = "我的活动";
                        break;
                    case MineType.MINE_QA://我的问答
                        res = R.drawable.icon_first_mine_qa;
                        name = "我的问答";
                        break;
                    case MineType.MINE_DOWNLOAD://我的下载
                        res = R.drawable.icon_first_mine_download_bottom;
                        name = "我的下载";
                        break;
                    case MineType.INVITE_CODE_MINE://邀请好友
                        res = R.drawable.icon_first_mine_invite_friend;
                        name = "邀请好友";
                        break;
                    case MineType.INVITE_CODE_INPUT://填写邀请码
                        res = R.drawable.icon_first_mine_input_code;
                        name = "填写邀请码";
                        break;
                    case MineType.MINE_ZONE://我的专区
                        res = R.drawable.icon_first_mine_zone;
                        name = "我的专区";
                        break;
                    case MineType.LEVEL://我的等级
                        res = R.drawable.icon_first_mine_level;
                        name = "我的等级";
                        break;
                    case MineType.FEEDBACK://意见反馈
                        // AppFlavor.XL is compared with the literal "xl". When they match,
                        // FEEDBACK is shown as a complaints-and-reports entry with the report
                        // icon. Any other value shows the ordinary feedback icon and label.
                        if (AppFlavor.XL.equals("xl")) {
                            res = R.drawable.icon_first_mine_report;
                            name = "投诉举报";
                        } else {
                            res = R.drawable.icon_first_mine_feedback;
                            name = "意见反馈";
                        }
                        break;
                    default:
                        res = R.drawable.default_play_square;
                        break;
                }

                holder.tvName.setText(name);
                // Row icons are requested at 23x23, smaller than the 38x38 grid icons.
                YPic.with(context).resize(23, 23).into(holder.ivIcon).loadRes(res);
            }
        });
    }


    /**
     * Caches the icon and label views of item_first_mine_list. It has the same shape as the grid
     * adapter's holder but is a separate inner class, so tags set by one adapter cannot be cast by
     * the other.
     */
    class MineViewHolder {

        ImageView ivIcon;
        TextView tvName;


        public MineViewHolder(View view) {
            this.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            this.tvName = (TextView) view.findViewById(R.id.tvName);



        }
    }

}
