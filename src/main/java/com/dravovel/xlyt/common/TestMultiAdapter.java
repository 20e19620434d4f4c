/*
 * Multi-type adapter over SongInfo items that switches between two headline layouts by position.
 * Even rows use the no-image binding and odd rows use the one-image binding. The same parity rule
 * chooses the layout to inflate and the cast in onBindingData, so the two stay in step. The item
 * itself is never read: binding only hides one text view in each layout.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.databinding.HeadlineNewsNoImgAdapterBinding;
import com.dravovel.xlyt.databinding.HeadlineNewsOneImgAdapterBinding;

import java.util.List;

public class TestMultiAdapter extends BaseMultiRecyclerAdapter<SongInfo> {

    private static final int ITEM_TYPE_NO_IMG = 0;
    private static final int ITEM_TYPE_ONE_IMG = 1;

    public TestMultiAdapter(Context context, List<SongInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getViewType(int position) {
        // Only position parity counts: positions 0, 2 and 4 give ITEM_TYPE_NO_IMG, and 1, 3 and 5
        // give ITEM_TYPE_ONE_IMG, whatever the item holds.
        if (position % 2 == 0) {
            return ITEM_TYPE_NO_IMG;
        }
        return ITEM_TYPE_ONE_IMG;
    }

    @Override
    protected ViewBinding onBindingView(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NO_IMG) {
            return HeadlineNewsNoImgAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            return HeadlineNewsOneImgAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        }
    }

    @Override
    protected void onBindingData(ViewBinding vb, SongInfo item, int position) {
        // The type is recomputed from the position rather than read from the binding's class. The
        // cast holds because RecyclerView only binds a holder at a position whose view type
        // matches that holder.
        if (getViewType(position) == ITEM_TYPE_NO_IMG) {
            HeadlineNewsNoImgAdapterBinding binding = (HeadlineNewsNoImgAdapterBinding) vb;
            binding.tvAuthor.setVisibility(View.GONE);
        } else {
            HeadlineNewsOneImgAdapterBinding binding = (HeadlineNewsOneImgAdapterBinding) vb;
            binding.tvTitle.setVisibility(View.GONE);
        }
    }
}
