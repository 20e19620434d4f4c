/*
 * Shows the audit nodes of one record in a vertical RecyclerView. newInstance stores the record id
 * in the arguments, though nothing in this class reads it back. The fragment owns dataList and
 * shares it with the adapter. setData appends to that list and refreshes, and it must run after
 * onCreateView, which creates the adapter.
 */
package com.dravovel.xlyt.module.audit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.audit.AuditNodeListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;

import java.util.ArrayList;
import java.util.List;

public class AuditNodeFragment extends AppFragment {
    private Context context;
    private AuditNodeAdapter adapter;
    /**
     * This same list instance goes to the adapter, so whatever is appended here is what the
     * adapter displays.
     */
    private List<AuditNodeListBean.AuditNodeBean> dataList = new ArrayList<>();

    public static AuditNodeFragment newInstance(String auditRecordId) {
        Bundle args = new Bundle();
        args.putString("auditRecordId",auditRecordId);

        AuditNodeFragment instance = new AuditNodeFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for inflating the layout and building the adapter in onCreateView.
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root skips resolving the layout's root params against container,
        // and the lint warning for that is suppressed.
        View rootView = View.inflate(context, R.layout.fragment_audit_node, null);

        RecyclerView rvData = rootView.findViewById(R.id.recycler_view);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter = new AuditNodeAdapter(context,dataList));

        return rootView;
    }

    public void setData(List<AuditNodeListBean.AuditNodeBean> list) {
        if(list!=null){
            // Lists are appended, never cleared, so passing the same nodes twice shows each one
            // twice. A null list adds nothing but still triggers a refresh.
            dataList.addAll(list);
        }

        adapter.notifyDataSetChanged();
    }
}
