/*
 * Binds a list of anchors to rows that show the anchor's picture, name, fan count and latest fan
 * nickname, plus a follow toggle. Each row's follow button either sends a follow or unfollow
 * request through followAnchor or, when no user is logged in, opens the login screen and sets
 * toLogin. followAnchor changes the tapped entry's follow flag and fan count only after the server
 * reports success, then redraws through notifyDataSetChanged. The adapter keeps a reference to the
 * caller's list, so rows always reflect that list's current contents.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.user.login.LoginActivity;

import java.util.List;

public class AnchorListAdapter extends BaseAdapter {
    private List<AnchorListBean.AnchorBean> list;
    private LayoutInflater inflater;
    Context context;
    /**
     * True after the last follow tap found no logged-in user and opened the login screen; set back
     * to false after a tap that sent a follow request.
     */
    public boolean toLogin = false;

    public AnchorListAdapter(Context context, List<AnchorListBean.AnchorBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AnchorViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AnchorViewHolder();
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params while leaving it to the ListView to add the row.
            convertView = inflater.inflate(R.layout.activity_anchor_item, parent, false);
            viewHolder.im_anchor_photo = (ImageView) convertView.findViewById(R.id.im_anchor_photo);
            viewHolder.tv_anchor_name = (TextView) convertView.findViewById(R.id.tv_anchor_name);
            viewHolder.tv_fans_nick_name = (TextView) convertView.findViewById(R.id.tv_fans_nick_name);
            viewHolder.tv_fans_num = (TextView) convertView.findViewById(R.id.tv_fans_num);
            viewHolder.follow_anchor_lly = (LinearLayout) convertView.findViewById(R.id.follow_anchor_lly);
            viewHolder.tv_care = (TextView) convertView.findViewById(R.id.tv_care);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AnchorViewHolder) convertView.getTag();
        }
        // An empty picture URL shows the placeholder directly; otherwise the picture loads cropped
        // to a circle, with the same placeholder shown until it arrives.
        if (StringUtils.isNotEmpty(list.get(position).getAnchorpersonPic())) {
            YPic.with(context).shape(YPic.Shape.CIRCLE).into(viewHolder.im_anchor_photo)
                    .placeHolder(R.drawable.default_no).load(list.get(position).getAnchorpersonPic());
        } else {
            viewHolder.im_anchor_photo.setImageResource(R.drawable.default_no);
        }
        // recycled rows may have hidden the follow button for the user's own anchor entry
        viewHolder.follow_anchor_lly.setVisibility(View.VISIBLE);
        // The button is hidden only when a logged-in user has an anchor id equal to this row's
        // anchor id, so the user's own anchor entry has no follow button.
        if (Constants.isLogin & Constants.userMode != null) {
            if (Constants.userMode.getAnchorpersonId() != null) {
                if ((list.get(position).getAnchorpersonId()).equals(Constants.userMode.getAnchorpersonId())) {
                    viewHolder.follow_anchor_lly.setVisibility(View.GONE);
                }
            }
        }

        // An isFollow of "1" shows the followed label; any other value shows the follow label.
        if (list.get(position).getIsFollow().equals("1")) {
            viewHolder.tv_care.setText("已关注");
        } else {
            viewHolder.tv_care.setText("+关注");
        }

        // A new listener is set on every bind, so a recycled row acts on its current position and
        // not the one it was created for.
        viewHolder.follow_anchor_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isLogin & Constants.userMode != null) {
                    String tag = list.get(position).getIsFollow();
                    // Tapping a followed anchor sends type "0" to unfollow, and any other state
                    // sends "1"; the count passed is the fan count at the moment of the tap.
                    if ("1".equals(tag)) {
                        followAnchor(position, "0", list.get(position).getFansNum());
                    } else {
                        followAnchor(position, "1", list.get(position).getFansNum());
                    }
                    toLogin = false;
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    toLogin = true;
                }
            }
        });
        viewHolder.tv_anchor_name.setText(list.get(position).getAnchorpersonName());//昵称
        // Appending "" turns the int into text, because TextView.setText(int) would instead treat
        // the number as a string resource id.
        viewHolder.tv_fans_num.setText(list.get(position).getFansNum() + "");//关注人数
        // Without a latest-fan nickname the line falls back to a fixed label followed by a colon.
        if (StringUtils.isNotEmpty(list.get(position).getFansNickName())) {
            viewHolder.tv_fans_nick_name.setText(list.get(position).getFansNickName() + ":");//最新关注用户昵称
        } else {
            viewHolder.tv_fans_nick_name.setText("关注" + ":");

        }
        return convertView;
    }

    /**
     * Sends the follow change for the anchor at pos, with type "0" to unfollow or "1" to follow.
     * Only a response with rt equal to 1 sets that anchor's flag to type and its fan count to num
     * minus or plus one. Example: tapping a followed anchor with 10 fans sends type "0" and leaves
     * it with isFollow "0" and 9 fans. Any other rt, or a null response, leaves the entry
     * unchanged.
     */
    public void followAnchor(final int pos, final String type, final int num) {
        // The entry is taken now, so the response updates the anchor that was tapped even if the
        // list has changed since.
        final AnchorListBean.AnchorBean anchor = list.get(pos);
        String anchorAppId = anchor.getAnchorpersonId();
        new AnchorListApi().followAnchor(context, anchorAppId, type, UserInfo.getUser().getId(), new CallBack<BaseBean>(context) {
            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                if (result.getRt() == 1) {
                    if (type.equals("0")) {
                        anchor.setIsFollow("0");
                        anchor.setFansNum(num - 1);
                        notifyDataSetChanged();
                    } else if (type.equals("1")) {
                        anchor.setIsFollow("1");
                        anchor.setFansNum(num + 1);
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * Caches a row's child views on its tag so that recycled rows skip findViewById.
     */
    private class AnchorViewHolder {
        private ImageView im_anchor_photo;
        private TextView tv_anchor_name;
        private TextView tv_fans_nick_name;
        private TextView tv_fans_num;
        private LinearLayout follow_anchor_lly;
        private TextView tv_care;
    }
}
