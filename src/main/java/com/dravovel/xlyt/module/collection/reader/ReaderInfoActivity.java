/*
 * Shows one reader's detail page in a web view. The reader id and name come from the launching
 * intent, and the name becomes the header title. The page address is a base constant plus fixed
 * query parameters and the id.
 */
package com.dravovel.xlyt.module.collection.reader;

import android.os.Bundle;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.view.CommonWebView;

public class ReaderInfoActivity extends AppActivity {
    private String readerId,url;
    private CommonWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_info);
        readerId = getIntent().getStringExtra("readerId");
        initHeader(getIntent().getStringExtra("readerName"));
        initView();
    }

    private void initView() {
        // The id is appended as is, without encoding. A missing extra makes string concatenation
        // write the text "null" into the query.
        url = HttpClentLinkNet.UMENG_SHARE_IP + "/declaimer?providerCode=3010" +
                "&version=6.5.0" +
                "&appCode=3010" +
                "&readerId=" + readerId;
        webView = findViewById(R.id.html);
        webView.setVerticalScrollBarEnabled(false);
        // DOM storage is enabled so the loaded page can use its browser storage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
        YLog.i("朗读者详情url = " + webView.getUrl());
    }
}
