/*
 * Shows one text row per province, putting the province name of each ConBean into the
 * item_province_txt layout. The holder is built when a row is first inflated, kept in the view tag
 * and reused on later binds.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ProvinceListBean;

import java.util.List;

public class ProvinceAdapter extends YAdapter<ProvinceListBean.ConBean> {


    public ProvinceAdapter(Context context, List<ProvinceListBean.ConBean> list) {
        super(context, list, R.layout.item_province_txt, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isFirstInit) {
                ViewHolder holder;
                if (isFirstInit) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Reads from getList(), the same list ProvinceListActivity appends to once the
                // province response arrives, so rows appear only after notifyDataSetChanged.
                ProvinceListBean.ConBean bean = getList().get(position);
                holder.tv.setText(bean.getProvinceName());
            }
        });
    }

    static class ViewHolder {
        TextView tv;

        ViewHolder(View view) {
            tv = view.findViewById(R.id.tv);
        }
    }
}
