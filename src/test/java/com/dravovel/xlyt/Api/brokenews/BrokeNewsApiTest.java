package com.dravovel.xlyt.Api.brokenews;

import android.app.Application;
import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A post published through the app's own Api comes back on the next read of the list, and an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrokeNewsApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        AppDriver.server();
        HttpClentLinkNet.configEnvironment("2");
    }

    private AppBaseBean publish(String title, String content) {
        Await<AppBaseBean> answer = new Await<>();
        new BrokeNewsApi().publishBrokeNews(context, "1", content, "", title, "0", "13800000001", "", "",
                new AppCallBack<AppBaseBean>(context, true) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        answer.set(result);
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        answer.set(result);
                    }
                });
        return answer.get(10000);
    }

    @Test
    public void publishedPostIsReadBack() {
        AppBaseBean published = publish("Rain on the bridge", "The river rose overnight.");
        assertNotNull(published);
        assertEquals(1, published.getRt());

        Await<BrokeNewsListBean> list = new Await<>();
        new BrokeNewsApi().getBrokeNewsList(context, "0", "1", "", "", new AppCallBack<BrokeNewsListBean>(context, true) {
            @Override
            public void onResultOk(BrokeNewsListBean result) {
                list.set(result);
            }
        });
        BrokeNewsListBean read = list.get(10000);
        assertNotNull(read);
        boolean found = false;
        for (BrokeNewsBean b : read.getCon()) {
            found |= "Rain on the bridge".equals(b.getBrokeTitle());
        }
        assertTrue("the post is not in the list", found);
    }

    @Test
    public void emptyPostIsRefused() {
        AppBaseBean answer = publish("", "");
        assertNotNull(answer);
        assertTrue(answer.getRt() != 1);
    }
}
