/*
 * Shows the recent listening list and wires row taps and a clear-all button to RecordPresenter,
 * which calls back through IRecordView. The presenter is built when this object is constructed.
 * initAppView then calls getRecordList, and setRecord creates the adapter synchronously.
 * clearRecord relies on that adapter already existing.
 */
package com.dravovel.xlyt.module.mine.record;

import android.view.View;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityRecordListBinding;
import com.dravovel.xlyt.module.user.record.IRecordView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

public class RecordListActivity extends AppBaseActivity<ActivityRecordListBinding> implements IRecordView,View.OnClickListener {
    private RecordPresenter presenter = new RecordPresenter(this, this);
    private RecordAdapter adapter;

    @Override
    public void playSong() {

    }

    @Override
    protected void initAppView() {
        initHeader("最近收听");
        rightTxt.setText("清空");
        rightTxt.setOnClickListener(this);
        // A tapped row's RecordBean goes to the presenter, which chooses between the TV-demand
        // screen and the song jump.
        vb.listView.setOnItemClickListener((parent, view, position, id) -> {
            presenter.playSong(RecordListActivity.this,adapter.getList().get(position));
        });
        vb.listView.setEmptyView(vb.emptyLayout.getRoot());

        presenter.getRecordList();
    }

    @Override
    protected void loadFram() {

    }

    @Override
    public void onClick(View view) {
        if (view == rightTxt){
            // Clearing asks for confirmation first; only the OK path wipes storage and the list.
            DialogShow.dialogShow(this, getString(R.string.history_confirm_clear), null,
                    getString(R.string.confirm_clear_btn), getString(R.string.confirm_cancel_btn),
                    new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            presenter.clearRecord();
                            // The button is hidden at once because the list is now empty, matching
                            // what setRecord does for an empty list.
                            rightTxt.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    @Override
    public void setRecord(List<RecordBean> list) {
        // A new adapter is created for every list delivered.
        adapter = new RecordAdapter(this, list);
        vb.listView.setAdapter(adapter);
        // The clear button shows only when there is at least one record.
        if (list.size() > 0){
            rightTxt.setVisibility(View.VISIBLE);
        } else {
            rightTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearRecord() {
        // This empties the adapter's list in memory; the presenter has already removed the stored
        // records before calling here.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResourceError() {
        YToast.shortToast(this, "单曲不存在");
    }
}
