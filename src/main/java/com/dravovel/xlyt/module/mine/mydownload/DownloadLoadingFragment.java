/*
 * Lists every download task whose state is not 4 and lets the user pause, start or resume them one
 * by one or all together. Tasks come from DownloadService.mInstance at startup and are replaced by
 * each DownloadEvent, which also updates the header's "全部开始"/"全部暂停" label. Starting a download
 * checks for a network first. On a non-Wi-Fi connection it also checks the shared
 * "mobile_download" preference, and if that is not set it shows a confirmation dialog whose OK
 * button stores true so later starts skip the dialog. EventBus registration lasts from initAppView
 * to onDestroyView.
 */
package com.dravovel.xlyt.module.mine.mydownload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.download.DownAdapter;
import com.dravovel.xlyt.components.download.DownloadEvent;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.databinding.FragmentDownloadLoadingBinding;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 下载中列表
 */
public class DownloadLoadingFragment extends AppBaseFragment<FragmentDownloadLoadingBinding> {

    private List<DownloadTask> dataList = new ArrayList<>();

    private DownAdapter adapter;

    private TextView controlTxt;
    private TextView deleteTxt;

    public static final DownloadLoadingFragment getInstance() {
        DownloadLoadingFragment downloadLoadingFragment = new DownloadLoadingFragment();
        Bundle bundle = new Bundle();
        downloadLoadingFragment.setArguments(bundle);
        return downloadLoadingFragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initView() {
        // initData has already filled dataList by this point, so the adapter starts with the
        // current tasks.
        adapter = new DownAdapter(getActivity(), dataList, true);
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
        initHeadView();
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header sits at ListView position 0, so tapping the first task gives position
                // 1 and index 0 in the adapter list.
                int _position = position - 1; //item点击位置 0位置为头部组件
                if (DownloadService.mInstance == null) {
                    return;
                }
                final DownloadTask task = adapter.getList().get(_position);
                // For a state 1 task, pauseTask is followed by autoLoad on the same service.
                if (task.getState() == 1) {
                    DownloadService.mInstance.pauseTask(task.getSongId());
                    DownloadService.mInstance.autoLoad();
                } else if (task.getState() == 2 || task.getState() == 3) {
                    if (!NetWorkUtil.hasNet(getActivity())) {
                        YToast.shortToast(getActivity(), "无网络，不可下载");
                        YLog.i("无网络，不可下载");
                        return;
                    }
                    boolean flag = SharePreferenceDataUtil.getSharedBooleanData(getActivity(), "mobile_download");
                    if (NetWorkUtil.isWifi(getActivity()) || flag) {
                        DownloadService.mInstance.startDownload(task);
                    } else {
                        // When the user confirms, the preference is saved before the download
                        // starts, so both this click and any later one go straight to
                        // startDownload.
                        DialogShow.dialogShow(getActivity(), getActivity().getString(R.string.download_confirm_4g_btn), null, getActivity().getString(R.string.download_confirm_4g_btn), getActivity().getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                SharePreferenceDataUtil.setSharedBooleanData(getActivity(), "mobile_download", true);
                                DownloadService.mInstance.startDownload(task);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else if (task.getState() == 5) {
                    DownloadService.mInstance.startDownload(task);
                }
                // This runs as soon as the click has been handled; in the dialog path that happens
                // before the user answers, so the label reflects the state before any confirmed
                // start.
                updateControl();
            }
        });
        updateControl();
    }

    private void updateControl() {
        // If no service is running, the button always offers "全部开始".
        if (DownloadService.mInstance != null && DownloadService.mInstance.hasProcessingTask(false)) {
            controlTxt.setText("全部暂停");
            controlTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_pause, 0, 0, 0);
        } else {
            controlTxt.setText("全部开始");
            controlTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_resume, 0, 0, 0);
        }
    }

    private void initHeadView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_download_loading, null);
        controlTxt = view.findViewById(R.id.control_txt);
        deleteTxt = view.findViewById(R.id.delete_txt);
        controlTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the button pauses everything or resumes everything, depending on whether
                // the service reports a processing task at that moment.
                controlAll();
            }
        });
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogShow.dialogShow(getActivity(),
                        getActivity().getString(R.string.download_confirm_delete_all), null,
                        getActivity().getString(R.string.confirm_delete_btn), getActivity().getString(R.string.confirm_cancel_btn),
                        new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                if (DownloadService.mInstance != null) {
                                    // Only the service's tasks are removed here; this fragment's
                                    // rows change when the next DownloadEvent arrives.
                                    DownloadService.mInstance.removeLoadingTasks();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        vb.listView.addHeaderView(view, null, false);
    }

    private void controlAll() {
        if (DownloadService.mInstance == null) {
            return;
        }
        // When anything is processing, the button pauses all and switches its label and icon to
        // resume right away.
        if (DownloadService.mInstance.hasProcessingTask(false)) {
            DownloadService.mInstance.pauseAll();
            controlTxt.setText("全部开始");
            controlTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_resume, 0, 0, 0);
        } else {
            // With no network the method returns early and leaves the label unchanged.
            if (!NetWorkUtil.hasNet(getActivity())) {
                YToast.shortToast(getActivity(), "无网络，不可下载");
                YLog.i("无网络，不可下载");
                return;
            }
            boolean flag = SharePreferenceDataUtil.getSharedBooleanData(getActivity(), "mobile_download");
            if (NetWorkUtil.isWifi(getActivity()) || flag) {
                // The label and icon are set to pause before resumeAll so the button matches the
                // action the user just took.
                controlTxt.setText("全部暂停");
                controlTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_pause, 0, 0, 0);
                DownloadService.mInstance.resumeAll();
            } else {
                DialogShow.dialogShow(getActivity(), getActivity().getString(R.string.download_confirm_4g_btn), null, getActivity().getString(R.string.download_confirm_4g_btn), getActivity().getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // The preference is stored before resumeAll, so later starts on mobile
                        // data skip this dialog.
                        SharePreferenceDataUtil.setSharedBooleanData(getActivity(), "mobile_download", true);
                        controlTxt.setText("全部暂停");
                        controlTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_pause, 0, 0, 0);
                        DownloadService.mInstance.resumeAll();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    @Subscribe
    public void onEvent(DownloadEvent event) {
        adapter.getList().clear();
        // Stays true unless some task has state 1; for example, tasks with states 2 and 5 give
        // "全部开始", while adding one state 1 task gives "全部暂停".
        boolean flag = true;
        for (DownloadTask task : event.getDownloadTasks()) {
            // Unlike the completed list, tasks are appended, so this list keeps the service order.
            if (task.getState() != 4) {
                adapter.getList().add(task);
            }
            if (task.getState() == 1) {
                flag = false;
            }
        }
        adapter.notifyDataSetChanged();
        // Only the text is updated here; the icon keeps whatever updateControl or controlAll last
        // set.
        if (flag) {
            controlTxt.setText("全部开始");
        } else {
            controlTxt.setText("全部暂停");
        }
    }

    private void initData() {
        // Without a running service the list stays empty and the ListView shows its empty view.
        if (DownloadService.mInstance == null) {
            return;
        }
        for (DownloadTask task : DownloadService.mInstance.getTasks()) {
            if (task.getState() != 4) {
                dataList.add(task);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
