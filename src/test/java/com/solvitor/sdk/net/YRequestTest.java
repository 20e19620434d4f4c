package com.solvitor.sdk.net;

import android.app.Application;

import com.dravovel.xlyt.Api.banner.BannerApi;
import com.dravovel.xlyt.Api.banner.BannerBean;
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

import java.net.ServerSocket;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A request through YRequest reaches the server and comes back to its AppCallBack: as the bean, as an error, or as a network failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YRequestTest {

    @Before
    public void pointAtServer() {
        AppDriver.server();
        HttpClentLinkNet.configEnvironment("2");
    }

    @Test
    public void answerComesBackAsTheBean() {
        Await<BannerBean> ok = new Await<>();
        new BannerApi().getMenuBannerList(RuntimeEnvironment.getApplication(), "1", new AppCallBack<BannerBean>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResultOk(BannerBean result) {
                ok.set(result);
            }
        });
        BannerBean bean = ok.get(10000);
        assertNotNull("no answer", bean);
        assertEquals(1, bean.getRt());
    }

    @Test
    public void serverErrorReachesOnResultError() {
        Await<AppBaseBean> error = new Await<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", "13800000001");
        map.put("password", "wrong");
        YRequest.getInstance().post(RuntimeEnvironment.getApplication(), HttpClentLinkNet.BaseAddr + "/appUser/login", AppBaseBean.class, map,
                new AppCallBack<AppBaseBean>(RuntimeEnvironment.getApplication(), true) {
                    @Override
                    public void onResultError(AppBaseBean result) {
                        error.set(result);
                    }
                });
        AppBaseBean bean = error.get(10000);
        assertNotNull("no error answer", bean);
        assertTrue(bean.getRt() != 1);
    }

    @Test
    public void unreachableServerReachesOnNetError() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Await<Boolean> netError = new Await<>();
        YRequest.getInstance().post(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + closedPort + "/newlhsrv/srv/interactive/getMenuBannerList",
                BannerBean.class, new HashMap<>(), new AppCallBack<BannerBean>(RuntimeEnvironment.getApplication(), true) {
                    @Override
                    public void onNetError() {
                        netError.set(true);
                    }
                });
        assertEquals(Boolean.TRUE, netError.get(10000));
    }
}
