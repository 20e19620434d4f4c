/*
 * Binds each privilege entry to a grid cell. YAdapter is given the recyclerview_privilege_item
 * layout, and the binder set in the constructor fills the cell's name, range text and icon for the
 * given position. A view holder kept in the view's tag caches the three child lookups, so a reused
 * view skips findViewById.
 */
package com.dravovel.xlyt.module.fans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.fans.PrivilegeListBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class PrivilegeGirdViewAdapter extends YAdapter<PrivilegeListBean.ConBean> {
    public PrivilegeGirdViewAdapter(Context context, List<PrivilegeListBean.ConBean> dataList) {
        super(context, dataList, R.layout.recyclerview_privilege_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNewView) {

                // When isNewView is true, the holder is built and stored as the view's tag.
                // Otherwise the tag set on that earlier pass is read back, which relies on every
                // reused view having first gone through this binder.
                PrivilegeViewHolder holder = null;
                //新建的视图需要创建holder
                if (isNewView) {
                    holder = new PrivilegeViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (PrivilegeViewHolder) convertView.getTag();
                }
                // Reads from the list passed to the constructor, so changes the caller makes to
                // that list show up here at the same positions.
                PrivilegeListBean.ConBean bean = dataList.get(position);
                //赋值
                holder.tvPrivilegeName.setText(bean.getLevelName());
                holder.tvPrivilegeContent.setText(bean.getLevelRange());
                // The icon is loaded from the bean's URL at 60 by 60, with default_play as the
                // placeholder.
                YPic.with(context).into(holder.ivPrivilege).resize(60,60).placeHolder(R.drawable.default_play).load(bean.getLevelIcon());
            }
        });

    }

    /**
     * Holds the cell's icon, name and content views, looked up once when the cell is created.
     */
    static class PrivilegeViewHolder {
        /**
         * 特权icon
         */
        private ImageView ivPrivilege;
        /**
         * 特权名称
         */
        private TextView tvPrivilegeName;
        /**
         * 特权内容
         */
        private TextView tvPrivilegeContent;
        public PrivilegeViewHolder(View view) {
            ivPrivilege = (ImageView) view.findViewById(R.id.iv_privilege);
            tvPrivilegeName = (TextView) view.findViewById(R.id.tv_privilege_name);
            tvPrivilegeContent = (TextView) view.findViewById(R.id.tv_privilege_content);
        }
    }
}
