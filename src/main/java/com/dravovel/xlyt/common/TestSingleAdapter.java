/*
 * Single-layout adapter over SongInfo items, built on BaseRecyclerAdapter with
 * ItemNewSongListBinding. It inflates one row binding per holder, and on each bind it makes tvName
 * visible and gives it an empty click listener, without reading the item.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.databinding.ItemNewSongListBinding;

import java.util.List;

public class TestSingleAdapter extends BaseRecyclerAdapter<SongInfo, ItemNewSongListBinding> {
    public TestSingleAdapter(Context context, List<SongInfo> dataList) {
        super(context, dataList);
    }
    @Override
    protected ItemNewSongListBinding onBindingView(ViewGroup parent) {
        return ItemNewSongListBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemNewSongListBinding> vb, SongInfo item, int position) {
        vb.vb.tvName.setVisibility(View.VISIBLE);
        // Even an empty listener makes tvName clickable, so taps on it are consumed there and do
        // not reach any click handler on the row itself.
        vb.vb.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
