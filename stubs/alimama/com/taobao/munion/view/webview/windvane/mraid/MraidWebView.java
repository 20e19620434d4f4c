// Stand-in for the Alimama ad SDK's MraidWebView (com.taobao.munion.view.webview.windvane.mraid): holds the banner's click listener type.
package com.taobao.munion.view.webview.windvane.mraid;

public class MraidWebView {
    public interface ClickCallBackListener {
        void onClick();
    }
}
