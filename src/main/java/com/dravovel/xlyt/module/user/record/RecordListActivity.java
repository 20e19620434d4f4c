/*
 * Screen that lists the listening history. InitView asks RecordPresenter for the stored records,
 * which come back through setRecord and are shown by a new RecordAdapter. Tapping a row hands its
 * record to the presenter to play. The header's right button asks for confirmation first, and only
 * then does the presenter clear the store and this view empty its list.
 */
package com.dravovel.xlyt.module.user.record;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.util.ICallBack;

import java.util.List;

public class RecordListActivity extends CActivity implements IRecordView, View.OnClickListener {
    private RecordAdapter adapter;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.empty_txt)
    TextView emptyTxt;
    /**
     * Built during field initialization, with this activity serving as both the context and the
     * view.
     */
    private RecordPresenter presenter = new RecordPresenter(this,this);

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_record_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void InitView() {
        initHeader("历史收听记录");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("清空");
        this.rightTxt.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.playSong(RecordListActivity.this,adapter.getList().get(i));
            }
        });
        // The ListView shows emptyTxt whenever the adapter has no rows, including after
        // clearRecord.
        listView.setEmptyView(emptyTxt);
        presenter.getRecordList();
    }

    @Override
    public void onClick(View v) {
        if(v==rightTxt){
            DialogShow.dialogShow6(this, new ICallBack() {
                @Override
                public boolean OnCallBackDispath(boolean bSucceed, Object obj) {
                    if (bSucceed) {
                        presenter.clearRecord();
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void setRecord(List<RecordBean> recordList) {
        adapter = new RecordAdapter(this, recordList);
        listView.setAdapter(adapter);
    }

    @Override
    public void clearRecord() {
        // Clears the adapter's list in place, which relies on setRecord having created the adapter
        // first.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void playSong() {

    }

    @Override
    public void showResourceError() {
        YToast.shortToast(this,"单曲不存在");
    }
}
