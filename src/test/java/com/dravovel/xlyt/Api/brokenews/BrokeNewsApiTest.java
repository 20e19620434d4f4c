/*
 * Checks the broke-news publish call at the Api level. publish() hands a title and content to
 * BrokeNewsApi.publishBrokeNews and blocks on an Await until the AppCallBack answers. The ok and
 * the error callbacks both store the bean, so the test gets the answer whichever way the server
 * replies. It asserts only that an empty post's rt is not 1.
 */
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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An empty post sent through the app's own Api is refused (the publish-and-list path: CreateBrokeNewsActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrokeNewsApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtServer() {
        // Runs before each test, so every publish goes through the server and the environment "2"
        // set here.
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
                        // Error answers are stored too; otherwise a refusal would never reach the
                        // Await and the test would see no answer.
                        answer.set(result);
                    }
                });
        return answer.get(10000);
    }

    @Test
    public void emptyPostIsRefused() {
        AppBaseBean answer = publish("", "");
        assertNotNull(answer);
        assertTrue(answer.getRt() != 1);
    }
}
