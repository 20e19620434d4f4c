/*
 * Lists the experts of one category. The category id arrives through the fragment arguments, the
 * view binds a ListView to a QAExpertListAdapter over expertList, and fetchData requests the
 * experts and refreshes the adapter. onCreateView must run before fetchData, because getExpertList
 * reads categoryId and expertAdapter, and both are only set there.
 */
package com.dravovel.xlyt.module.qa.expert;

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
 * 根据分类id 获取分类下主持人列表
 */
public class QAExpertListTabFragment extends AppLazyFragment {
    private Context context;
    private QAExpertListAdapter.OnExpertSelectedListener mListener;

    private String categoryId = "";
    private final List<QAExpertBean> expertList = new ArrayList<>();
    private QAExpertListAdapter expertAdapter;

    /**
     * The id is stored in the fragment arguments so it is kept if the fragment is recreated. The
     * parent passes an empty string for both its 全部 tab and its fallback tab.
     */
    public static QAExpertListTabFragment getInstance(String categoryId) {
        Bundle bundle = new Bundle();
        QAExpertListTabFragment frag = new QAExpertListTabFragment();
        bundle.putString("categoryId", categoryId);
        frag.setArguments(bundle);
        return frag;
    }

    public QAExpertListTabFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_expert_list, null);

        View empty = view.findViewById(R.id.empty_common_layout);
        ListView lvExpert = (ListView) view.findViewById(R.id.list_expert);
        // The empty layout appears whenever the adapter reports no rows, including before the
        // first reply.
        lvExpert.setEmptyView(empty);

        categoryId = getArguments().getString("categoryId");
        // mListener is read only here, so setListener must be called before the view is created to
        // reach the rows.
        expertAdapter = new QAExpertListAdapter(context, expertList, mListener);
        lvExpert.setAdapter(expertAdapter);
        return view;
    }

    @Override
    public void fetchData() {
        getExpertList();
    }

    public void setListener(QAExpertListAdapter.OnExpertSelectedListener listener) {
        this.mListener = listener;
    }

    private void getExpertList() {
        QAApi qaApi = new QAApi();
        qaApi.getExpertList(context, categoryId, new AppCallBack<QAExpertListBean>(context) {
            @Override
            public void onResultOk(QAExpertListBean data) {
                super.onResultOk(data);
                // A null list keeps the previous rows; notifyDataSetChanged runs in either case.
                if (data.getCon() != null) {
                    expertAdapter.getList().clear();
                    expertAdapter.getList().addAll(data.getCon());
                }
                expertAdapter.notifyDataSetChanged();
            }
        });
    }
}
