/*
 * Lists the download tasks whose state is 4 and lets the user play one or delete all of them.
 * Tasks are read from DownloadService.mInstance once at startup and then rebuilt on every
 * DownloadEvent, always prepended so the list order is the reverse of the service order. A
 * non-selectable header shows the count "共N首" and a delete-all button that asks for confirmation
 * before calling removeCompleteTasks. The fragment registers with EventBus in initAppView and
 * unregisters in onDestroyView.
 */
package com.dravovel.xlyt.module.mine.mydownload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.download.DownAdapter;
import com.dravovel.xlyt.components.download.DownloadEvent;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.databinding.FragmentDownloadCompleteBinding;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 下载完成列表
 */
public class DownloadCompleteFragment extends AppBaseFragment<FragmentDownloadCompleteBinding> {

    /**
     * Filled in reverse service order by initData before the adapter is created in initView.
     */
    private List<DownloadTask> dataList = new ArrayList<>();

    private DownAdapter adapter;
    private TextView countTxt;
    private TextView deleteTxt;

    public static final DownloadCompleteFragment getInstance() {
        DownloadCompleteFragment downloadCompleteFragment = new DownloadCompleteFragment();
        Bundle bundle = new Bundle();
        downloadCompleteFragment.setArguments(bundle);
        return downloadCompleteFragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Registering here must be paired with the unregister in onDestroyView, otherwise events
        // would keep arriving at a destroyed view.
        EventBus.getDefault().register(this);
        // initData runs before initView so the list handed to the adapter and counted in the
        // header already holds the tasks.
        initData();
        initView();
    }

    private void initView() {
        adapter = new DownAdapter(getActivity(), dataList, false);
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
        initHeadView();
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //listview 的第一位是headview 实际点击了第二位 传入应该是第一位
                int _position = adapter.getList().size() - 1 - (position - 1);
                MyPlayer.getInstance(getActivity()).mPlayLocal(getActivity(), _position);
            }
        });
    }

    private void initHeadView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_download_complete, null);
        countTxt = view.findViewById(R.id.count_txt);
        deleteTxt = view.findViewById(R.id.delete_txt);
        // The count is read when the header is built, so it reflects only what initData loaded;
        // onEvent refreshes it later.
        countTxt.setText("共" + adapter.getList().size() + "首");
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogShow.dialogShow(getActivity(),
                        getActivity().getString(R.string.download_confirm_delete_all), null,
                        getActivity().getString(R.string.confirm_delete_btn), getActivity().getString(R.string.confirm_cancel_btn),
                        new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                // With no running service, confirming does nothing.
                                if (DownloadService.mInstance != null) {
                                    DownloadService.mInstance.removeCompleteTasks();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // The header is added before setAdapter, which older Android versions require, and passing
        // false makes it unclickable so item clicks start at position 1.
        vb.listView.addHeaderView(view, null, false);
    }

    @Subscribe
    public void onEvent(DownloadEvent event) {
        // The list is rebuilt from scratch on every event, and tasks are prepended so the order
        // matches initData.
        adapter.getList().clear();
        for (DownloadTask task : event.getDownloadTasks()) {
            if (task.getState() == 4) {
                adapter.getList().add(0, task);
            }
        }
        adapter.notifyDataSetChanged();
        // The count is refreshed together with the rows so the header never shows a stale number.
        countTxt.setText("共" + adapter.getList().size() + "首");
    }

    private void initData() {
        if (DownloadService.mInstance == null) {
            return;
        }
        for (DownloadTask task : DownloadService.mInstance.getTasks()) {
            if (task.getState() == 4) {
                dataList.add(0, task);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
