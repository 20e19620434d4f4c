package com.dravovel.xlyt.module.mine.shoppingCar;

import android.app.Activity;

import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.subscribe.MySubscribeActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J16: an album the user bought and subscribed to shows under "my purchases" and "my subscriptions". */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarMainActivityTest {

    @Test
    public void boughtAndSubscribedAlbumIsListed() {
        AppDriver.login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Await<ReplyResultBean> paid = new Await<>();
        new AlbumApi().payAlbum(from, "20", UserInfo.getBase().getAppUserId(), "7004", "6", new AppCallBack<ReplyResultBean>(from) {
            @Override
            public void onResultOk(ReplyResultBean bean) {
                paid.set(bean);
            }
        });
        assertEquals(1, paid.get(10000).getRt());
        Await<AppBaseBean> subscribed = new Await<>();
        new SubscribeApi().addSubscribe(from, "7004", "3", new AppCallBack<AppBaseBean>(from) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                subscribed.set(bean);
            }
        });
        assertEquals(1, subscribed.get(10000).getRt());

        JumpUtil.jumpMine(from, 15, new HashMap<>());
        Activity purchases = AppDriver.followStarted(from);
        assertEquals(ShoppingCarMainActivity.class, purchases.getClass());
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(purchases.getWindow().getDecorView()).contains("城南旧事"));

        Activity mine = Robolectric.buildActivity(MySubscribeActivity.class).setup().get();
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(mine.getWindow().getDecorView()).contains("城南旧事"));
        assertNotNull(AppDriver.shownOnScreen(mine.getWindow().getDecorView(), "img_cover")); // the cover beside the album's name
    }
}
