/*
 * Sends requests through YRequest and checks which AppCallBack method each outcome reaches, using
 * Await to run the main looper until an answer arrives or 10 seconds pass. Before each test, the
 * server is started if needed and environment "2" is selected, so HttpClentLinkNet.BaseAddr points
 * at it. The first two tests cover a normal answer and an error answer from that server. The last
 * two use local sockets to provoke network failures: a port with nothing listening, and a reply
 * cut off partway through.
 */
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A request through YRequest reaches the server and comes back to its AppCallBack: as the bean, as an error, or as a network failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YRequestTest {

    /**
     * The application is a plain Application, so the server address must be set here rather than
     * by the app at start.
     */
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
        // An answer with rt equal to 1 is the one delivered to onResultOk.
        assertEquals(1, bean.getRt());
    }

    @Test
    public void serverErrorReachesOnResultError() {
        Await<AppBaseBean> error = new Await<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", "13800000001");
        map.put("password", "wrong");
        // A wrong password for the seeded phone number must come back as a parsed answer with rt
        // other than 1. It should reach onResultError, not onNetError.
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
        // Binding port 0 gets a free port from the OS, and closing the socket leaves nothing
        // listening there, so the connection is expected to be refused.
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

    @Test
    public void replyCutOffMidwayReachesOnNetError() throws Exception {
        // This socket is closed only at the end, after the app's answer has been awaited, so it
        // stays open while the client talks to it.
        ServerSocket server = new ServerSocket(0);
        Thread cut = new Thread(() -> {
            try (Socket s = server.accept()) {
                InputStream in = s.getInputStream();
                int last = 0;
                // Each byte is shifted into an int, so the int always holds the last four bytes
                // read. CR LF CR LF makes it equal 0x0D0A0D0A, which marks the end of the request
                // head.
                for (int b; (b = in.read()) != -1; ) { // the request's head, up to its blank line
                    last = (last << 8 | b) & 0xFFFFFFFF;
                    if (last == 0x0D0A0D0A) {
                        break;
                    }
                }
                OutputStream out = s.getOutputStream();
                // The head promises a 100-byte body, but only the six bytes {"rt": follow.
                out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 100\r\n\r\n{\"rt\":".getBytes(StandardCharsets.UTF_8));
                // Shutting the output sends end-of-stream, so the client sees the body end 94
                // bytes short of its declared length.
                s.shutdownOutput(); // then drains the rest until the app lets go
                // Reading until the client closes is capped at 15 seconds, so the thread cannot
                // hang on a client that never lets go.
                s.setSoTimeout(15000);
                while (in.read() != -1) {
                }
            } catch (Exception ignored) {
            }
        });
        cut.start();
        Await<Boolean> netError = new Await<>();
        YRequest.getInstance().post(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getLocalPort() + "/newlhsrv/srv/interactive/getMenuBannerList",
                BannerBean.class, new HashMap<>(), new AppCallBack<BannerBean>(RuntimeEnvironment.getApplication(), true) {
                    @Override
                    public void onNetError() {
                        netError.set(true);
                    }
                });
        // A truncated body must count as a network failure, like a refused connection, rather than
        // as a server answer.
        assertEquals(Boolean.TRUE, netError.get(10000));
        server.close();
    }
}
