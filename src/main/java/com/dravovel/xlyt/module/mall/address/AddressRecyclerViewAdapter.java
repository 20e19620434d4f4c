/*
 * Shows a list of address records as rows and lets the user open any of them for editing. Callers
 * pass the records to setData, and each bound row shows the full address, name and phone, plus a
 * tag for the default address. The edit icon starts CreateAddressActivity with that record's
 * fields as extras. When the adapter is built with selectAddress true, tapping a row also hands
 * the record to the registered AddressSelectListener.
 */
package com.dravovel.xlyt.module.mall.address;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.mall.AddressBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.databinding.AddressListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.AddressViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private Context context;
    /**
     * Fixed at construction; it controls whether rows respond to taps and is passed on to the edit
     * screen.
     */
    private boolean selectAddress;
    private AddressSelectListener listener;

    public AddressRecyclerViewAdapter(Context context, boolean selectAddress) {
        this.context = context;
        this.selectAddress = selectAddress;
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<AddressBean> addressList) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false);
        return new AddressViewHolder(AddressListItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        // The parts are joined with no separator, so province "A", city "B", area "C" and detail
        // "D" show as "ABCD".
        String region = addressList.get(position).getProvinceName() + addressList.get(position).getCityName() +
                addressList.get(position).getAreaName();
        final String addressDetail = addressList.get(position).getAddressInfo();
        holder.vb.tvAddress.setText(region + addressDetail);
        holder.vb.tvName.setText(addressList.get(position).getRealName());
        holder.vb.tvPhone.setText(addressList.get(position).getPhone());

        // isDefault is a string, and only "1" marks the default; putting the literal first means a
        // null value just hides the tag.
        if ("1".equals(addressList.get(position).getIsDefault())) {
            holder.vb.tvDefaultTag.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the tag must be hidden again here or it would stay visible
            // from an earlier default row.
            holder.vb.tvDefaultTag.setVisibility(View.GONE);
        }
        // The click handler uses the position captured at bind time to look up the record.
        holder.vb.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CreateAddressActivity.class);
                intent.putExtra("addressId", addressList.get(position).getAddressId());
                intent.putExtra("realName", addressList.get(position).getRealName());
                intent.putExtra("phone", addressList.get(position).getPhone());
                intent.putExtra("isDefault", addressList.get(position).getIsDefault());
                intent.putExtra("province", addressList.get(position).getProvinceName());
                intent.putExtra("city", addressList.get(position).getCityName());
                intent.putExtra("area", addressList.get(position).getAreaName());
                intent.putExtra("addressDetail", addressDetail);
                intent.putExtra("selectAddress", selectAddress);
                context.startActivity(intent);
            }
        });
        // Row taps are wired only in select mode, and the flag is the same for every row.
        if (selectAddress) {
            holder.vb.llAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a row tap does nothing.
                    if (listener != null) {
                        listener.getSelectAddress(addressList.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        AddressListItemBinding vb;

        public AddressViewHolder(AddressListItemBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }

    //选择地址
    interface AddressSelectListener {
        /**
         * Receives the record of the row the user tapped.
         */
        void getSelectAddress(AddressBean addressBean);
    }
}
