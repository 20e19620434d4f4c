/*
 * Shows the experts of one category in a ListView, with a shared empty layout that appears while
 * the list has no rows. getInstance stores the category id in the arguments, and onCreateView
 * builds the list and reads that id back. fetchData then requests the experts through QAApi and
 * replaces the adapter's rows with the result. The click listener is handed to the adapter when
 * the view is built, so setListener has to be called before onCreateView for the rows to receive
 * it.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个tab页面内专家列表，进入页面后传入分类id，加载该分类的专家列表.
 */

public class QANewExpertListTabFragment extends AppLazyFragment {


    public static QANewExpertListTabFragment getInstance(String categoryId) {
        Bundle bundle = new Bundle();
        QANewExpertListTabFragment fragment = new QANewExpertListTabFragment();
        // The key "categoryId" must match the one read back in onCreateView.
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    private QANewExpertListAdapter expertAdapter;
    private final List<QAExpertBean> expertList = new ArrayList<>();
    private String categoryId = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_expert_list, null);
        View empty_layout = view.findViewById(R.id.empty_common_layout);
        ListView listView = view.findViewById(R.id.list_expert);
        listView.setEmptyView(empty_layout);
        // mListener is passed by value here, so a listener set after this line is never seen by
        // this adapter.
        expertAdapter = new QANewExpertListAdapter(context, expertList, mListener);
        listView.setAdapter(expertAdapter);

        // getExpertList sends whatever categoryId holds when it runs, so the view must exist
        // before fetchData for the request to carry this id.
        categoryId = getArguments().getString("categoryId");

        return view;
    }

    private QANewExpertListAdapter.OnExpertItemClickListener mListener;
    public void setListener(QANewExpertListAdapter.OnExpertItemClickListener listener) {
        this.mListener = listener;
    }

    //获取专家列表
    private void getExpertList() {
        new QAApi().getExpertList(context, categoryId, new AppCallBack<QAExpertListBean>(context) {
            @Override
            public void onResultOk(QAExpertListBean result) {
                super.onResultOk(result);
                // A null con leaves the current rows in place, while a non-null one, even an empty
                // one, replaces them all; the list is redrawn in both cases.
                if (result.getCon() != null) {
                    expertAdapter.getList().clear();
                    expertAdapter.getList().addAll(result.getCon());
                }
                expertAdapter.notifyDataSetChanged();
            }
        });
    }



    @Override
    public void fetchData() {
        getExpertList();
    }
}
