/*
 * Shows one street's country entries as a vertical list. Each row renders the name, plus a check
 * icon and a highlight color taken from the bean's checked flag. The adapter only reads that flag;
 * the owning view sets it on the beans and calls notifyDataSetChanged to repaint. A row click is
 * passed on as its adapter position to one listener, registered after construction. With no
 * listener, clicks do nothing.
 */
package com.dravovel.xlyt.view.streetcountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.community.StreetBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept by reference, not copied, so checked flags that the owner changes on these
     * beans appear at the next bind.
     */
    private List<StreetBean.CountryInfoBean> list;
    private OnItemClickListener onItemClickListener;

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    CountryAdapter(Context context, List<StreetBean.CountryInfoBean> countryList) {
        this.mContext = context;
        this.list = countryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.street_country_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StreetBean.CountryInfoBean bean = list.get(position);
        holder.tvName.setText(bean.getCountryName());
        // A checked row shows the icon in the primary color. Every other row hides the icon with
        // GONE and turns dark black, so a recycled row never keeps an earlier row's highlight.
        if (bean.isChecked()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.dark_black));
        }
        // A new click listener is set on every bind, so a reused row view always reports the
        // position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The owner uses this index to look up the bean in the same list it passed to
                    // the constructor.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Row views are looked up once per holder, from the shared street_country_item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivCheck = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }
}
