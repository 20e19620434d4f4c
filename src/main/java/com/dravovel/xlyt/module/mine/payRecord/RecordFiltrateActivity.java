/*
 * Lets the user choose a payment record filter and hands it back to PayRecordActivity over
 * EventBus. Three header buttons pick cashType, and a three-column grid of trade types loaded from
 * UserApi picks cashStatus. The selection lives in the isChecked flags of typeList and in the two
 * string fields. setHeadView recolours the header from cashType, onChecked and initList keep a
 * single grid entry checked, and Confirm posts both values and closes the screen. Reset restores
 * the defaults without closing, so nothing is sent until Confirm.
 */
package com.dravovel.xlyt.module.mine.payRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.User.PayRecordTypeBean;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 记录筛选
 */
public class RecordFiltrateActivity extends AppActivity implements View.OnClickListener, RecordFiltrateAdapter.FiltrateClickListener {

    private NestedScrollView scrollView;
    private TextView tvAll;
    private TextView tvIncome;
    private TextView tvPay;
    private RecyclerView recyclerView;
    private RecordFiltrateAdapter adapter;
    /**
     * Shared with RecordFiltrateAdapter by reference. Once the types have loaded, index 0 is the
     * added all entry.
     */
    private List<PayRecordTypeBean.Con> typeList = new ArrayList<>();
    private TextView tvReset;
    private TextView tvConfirm;

    /**
     * cashType "0", "1" and "-1" select the all, income and pay buttons in setHeadView. cashStatus
     * holds the tradeType of the checked grid entry, and "-1" is the tradeType of the all entry.
     */
    private String cashType = "0", cashStatus = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_record_filtrate_activity);

        scrollView = findViewById(R.id.scrollView);
        tvAll = findViewById(R.id.tvAll);
        tvIncome = findViewById(R.id.tvIncome);
        tvPay = findViewById(R.id.tvPay);
        recyclerView = findViewById(R.id.recyclerView);
        tvReset = findViewById(R.id.tvReset);
        tvConfirm = findViewById(R.id.tvConfirm);
        initView();
    }

    private void initView() {
        initHeader("筛选");
        // Highlights the button for the default cashType "0" before any click.
        setHeadView();
        tvAll.setOnClickListener(this);
        tvIncome.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The grid sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new RecordFiltrateAdapter(this, typeList);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        getRecordType();
    }

    private void getRecordType() {
        new UserApi().getPayRecordTypeList(this, new AppCallBack<PayRecordTypeBean>(this) {
            @Override
            public void onResultOk(PayRecordTypeBean bean) {
                super.onResultOk(bean);
                // A null or empty response leaves the grid empty, with no all entry added.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    typeList.addAll(bean.getCon());
                    PayRecordTypeBean.Con con =new PayRecordTypeBean.Con();
                    con.setIsChecked(1);
                    con.setTradeName("全部");
                    con.setTradeType("-1");
                    // The all entry is added at the front already checked. For example, three
                    // server types become four cells.
                    typeList.add(0,con);
                    // Clears whatever isChecked values the server sent, so only the added entry at
                    // index 0 starts selected.
                    for (int i=0;i<typeList.size();i++){
                        if(i!=0){
                            typeList.get(i).setIsChecked(0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAll:
                cashType = "0";
                setHeadView();
                break;
            case R.id.tvIncome:
                cashType = "1";
                setHeadView();
                break;
            case R.id.tvPay:
                cashType = "-1";
                setHeadView();
                break;
            case R.id.tvReset:
                // Reset restores both values to their defaults and checks index 0, but posts
                // nothing and keeps the screen open.
                cashType = "0";
                cashStatus = "-1";
                setHeadView();
                initList();
                break;
            case R.id.tvConfirm:
                PayRecordFilerateEvent event = new PayRecordFilerateEvent();
                event.setCashType(cashType);
                event.setCashStatus(cashStatus);
                // Posted on the default bus. PayRecordActivity's @Subscribe onEvent takes this
                // event type and reloads from page 0.
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }

    private void setHeadView() {
        // Every button is first reset to the gray style, then only the one matching cashType is
        // highlighted. Any value other than "1" or "-1" highlights the all button.
        tvAll.setBackgroundResource(R.drawable.shape_corner4_round_gray);
        tvAll.setTextColor(getResources().getColor(R.color.font_gray_dark));
        tvIncome.setBackgroundResource(R.drawable.shape_corner4_round_gray);
        tvIncome.setTextColor(getResources().getColor(R.color.font_gray_dark));
        tvPay.setBackgroundResource(R.drawable.shape_corner4_round_gray);
        tvPay.setTextColor(getResources().getColor(R.color.font_gray_dark));

        if (cashType.equals("1")) {
            tvIncome.setBackgroundResource(R.drawable.shape_corner4_primary);
            tvIncome.setTextColor(getResources().getColor(R.color.white));
        } else if (cashType.equals("-1")) {
            tvPay.setBackgroundResource(R.drawable.shape_corner4_primary);
            tvPay.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvAll.setBackgroundResource(R.drawable.shape_corner4_primary);
            tvAll.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void initList() {
        for (int i = 0; i < typeList.size(); i++) {
            // Checks index 0, the all entry, and unchecks the rest; an empty list is left
            // unchanged. The caller resets cashStatus separately.
            if (i == 0) {
                typeList.get(i).setIsChecked(1);
            } else {
                typeList.get(i).setIsChecked(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChecked(int position) {
        for (int j = 0; j <typeList.size(); j++) {
            if (j == position) {
                typeList.get(j).setIsChecked(1);
            }else{
                typeList.get(j).setIsChecked(0);
            }
        }
        // The checked entry's tradeType becomes cashStatus. For example, tapping index 0 sets
        // "-1".
        cashStatus = typeList.get(position).getTradeType();
        adapter.notifyDataSetChanged();
    }
}
