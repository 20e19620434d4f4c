/*
 * Lists the user's delivery addresses and, when opened for selection, hands the chosen one back to
 * the caller. The adapter reports a pick through its listener, which copies the address fields
 * into this activity and calls finish. The overridden finish then packs those fields into a
 * RESULT_OK intent. The list is fetched from MallApi on create and fetched again when a
 * CreateAddressEvent asks for a refresh. After each load the empty-state layout is switched
 * against the list size.
 */
package com.dravovel.xlyt.module.mall.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravovel.xlyt.Api.mall.AddressBean;
import com.dravovel.xlyt.Api.mall.AddressListBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityMyAddressBinding;
import com.dravovel.xlyt.events.CreateAddressEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressListActivity extends AppBaseActivity<ActivityMyAddressBinding> {

    /**
     * Starts empty and is replaced by the server's list on a non-empty load, so setEmptyLayout
     * sees zero items until then.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private AddressRecyclerViewAdapter adapter;
    /**
     * Read from the launching intent and passed both to the adapter and to CreateAddressActivity,
     * so both screens know whether a selection is expected.
     */
    private boolean selectAddress;
    /**
     * These five fields stay null until a non-null address is picked; finish sends them back as
     * they are.
     */
    private String name;
    private String phone;
    private String isDefault;
    private String address;
    private String addressId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        initHeader("收货地址");
        // Called before any data arrives, so the empty-state view shows until the first successful
        // load.
        setEmptyLayout();
        selectAddress = getIntent().getBooleanExtra("selectAddress", false);
        //地址列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddressRecyclerViewAdapter(this, selectAddress);
        vb.recyclerView.setAdapter(adapter);
        adapter.setListener(new AddressRecyclerViewAdapter.AddressSelectListener() {
            @Override
            public void getSelectAddress(AddressBean bean) {
                // A null bean still finishes the screen, returning whatever fields were set
                // before, or nulls if none were.
                if (null != bean) {
                    name = bean.getRealName();
                    phone = bean.getPhone();
                    isDefault = bean.getIsDefault();
                    // The four parts are joined with no separator, giving one string such as
                    // province+city+area+street.
                    address = bean.getProvinceName() + bean.getCityName()+bean.getAreaName()+bean.getAddressInfo();
                    addressId = bean.getAddressId();
                }
                finish();
            }
        });
        //添加按钮
        vb.btnAddressCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MyAddressListActivity.this, CreateAddressActivity.class);
                intent.putExtra("selectAddress", selectAddress);
                startActivity(intent);
            }
        });
    }

    @Override
    public void finish() {
        // This intent only carries result extras through setResult, so CheckOrderActivity is not
        // started from here.
        Intent intent = new Intent(MyAddressListActivity.this, CheckOrderActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("phone",phone);
        intent.putExtra("isDefault",isDefault);
        intent.putExtra("address",address);
        intent.putExtra("addressId",addressId);
        // Every finish, including a plain back press, reports RESULT_OK, so the caller must check
        // the extras rather than the result code.
        setResult(RESULT_OK,intent);
        super.finish();
    }

    private void initData() {
        MallApi mallApi = new MallApi();
        mallApi.getAddressList(MyAddressListActivity.this, new AppCallBack<AddressListBean>(this, true) {

            @Override
            public void onResultOk(AddressListBean addressBean) {
                super.onResultOk(addressBean);
                // Cleared first so an empty response leaves the list empty and setEmptyLayout
                // shows the empty view.
                addressList.clear();
                if (addressBean.getCon() != null && addressBean.getCon().size() > 0) {
                    // The response list itself is stored and handed to the adapter, so both hold
                    // the same reference.
                    addressList = addressBean.getCon();
                    adapter.setData(addressList);
                }
                setEmptyLayout();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateAddressEvent event) {
        // Only isRefresh equal to 1 triggers a reload; any other value is ignored.
        if (event.getIsRefresh() == 1) {//列表结构变化
            initData();
        }
    }

    /**
     * 设置数据为空时显示的layout
     */
    private void setEmptyLayout() {
        if (addressList != null && addressList.size() > 0) {
            vb.llAddressNull.setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
        } else {
            vb.llAddressNull.setVisibility(View.VISIBLE);
            vb.recyclerView.setVisibility(View.GONE);
            vb.ivNoAddress.setImageDrawable(getResources().getDrawable(R.drawable.ic_nodata));
        }
    }

}
