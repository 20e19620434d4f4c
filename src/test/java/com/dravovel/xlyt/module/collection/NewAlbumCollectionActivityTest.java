package com.dravovel.xlyt.module.collection;

import android.app.Activity;
import android.widget.TextView;

import com.dravovel.xlyt.Api.collection.CollectionApi;
import com.dravovel.xlyt.Api.collection.NewAlbumCollectionDetailBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;

/** J14: an album collection opens from the router with its name and one tab per album in it. */
@RunWith(RobolectricTestRunner.class)
public class NewAlbumCollectionActivityTest {

    @Test
    public void collectionShowsItsAlbums() {
        AppDriver.app();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAlbumCollection(from, "8001", 1);
        Activity collection = AppDriver.followStarted(from);
        assertEquals(NewAlbumCollectionActivity.class, collection.getClass());
        AppDriver.settle(1500);

        Await<NewAlbumCollectionDetailBean> expected = new Await<>();
        new CollectionApi().getNewCollectionDetail(from, "8001", new AppCallBack<NewAlbumCollectionDetailBean>(from) {
            @Override
            public void onResultOk(NewAlbumCollectionDetailBean bean) {
                expected.set(bean);
            }
        });
        NewAlbumCollectionDetailBean.ObjectBean detail = expected.get(10000).getObject();
        assertEquals(detail.getCollectionName(), ((TextView) collection.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(detail.getCollectionAlbums().size(), ((TabLayout) collection.findViewById(R.id.tab_layout)).getTabCount());
    }
}
