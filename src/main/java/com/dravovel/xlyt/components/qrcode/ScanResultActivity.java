/*
 * Shows the text passed in the "qrCode" extra and copies it to the system clipboard as plain text
 * when the copy button is tapped.
 */
package com.dravovel.xlyt.components.qrcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.QrcodeScanResultBinding;

/**
 * 扫码结果
 */

public class ScanResultActivity extends AppBaseActivity<QrcodeScanResultBinding> {
    /**
     * Held in a field so the copy click can read the same value that is displayed.
     */
    private String qrCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("扫描结果");
        qrCode = getIntent().getStringExtra("qrCode");
        vb.tvResult.setText(qrCode);
        // 复制到剪贴板
        vb.tvCopy.setOnClickListener(v -> {
            // The confirmation toast is shown before the copy runs.
            YToast.shortToast(this, "复制成功");
            ClipboardManager cmb = (ClipboardManager) getSystemService(AppBaseActivity.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里
            cmb.setPrimaryClip(ClipData.newPlainText("text", qrCode));
        });
    }
}
