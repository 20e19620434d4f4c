/*
 * Lists anchors with avatar, counts, description and a button that toggles following. getView
 * binds each row and records the row's follow flag in map by position. A click on the button
 * checks login and self-follow, flips the flag in map and in the list item, redraws at once and
 * calls followAnchor. followAnchor sends the change; on success it updates the user's follow count
 * and the anchor's fan count, and on error it restores the flag.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 首页精选主播列表的适配器，可关注或取消关注主播
 */
public class ChoicenessListHostMoreAdapter extends BaseAdapter {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private LayoutInflater layoutInflater;
    private String mType;
    private Context con;
    private String id;
    /**
     * Follow flag per list position, 1 meaning followed; it is filled in getView, so a row's entry
     * exists by the time its button can be clicked.
     */
    private HashMap<Integer, Integer> map = new HashMap<>();

    public ChoicenessListHostMoreAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList, String type, String id) {
        super();
        layoutInflater = LayoutInflater.from(context);
        this.albumList = albumList;
        this.mType = type;
        this.con = context;
        this.id = id;
    }

    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; there is no empty fallback here.
        return albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.choiceness_list_host_more_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final RecommendBean.ConBean.DetailListBean data = albumList.get(position);
        YPic.with(con)
                .into(viewHolder.headphone)
                .resize(61, 61)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(data.getLogo());
        viewHolder.tv1.setText(FormatUtil.getTenThousandNum(data.getFansNum()));
        viewHolder.tv2.setText(FormatUtil.getTenThousandNumW(data.getSumMoneyXNB()));
        viewHolder.tv3.setText(FormatUtil.getTenThousandNumW(data.getSumMoneyJF()));
        viewHolder.name.setText(data.getName());
        viewHolder.descriptions.setText(data.getDescriptions());
        // Only 1 counts as followed: the button reads 取消关注 and the add icon is hidden, while any
        // other value shows 关注 with the icon.
        if (1 == data.getIsFollow()) {
            viewHolder.tvFan.setText("取消关注");
            viewHolder.ivAdd.setVisibility(View.GONE);
        } else {
            viewHolder.tvFan.setText("关注");
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
        }
        // Refreshed on every bind, so map tracks the list item even after notifyDataSetChanged or
        // view reuse.
        map.put(position, data.getIsFollow());
        viewHolder.llFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-out user is sent to login and the list is left unchanged.
                if (!UserInfo.isLogin()) {
                    JumpUtil.jumpLogin(con);
                    return;
                }
                if (data.getId().equals(UserInfo.getAnchorpersonUserId())) {
                    YToast.shortToast(con, "不能关注自己");
                    return;
                }

                // The flag is flipped before the request returns: for example 0 becomes 1,
                // followAnchor sends type 1, and the row shows 取消关注 straight away; any value other
                // than 0 is treated as followed and sends type 0.
                if (map.get(position) == 0) {
                    map.put(position, 1);
                    followAnchor(data.getId(), position, 1);
                } else {
                    map.put(position, 0);
                    followAnchor(data.getId(), position, 0);
                }
                // Writing the new flag into the item keeps the next getView, which reloads map
                // from the item, from undoing the toggle.
                albumList.get(position).setIsFollow(map.get(position));
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * 关注主播 type 1是关注，0表示取消关注
     */
    public void followAnchor(String anchorId, final int position, final int type) {
        // The type is sent as the string "1" or "0" together with the signed-in user's app user
        // id.
        AnchorListApi anchorListApi = new AnchorListApi();
        anchorListApi.followAnchor(con, anchorId, String.valueOf(type),
                UserInfo.getBase().getAppUserId(),
                new AppCallBack<AnchorFollowBean>(con, true) {
                    @Override
                    public void onResultOk(AnchorFollowBean response) {
                        super.onResultOk(response);
                        // On success the fan count moves by one in the direction of the request,
                        // so 120 becomes 121 after a follow and 119 after an unfollow; the item is
                        // read by position when the response arrives.
                        UserInfo.setFollowNums(1 == type);
                        int fansNum = albumList.get(position).getFansNum();
                        if (1 == type) {
                            fansNum++;
                        } else {
                            fansNum--;
                        }
                        albumList.get(position).setFansNum(fansNum);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onResultError(AnchorFollowBean response) {
                        super.onResultError(response);
                        YToast.shortToast(con, response.getDes());
                        // The request was not recorded, so the row returns to its previous state.
                        map.put(position, 1 - type);
                        albumList.get(position).setIsFollow(1 - type);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    static class ViewHolder {
        private RelativeLayout heads;
        private YImageView headphone;
        private TextView name;
        private TextView descriptions;
        private TextView tv1, tv2, tv3;
        private LinearLayout llFan;
        private ImageView ivAdd;
        private TextView tvFan;

        ViewHolder(View view) {
            heads = view.findViewById(R.id.heads);
            headphone = view.findViewById(R.id.headphone);
            name = view.findViewById(R.id.name);
            descriptions = view.findViewById(R.id.descriptions);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            llFan = view.findViewById(R.id.llFan);
            ivAdd = view.findViewById(R.id.ivAdd);
            tvFan = view.findViewById(R.id.tv_fan);
        }
    }

}
