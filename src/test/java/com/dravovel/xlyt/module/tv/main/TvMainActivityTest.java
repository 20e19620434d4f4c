package com.dravovel.xlyt.module.tv.main;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.tv.TvApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;

/** J20: the TV screen opens from the router and lists the server's channels, the first one named (no video decoding here). */
@RunWith(RobolectricTestRunner.class)
public class TvMainActivityTest {

    @Test
    public void tvScreenListsTheChannels() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpTV(from, 0);
        Activity tv = AppDriver.followStarted(from);
        AppDriver.settle(1500);

        Await<TvMainTopVideoData> expected = new Await<>();
        new TvApi().tvTopVideoList(from, new AppCallBack<TvMainTopVideoData>(from) {
            @Override
            public void onResultOk(TvMainTopVideoData data) {
                expected.set(data);
            }
        });
        TvMainTopVideoData channels = expected.get(10000);
        RecyclerView list = tv.findViewById(R.id.tv_main_rv_center);
        assertEquals(channels.getCon().size(), list.getAdapter().getItemCount());
        assertEquals(channels.getCon().get(0).getCon().getName(), ((TextView) tv.findViewById(R.id.tvTvName)).getText().toString());
    }
}
