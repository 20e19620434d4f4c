/*
 * Builds the header shown above the village list. It contains a search row that opens
 * VillageSearchActivity with the given list and screen type and, unless the type is 1, a section
 * of labels for the user's bound communities. Each call inflates a new view, so the caller removes
 * the old header before adding the result. Tapping a label saves that community under
 * key_user_community and then reports its position to the listener with selectType 1.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：社区列表页面头部view管理
 */
public class VillageSelectHeaderManager {

    private Context context;
    private VillageSelectListener listener;

    public VillageSelectHeaderManager(Context context, VillageSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public View getHeaderView(List<VillageBean.ConBean> list, int type) {
        View headerView = View.inflate(context, R.layout.village_select_header_layout, null);
        TextView tvEmpty = (TextView) headerView.findViewById(R.id.tvEmpty);
        LabelsView labels = (LabelsView) headerView.findViewById(R.id.labels);
        LinearLayout llSearch = (LinearLayout) headerView.findViewById(R.id.llSearch);
        LinearLayout llBind = (LinearLayout) headerView.findViewById(R.id.llBind);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VillageSearchActivity.class);
                // The cast requires the list to be serializable; the selection screen passes an
                // ArrayList.
                intent.putExtra("list", (Serializable) list);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        });
        // Type 1 is the binding flow, where the bound-community section is hidden.
        if (type == 1) {
            llBind.setVisibility(View.GONE);
        } else {
            llBind.setVisibility(View.VISIBLE);
            CommunityBindBean con = new CommunityBindBean();
            con.setCon(UserInfo.getCommunityList());
            // Records with band type "1" show the country name; any other value shows the village
            // name.
            labels.setLabels(con.getCon(), new LabelsView.LabelTextProvider<CommunityBindBean.Con>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CommunityBindBean.Con con) {
                    if ("1".equals(con.getBandType())) {
                        return con.getCountryName();
                    } else {
                        return con.getVillageName();
                    }
                }
            });
            labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Label positions follow the order of con.getCon(), and the activity's
                    // onSelect looks up the same position in UserInfo.getCommunityList().
                    SPUtils.getInstance(context).putObj("key_user_community", con.getCon().get(position));
                    if (listener != null) {
                        listener.onSelect(position, 1);
                    }
                }
            });
            // A null or empty community list shows the empty text instead of labels.
            if (con.getCon() != null && con.getCon().size() > 0) {
                labels.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                labels.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
        return headerView;
    }
}
