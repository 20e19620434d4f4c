package com.dravovel.xlyt.components.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.ZLBInfoWebActivity;
import com.dravovel.xlyt.module.homepage.basemode.BaseModeSettingActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner sees a QR code; the backend resolves it and the app shows the result. No camera runs under
 * Robolectric (the ScanKit view is a stand-in), so the test hands the scanned code to the view's result callback.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    /** Opens the scanner as the app does, lets it see the code, and returns the screen it opens. */
    private static Activity scan(String code) throws Exception {
        AppDriver.login();
        Application app = (Application) AppDriver.app();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity host = Robolectric.buildActivity(BaseModeSettingActivity.class).setup().get();
        JumpUtil.jumpQRCode(host, true);
        Activity scanner = AppDriver.followStarted(host);
        assertTrue(scanner instanceof QRCodeActivity);

        ViewGroup rim = scanner.findViewById(R.id.rim);
        RemoteView camera = (RemoteView) rim.getChildAt(rim.getChildCount() - 1);
        Field callback = RemoteView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((RemoteView.OnResultCallback) callback.get(camera)).onResult(new HmsScan[]{new HmsScan(code)});
        AppDriver.settle(1500);
        return AppDriver.followStarted(scanner);
    }

    @Test
    public void scannedTextIsShown() throws Exception {
        Activity result = scan("会员卡号 20261216");
        assertTrue(result.getClass().getName(), result instanceof ScanResultActivity);
        assertEquals("会员卡号 20261216", ((TextView) result.findViewById(R.id.tvResult)).getText().toString());
    }

    @Test
    public void scannedAddressOpensAsWebPage() throws Exception {
        String page = AppDriver.server() + "/page/coupon-88.html";
        Activity result = scan(page);
        assertTrue(result.getClass().getName(), result instanceof ZLBInfoWebActivity);
        assertEquals(page, result.getIntent().getStringExtra("url"));
    }
}
