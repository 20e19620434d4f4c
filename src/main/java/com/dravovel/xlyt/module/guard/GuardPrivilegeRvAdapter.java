/*
 * Binds guard privilege items to grid cells. Each cell shows a name, a description and a cover
 * loaded through YPic at 60x60 with a default placeholder. setData keeps the caller's list itself
 * instead of a copy, so changes to that list show up on the next bind.
 */
package com.dravovel.xlyt.module.guard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.guard.GuardPrivilegeListBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护特权Adapter
 */
public class GuardPrivilegeRvAdapter extends RecyclerView.Adapter<GuardPrivilegeRvAdapter.PrivilegeViewHolder> {
    private List<GuardPrivilegeListBean.ConBean> privilegeList;
    private Context context;

    public GuardPrivilegeRvAdapter(Context context) {
        privilegeList = new ArrayList<>();
        this.context = context;
    }

    /**
     * An empty list is ignored: the adapter keeps its previous rows, which at first is the empty
     * list from the constructor, and sends no refresh.
     */
    public void setData(List<GuardPrivilegeListBean.ConBean> privilegeList) {
        if (privilegeList.size() > 0) {
            this.privilegeList = privilegeList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_privilege_item, parent, false);
        return new PrivilegeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder viewholder, int position) {
        // position is always below getItemCount, which equals the list size, so get stays in
        // range.
        GuardPrivilegeListBean.ConBean data = privilegeList.get(position);
        viewholder.tvPrivilegeName.setText(data.getPrivilageName());
        viewholder.tvPrivilegeContent.setText(data.getPrivilageDescribe());
        // Each bind starts a load into a possibly reused ImageView. The placeholder shows until
        // the cover arrives.
        YPic.with(context).into(viewholder.ivPrivilege).resize(60, 60).placeHolder(R.drawable.default_play).load(data.getPrivilageCover());

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, which is 0 when the list is empty.
        if (privilegeList.size() > 0) {
            return privilegeList.size();
        } else {
            return 0;
        }
    }

    /**
     * Finds the three views once per inflated item, so binding does not search the layout again.
     */
    static class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPrivilege;
        private TextView tvPrivilegeName;
        private TextView tvPrivilegeContent;

        public PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPrivilege = itemView.findViewById(R.id.iv_privilege);
            tvPrivilegeName = itemView.findViewById(R.id.tv_privilege_name);
            tvPrivilegeContent = itemView.findViewById(R.id.tv_privilege_content);
        }
    }
}
