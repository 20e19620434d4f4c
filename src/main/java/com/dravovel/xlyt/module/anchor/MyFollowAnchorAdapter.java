/*
 * Renders the followed-anchor rows for MyFollowAnchorActivity and handles the unfollow button on
 * each row. The list is the activity's own list, so a successful unfollow removes the row from the
 * shared data, and the activity's later requests see it gone. A single isCancel flag blocks a
 * second unfollow request across all rows until the current one answers. Row views are recycled
 * through AnchorViewHolder, which is kept in the view tag.
 */
package com.dravovel.xlyt.module.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.List;

/**
 * <dl><dd>描述: 主播列表适配器</dd></dl>
 */

public class MyFollowAnchorAdapter extends BaseAdapter {
    private List<AnchorListBean.AnchorBean> list; //数据集合
    private LayoutInflater inflater; //视图容器
    /**
     * True while an unfollow request is in flight; set in the click handler and cleared in every
     * callback that ends the request, so taps on any row are ignored meanwhile.
     */
    private boolean isCancel = false;
    Context context;

    public MyFollowAnchorAdapter(Context context, List<AnchorListBean.AnchorBean> list) {
        this.context=context;
        this.list = list;
        inflater = LayoutInflater.from(context);//加载视图容器
    }

    @Override
    public int getCount() {
        return list.size(); //返回数组的长度
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when a row is removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final AnchorViewHolder holder;
        //如果 convertView为空，则表示第一次显示该条目，需要创建一个view
        if (convertView == null) {
            holder = new AnchorViewHolder();
            //获得view对象
            convertView = inflater.inflate(R.layout.activity_anchor_item, viewGroup, false);
            holder.tvUnlike = (TextView) convertView.findViewById(R.id.tv_unlike);
            holder.im_anchor_photo = (ImageView) convertView.findViewById(R.id.im_anchor_photo);
            holder.tv_anchor_name = (TextView) convertView.findViewById(R.id.tv_anchor_name);
            holder.tv_fans_nick_name = (TextView) convertView.findViewById(R.id.tv_fans_nick_name);
            //设置标志位，表示该条目已经有view对象
            convertView.setTag(holder);
        } else {
            holder = (AnchorViewHolder) convertView.getTag();
        }

        // A load is requested only for a non-empty picture URL; rows without one have the picture
        // cleared so a recycled view shows no earlier avatar.
        if (StringUtils.isNotEmpty(list.get(i).getAnchorpersonPic())) {
            YPic.with(context)
                    .shape(YPic.Shape.CIRCLE)
                    .into(holder.im_anchor_photo)
                    .resize(48, 48)
                    .load(list.get(i).getAnchorpersonPic());
        } else {
            holder.im_anchor_photo.setImageDrawable(null);
        }

        holder.tv_anchor_name.setText(list.get(i).getAnchorpersonName());

        // The label is the fan count followed by the fans' nickname, or "粉丝" when none is set; for
        // example, 120 fans with nickname "星粉" gives "120星粉".
        if (TextUtils.isEmpty(list.get(i).getFansNickName())) {
            holder.tv_fans_nick_name.setText(list.get(i).getFansNum() + "粉丝");
        } else {
            holder.tv_fans_nick_name.setText(list.get(i).getFansNum() + list.get(i).getFansNickName());
        }

        // A new listener is set on each bind, so i always refers to the row this recycled view
        // currently shows.
        holder.tvUnlike.setOnClickListener(v->{
            if (!isCancel) {
                isCancel = true;
                unlikeAnchor(context,list.get(i).getAnchorpersonId(),i);
            }
        });
        return convertView;
    }

    public void unlikeAnchor(Context act, String anchorId, int pos) {
        AnchorListApi anchorType = new AnchorListApi();
        anchorType.followAnchor(act, anchorId, "0", UserInfo.getBase().getAppUserId(),new AppCallBack<AnchorFollowBean>(act,true) {
            @Override
            public void onResultOk(AnchorFollowBean result) {
                super.onResultOk(result);
                isCancel = false;
                // The row is found by anchorId rather than by pos, since a refresh may have
                // replaced or reordered the list since the tap; nothing is removed if it is gone.
                for (int k = 0; k < list.size(); k++) {
                    if (TextUtils.equals(list.get(k).getAnchorpersonId(), anchorId)) {
                        list.remove(k);
                        break;
                    }
                }
                UserInfo.setFollowNums(false);
                notifyDataSetChanged();
                YToast.shortToast(act, result.getDes());
            }

            //请求错误返回数据
            @Override
            public void onResultError(AnchorFollowBean result) {
                super.onResultError(result);
                // Clearing the flag on error lets the user tap unfollow again.
                isCancel = false;
                YToast.shortToast(act, result.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                isCancel = false;
            }

            @Override
            public void onNetError() {
                super.onNetError();
                isCancel = false;
            }
        });
    }

    /**
     * 视图持有者
     */
    private final class AnchorViewHolder {
        private TextView tv_anchor_name;
        private TextView tv_fans_nick_name;
        private ImageView im_anchor_photo;
        private TextView tvUnlike;
    }
}
